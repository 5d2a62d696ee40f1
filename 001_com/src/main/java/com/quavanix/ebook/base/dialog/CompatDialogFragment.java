/*
 * Base dialog fragment that builds a CompatDialog, inflates an optional layout, and ties the
 * dialog's show, dismiss and back-key events to shared app services. onViewCreated runs initViews,
 * then sets up the immersion bar when enabled, then calls setupDialogListeners, which makes this
 * fragment the dialog's show listener and routes key events to interceptBackPress. onShow and
 * onDismiss then fan out to the registered listener lists, to the dialog registry when useEventBus
 * is true, and to the global audio manager. Subclasses change behavior by overriding the protected
 * hook methods that return defaults.
 */
package com.quavanix.ebook.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.SafeDialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.lib.audio.global.AudioGlobalManager;

import app.player.util.PlayerHelper;

import java.util.Objects;

import me.yokeyword.fragmentation.SupportHelper;

import dialog.DialogRegistry;

import toast.ToastUtils;

import app.lifecycle.ActivityStack;

public abstract class CompatDialogFragment extends SafeDialogFragment implements BaseView, DialogInterface.OnShowListener {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Bound to the looper of the thread that constructs the fragment; postRunnable falls back to
     * it while there is no view.
     */
    protected final Handler handler = new Handler(Looper.myLooper());
    protected ImmersionBar immersionBar;
    /**
     * Stays null until addOnDismissListener adds the first listener, so onDismiss checks for null
     * before iterating; showListeners follows the same pattern.
     */
    protected java.util.ArrayList<DialogInterface.OnDismissListener> dismissListeners;
    protected java.util.ArrayList<DialogInterface.OnShowListener> showListeners;

    /**
     * Only the down event of the back key reaches interceptBackPress; a true result consumes it
     * and the dialog stays open, while the up event and every other key return false and get the
     * dialog's default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return interceptBackPress();
        }
        return false;
    }

    /**
     * A posted runnable is dropped if the fragment is no longer added by the time it runs, so the
     * callback never touches a detached fragment.
     */
    private void runIfAddedOnView(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runIfAddedOnHandler(Runnable runnable) {
        if (isAdded()) runnable.run();
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dismissListeners == null) dismissListeners = new java.util.ArrayList<>();
        dismissListeners.add(listener);
    }

    public void addOnShowListener(DialogInterface.OnShowListener listener) {
        if (showListeners == null) showListeners = new java.util.ArrayList<>();
        showListeners.add(listener);
    }

    /**
     * Hides the soft keyboard through the dialog window's decor view, and does nothing if the
     * dialog or its window is null; both dismiss paths call it after the superclass dismiss.
     */
    public void applyDecorView() {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                SupportHelper.hideSoftInput(window.getDecorView());
            }
        }
    }

    /**
     * The state bundle is not used here. requireNonNull throws if no dialog exists yet. Dialog
     * keeps a single show listener, so any extra show listeners have to go through
     * addOnShowListener, which onShow calls in turn.
     */
    protected void setupDialogListeners(android.os.Bundle state) {
        Objects.requireNonNull(getDialog()).setOnShowListener(this);
        getDialog().setOnKeyListener(this::onDialogKey);
    }

    /**
     * Prefers the view's message queue while a view exists, and otherwise falls back to the
     * handler, as happens before onCreateView or when getLayoutId yields no layout.
     */
    protected void postRunnable(Runnable runnable) {
        View view = getView();
        if (view != null) {
            view.post(() -> runIfAddedOnView(runnable));
        } else {
            handler.post(() -> runIfAddedOnHandler(runnable));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        applyDecorView();
    }

    @Override
    public void dismissNowAllowingStateLoss() {
        super.dismissNowAllowingStateLoss();
        applyDecorView();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state, shouldDismissOnRestore decides the outcome; its default
        // of true hands every restored instance to dismissForSavedState(true).
        if (savedInstanceState != null && shouldDismissOnRestore()) {
            dismissForSavedState(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // immersionBar is only set when onViewCreated ran with immersion enabled, so fragments
        // whose view was never created skip this teardown.
        if (isImmersionEnabled() && immersionBar != null)
            ImmersionBar.destroy(requireActivity(), getDialog());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Mirrors the register call in onShow; both depend on useEventBus returning the same value
        // on each call.
        if (useEventBus()) DialogRegistry.unregister(this);
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener listener : dismissListeners) {
                listener.onDismiss(dialogInterface);
            }
        }
        AudioGlobalManager.instance().onDialogDismiss();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // By default every show interrupts player focus and attaches this fragment together with
        // the current top activity.
        if (shouldTrackShow()) {
            PlayerHelper.interruptFocus();
            PlayerHelper.attachFocusFragment(this, ActivityStack.getTopActivity());
        }
        if (useEventBus()) DialogRegistry.register(this);
        if (showListeners != null) {
            for (DialogInterface.OnShowListener listener : showListeners) {
                listener.onShow(dialog);
            }
        }
        AudioGlobalManager.instance().onDialogShow();

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is dereferenced without a null check here, unlike applyDecorView.
        Window window = getDialog().getWindow();
        if (window != null) {
            // The dim amount comes from getDimAmount, which is 0.5 unless overridden, and
            // initImmersionBar uses the same value. The default title view is hidden so that only
            // the content layout shows.
            window.setDimAmount(getDimAmount());
            View titleView = window.findViewById(androidx.core.R.id.title);
            if (titleView != null)
                titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
        initViews(view);
        if (isImmersionEnabled()) {
            // Must be created before initImmersionBar, which dereferences the field.
            immersionBar = ImmersionBar.with(requireActivity(),
                    Objects.requireNonNull(getDialog()));
            initImmersionBar();
        }
        setupDialogListeners(savedInstanceState);
    }

    public void initViews(View rootView) {
    }

    protected boolean shouldDismissOnRestore() {
        return true;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * -1 means there is no layout, so onCreateView returns null and postRunnable uses the handler.
     */
    protected int getLayoutId() {
        return -1;
    }

    protected void initImmersionBar() {
        immersionBar.navigationBarAlpha(getDimAmount())
                .init();
    }

    protected boolean isImmersionEnabled() {
        return true;
    }

    protected boolean shouldTrackShow() {
        return true;
    }

    protected boolean useEventBus() {
        return false;
    }

    protected boolean interceptBackPress() {
        return false;
    }

    public void showToast(int messageId) {
        ToastUtils.show(messageId);
    }

    @Override
    public void hideLoadingDialog() {
        // no-op
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // getTheme supplies the theme set through the DialogFragment style, so subclasses pick the
        // theme there.
        return new CompatDialog(getActivity(), getTheme());
    }

    public void hideKeyboard(View view) {
        SupportHelper.hideSoftInput(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // For example, a subclass that returns a real layout resource gets it inflated without
        // attaching it to the container; the default of -1 gives no view at all.
        return getLayoutId() != -1 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void showLoadingDialog() {
        // no-op
    }

    @Override
    public void showLoadingDialog(loading.LoadingCallback loadingCallback) {
        // no-op, as showLoadingDialog()
    }

    @Override
    public void showPromptMsg(String str) {
        ToastUtils.show(str);
    }

    @Override
    public void switchState(int i) {
        // a dialog has no state layout
    }

    @Override
    public void switchState(int i, Object obj) {
        // a dialog has no state layout
    }

    @Override
    public boolean viewAdded() {
        return isAdded();
    }
}
