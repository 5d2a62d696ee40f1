/*
 * Exposes a download record's current state and its video's length as plain ints.
 */
package com.tencent.httpproxy.a;

/**
 * A download record of the P2P proxy: its download state and the video's length.
 */
public interface d {
    int getCurrState();

    int getDuration();
}
