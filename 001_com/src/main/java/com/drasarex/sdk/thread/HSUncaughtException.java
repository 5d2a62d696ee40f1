/*
 * Installs itself as the process-wide default handler for uncaught exceptions; on a crash it
 * writes the stack trace to a text file named by the current date and time in the crash folder,
 * then kills the process. register() must be called for it to take effect. The save and kill run
 * on a new thread.
 */
package com.drasarex.sdk.thread;

import android.os.Looper;

import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.utils.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The HSUncaughtException class implements Global exception handling.
 */
public class HSUncaughtException implements Thread.UncaughtExceptionHandler {

    //instance
    private static HSUncaughtException sInstance = new HSUncaughtException();

    public static HSUncaughtException getInstance() {
        return sInstance;
    }

    private void saveCrashInfo(Throwable ex) {

        StringBuilder sb = new StringBuilder();
        sb.append("info: ");
        StackTraceElement[] traceElements = ex.getStackTrace();
        for (StackTraceElement item : traceElements) {

            sb.append(item.toString() + "\n");
        }

        // The frames were read above, before fillInStackTrace replaces the trace; toString adds
        // the exception class and message.
        sb.append("name: " + "\n" + ex.fillInStackTrace().toString() + "\n");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ");
        Date curDate = new Date(System.currentTimeMillis());
        String crashTime = outputFormat.format(curDate) + ".txt";

        FileUtil.saveStringToSDCard(FilePath.Instance().getCrashInfoPath() + crashTime, sb.toString());
    }

    public void register() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {

        // The crashing thread's handler returns at once, and the new thread saves the report
        // before killing the process.
        new Thread() {
            public void run() {
                Looper.prepare();

                saveCrashInfo(ex);

                android.os.Process.killProcess(android.os.Process.myPid());

                Looper.loop();
            }
        }.start();
    }
}
