/*
 * A mutable holder that is handed to a save step, which sets the path; getPath returns null until
 * setPath has run.
 */
package com.quavanix.ebook.util.os;

/**
 * Receives the path of a file that a save step creates, so the caller can show where it went.
 */
public class OutputFilePath {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
