/*
 * Static helpers that write debug, warn or error output to android.util.Log, each gated by the
 * enabled flag and a minimum level. The tag comes from the calling stack frame at a fixed depth,
 * so currentTag must be reached directly from a public log method.
 */
package app.util2;

import android.util.Log;

import java.util.Locale;

/**
 * 日志工具，以调用位置的类名作为TAG
 */
public abstract class Logger {
    private static final String TAG = "ZXingLite";
    private static boolean enabled = true;
    /**
     * Level 1 is below Log.DEBUG (3), so every public method logs while enabled is true. A level
     * of 6 (Log.ERROR) would allow only error.
     */
    private static int level = 1;

    private static final String OTCLS = "";

    /**
     * 输出错误日志
     */
    public static void error(Throwable throwable) {
        if (!enabled || level > android.util.Log.ERROR) {
            return;
        }
        String tag = currentTag();
        String msg = stackTraceString(throwable);
        android.util.Log.e(tag, msg);
    }


    /**
     * 输出调试日志
     */
    public static void debug(String msg) {
        if (!enabled || level > android.util.Log.DEBUG) {
            return;
        }
        String tag = currentTag();
        // A null message becomes the text null here rather than reaching Log.d as null.
        msg = String.valueOf(msg);
        android.util.Log.d(tag, msg);
    }

    /**
     * 输出警告日志
     */
    public static void warn(String msg) {
        if (!enabled || level > android.util.Log.WARN) {
            return;
        }
        String tag = currentTag();
        msg = String.valueOf(msg);
        android.util.Log.w(tag, msg);
    }

    /**
     * 输出警告日志
     */
    public static void warnThrowable(Throwable throwable) {
        if (!enabled || level > android.util.Log.WARN) {
            return;
        }
        String tag = currentTag();
        String msg = stackTraceString(throwable);
        android.util.Log.w(tag, msg);
    }

    /**
     * 获取日志TAG
     * @return 日志TAG
     */
    private static String currentTag() {
        // Index 5 skips the runtime's own getStackTrace frames, stackTraceAt, currentTag and the
        // public log method, landing on the logger's caller.
        return formatTag(stackTraceAt(5));
    }

    /**
     * 获取当前线程调用栈中指定位置的栈帧
     * @param advance 栈帧下标
     * @return 栈帧
     */
    public static StackTraceElement stackTraceAt(int advance) {
        return Thread.currentThread().getStackTrace()[advance];
    }

    /**
     * 格式化tag
     * @param frame 栈帧
     * @return tag
     */
    private static String formatTag(StackTraceElement frame) {
        String cls = frame.getClassName();
        // Keeps the simple class name. For app.ui.MainActivity, the last dot is at 6 and
        // substring(7) yields MainActivity; a name with no dot stays whole, since -1 + 1 is 0.
        cls = cls.substring(cls.lastIndexOf(".") + 1);
        return TAG + "|" + String.format(Locale.getDefault(),
                OTCLS,
                cls,
                frame.getMethodName(),
                frame.getFileName(),
                frame.getLineNumber());
    }

    /**
     * 解析异常栈帧信息
     */
    private static String stackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }
}
