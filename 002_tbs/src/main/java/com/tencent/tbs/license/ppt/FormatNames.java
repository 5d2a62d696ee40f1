/*
 * Maps PptReader's int file type to the string the host receives. Only 1 and 3 have names; every
 * other value, e.g. 2, gives "unknown".
 */
package com.tencent.tbs.license.ppt;

/**
 * The names of PptReader's file types as the host reads them ("realtype" of action 19): 1 is a
 * presentation, 3 one that is password-protected.
 */
public final class FormatNames {
    private FormatNames() {
    }

    public static String forType(int fileType) {
        switch (fileType) {
            case 1:
                return "pptx";
            case 3:
                return "pptx_encrypted";
            default:
                return "unknown";
        }
    }
}
