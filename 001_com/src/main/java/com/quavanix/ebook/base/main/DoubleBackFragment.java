/*
 * Fragment version of the double-back exit: within 2000 ms the second press finishes the host
 * activity rather than popping this fragment. While double-back is enabled it returns true, so
 * every press is consumed.
 */
package com.quavanix.ebook.base.main;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

import toast.ToastUtils;

public abstract class DoubleBackFragment extends BaseFragment {
    private long lastBackPressTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        if (isDoubleBackEnabled()) {
            // For example, presses at 5000 and 6800 ms differ by 1800, below 2000, so the activity
            // finishes; a press at 7500 instead would only refresh the timestamp and toast again.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                _mActivity.finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.show(R.string.m2);
            }
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    protected boolean isDoubleBackEnabled() {
        return true;
    }
}
