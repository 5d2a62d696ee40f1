/*
 * Confirmation dialog built directly in onCreateDialog. That method creates a CompatDialog, sets
 * its content layout, fills the message from the "key_message_info" argument and wires the cancel
 * and confirm buttons. Cancel dismisses the dialog after a throttle check keyed on the button id.
 */
package com.quavanix.ebook.ui.dialog.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import app.click.Throttle;

public class DeleteAllConfirmFragment extends CompatDialogFragment {

    private String messageInfo;

    private void onCancelClick(View view) {
        // A throttled repeat tap returns without dismissing the dialog.
        if (Throttle.isThrottled(view.getId())) {
            return;
        }

        //点击取消时
        dismiss();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments must not be null here, so the caller has to set arguments before showing
        // the dialog.
        messageInfo = getArguments().getString("key_message_info");
        Dialog dialog = new CompatDialog(requireContext(), R.style.d);
        dialog.setContentView(R.layout.q0);
        View messageView = dialog.findViewById(R.id.Bc);
        // The text is set only when the found view is a TextView; otherwise the message is skipped
        // silently.
        if (messageView instanceof TextView) {
            ((TextView) messageView).setText(messageInfo);
        }

        View cancelButton = dialog.findViewById(R.id.x1);
        cancelButton.setOnClickListener(v -> {
            onCancelClick(v);
        });

        View confirmButton = dialog.findViewById(R.id.zd);
        confirmButton.setOnClickListener(v -> {
            onConfirmClick(v);
        });

        return dialog;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

    }

    private void onConfirmClick(View view) {
        Throttle.isThrottled(view.getId());
    }
}
