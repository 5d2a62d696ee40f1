/*
 * Collects usage events in one process-wide instance. setFileInfo and setExtra set the context
 * that every later report line carries. report joins that context with the event into a
 * pipe-separated line, which is both logged and kept. All methods lock the instance, so lines from
 * different threads keep their order.
 */
package com.tencent.tbs.ug.component.business;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Usage reports of the document reader: each event is logged with the current file's type and
 * name, and kept in order.
 */
public class FileStatReporter {
    private static FileStatReporter instance;
    private String fileExt = "";
    private String fileName = "";
    private Object extra;
    private final List<String> reports = new ArrayList<>();

    public static synchronized FileStatReporter getInstance() {
        if (instance == null) {
            instance = new FileStatReporter();
        }
        return instance;
    }

    public synchronized void setFileInfo(String fileExt, String fileName) {
        this.fileExt = fileExt;
        this.fileName = fileName;
    }

    public synchronized void setExtra(Object extra) {
        this.extra = extra;
    }

    public synchronized void report(String event, String value) {
        // For example, event open, type pdf, name a.pdf, value 1 and no extra give
        // open|pdf|a.pdf|1.
        String line = event + "|" + fileExt + "|" + fileName + "|" + value + (extra != null ? "|" + extra : "");
        reports.add(line);
        Log.d("FileStatReporter", line);
    }

    public synchronized List<String> getReports() {
        // Returns a read-only copy, so later reports don't appear in it.
        return Collections.unmodifiableList(new ArrayList<>(reports));
    }
}
