/*
 * Builds task results that carry the current thread's request bundle, which BusinessTask stores
 * through putBundle before calling runTask. Results built on another thread get that thread's
 * bundle, or null. isThisTask compares a bundle's stored class name with a class, ignoring case.
 */
package cn.com.tordavia.android.task.result;

import android.os.Bundle;

import cn.com.tordavia.android.AppException;

public final class TaskHelper {
	private final static ThreadLocal<Bundle> threadLocal = new ThreadLocal<Bundle>();
	
	public final static String taskClassKey = "__taskClass__";

    public final static SuccessfulTaskResult success(Object response) {
        return new SuccessfulTaskResult(response, threadLocal.get());
    }

    public final static FailedTaskResult failed(AppException exception) {
        return new FailedTaskResult(exception, threadLocal.get());
    }

    public final static FailedTaskResult failed() {
        return failed(null);
    }

    public final static boolean isThisTask(Bundle bundle, Class taskClass) {
        if (bundle != null && taskClass != null) {
            return taskClass.getCanonicalName().equalsIgnoreCase(bundle.getString(taskClassKey));
        }

        return false;
    }

    public final static void putBundle(Bundle bundle) {
    	threadLocal.set(bundle);
    }
}
