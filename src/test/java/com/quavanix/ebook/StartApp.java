/*
 * Puts back the previous run's kept data once the base context is attached, so this happens before
 * App's onCreate runs.
 */
package com.quavanix.ebook;

import android.content.Context;

/**
 * The app's Application as the start command runs it: before {@link App} starts, the app's data
 * of the last run is put back, so a second launch finds what the first one kept.
 */
public class StartApp extends App {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This call comes after super because the data directory is read from the base context
        // that super has just attached.
        Start.restore(base.getDataDir());
    }
}
