/*
 * Creates the resource folders once per process. init is synchronized and guarded by done, so
 * later and concurrent calls do nothing, even when mkdirs failed.
 */
package com.bradelix.utils;

/** Sets up the AR screen's folders once before the camera and renderer start. */
public final class Initializer {
    private static final Initializer INSTANCE = new Initializer();
    private boolean done;

    private Initializer() {
    }

    public static Initializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (!done) {
            AppResourcePaths.makeDirs();
            done = true;
        }
    }
}
