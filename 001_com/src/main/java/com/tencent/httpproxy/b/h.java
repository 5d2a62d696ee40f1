package com.tencent.httpproxy.b;

/**
 * A playback quality report of the P2P proxy (its figures are read from native code).
 */
public interface h {
}
