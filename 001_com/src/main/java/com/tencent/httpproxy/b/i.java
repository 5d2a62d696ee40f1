/*
 * Reports one timing per step; getTS takes the index of a segment.
 */
package com.tencent.httpproxy.b;

/**
 * How long each step of starting playback took, in milliseconds.
 */
public interface i {
    int syncTime();

    int getvinfo();

    int getkey();

    int getM3U8();

    int getTS(int index);
}
