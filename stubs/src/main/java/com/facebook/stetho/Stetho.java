// Stands in for Facebook Stetho (com.facebook.stetho:stetho), which the Maven registry here does not serve.
// Stetho is a debug bridge to Chrome DevTools; there is no DevTools here, so nothing is started.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
