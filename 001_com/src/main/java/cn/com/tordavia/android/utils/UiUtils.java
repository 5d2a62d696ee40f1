/*
 * Gives the screen width in pixels, converts dp to pixels and posts short toasts through
 * ClipboardUtil.runOnMain.
 */
package cn.com.tordavia.android.utils;

import android.content.Context;
import android.widget.Toast;

import app.util.ClipboardUtil;
import cn.com.tordavia.android.AppContext;

/**
 * Screen sizes and short messages.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** On the main thread; the tasks call it from their background threads too. */
    public static void toastShortMessage(String message) {
        Context context = AppContext.getInstance();
        // Without the app instance or a message, nothing is shown.
        if (context != null && message != null) {
            ClipboardUtil.runOnMain(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }
}
