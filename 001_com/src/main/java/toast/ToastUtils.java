/*
 * All text reaches the private show, which drops empty text and makes the toast on the main
 * thread: at once when already there, otherwise through a posted runnable. The last toast is kept
 * and cancelled before the next one shows, so rapid calls replace each other instead of queuing.
 */
package toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.AppContext;

/**
 * Short toasts from any thread, by text or by string resource; every name the callers use
 * comes down to {@link #show(CharSequence)} or {@link #show(int)}.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside the runnable, which runs on the main thread.
     */
    private static Toast last;

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * The text is looked up at call time, before any switch of thread.
     */
    public static void show(int resId) {
        show(AppContext.getContext().getText(resId));
    }

    private static void show(CharSequence text, int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) return;
        Runnable r = () -> {
            if (last != null) last.cancel();
            last = Toast.makeText(AppContext.getContext(), text, duration);
            last.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }

    public static void showToast(CharSequence text) { show(text); }
    public static void showToast(int resId) { show(resId); }
    public static void showText(CharSequence text) { show(text); }
    public static void showText(int resId) { show(resId); }
    public static void showMessage(CharSequence text) { show(text); }
    public static void showMessage(int resId) { show(resId); }
    public static void showShort(CharSequence text) { show(text); }
    public static void showShort(int resId) { show(resId); }
    public static void showToastText(CharSequence text) { show(text); }
    public static void showToastText(int resId) { show(resId); }
    public static void showTextToast(CharSequence text) { show(text); }
    public static void showRes(int resId) { show(resId); }
    public static void showResId(int resId) { show(resId); }
    public static void showResource(int resId) { show(resId); }
    public static void showResToast(int resId) { show(resId); }
    public static void showToastRes(int resId) { show(resId); }

    public static void showLongToast(int resId) {
        // The only long form; it goes through the same cancel-and-replace path.
        show(AppContext.getContext().getText(resId), Toast.LENGTH_LONG);
    }
}
