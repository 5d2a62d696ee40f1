package com.tencent.p2pproxy;

import com.tencent.httpproxy.b.d;

/**
 * Http request of Get VInfo
 *
 */
public class GetvinfoCGI {
    /**
     * Returns a result built by native code; the declared type is the interface d.
     */
    public final native d request(int protocol, String url, String data, boolean enableAuth); 
}
