/*
 * Holds a fixed list of file extensions and checks one against it.
 */
package com.tencent.mtt.external.reader;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * What the document reader supports per file type.
 */
public final class ReaderUtils {
    /** Types that get the bottom toolbar: office documents and PDF. */
    static final List<String> FOOTER_TYPES = Arrays.asList(
            "doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt");

    private ReaderUtils() {
    }

    public static boolean isFooterSupported(String fileExt) {
        // Case-insensitive and without the dot: "PDF" matches, while ".pdf" and null do not.
        return fileExt != null && FOOTER_TYPES.contains(fileExt.toLowerCase(Locale.ROOT));
    }
}
