/*
 * Holds at most one deferred Runnable; postTask replaces it and lifts suspension, while runPending
 * consumes it once.
 */
package app.delay;

import app.cache.RxHelper;

import user.UserManager;

/**
 * 保存一个待执行的任务，满足条件时延迟执行
 */
public class PendingTask {
    private static final PendingTask instance = new PendingTask();
    private Runnable task = null;
    public static boolean suspended = false;

    public static void reset() {
        instance.task = null;
        suspended = false;
    }

    public static void runPending() {
        if (!suspended && instance.task != null) {
            // The task is cleared even when no user is logged in, so it is dropped rather than
            // kept.
            if (UserManager.isLoggedIn()) {
                //延迟500毫秒再调用
                RxHelper.delayMillis(500L, instance.task);
            }
            //处理完任务后重置为null
            reset();
        }
    }

    public static void postTask(Runnable task) {
        instance.task = task;
        suspended = false;
    }
}
