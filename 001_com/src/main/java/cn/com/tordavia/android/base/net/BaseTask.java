/*
 * Adds a tag for each instance and a main-thread progress hook to AsyncTask.
 */
package cn.com.tordavia.android.base.net;

import android.os.AsyncTask;

import java.util.UUID;

/**
 * A background job of the older screens, with a tag by which a screen keeps track of it.
 */
public abstract class BaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    /**
     * The random UUID makes tags differ even between two tasks of the same class.
     */
    private final String tag = getClass().getSimpleName() + "-" + UUID.randomUUID();

    public String getTag() {
        return tag;
    }

    @Override
    protected void onProgressUpdate(Progress... values) {
        // The cast hands the array over as the varargs array itself.
        reportProgress((Object[]) values);
    }

    /** On the main thread: the progress that the job published. */
    protected void reportProgress(Object... progresses) {
    }

    /** True from the start until the result is delivered or the job is cancelled. */
    public boolean isRunning() {
        // A task that has not been executed yet is PENDING, so it also counts as running.
        return getStatus() != Status.FINISHED && !isCancelled();
    }
}
