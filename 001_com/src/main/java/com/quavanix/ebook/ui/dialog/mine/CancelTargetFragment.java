/*
 * Full-screen dialog that shows a message passed in the arguments under "key_message_info" and has
 * cancel and close buttons, both of which just dismiss it. Tapping the message posts a
 * CancelTargetEvent on the default EventBus for other components to handle, and the dialog stays
 * open. initViews finds the views and wires the clicks, and setupDialogListeners then fills in the
 * message text.
 */
package com.quavanix.ebook.ui.dialog.mine;

import org.greenrobot.eventbus.EventBus;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import app.event.CancelTargetEvent;

import app.click.Throttle;

public class CancelTargetFragment extends CompatDialogFragment {


    public TextView messageView;
    public TextView cancelButton;
    protected View closeButton;

    private String messageInfo;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        messageView = view.findViewById(R.id.z1);
        cancelButton = view.findViewById(R.id.x1);
        closeButton = view.findViewById(R.id.s3);
        cancelButton.setOnClickListener(v -> {
            dismissDialog(v);
        });
        closeButton.setOnClickListener(v -> {
            dismissDialog(v);
        });
        messageView.setOnClickListener(v -> {
            onMessageClick(v);
        });
    }

    @Override
    protected void setupDialogListeners(@Nullable Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // Requires the arguments to be set. A missing key gives null, which TextView shows as
        // empty text. This also relies on initViews having already assigned messageView.
        messageInfo = getArguments().getString("key_message_info");
        messageView.setText(messageInfo);
    }

    public void onMessageClick(View view){
        // Taps that Throttle flags are dropped, so rapid repeat taps do not post duplicate events.
        if (Throttle.isThrottled(view)) {
            return;
        }
        // The event carries null and zero fields. Nothing here dismisses the dialog.
        EventBus.getDefault().post(new CancelTargetEvent(null,0,null));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,R.style.c);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.l);
            // A transparent background and MATCH_PARENT size let the layout fill the whole screen
            // with no default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Q1;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    public void dismissDialog(View view) {
        dismiss();
    }
}
