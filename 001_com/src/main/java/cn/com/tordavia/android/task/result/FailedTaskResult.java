/*
 * Failed outcome whose payload is always null. Its exception may be null, as with the public
 * constructor or TaskHelper.failed(); BusinessTask then reports nothing to its exception handler.
 */
package cn.com.tordavia.android.task.result;

import android.os.Bundle;

import cn.com.tordavia.android.AppException;

public class FailedTaskResult<T> extends TaskResult<T> {

    private AppException exception;

    FailedTaskResult(AppException exception, Bundle bundle) {
        super(null, false, bundle);

        this.exception = exception;
    }

    public FailedTaskResult(Bundle bundle) {
        this(null, bundle);
    }

    public AppException getException() {
        return exception;
    }

    public void setException(AppException exception) {
        this.exception = exception;
    }
}
