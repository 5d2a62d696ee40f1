/*
 * Codes for the result of opening a presentation, each with an int that toBundle() stores under
 * "errcode".
 */
package com.tencent.tbs.license.ppt;

import android.os.Bundle;

/**
 * The outcome of opening a presentation, as PptReader reports it to the host: action 19 carries
 * its bundle and code, action 210 its code with a message.
 */
public enum ResultCode {
    OK(0),
    FAILED(1),
    ERROR(2),
    UNSUPPORTED_FORMAT(3),
    PASSWORD_REQUIRED(4),
    PASSWORD_PROMPT(5);

    private final int errorCode;

    ResultCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Every value other than OK counts as an error, including the two password cases.
     */
    public boolean isError() {
        return this != OK;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("errcode", errorCode);
        return bundle;
    }
}
