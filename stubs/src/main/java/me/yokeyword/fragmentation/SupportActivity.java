// Stands in for Fragmentation (me.yokeyword:fragmentationx, SupportActivity), which the Maven registry does not serve.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * An activity that holds a stack of {@link SupportFragment}s: back presses go to the top fragment
 * first, then pop the stack, then finish the activity.
 */
public class SupportActivity extends AppCompatActivity {

    /** Adds the first fragment of the stack to the container. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        // As Fragmentation does, the fragment keeps its container in its arguments, so it has them.
        if (toFragment.getArguments() == null) {
            toFragment.setArguments(new Bundle());
        }
        toFragment.getArguments().putInt("fragmentation_arg_container", containerId);
        // Unlike Fragmentation, which by default puts the root on the back stack and pops only
        // while more than one entry remains, this stub keeps the root off the stack, so
        // onBackPressedSupport pops while any entry exists.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** The visible fragment on top of the stack, or null. */
    public SupportFragment getTopFragment() {
        return SupportFragment.topOf(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /** What a back press does when no fragment took it: pop the stack, else finish. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    static boolean isShown(Fragment f) {
        return f.isAdded() && !f.isHidden() && f.getUserVisibleHint();
    }

    static List<Fragment> fragments(FragmentManager fm) {
        return fm.getFragments();
    }
}
