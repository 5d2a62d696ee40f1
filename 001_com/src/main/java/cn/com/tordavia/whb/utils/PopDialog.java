/*
 * Wraps the given view in a focusable, wrap-content popup and, when the context is an Activity,
 * shows it centred over that Activity's window.
 */
package cn.com.tordavia.whb.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows a view in a popup in the middle of the screen; a tap outside closes it.
 */
public final class PopDialog {
    private PopDialog() {
    }

    public static PopupWindow showCenterCustomPW(Context context, View content) {
        PopupWindow pw = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is needed for outside touches to dismiss the popup. A transparent
        // one leaves the view's own look unchanged.
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setOutsideTouchable(true);
        // For any other context the popup is returned without being shown, and the caller has to
        // show it.
        if (context instanceof Activity) {
            View anchor = ((Activity) context).getWindow().getDecorView();
            pw.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
        return pw;
    }
}
