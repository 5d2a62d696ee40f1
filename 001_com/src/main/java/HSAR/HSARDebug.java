/*
 * A lazily made singleton keeps the last debug text and mirrors each new text into the TextView
 * that is set, if any.
 */
package HSAR;

import android.widget.TextView;

/**
 * Collects the tracker's debug text and shows the latest block in a text view when one is set.
 */
public class HSARDebug {
    private static HSARDebug instance;
    private TextView debugTextView;
    private String lastBuffer = "";

    public static synchronized HSARDebug instance() {
        if (instance == null) {
            instance = new HSARDebug();
        }
        return instance;
    }

    public void setDebugTextView(TextView textView) {
        this.debugTextView = textView;
    }

    public void addDebugBuffer(String text) {
        lastBuffer = text;
        // The view is read once into a local, so a setDebugTextView(null) between the check and
        // the post cannot lead to a call on null.
        final TextView tv = debugTextView;
        if (tv != null) {
            tv.post(() -> tv.setText(text));
        }
    }

    public String getDebugBuffer() {
        return lastBuffer;
    }
}
