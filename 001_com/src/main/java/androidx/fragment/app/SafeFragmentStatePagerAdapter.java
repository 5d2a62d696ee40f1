/*
 * Mirrors the base adapter's page lifecycle into heldFragments, so getFragments can return the
 * live pages, and wraps restoreState and finishUpdate in catches.
 */
package androidx.fragment.app;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FragmentStatePagerAdapter that does not crash the screen on the pager's known state errors:
 * restoring a state saved for pages that are gone, and committing page changes after the fragment
 * manager has saved its state.
 */
@SuppressWarnings("deprecation")
public abstract class SafeFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public SafeFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /** The pages' fragments the pager holds now (those made and not yet destroyed). */
    private final java.util.ArrayList<Fragment> heldFragments = new java.util.ArrayList<>();

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The base adapter can return an existing fragment for a position, so the contains check
        // keeps each fragment listed once.
        if (!heldFragments.contains(item)) heldFragments.add((Fragment) item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed from the list before the base adapter detaches and destroys it.
        heldFragments.remove(object);
        super.destroyItem(container, position, object);
    }

    public java.util.List<Fragment> getFragments() {
        // A copy, so callers may change it without touching the adapter's list.
        return new java.util.ArrayList<>(heldFragments);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            // Only these two exception types are caught; any other failure still propagates.
            super.restoreState(state, loader);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // The saved pages no longer match: the pager starts from fresh pages.
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            // Only IllegalStateException is caught; other failures still propagate.
            super.finishUpdate(container);
        } catch (IllegalStateException e) {
            // The manager already saved its state: the pages are committed on the next update.
        }
    }
}
