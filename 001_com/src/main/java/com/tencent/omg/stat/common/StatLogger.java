/*
 * Wraps android.util.Log with a per-instance tag, a minimum priority and an on/off switch. The
 * short methods d, e, i, v and w check debugEnable and then call the long-named methods, which
 * compare logLevel with the Android priority and put the caller's thread and source location
 * before the message. error(Throwable) skips caller info and hands the throwable to Log.e with an
 * empty message. The fields have no synchronization.
 */
package com.tencent.omg.stat.common;

import android.util.Log;

/**
 * 日志打印类，默认开启debug日志，可调用setDebugEnable开关
 */
public final class StatLogger {

    /**
     * Tag passed to every Log call; it stays "default" unless the namespace constructor or setTag
     * replaces it.
     */
    private String tag = "default";

    private boolean debugEnable = true;

    /**
     * Minimum priority that gets printed; VERBOSE lets every level through, while Log.ERROR would
     * let only the error methods print.
     */
    private int logLevel = Log.VERBOSE;

    public StatLogger() {}

    public StatLogger(String namespace) {
        tag = namespace;
    }

    // Returns "[thread(id): file:line]" of the first caller outside this class, or null
    private String callerInfo() {
        try {
            final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            if (stackTraceElements == null) {
                return null;
            }

            // The first frame that is not native, not in Thread (getStackTrace itself) and not in
            // this class (callerInfo and the level methods) is treated as the caller.
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                if (((!stackTraceElement.isNativeMethod()) && (!stackTraceElement.getClassName().equals(
                        Thread.class.getName())) && (!stackTraceElement.getClassName().equals(
                        this.getClass().getName())))) {
                    // Produces text such as "[main(1): Foo.java:42]".
                    return "[" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId() + "): "
                            + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + "]";
                }
            }
        } catch (Throwable t) {
            // empty
        }
        // Reached on an exception or when no frame qualifies; callers then log v.toString() alone.
        return null;
    }

    public void d(Object v) {
        // debugEnable gates only the short names; calling debug directly ignores it.
        if (isDebugEnable()) {
            debug(v);
        }
    }

    public void debug(Object v) {
        // With logLevel set to Log.INFO, this test fails because DEBUG is lower than INFO, so the
        // message is dropped.
        if (logLevel <= Log.DEBUG) {
            String callerInfo = callerInfo();
            // A null v throws NullPointerException only when callerInfo is null; otherwise string
            // concatenation prints it as "null".
            String msg = callerInfo == null ? v.toString() : callerInfo + " - " + v;
            Log.d(tag, msg);
        }
    }

    public void e(Object v) {
        if (isDebugEnable()) {
            error(v);
        }
    }

    public void e(Throwable e) {
        if (isDebugEnable()) {
            error(e);
        }
    }

    public void error(Object v) {
        if (logLevel <= Log.ERROR) {
            String callerInfo = callerInfo();
            String msg = callerInfo == null ? v.toString() : callerInfo + " - " + v;
            Log.e(tag, msg);
        }
    }

    public void error(Throwable e) {
        if (logLevel <= Log.ERROR) {
            // The empty message leaves the throwable's stack trace as the logged content.
            Log.e(tag, "", e);
        }
    }

    public int getLogLevel() {
        return logLevel;
    }

    public void i(Object v) {
        if (isDebugEnable()) {
            info(v);
        }
    }

    public void info(Object v) {
        if (logLevel <= Log.INFO) {
            String callerInfo = callerInfo();
            String msg = callerInfo == null ? v.toString() : callerInfo + " - " + v;
            Log.i(tag, msg);
        }
    }

    public boolean isDebugEnable() {
        return debugEnable;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    /**
     * No range check is done; any int is stored and compared as is.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void v(Object v) {
        if (isDebugEnable()) {
            verbose(v);
        }
    }

    public void verbose(Object v) {
        if (logLevel <= Log.VERBOSE) {
            String callerInfo = callerInfo();
            String msg = callerInfo == null ? v.toString() : callerInfo + " - " + v;
            Log.v(tag, msg);
        }
    }

    public void w(Object v) {
        if (isDebugEnable()) {
            warn(v);
        }
    }

    public void warn(Object v) {
        if (logLevel <= Log.WARN) {
            String callerInfo = callerInfo();
            String msg = callerInfo == null ? v.toString() : callerInfo + " - " + v;
            Log.w(tag, msg);
        }
    }
}
