/*
 * Shows an agreement prompt that cannot be cancelled. Its two buttons report the user's choice to
 * an optional DialogCallback and then dismiss it. Its two links open the user-instruction and
 * privacy-policy pages and leave it open. Every click first goes through Throttle, so repeated
 * taps on the same view id are dropped. The callback is set through setListener and may be null,
 * in which case the buttons still dismiss.
 */
package com.quavanix.ebook.ui.mine.registerNew.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import app.click.Throttle;
import app.constants.Router;

public class HintAgreementDialogFragment extends CompatDialogFragment {
    /**
     * Optional receiver of the outcome; every use checks it for null first.
     */
    private DialogCallback listener;

    /**
     * Handler for view x1: it reports onAgree and then dismisses, which in turn fires the
     * listener's onDismiss.
     */
    private void onNegativeClicked(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }

        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
    }

    /**
     * Handler for view zd: it reports onDisagree and then dismisses, which also fires onDismiss.
     */
    private void onPositiveClicked(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }

        if (listener != null) {
            listener.onDisagree();
        }
        dismiss();
    }

    private static void openUserAgreement(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }

        Router.openUserInstruction(null, null, false);
    }

    private static void openPrivacyPolicy(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }

        Router.openPrivacyPolicy(false, null, null, false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new CompatDialog(requireContext(), R.style.d);
        dialog.setContentView(R.layout.B0);

        dialog.findViewById(R.id.x1).setOnClickListener(v -> onNegativeClicked(v));
        dialog.findViewById(R.id.zd).setOnClickListener(v -> onPositiveClicked(v));
        TextView positiveButton = dialog.findViewById(R.id.zd);
        positiveButton.getPaint().setFakeBoldText(true);
        dialog.findViewById(R.id.L6).setOnClickListener(v -> openUserAgreement(v));
        dialog.findViewById(R.id.N6).setOnClickListener(v -> openPrivacyPolicy(v));

        // Turns off back-press and outside-touch dismissal, so the user has to choose one of the
        // two buttons.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    public interface DialogCallback {
        void onAgree();

        void onDisagree();

        void onCancel();

        void onDismiss();
    }

    /**
     * Base class whose onCancel and onDismiss do nothing, so callers implement only onAgree and
     * onDisagree.
     */
    public static abstract class AgreementListener implements DialogCallback {
        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }
}
