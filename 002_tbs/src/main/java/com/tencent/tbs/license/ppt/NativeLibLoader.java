/*
 * Holds the document, library and plug-in paths and the activity that the reader gives it. Each
 * setter only stores its value and load() does no work, so the calls can come in any order.
 */
package com.tencent.tbs.license.ppt;

import android.app.Activity;

/**
 * Stand-in for the presentation reader's native library loader. The reader's native engine (its
 * .so libraries, found under the plug-in's library path) is not in this tree; here the loader keeps
 * the paths and the activity the reader gives it, and load() has
 * nothing to load, as Java code reads the document instead.
 */
public class NativeLibLoader {
    private String docPath;
    private String libPath;
    private String pluginPath;
    private Activity activity;

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public void setLibPath(String libPath) {
        this.libPath = libPath;
    }

    public void setPluginPath(String pluginPath) {
        this.pluginPath = pluginPath;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void load() {
    }
}
