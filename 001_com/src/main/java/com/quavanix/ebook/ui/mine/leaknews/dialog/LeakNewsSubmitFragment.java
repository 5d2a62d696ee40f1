/*
 * A submit dialog variant that supplies its own layout and is created with an upload progress
 * value stored in its arguments.
 */
package com.quavanix.ebook.ui.mine.leaknews.dialog;

import android.os.Bundle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.dialog.submit.CommonSubmitFragment;

public class LeakNewsSubmitFragment extends CommonSubmitFragment {
    public static LeakNewsSubmitFragment createWithProgress(float progress) {
        Bundle args = new Bundle();
        // Arguments, unlike fields, are restored when the system recreates the fragment.
        args.putFloat("key_upload_progress", progress);
        LeakNewsSubmitFragment fragment = new LeakNewsSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.F0;
    }
}
