/*
 * Two-button confirmation dialog whose message depends on a feedback type read from the arguments
 * in onCreate. The dialog must be created through newInstance with a non-null Bundle, because
 * onCreate dereferences the arguments without a check. Positive and negative clicks are throttled
 * by view id, notify the listener and then dismiss. Cancel and dismiss report through their own
 * callbacks. FeedbackListenerAdapter supplies empty cancel and dismiss handlers, so callers only
 * implement the two button methods.
 */
package com.quavanix.ebook.ui.dialog.input;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import app.click.Throttle;

public class UserFeedbackDialog extends CompatDialogFragment {

    /**
     * Null when the arguments lack the type key, which selects the default message.
     */
    private String feedbackType;

    private FeedbackListener listener;

    private void onPositiveClick(View view) {
        if (Throttle.isThrottled(view.getId())) return;
        if (listener != null) {
            listener.onPositive();
        }
        dismiss();
    }

    private void onNegativeClick(View view) {
        if (Throttle.isThrottled(view.getId())) return;
        if (listener != null) {
            listener.onNegative();
        }
        dismiss();
    }

    /**
     * The bundle is stored as passed; it is not read until onCreate.
     */
    public static UserFeedbackDialog newInstance(Bundle arguments) {
        UserFeedbackDialog dialog = new UserFeedbackDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // onCreate runs before onCreateDialog, so the type is known by the time the message is
        // chosen.
        feedbackType = arguments.getString("key_feedback_type");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new CompatDialog(requireContext(), R.style.d);
        dialog.setContentView(R.layout.s0);

        TextView textContent = dialog.findViewById(R.id.Z);
        // The message is set only if the layout has that view.
        if (textContent != null) {
            // TextUtils.equals accepts null: a type of "3" gets the first message, while "1", ""
            // or an absent type all get the other.
            if (TextUtils.equals(feedbackType, "3")) {
                textContent.setText(R.string.D0);
            } else {
                textContent.setText(R.string.C0);
            }
        }

        // The same two button ids as the discard dialog, here on a different layout; the first
        // reports positive and the second negative.
        dialog.findViewById(R.id.x1).setOnClickListener(v -> onPositiveClick(v));
        dialog.findViewById(R.id.zd).setOnClickListener(v -> onNegativeClick(v));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setListener(FeedbackListener feedbackListener) {
        listener = feedbackListener;
    }

    public interface FeedbackListener {

        void onPositive();

        void onNegative();

        void onCancel();

        void onDismiss();
    }

    /**
     * Left abstract because onPositive and onNegative stay unimplemented; subclasses supply those
     * two.
     */
    public static abstract class FeedbackListenerAdapter implements FeedbackListener {

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }
}
