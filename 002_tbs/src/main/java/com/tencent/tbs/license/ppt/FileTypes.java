/*
 * Integer codes shared by FileTypeDetector and its callers; isSupported is a plain range test over
 * them.
 */
package com.tencent.tbs.license.ppt;

/**
 * The document types that FileTypeDetector gives. DocxReaderImpl opens 1 (an OLE2 file: a Word
 * 97-2003 document or an encrypted OOXML package) and 2 (an OOXML package) through DocumentParser,
 * hands 5 (plain text) straight to the engine, and refuses 0 and 6; 7 is a file of another kind.
 */
public final class FileTypes {
    public static final int UNKNOWN = 0;
    public static final int OLE2 = 1;
    public static final int OOXML = 2;
    public static final int TEXT = 5;
    public static final int RTF = 6;
    public static final int OTHER = 7;

    private FileTypes() {
    }

    /** The types that the reader knows as word-processing files, 0 to 6. */
    public static boolean isSupported(int type) {
        // A range test from 0 to 6, so UNKNOWN and RTF pass as well, while OTHER (7) and any
        // negative value fail.
        return type >= UNKNOWN && type <= RTF;
    }
}
