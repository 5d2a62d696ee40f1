/*
 * Mirrors one download's progress value into the given bar and text; a supplied message replaces
 * the percentage text.
 */
package cn.com.tordavia.whb.ui.updateversion;

import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.tordavia.android.download.AbstractProgressHandler;

/**
 * Shows a download's progress in the update dialog's bar and text ("45%", or the message).
 */
public class ProgressDialogHandler extends AbstractProgressHandler {
    private final ProgressBar progressBar;
    private final TextView progressText;

    public ProgressDialogHandler(ProgressBar progressBar, TextView progressText) {
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public void setProgress(int progress, String msg) {
        // Clamping to 0..100 keeps out-of-range values inside the bar's range; for example, the
        // failure value -1 shows as 0.
        int p = Math.max(0, Math.min(progress, 100));
        progressBar.setProgress(p);
        progressText.setText(msg != null ? msg : p + "%");
    }
}
