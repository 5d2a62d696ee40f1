/*
 * Feeds ReaderTasks to a ThreadPoolExecutor with exactly one thread and an unbounded queue, so
 * tasks never overlap and start in the order they were added.
 */
package com.tencent.tbs.license.ppt;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs ReaderTasks one after another, in the order added, on one background thread. */
public class TaskQueue {
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> new Thread(r, "ReaderTaskQueue"));

    public TaskQueue() {
        // The single thread ends after 10 seconds idle, and a new one starts with the next task.
        executor.allowCoreThreadTimeOut(true);
    }

    public void add(ReaderTask task) {
        executor.execute(task::run);
    }

    /** Drops the tasks that have not started. */
    public void clear() {
        // A task that is already running is not stopped.
        executor.getQueue().clear();
    }
}
