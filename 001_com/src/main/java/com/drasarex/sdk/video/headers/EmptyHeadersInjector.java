package com.drasarex.sdk.video.headers;

import java.util.HashMap;
import java.util.Map;

/**
 * Empty implementation of header injector. Simple emulation of absence header injector.
 *
 */
public class EmptyHeadersInjector implements HeaderInjector {

    @Override
    public Map<String, String> addHeaders(String url) {
        // A new map on every call, so callers may add to it freely.
        return new HashMap<>();
    }

}
