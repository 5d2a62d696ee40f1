/*
 * A retention dialog that keeps the user on the privacy policy decision. It shows a message with
 * one tinted link, a confirm button and an exit button. The link and confirm taps only forward to
 * the listener set through setListener, so with no listener they do nothing and the dialog stays
 * open. Exit and the back key both end the whole app through ActivityStack, and touches outside
 * never close the dialog. initViews must bind policyText before setupDialogListeners fills it.
 */
package com.quavanix.ebook.ui.dialog.privacypolicy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import app.lifecycle.ActivityStack;

import app.click.Throttle;

/**
 * Privacy policy retention dialog: lets the user reopen the policy, continue, or exit.
 */
public class PrivacyPolicyDetentionDialog extends CompatDialogFragment {

    public TextView policyText;
    protected View exitView;
    protected View confirmView;

    /**
     * Receives the confirm and link actions of this dialog.
     */
    private DetentionListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.N0;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        policyText = view.findViewById(R.id.b4);
        exitView = view.findViewById(R.id.Mf);
        confirmView = view.findViewById(R.id.A);
        // Both buttons go through the private handlers to the public onExitClick and
        // onConfirmClick, which apply the click throttle.
        exitView.setOnClickListener(this::handleExitClick);
        confirmView.setOnClickListener(this::handleConfirmClick);
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.e0));
        // The span covers characters 3 up to 13 of the e0 string, so that string must be at least
        // 13 characters long or setSpan throws an IndexOutOfBoundsException.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPolicyLinkClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the text color is set and super is not called, so the link is drawn in
                // color s without the default underline.
                ds.setColor(getResources().getColor(R.color.s));
            }
        }, 3, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setText(builder);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(PrivacyPolicyDetentionDialog::onDialogKey);
    }

    public void onConfirmClick(View view) {
        // Repeated taps on the same view within the throttle window are dropped.
        if (Throttle.isThrottled(view)) {
            return;
        }
        if (listener != null) {
            // The dialog is not dismissed here, so closing it after confirm is left to the
            // listener.
            listener.onConfirm();
        }
    }

    public void onExitClick(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }
        // The dialog is dismissed before ActivityStack.exitApp ends the app.
        dismiss();
        ActivityStack.exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.d);
    }

    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityStack.exitApp();
        }
        // Returning false leaves the key event unconsumed, so the dialog's own back handling still
        // runs after exitApp.
        return false;
    }

    private void handleExitClick(View view) {
        onExitClick(view);
    }

    private void handleConfirmClick(View view) {
        onConfirmClick(view);
    }

    public void setListener(DetentionListener listener) {
        this.listener = listener;
    }

    /**
     * Base class for {@link DetentionListener} implementations.
     */
    public abstract static class DetentionListenerAdapter implements DetentionListener {
    }

    /**
     * Callback contract for detention dialog interactions.
     */
    public interface DetentionListener {

        /**
         * Called when the confirm button is clicked.
         */
        void onConfirm();

        /**
         * Called when the highlighted link in the message is clicked.
         */
        void onPolicyLinkClick();
    }
}
