/*
 * Successful outcome carrying the response and the request bundle.
 */
package cn.com.tordavia.android.task.result;

import android.os.Bundle;

public class SuccessfulTaskResult<T> extends TaskResult<T> {
    public SuccessfulTaskResult(T response, Bundle bundle) {
        super(response, true, bundle);
    }
}
