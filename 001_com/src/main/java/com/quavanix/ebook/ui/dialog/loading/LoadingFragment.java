/*
 * Shows a full-screen, transparent, undimmed loading dialog, and static helpers find, show and
 * dismiss it through one fragment tag. newInstance stores the cancelable choice in the arguments,
 * onCreate applies it, and onStart stretches the window over the whole screen. A caller can
 * register a LoadingCallback, which is told after each dismissal.
 */
package com.quavanix.ebook.ui.dialog.loading;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import loading.LoadingCallback;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

public class LoadingFragment extends CompatDialogFragment {

    private static final String LOADING_TAG = "LOADING_TAG";

    private static final String KEY_CANCELABLE = "key_cancelable";

    private LoadingCallback dismissListener;


    /**
     * Returns null when no fragment is registered under LOADING_TAG, so callers should check the
     * result before dismissing it.
     */
    public static LoadingFragment findLoadingFragment(FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(LOADING_TAG);
        return (LoadingFragment) fragment;
    }

    public static LoadingFragment newInstance(boolean cancelable) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_CANCELABLE, cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers the fragment under LOADING_TAG, the same tag findLoadingFragment looks up, so a
     * later call can find this instance.
     */
    public static void showLoading(FragmentManager manager, LoadingFragment fragment) {
        fragment.showNowAllowingStateLoss(manager, LOADING_TAG);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.c);

        // The argument is applied only on first creation, because after recreation the dialog
        // fragment restores its own cancelable flag from saved state. Without arguments the
        // default cancelable behaviour is kept.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                setCancelable(args.getBoolean(KEY_CANCELABLE));
            }
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is a plain field, so after the fragment is recreated it stays null until
        // setDismissListener is called again.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.n);
            // A transparent background plus a MATCH_PARENT layout lets the loading layout cover
            // the whole screen with no dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.I7;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.transparentBar()
                .statusBarAlpha(0.4f)
                .init();
    }

    /**
     * Uses the state-loss variant, so the call does not throw when it comes after the host has
     * saved its state.
     */
    public static void dismissLoading(LoadingFragment fragment) {
        fragment.dismissAllowingStateLoss();
    }

    public void setDismissListener(LoadingCallback dismissListener) {
        this.dismissListener = dismissListener;
    }
}
