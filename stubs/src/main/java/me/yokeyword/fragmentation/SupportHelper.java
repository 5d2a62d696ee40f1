// Stands in for Fragmentation (me.yokeyword:fragmentationx, SupportHelper), which the Maven registry does not serve.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helpers. */
public final class SupportHelper {
    private static final long SHOW_SPACE = 200L;

    private SupportHelper() {
    }

    /** Focuses the view and shows the keyboard for it a moment later. */
    public static void showSoftInput(final View view) {
        if (view == null || view.getContext() == null) return;
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        view.postDelayed(() -> imm.showSoftInput(view, InputMethodManager.SHOW_FORCED), SHOW_SPACE);
    }

    public static void hideSoftInput(View view) {
        if (view == null || view.getContext() == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
