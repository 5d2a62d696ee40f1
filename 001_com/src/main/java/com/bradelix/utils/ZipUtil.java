/*
 * Extracts a zip stream entry by entry into a folder. Each name is resolved to a canonical path,
 * and any entry that lands outside the target folder is refused.
 */
package com.bradelix.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks a downloaded recognition package. */
public final class ZipUtil {
    private ZipUtil() {
    }

    public static void unzip(File zip, String dir) throws IOException {
        File root = new File(dir).getCanonicalFile();
        root.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                File out = new File(root, e.getName()).getCanonicalFile();
                // A name like ../x resolves above root and stops extraction with an exception;
                // entries already written stay on disk.
                if (!out.toPath().startsWith(root.toPath())) {
                    throw new IOException("entry outside the folder: " + e.getName());
                }
                if (e.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    // The copy reads only the current entry, because ZipInputStream ends each
                    // entry at its boundary.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
