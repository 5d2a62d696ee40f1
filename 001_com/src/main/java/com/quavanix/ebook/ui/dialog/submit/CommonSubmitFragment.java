/*
 * A non-cancelable dialog that mirrors an upload driven from outside. The owner calls
 * onProgressChanged with a progress value and one of the four state constants, and the dialog
 * swaps between the uploading, failed and done layouts. Each button only posts an EventBus event
 * (cancel, error cancel, retry or done), so closing the dialog and retrying are up to the event
 * subscribers. The starting progress comes from the key_upload_progress argument, and the
 * uploading layout is first drawn from a posted runnable. Subclasses can replace the two progress
 * message strings.
 */
package com.quavanix.ebook.ui.dialog.submit;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import event.SubmitCancelEvent;
import event.SubmitDoneEvent;
import event.SubmitErrorCancelEvent;
import event.SubmitErrorRetryEvent;

/**
 * Displays common submit progress, failure retry, and completion states.
 */
public class CommonSubmitFragment extends CompatDialogFragment {

    /**
     * REQUEST_UPLOAD and UPLOADING share the uploading layout, but only UPLOADING lets
     * onProgressChanged move the progress.
     */
    private static final int STATE_REQUEST_UPLOAD = 0;
    private static final int STATE_UPLOADING = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_COMPLETE = 3;

    /**
     * Upload progress indicator.
     */
    public CircleProgressBar progressBar;
    /**
     * Upload progress text.
     */
    public TextView progressText;
    /**
     * Upload failure message.
     */
    public TextView failedText;
    /**
     * Upload success layout.
     */
    public LinearLayout successLayout;
    /**
     * Upload state icon.
     */
    public ImageView stateIcon;
    /**
     * Primary action button.
     */
    public TextView primaryButton;
    /**
     * Divider between two submit action buttons.
     */
    public View secondaryDivider;
    /**
     * Secondary submit action button.
     */
    public TextView secondaryButton;

    /**
     * Starts at 0, which is STATE_REQUEST_UPLOAD, so setState(STATE_REQUEST_UPLOAD) on a fresh
     * dialog changes nothing.
     */
    private int state;
    /**
     * Highest progress whose text has been shown; the text never moves back below it.
     */
    private float uploadProgress;

    private void showUploading() {
        progressText.setVisibility(View.VISIBLE);
        failedText.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.GONE);
        secondaryDivider.setVisibility(View.GONE);
        stateIcon.setImageResource(R.drawable.D);
        // The same T0 label is used here and in the failed layout, but the two buttons post
        // different cancel events.
        primaryButton.setText(R.string.T0);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SubmitCancelEvent());
            }
        });
        // Redraws the stored progress so the bar and text keep their values when the uploading
        // layout is shown again.
        updateProgress(uploadProgress);
    }

    private void showFailed() {
        progressText.setVisibility(View.GONE);
        failedText.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryDivider.setVisibility(View.VISIBLE);
        stateIcon.setImageResource(R.drawable.E);
        primaryButton.setText(R.string.T0);
        secondaryButton.setText(R.string.a1);

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SubmitErrorCancelEvent());
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SubmitErrorRetryEvent());
            }
        });
    }

    private void showDone() {
        progressText.setVisibility(View.GONE);
        failedText.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.GONE);
        secondaryDivider.setVisibility(View.GONE);
        stateIcon.setImageResource(R.drawable.F);
        primaryButton.setText(R.string.Y0);

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SubmitDoneEvent());
            }
        });
    }

    private void setState(int newState) {
        // Repeating the current state is a no-op, so listeners are not rebound. A value outside
        // the four constants is stored but changes no views.
        if (state != newState) {
            state = newState;
            switch (state) {
                case STATE_REQUEST_UPLOAD:
                case STATE_UPLOADING:
                    showUploading();
                    break;

                case STATE_ERROR:
                    showFailed();
                    break;

                case STATE_COMPLETE:
                    showDone();
                    break;
            }
        }
    }

    public boolean isUploading() {
        // Returns false while in STATE_REQUEST_UPLOAD, even though the uploading layout is
        // showing.
        return state == STATE_UPLOADING;
    }

    public boolean isDone() {
        return state == STATE_COMPLETE;
    }

    private void updateProgress(float progress) {
        // The bar is set on every call and the fraction is truncated, so 99.7 shows as 99.
        progressBar.setProgress((int) progress);
        // A zero or lower value leaves the text and stored value alone. For example, with 40
        // stored, a call with 30 moves the bar to 30 but the text still shows the message for 40.
        if (progress == 0 || progress < uploadProgress) {
            return;
        }
        uploadProgress = progress;
        if (progress >= 100) {
            // The float is passed as the format argument, so the W0 and X0 strings need a float
            // conversion such as %.0f; a %d would throw IllegalFormatConversionException.
            progressText.setText(getString(getCompleteMessageRes(), progress));
        } else {
            progressText.setText(getString(getProgressMessageRes(), progress));
        }
    }

    protected int getCompleteMessageRes() {
        return R.string.W0;
    }

    protected int getProgressMessageRes() {
        return R.string.X0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p0;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        progressBar = view.findViewById(R.id.h2);
        progressText = view.findViewById(R.id.ri);
        failedText = view.findViewById(R.id.si);
        successLayout = view.findViewById(R.id.vi);
        stateIcon = view.findViewById(R.id.ti);
        primaryButton = view.findViewById(R.id.q1);
        secondaryDivider = view.findViewById(R.id.t1);
        secondaryButton = view.findViewById(R.id.r1);

    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // Returning an empty string stops the bar from drawing its own text, and progressText
        // carries the message instead.
        progressBar.setProgressFormatter(CommonSubmitFragment::formatProgress);
        // getArguments must be non-null here. A missing key reads as 0, which updateProgress only
        // applies to the bar, so the text stays empty until a real value arrives.
        uploadProgress = getArguments().getFloat("key_upload_progress");
        // This is posted so the views are filled after layout; the initial state 0 would never
        // trigger showUploading through setState. A failure or completion reported before it runs
        // keeps its own views.
        postRunnable(() -> {
            if (state < STATE_ERROR) {
                showUploading();
            }
        });
    }
    public void onProgressChanged(float progress, int state) {
        // The state is applied first. A first call such as (55, STATE_UPLOADING) switches to the
        // uploading layout and then sets the bar and text to 55, while progress sent with any
        // other state is dropped.
        setState(state);
        if (this.state == STATE_UPLOADING) {
            updateProgress(progress);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.d);
        // Neither back nor outside touches close the dialog; only code reacting to the posted
        // events can.
        setCancelable(false);
    }

    private static CharSequence formatProgress(int progress, int total) {
        return "";
    }

}
