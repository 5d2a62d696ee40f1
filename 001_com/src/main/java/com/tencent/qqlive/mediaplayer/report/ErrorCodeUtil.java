/*
 * Maps an exception to one of three negative codes by its type.
 */
package com.tencent.qqlive.mediaplayer.report;

import org.json.JSONException;

import java.io.IOException;

/**
 * Error codes reported for a failed CGI answer, by the kind of failure.
 */
public final class ErrorCodeUtil {
    /** The answer could not be read (network). */
    public static final int ERR_NETWORK = -10002;
    /** The answer was not the expected JSON. */
    public static final int ERR_PARSE = -10003;
    /** Anything else. */
    public static final int ERR_UNKNOWN = -10001;

    private ErrorCodeUtil() {
    }

    public static int getErrorCode(Exception e) {
        // Subclasses count too: a SocketTimeoutException is an IOException and gives -10002. A
        // null argument matches neither check and gives -10001.
        if (e instanceof JSONException) {
            return ERR_PARSE;
        }
        if (e instanceof IOException) {
            return ERR_NETWORK;
        }
        return ERR_UNKNOWN;
    }
}
