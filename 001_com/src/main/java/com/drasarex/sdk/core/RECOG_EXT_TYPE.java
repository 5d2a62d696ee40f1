/*
 * Declaration order fixes the ordinals, so NONE is 0 and EXTENDED is 1.
 */
package com.drasarex.sdk.core;

/**
 * Extra recognition mode of the native recogniser (ordinal passed to native code): none, or
 * recognition that also reports extended targets.
 */
public enum RECOG_EXT_TYPE {
    NONE,
    EXTENDED
}
