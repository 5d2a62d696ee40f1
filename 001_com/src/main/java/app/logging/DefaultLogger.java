/*
 * Forwards each level of the Logger interface to the matching android.util.Log call with the same
 * tag and message. The class is package-private, so other code reaches it only through the Logger
 * type.
 */
package app.logging;

import android.util.Log;

/** The logger LogManager hands out: android.util.Log at the matching level. */
final class DefaultLogger implements Logger {
    @Override
    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void error(String tag, String msg, Throwable t) {
        // The throwable is passed on so that Log.e prints its stack trace after the message.
        Log.e(tag, msg, t);
    }

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
