/*
 * Logs at debug level under one tag; String.valueOf turns a null message into "null".
 */
package com.bradelix.utils;

import android.util.Log;

/**
 * The AR engine's log: one line to android.util.Log under the tag "HSAR".
 */
public final class SystemOut {
	private SystemOut() {
	}

	public static void println(Object msg) {
		Log.d("HSAR", String.valueOf(msg));
	}
}
