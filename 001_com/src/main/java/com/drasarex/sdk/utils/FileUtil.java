/*
 * Static helpers for writing and reading whole text files as UTF-8, reporting failure by return
 * value instead of by exception.
 */
package com.drasarex.sdk.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the AR SDK.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Writes the text (UTF-8) to the file, making its folder first.
     *
     * @return false when it could not be written
     */
    public static boolean saveStringToSDCard(String path, String text) {
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent, so there is no folder to make.
        if (parent != null) {
            parent.mkdirs();
        }
        // The stream is closed on every path, and an existing file is overwritten from the start.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readFile(String path) {
        try {
            // Reads the whole file into memory at once; a missing file raises IOException and
            // gives null.
            return new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
