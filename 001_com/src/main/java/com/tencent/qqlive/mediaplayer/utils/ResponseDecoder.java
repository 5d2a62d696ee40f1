/*
 * Cuts the text between the outermost braces out of a response; text without braces comes back
 * unchanged.
 */
package com.tencent.qqlive.mediaplayer.utils;

/**
 * The video CGIs answer JSON wrapped as a script (JSONP), for example
 * "QZOutputJson={...};"; this returns the JSON object text inside.
 */
public final class ResponseDecoder {
    private ResponseDecoder() {
    }

    public static String decode(String response) {
        if (response == null) {
            return null;
        }
        int start = response.indexOf('{');
        // The last closing brace keeps nested objects whole: "cb({"a":{"b":1}});" gives
        // {"a":{"b":1}}.
        int end = response.lastIndexOf('}');
        // When there is no opening brace, or no closing brace after it, the response comes back
        // unchanged.
        if (start < 0 || end < start) {
            return response;
        }
        return response.substring(start, end + 1);
    }
}
