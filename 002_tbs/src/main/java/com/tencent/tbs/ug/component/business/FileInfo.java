/*
 * Describes the opened document from its path alone; the display name falls back to the last
 * segment of the path when none is given.
 */
package com.tencent.tbs.ug.component.business;

import java.io.File;
import java.util.Locale;

/**
 * The document being read: its path, the name shown and its type (extension, lower case).
 */
public class FileInfo {
    private final String filePath;
    private final String displayName;

    public FileInfo(String filePath, String displayName) {
        this.filePath = filePath;
        this.displayName = displayName != null ? displayName : new File(filePath).getName();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFileExt() {
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        // The extension comes after the last dot of the name only: "Report.TAR.GZ" gives "gz", and
        // a name without a dot gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
