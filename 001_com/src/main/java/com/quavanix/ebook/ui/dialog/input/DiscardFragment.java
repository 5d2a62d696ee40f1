/*
 * Confirmation dialog asking whether to discard edits, with discard and keep buttons on a fixed
 * layout inside a CompatDialog. Each button click is throttled by view id, calls the matching
 * listener method and then dismisses. A cancel reports onCancel, and each close reports onDismiss.
 * The listener is a plain field that is not saved with the fragment, so a host must set it again
 * after recreation, as the comment input fragment does in its onCreate.
 */
package com.quavanix.ebook.ui.dialog.input;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import app.click.Throttle;

public class DiscardFragment extends CompatDialogFragment {

    private DiscardListener listener;

    private void onDiscardClick(View view) {
        // Throttling uses the view id, so repeated taps on the same button within the throttle
        // window are dropped before any callback runs.
        if (Throttle.isThrottled(view.getId())) return;
        if (listener != null) {
            listener.onDiscard();
        }
        // Dismissing after the callback means onDiscard reaches the listener before onDismiss.
        dismiss();
    }

    private void onKeepClick(View view) {
        if (Throttle.isThrottled(view.getId())) return;
        if (listener != null) {
            listener.onKeepEditing();
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Called only for a cancel, such as back or an outside tap; the dismiss callback follows
        // it, so a listener sees onCancel then onDismiss.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new CompatDialog(requireContext(), R.style.d);
        dialog.setContentView(R.layout.t0);

        dialog.findViewById(R.id.x1).setOnClickListener(view -> onDiscardClick(view));
        dialog.findViewById(R.id.zd).setOnClickListener(view -> onKeepClick(view));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * May be left null; every callback site checks for null first.
     */
    public void setListener(DiscardListener discardListener) {
        listener = discardListener;
    }

    public interface DiscardListener {

        void onDiscard();

        void onKeepEditing();

        void onCancel();

        void onDismiss();
    }
}
