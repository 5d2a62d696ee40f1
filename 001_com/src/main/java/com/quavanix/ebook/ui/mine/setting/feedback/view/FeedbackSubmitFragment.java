/*
 * Reuses LeakNewsSubmitFragment's submission screen for feedback, replacing its layout and the
 * string resources for the progress and completion messages. newInstanceWithProgress puts the
 * starting progress into the fragment's arguments under "key_upload_progress".
 */
package com.quavanix.ebook.ui.mine.setting.feedback.view;

import android.os.Bundle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.mine.leaknews.dialog.LeakNewsSubmitFragment;

public class FeedbackSubmitFragment extends LeakNewsSubmitFragment {

    public static FeedbackSubmitFragment newInstanceWithProgress(float progress) {
        Bundle bundle = new Bundle();
        bundle.putFloat("key_upload_progress", progress);
        FeedbackSubmitFragment fragment = new FeedbackSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.u0;
    }

    @Override
    protected int getCompleteMessageRes() {
        return R.string.t0;
    }

    @Override
    protected int getProgressMessageRes() {
        return R.string.u0;
    }
}
