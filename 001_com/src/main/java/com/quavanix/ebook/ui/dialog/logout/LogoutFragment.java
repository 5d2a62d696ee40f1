/*
 * Confirmation dialog for logging out. Cancel only dismisses it, while confirm opens the phone
 * login through Router and then dismisses. The back key and touches outside cannot close it.
 * onStart sizes it to the full width with 15dp side insets and a half-strength dim behind it.
 */
package com.quavanix.ebook.ui.dialog.logout;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import app.constants.Router;

import util.DensityUtils;

public class LogoutFragment extends CompatDialogFragment {


    protected View cancelButton;

    protected View confirmButton;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        cancelButton = view.findViewById(R.id.q2);
        confirmButton = view.findViewById(R.id.Bb);
        cancelButton.setOnClickListener(v -> {
            dismissDialog(v);
        });
        confirmButton.setOnClickListener(v -> {
            logout(v);
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.d);
        // Together with the outside-touch setting in onStart, this means the user must pick one of
        // the two buttons.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (null != window) {
            View rootView = window.getDecorView();
            // Padding on the decor view, combined with the MATCH_PARENT width set below, leaves a
            // 15dp margin on each side of the dialog.
            rootView.setPadding(DensityUtils.dpToPx(15f, getContext()), 0, DensityUtils.dpToPx(
                    15f, getContext()), 0);

            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowAttributes.dimAmount = 0.5f;
            window.setAttributes(windowAttributes);
        }
    }

    public void dismissDialog(View view) {
        dismiss();
    }

    public void logout(View view) {
        // Login is requested before dismiss, so the dialog closes only after the navigation call
        // has been made.
        Router.openPhoneLogin("");
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.H0;
    }
}
