/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.drasarex.sdk.core;

public class Constant {
}
