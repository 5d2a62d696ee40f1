/*
 * Bundles everything opening a document reader needs into one immutable holder. It keeps the
 * Android context, the ComponentHost that serves actions and events, the FileInfo of the document,
 * and the FrameLayout the reader's views go into. The constructor stores these references as
 * given, with no null checks.
 */
package com.tencent.tbs.ug.component.business;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.tbs.ug.component.ComponentHost;

/**
 * What a FileReaderControl is opened with: the screen, the host, the file and the layout the
 * reader is shown in.
 */
public class FileReaderParams {
    private final Context context;
    private final ComponentHost host;
    private final FileInfo fileInfo;
    private final FrameLayout rootLayout;

    public FileReaderParams(Context context, ComponentHost host, FileInfo fileInfo, FrameLayout rootLayout) {
        this.context = context;
        this.host = host;
        this.fileInfo = fileInfo;
        this.rootLayout = rootLayout;
    }

    public Context getContext() {
        return context;
    }

    public ComponentHost getHost() {
        return host;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
