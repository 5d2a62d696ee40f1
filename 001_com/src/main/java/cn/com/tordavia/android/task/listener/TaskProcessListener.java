/*
 * Callbacks BusinessTask invokes after a run; onComplete follows either outcome.
 */
package cn.com.tordavia.android.task.listener;

import android.os.Bundle;

public interface TaskProcessListener<T> {
    void onSuccess(T result, Bundle bundle);

    void onFailed(Bundle bundle);

    void onComplete();
}
