/*
 * Shows a web page under a visible, fixed title, using the WebFragment base. The fragment's
 * arguments are the opening intent's extras, and it reports back presses as unhandled.
 */
package com.quavanix.ebook.ui.web.instruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.web.WebFragment;

public class UserInstructionFragment extends WebFragment {

    public static UserInstructionFragment fromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        UserInstructionFragment fragment = new UserInstructionFragment();
        // The intent's extras bundle becomes the fragment arguments, so every key the caller set
        // reaches WebFragment; with no extras the fragment has null arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.S3);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false reports the back press as unhandled, so it passes on rather than being
        // consumed here.
        return false;
    }
}
