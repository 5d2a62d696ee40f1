/*
 * Maps POI's FileMagic result for a file's first bytes to a FileTypes code. The extension is
 * consulted only when the bytes match no known format.
 */
package com.tencent.tbs.license.ppt;

import org.apache.poi.poifs.filesystem.FileMagic;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Tells a document's type (FileTypes) from the first bytes of the file, and its extension. */
public final class FileTypeDetector {
    private FileTypeDetector() {
    }

    /**
     * Only UNKNOWN bytes with the extension txt, in any case (e.g. notes.TXT), become TEXT; any
     * other recognized magic, such as PDF, gives OTHER.
     */
    public static int detect(String path, String ext) throws IOException {
        FileMagic magic;
        // BufferedInputStream gives the mark/reset support that FileMagic.valueOf needs to peek at
        // the header; the try closes the file before the switch.
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            magic = FileMagic.valueOf(in);
        }
        switch (magic) {
            case OLE2:
                return FileTypes.OLE2;
            case OOXML:
                return FileTypes.OOXML;
            case RTF:
                return FileTypes.RTF;
            case UNKNOWN:
                return "txt".equalsIgnoreCase(ext) ? FileTypes.TEXT : FileTypes.UNKNOWN;
            default:
                return FileTypes.OTHER;
        }
    }
}
