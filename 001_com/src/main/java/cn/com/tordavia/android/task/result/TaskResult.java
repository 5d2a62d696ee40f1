/*
 * Holds a task's success flag, payload and request bundle; the constructor sets all three once,
 * and each subclass fixes the flag.
 */
package cn.com.tordavia.android.task.result;

import android.os.Bundle;

public abstract class TaskResult<T> {
    private boolean success;

    private T result;

    private Bundle bundle;

    protected TaskResult(T result, boolean success, Bundle bundle) {
        this.result = result;
        this.success = success;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}
