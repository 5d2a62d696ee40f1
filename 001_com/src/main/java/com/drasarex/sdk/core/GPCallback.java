/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package com.drasarex.sdk.core;

public class GPCallback {
}
