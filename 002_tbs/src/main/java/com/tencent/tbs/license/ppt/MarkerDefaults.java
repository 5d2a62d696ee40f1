/*
 * Holds one constant, the fallback marker index 0.
 */
package com.tencent.tbs.license.ppt;

/** The selection markers' default index, used when the host gives none. */
public final class MarkerDefaults {
    public static final int INDEX = 0;

    private MarkerDefaults() {
    }
}
