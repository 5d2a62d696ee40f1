/*
 * Shows a page in the shared system web fragment under its own layout and a visible title taken
 * from a string resource, with the launching intent's extras as arguments.
 */
package com.quavanix.ebook.ui.web.pcy.instruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.web.pcy.SystemWebFragment;

public class UserInstructionSysWebFragment extends SystemWebFragment {

    /**
     * The extras bundle is passed through unchanged; an intent without extras leaves the fragment
     * with no arguments.
     */
    public static UserInstructionSysWebFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        UserInstructionSysWebFragment fragment = new UserInstructionSysWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initSwipeState(Bundle state) {
        super.initSwipeState(state);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.S3);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.K2;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so the host handles it.
        return false;
    }
}
