/*
 * Chooses between the normal show and a state-loss commit by asking the manager whether it has
 * already saved its state; either way the fragment is added under the given tag.
 */
package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A DialogFragment that may be shown after its activity saved its state: it is then added with
 * a commit that allows state loss, where DialogFragment.show would throw. It can also be taken
 * down at once, and dismissed while it is being recreated from saved state.
 */
public class SafeDialogFragment extends DialogFragment {
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // After saving, a state-loss commit still adds the dialog, but it is not in the saved
        // state if the activity is recreated.
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            super.show(manager, tag);
        }
    }

    /** Shows the dialog at once, even after the state was saved. */
    public void showNowAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitNow runs the transaction before returning, so the dialog fragment is added once
        // this returns.
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
    }

    /** Closes the dialog and removes the fragment now, even after the state was saved. */
    public void dismissNowAllowingStateLoss() {
        // The dialog is closed first, then the fragment is removed, but only while it is still
        // added.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
    }

    /** Dismisses a dialog that the system recreated from saved state. */
    protected void dismissForSavedState(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
