/*
 * Each constant carries a fixed int that getCode returns and the host receives. The codes match
 * the ordinals 0 to 8, but the number given to the constructor is what the host sees, so it must
 * stay the same if constants are reordered.
 */
package com.tencent.tbs.license.ppt;

/**
 * The outcome of opening a document, as DocxReaderImpl reports it to the host (action 19 carries
 * the code, action 210 the code with a message). Codes that mean what PptReader's ResultCode means
 * carry its number: 0 opened, 1 failed, 2 error, 3 unsupported format, 4 a password is needed but
 * the host can't ask for one, 5 the host is to ask for the password.
 */
public enum OpenResultCode {
    OK(0),
    OPEN_FAILED(1),
    ERROR(2),
    UNSUPPORTED(3),
    PASSWORD_UNSUPPORTED(4),
    PASSWORD_REQUIRED(5),
    FILE_EMPTY(6),
    OPEN_ERROR(7),
    CANCELED(8);

    private final int code;

    OpenResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
