/*
 * A consent dialog for the privacy policy whose message holds two tinted links, one opening the
 * privacy policy and one opening the user instruction screen through Router. Agree and refuse each
 * notify the listener and dismiss, but only agree stores the consent flag in AppConfig. The back
 * key dismisses and exits the app, and outside touches are ignored. Because onDismiss forwards
 * every dismissal, a listener receives onDismiss after onAgree or onRefuse as well as after back.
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

import config.AppConfig;

import app.constants.Router;

/**
 * Privacy policy consent dialog with agree and refuse actions.
 */
public class PrivacyPolicyDialog extends CompatDialogFragment {

    public TextView policyText;
    public TextView agreeButton;
    public TextView refuseButton;

    /**
     * Receives the agree, refuse and dismiss callbacks of this dialog.
     */
    private PolicyListener listener;

    /**
     * The listener's onAgree runs and the dialog is dismissed before the agreement is written to
     * AppConfig, so code inside onAgree runs before the flag is stored.
     */
    private void onAgreeClick(View view) {
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
        AppConfig.setPrivacyPolicyAgreed(true);
    }

    /**
     * Refusing leaves the stored consent flag unchanged.
     */
    private void onRefuseClick(View view) {
        if (listener != null) {
            listener.onRefuse();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.O0;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Views are only bound here; their click listeners are attached later in
        // setupDialogListeners.
        policyText = view.findViewById(R.id.q3);
        agreeButton = view.findViewById(R.id.Q9);
        refuseButton = view.findViewById(R.id.sd);
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String privacyText = getString(R.string.o2);
        builder.append(privacyText);
        // The first link covers characters 21 to 26 and the second covers 28 to 35, leaving
        // character 27 unlinked between them. The o2 string must be at least 36 characters long or
        // setSpan throws.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Router.openPrivacyPolicy(true, null, null, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super tints the link with color s and drops the
                // default underline.
                ds.setColor(getResources().getColor(R.color.s));
            }
        }, 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Router.openUserInstruction(null, null, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.s));

            }
        }, 28, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the two spans.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setText(builder);
        agreeButton.setOnClickListener(this::onAgreeClick);
        refuseButton.setOnClickListener(this::onRefuseClick);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        // The lambda captures the Dialog from getDialog so onBackKey can dismiss it directly.
        dialog.setOnKeyListener((dlg, keyCode, event) -> onBackKey(dialog, dlg, keyCode, event));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.d);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, then the listener hears about every dismissal, whichever path caused
        // it.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private static boolean onBackKey(Dialog dialog, DialogInterface dlg, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            ActivityStack.exitApp();
        }
        // The event is left unconsumed after the app exit is requested.
        return false;
    }

    public void setListener(PolicyListener listener) {
        this.listener = listener;
    }

    /**
     * Base class for {@link PolicyListener} implementations.
     */
    public abstract static class PolicyListenerAdapter implements PolicyListener {
    }

    /**
     * Callback contract for privacy policy dialog results.
     */
    public interface PolicyListener {

        /**
         * Called when the user agrees to the privacy policy.
         */
        void onAgree();

        /**
         * Called when the user refuses the privacy policy.
         */
        void onRefuse();

        /**
         * Called after the dialog has been dismissed.
         */
        void onDismiss();

    }
}
