/*
 * Its single constant KPM has ordinal 0, the value native code gets.
 */
package com.drasarex.sdk.core;

/**
 * Recognition algorithms of the native SDK; the ordinal is what native code receives.
 */
public enum RecogAlgorithm {
    KPM
}
