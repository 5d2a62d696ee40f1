/*
 * Full-screen share dialog around a SingleLineShareView, with cancel and close buttons that both
 * dismiss it. The share type comes from the target fragment when that fragment implements
 * PostMoreToolFragment.ShareHandler, so the caller must set a target fragment before showing the
 * dialog. Otherwise the share view keeps the type it starts with.
 */
package com.quavanix.ebook.ui.dialog.post;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;
import com.quavanix.ebook.sharesdk.view.SingleLineShareView;

public class FullscreenShareFragment extends CompatDialogFragment {

    public SingleLineShareView shareView;
    protected View cancelButton;
    protected View closeButton;

    public static FullscreenShareFragment newInstance() {
        Bundle args = new Bundle();
        FullscreenShareFragment fragment = new FullscreenShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        shareView = view.findViewById(R.id.rh);
        cancelButton = view.findViewById(R.id.x1);
        closeButton = view.findViewById(R.id.s3);
        cancelButton.setOnClickListener(v -> {
            dismissDialog(v);
        });
        closeButton.setOnClickListener(v -> {
            dismissDialog(v);
        });
    }

    @Override
    protected void setupDialogListeners(@Nullable Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // Relies on initViews having already assigned shareView.
        Fragment fragment = getTargetFragment();
        // A null target, or one that is not a ShareHandler, leaves the share type unchanged
        // without any error.
        if (fragment instanceof PostMoreToolFragment.ShareHandler) {
            PostMoreToolFragment.ShareHandler handler = (PostMoreToolFragment.ShareHandler) fragment;
            shareView.setShareType(handler.getShareType());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.b);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.l);
            // A transparent background with MATCH_PARENT size lets the layout fill the screen with
            // no dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.u1;
    }

    @Override
    protected void initImmersionBar() {
        // Asks ImmersionBar for dark status bar text and icons, which take effect when init
        // applies the settings.
        immersionBar.statusBarDarkFont(true)
                .init();
    }

    public void dismissDialog(View view) {
        dismiss();
    }
}
