/*
 * Holds two strings, expire and keepalive, with plain accessors; neither value is parsed or
 * checked, and both start as null.
 */
package com.bradelix.data;

public class Auth {
    private String expire;
    private String keepalive;
    public String getExpire() {
        return expire;
    }

    public String getKeepalive() {
        return keepalive;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setKeepalive(String keepalive) {
        this.keepalive = keepalive;
    }
}
