/*
 * Makes back exit the activity only on a second press within 2000 ms; the first press stores the
 * time and shows a toast. When isDoubleBackEnabled returns false, back gets the default handling.
 */
package com.quavanix.ebook.base.main;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseActivity;

import toast.ToastUtils;

public abstract class DoubleBackActivity extends BaseActivity {
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressedSupport() {
        if (isDoubleBackEnabled()) {
            // Because lastBackPressTime starts at 0, the first press always shows the toast.
            // Presses at 1000 and 2500 ms differ by 1500, so the second one finishes.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.show(R.string.m2);
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    protected boolean isDoubleBackEnabled() {
        return true;
    }
}
