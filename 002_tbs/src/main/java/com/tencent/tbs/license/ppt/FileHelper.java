/*
 * One static helper that deletes a file by path, returning false for a null path instead of
 * throwing.
 */
package com.tencent.tbs.license.ppt;

import java.io.File;

/** File helpers of the document reader. */
public final class FileHelper {
    private FileHelper() {
    }

    /** Deletes the file at path; false when there was none or it could not be deleted. */
    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
