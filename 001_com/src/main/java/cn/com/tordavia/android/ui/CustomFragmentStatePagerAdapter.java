/*
 * Fixes the behaviour flag for every subclass, which then supplies only the pages; pages off
 * screen are held at started, not resumed.
 */
package cn.com.tordavia.android.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The older screens' pager of fragments whose state is saved when they leave the screen; only the
 * fragment shown is resumed.
 */
public abstract class CustomFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public CustomFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
