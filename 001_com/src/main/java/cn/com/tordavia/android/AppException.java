/*
 * Carries every failure of the older network and crypto code as one unchecked exception, so it
 * passes up through any call depth without throws clauses. The factory methods pick the kind and
 * fill in the message the user sees; for server failures that message is the server's own text or
 * the text from BaseApiEntity's table. The processed flag is state shared by whoever catches the
 * exception: once makeToast has shown it, later handlers see it as dealt with.
 */
package cn.com.tordavia.android;

import android.content.Context;
import android.widget.Toast;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

/**
 * The older code's one failure type: a kind (network, http, io, json, encrypt, server, run) and a
 * code, unchecked so that the API classes can throw it from any depth. BusinessTask turns it into
 * a failed result and DefaultTaskExceptionHandler shows it.
 */
public class AppException extends RuntimeException {
    public static final byte TYPE_NETWORK = 1;
    public static final byte TYPE_HTTP_CODE = 2;
    public static final byte TYPE_IO = 3;
    public static final byte TYPE_JSON = 4;
    public static final byte TYPE_ENCRYPT = 5;
    public static final byte TYPE_SERVER = 6;
    public static final byte TYPE_RUN = 7;

    /**
     * One of the TYPE_ constants. code is 0 for every kind except http, where it holds the HTTP
     * status, and server, where it holds the reply's failure code.
     */
    private final byte type;
    private final int code;
    /**
     * Set by makeToast, or by a handler that has already reported the failure, so that makeToast
     * shows the message at most once.
     */
    private boolean processed;

    public AppException(byte type, int code, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
        this.code = code;
    }

    public static AppException network(Exception e) {
        return new AppException(TYPE_NETWORK, 0, "网络连接失败，请检查网络设置", e);
    }

    public static AppException http(int code) {
        return new AppException(TYPE_HTTP_CODE, code, "网络异常，错误码：" + code, null);
    }

    public static AppException io(Exception e) {
        return new AppException(TYPE_IO, 0, "文件读写异常", e);
    }

    public static AppException json(Exception e) {
        return new AppException(TYPE_JSON, 0, "数据解析异常", e);
    }

    public static AppException encrypt(Exception e) {
        return new AppException(TYPE_ENCRYPT, 0, "数据加密异常", e);
    }

    /** A reply whose code tells of a failure; the text is the server's, else the known one. */
    public static AppException server(int code, String message) {
        // Example: server(1101, "") finds the table's text for 1101, while server(500, null) finds
        // none and falls back to the generic text ending in 500.
        String text = message;
        if (text == null || text.isEmpty()) {
            text = BaseApiEntity.ERROR_DESCS.get(code);
        }
        return new AppException(TYPE_SERVER, code, text == null ? "服务器返回错误：" + code : text, null);
    }

    public static AppException run(Exception e) {
        // An AppException passes through unchanged and keeps its kind and code instead of being
        // wrapped as TYPE_RUN.
        if (e instanceof AppException) {
            return (AppException) e;
        }
        return new AppException(TYPE_RUN, 0, "应用程序运行时异常", e);
    }

    public byte getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    /** Shows the message once; later calls do nothing. */
    public void makeToast(Context context) {
        // A null context returns without setting the flag, so a later call that has a context
        // still shows the message.
        if (processed || context == null) {
            return;
        }
        processed = true;
        Toast.makeText(context, getMessage(), Toast.LENGTH_SHORT).show();
    }
}
