/*
 * A blocking GET with 10 s connect and 15 s read timeouts; the finally block disconnects on every
 * path.
 */
package com.bradelix.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A plain GET that returns the body as text. */
public final class HttpRequestSender {
    private HttpRequestSender() {
    }

    public static String request(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(15000);
        // For an error status, getInputStream throws, so failures reach the caller as IOException.
        try (InputStream in = c.getInputStream()) {
            return HttpUtil.read(in);
        } finally {
            c.disconnect();
        }
    }
}
