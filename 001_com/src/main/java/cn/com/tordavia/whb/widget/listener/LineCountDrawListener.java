/*
 * Reads the drawn TextView's Layout to see whether its last line is ellipsized, and updates a
 * separate count view to match, tagging it with the digest.
 */
package cn.com.tordavia.whb.widget.listener;

import android.view.View;
import android.widget.TextView;

/**
 * Once a digest is drawn: when it takes more lines than it shows, the count view beside it shows
 * "..." and the digest's full text is kept on it as a tag; else the count view is hidden.
 */
public class LineCountDrawListener {
    private final TextView lineCountView;
    private final String digest;

    public LineCountDrawListener(TextView lineCountView, String digest) {
        this.lineCountView = lineCountView;
        this.digest = digest;
    }

    public void onDrawn(TextView content) {
        // Before the text is first laid out, getLayout returns null and nothing can be measured
        // yet.
        if (lineCountView == null || content.getLayout() == null) {
            return;
        }
        int lines = content.getLayout().getLineCount();
        // Only the last line's ellipsis count matters: with limited lines and an end ellipsis,
        // overflowing text is cut on the last line shown.
        boolean cut = lines > 0 && content.getLayout().getEllipsisCount(lines - 1) > 0;
        int visibility = cut ? View.VISIBLE : View.GONE;
        // onDrawn runs on every draw, so the count view is updated only when its visibility
        // actually changes.
        if (lineCountView.getVisibility() != visibility) {
            lineCountView.setVisibility(visibility);
            lineCountView.setText(cut ? "..." : "");
            lineCountView.setTag(digest);
        }
    }
}
