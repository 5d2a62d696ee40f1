/*
 * Runs one unit of app work through the execute, doInBackground and onPostExecute cycle of
 * BaseTask, then reports the outcome. doInBackground prepares the bundle, publishes it to
 * TaskHelper's thread-local slot and calls the subclass's runTask, turning any exception into a
 * FailedTaskResult. onPostExecute calls the subclass hook and then the listener. It sends a
 * failure's exception, and any exception from the callbacks, to the exception handler, and always
 * ends with listener.onComplete.
 */
package cn.com.tordavia.android.task;

import android.content.Context;
import android.os.Bundle;

import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.net.BaseTask;
import cn.com.tordavia.android.task.listener.NullTaskProcessListener;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.FailedTaskResult;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;

/**
 * 业务操作任务
 * 
 * @param <Params>
 * @param <Progress>
 */
@SuppressWarnings({"rawtypes","unchecked"})
public abstract class BusinessTask<Params, Progress> extends BaseTask<Bundle, Progress, TaskResult> {
    protected static final String TAG = BusinessTask.class.getSimpleName();
    
    protected Context context;

    // Never null after construction, because the constructor replaces a null argument with a no-op
    // listener.
    protected TaskProcessListener listener;

    protected TaskExceptionHander exceptionHandler;

    protected BusinessTask(BaseActivity context, TaskProcessListener listener) {
        this(context, listener, new DefaultTaskExceptionHandler(context));
    }

    protected BusinessTask(BaseActivity context, TaskProcessListener listener, TaskExceptionHander exceptionHandler) {
        this.context = context;

        if (listener == null) {
            this.listener = new NullTaskProcessListener();
        } else {
            this.listener = listener;
        }

        this.exceptionHandler = exceptionHandler;
    }

    protected BusinessTask(BaseActivity context) {
        this(context, null);
    }

    // Build the return value with TaskHelper.success or failed so it carries the bundle; anything
    // thrown here becomes a failed result.
    protected abstract TaskResult runTask(Bundle param) throws AppException;

    protected void onTaskSucceeded(TaskResult t) {
    }

    protected void onTaskFailed(TaskResult t) {
    }

    public final void exe(Bundle bundle) {
        super.execute(bundle);
    }

    public void publishTaskProgress(Progress... values) {
        super.publishProgress(values);
    }

    @Override
    protected final TaskResult doInBackground(Bundle... bundle) {
    	Bundle b = null;
    	
    	// Only exactly one argument is used; none or several, e.g. execute(a, b), fall back to a
    	// fresh empty Bundle.
    	if (bundle != null && bundle.length == 1) {
    		b = bundle[0];
    	}
    	
    	if (b == null) {
    		b = new Bundle();
    	}
    	
    	// Lets listeners use TaskHelper.isThisTask to tell which task class produced a result.
    	b.putString(TaskHelper.taskClassKey, getClass().getCanonicalName());
    	
    	// Must come before runTask on this thread, since TaskHelper reads the bundle from a
    	// ThreadLocal.
    	TaskHelper.putBundle(b);
    	
        try {
            return runTask(b);
        } catch (AppException e) {
            return TaskHelper.failed(e);
        } catch (Exception e) {
        	return TaskHelper.failed(AppException.run(e));
        }
    }

    @Override
    protected final void onPostExecute(TaskResult result) {
        super.onPostExecute(result);

        try {
            // A null result skips both hooks and goes straight to onComplete.
            if (result != null) {
                if (result.isSuccess()) {

                    onTaskSucceeded(result);

                    listener.onSuccess(result.getResult(), result.getBundle());
                } else {

                    onTaskFailed(result);

                    listener.onFailed(result.getBundle());

                    if (result instanceof FailedTaskResult) {
                        FailedTaskResult ftr = (FailedTaskResult) result;

                        if (ftr.getException() != null) {
                            // Thrown only so the catch below hands it to exceptionHandler, after
                            // the hook and the listener have already run.
                            throw ftr.getException();
                        }
                    }
                }
            }
        } catch (Exception e) {
            exceptionHandler.handle(e);
        } finally {
            // Guarded separately so an exception from onComplete also reaches the handler.
            try {
                listener.onComplete();
            } catch (Exception e) {
                exceptionHandler.handle(e);
            }
        }
    }

    public void logH(String log) {
        android.util.Log.i("HHHH", log);
    }

    /**
     * 执行任务
     */
    public final void exe() {
        exe(null);
    }
}
