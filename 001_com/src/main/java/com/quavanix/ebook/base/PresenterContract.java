/*
 * Declares the presenter calls for scheduling delayed tasks and managing subscriptions.
 */
package com.quavanix.ebook.base;

public interface PresenterContract {
    void delayRun(long delay, Runnable task);

    void delayRun(String key, long delay, Runnable task);

    void disposeDelay(String key);

    void doSubscribe();

    void unSubscribe();
}
