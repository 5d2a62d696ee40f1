/*
 * Holds one shared executor, made at class load, that runs submitted tasks one at a time in
 * submission order on a single worker thread; getService exposes it. Each call of the public
 * constructor makes a separate executor.
 */
package com.drasarex.sdk.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 用于启动线程的线程池
 *
 * Thread pool used to start threads
 *
 */

public class ThreadPool {

    private static ThreadPool _instance = new ThreadPool();

    public static ThreadPool Instance() {
        return _instance;
    }

    private ExecutorService cachedTHreadPooll;

    public ThreadPool() {
        cachedTHreadPooll = Executors.newSingleThreadExecutor();
    }

    public void execute(Runnable task) {
        cachedTHreadPooll.execute(task);
    }

    public ExecutorService getService(){
        return cachedTHreadPooll;
    }
}
