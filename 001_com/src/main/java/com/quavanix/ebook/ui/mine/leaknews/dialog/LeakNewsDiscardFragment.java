/*
 * Shows a two-button dialog and reports the user's choice through an optional DiscardListener.
 * Each button first calls its listener method and then dismisses the dialog. The dialog's cancel
 * and dismiss callbacks are forwarded to the listener as well. DiscardListenerAdapter lets callers
 * implement only the confirm and discard choices.
 */
package com.quavanix.ebook.ui.mine.leaknews.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.click.Throttle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

public class LeakNewsDiscardFragment extends CompatDialogFragment {

    /**
     * May be null. Every callback checks it first, so the dialog works without a listener.
     */
    private DiscardListener listener;
    private String title;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog d = new CompatDialog(requireContext(), R.style.d);
        d.setContentView(R.layout.D7);
        // The layout's own title text stays unless title is non-empty.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) d.findViewById(R.id.Z)).setText(title);
        }
        d.findViewById(R.id.x1).setOnClickListener(this::onConfirmClicked);
        d.findViewById(R.id.zd).setOnClickListener(this::onDiscardClicked);
        return d;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null)
            listener.onCancel();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null)
            listener.onDismiss();
    }

    private void onConfirmClicked(View view) {
        // A tap is dropped before the listener runs when Throttle reports this button's id.
        if (Throttle.isThrottled(view.getId())) return;
        if (listener != null)
            listener.onConfirm();
        // The listener runs before dismiss, while the dialog is still shown.
        dismiss();
    }

    private void onDiscardClicked(View view) {
        // Same order as confirm: throttle check, then the listener, then dismiss.
        if (Throttle.isThrottled(view.getId())) return;
        if (listener != null)
            listener.onDiscard();
        dismiss();
    }

    public void setListener(DiscardListener listener) {
        this.listener = listener;
    }

    public interface DiscardListener {
        void onConfirm();

        void onDiscard();

        void onCancel();

        void onDismiss();
    }

    /**
     * Empty onCancel and onDismiss bodies, so a subclass needs only onConfirm and onDiscard.
     */
    public static abstract class DiscardListenerAdapter implements DiscardListener {
        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }
}
