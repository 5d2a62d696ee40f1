/*
 * Runs a subclass's execute() and turns any Throwable it throws into result 1 after printing the
 * stack trace. The result goes to the callback only when needsResult is set and a callback is
 * attached; TaskQueue calls run() on its worker thread.
 */
package com.tencent.tbs.license.ppt;

/**
 * A piece of work that TaskQueue runs on its own thread. When needsResult is set, the callback is
 * told the result afterwards on that thread: 0 when execute returned, 1 when it threw.
 */
public abstract class ReaderTask {

    public interface ReaderTaskCallback {
        int onTaskFinished(int result, ReaderTask task);
    }

    protected boolean needsResult = false;
    ReaderTaskCallback callback;

    protected abstract void execute();

    void run() {
        int result = 0;
        try {
            execute();
        } catch (Throwable e) {
            e.printStackTrace();
            result = 1;
        }
        if (needsResult && callback != null) {
            // The int that the callback returns is not used here.
            callback.onTaskFinished(result, this);
        }
    }
}
