/*
 * Holds the fields common to every reply, which Gson fills in. isOk decides success from both
 * result and code, and checkServerResult turns a failure into an exception for the API layer.
 */
package cn.com.tordavia.android.base.entity;

import android.util.SparseArray;

import cn.com.tordavia.android.AppException;

/**
 * Every API reply: result 0 means done, any other number failed; code names the failure (1001,
 * 1101 and 1102: the login has run out) and message describes it.
 */
public class BaseApiEntity extends BaseEntity {
    /** The text shown for a failure code that the server sends without one. */
    public static final SparseArray<String> ERROR_DESCS = new SparseArray<>();

    static {
        ERROR_DESCS.put(1001, "登录已失效，请重新登录");
        ERROR_DESCS.put(1101, "您的账号已在其他设备登录，请重新登录");
        ERROR_DESCS.put(1102, "登录超时，请重新登录");
    }

    private Integer code;
    private String message;
    private int result;

    public BaseApiEntity() {
    }

    public BaseApiEntity(Integer code, String message) {
        this.code = code;
        this.message = message;
        // result copies code, with null read as 0, so a reply built here is ok exactly when its
        // code is null or 0.
        this.result = code == null ? 0 : code;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public boolean isOk() {
        // Both fields must agree: result 0 with code 1102 is a failure, and so is result 1 with
        // code null.
        return result == 0 && (code == null || code == 0);
    }

    /** Throws the failure that the reply tells of, as AppException.server. */
    public void checkServerResult() {
        if (!isOk()) {
            // The code is used when it is set and non-zero, otherwise result is used: result 1
            // with code null throws server(1, message).
            throw AppException.server(code != null && code != 0 ? code : result, message);
        }
    }
}
