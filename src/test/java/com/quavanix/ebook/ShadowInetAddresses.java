/*
 * Replaces Android's numeric-address check with a purely syntactic one: a dotted quad, or a string
 * with ':' that InetAddress parses as an IPv6 literal.
 */
package com.quavanix.ebook;

import android.net.InetAddresses;

import java.net.InetAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric, android.net.InetAddresses.isNumericAddress resolves any host name (its
 * getaddrinfo ignores AI_NUMERICHOST), so "localhost" counts as an IP address. The OSS SDK then
 * takes its IP path for the stand-in server's endpoint and sends a null Host header. As on a
 * device: only an IPv4 or IPv6 literal is numeric.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        if (address.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return true;
        }
        try {
            // A literal with ':' is parsed, never looked up.
            return address.contains(":") && InetAddress.getByName(address) != null;
        } catch (Exception e) {
            // A ':' string that is not a valid IPv6 literal makes getByName throw, and this
            // returns false. Strings without ':' never reach getByName, because the && stops
            // first.
            return false;
        }
    }
}
