package com.drasarex.sdk.video.headers;

import java.util.Map;

/**
 * Injector for HTTP headers.
 *
 */
public interface HeaderInjector {

    /**
     * Add HTTP headers for particular url.
     *
     * @param url URL to add headers for
     * @return {@link Map} with HTTP headers (values and names)
     */
    Map<String, String> addHeaders(String url);

}
