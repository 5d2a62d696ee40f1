/*
 * Counts completion signals and, once a fixed number has arrived, notifies every registered
 * listener on the Android main thread through RxAndroid's scheduler. Callers call countDown from
 * any code path. Listeners are added, removed or cleared on their own and are kept in a set, so
 * adding the same listener twice registers it once.
 */
package com.quavanix.ebook.ui.holder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 *
 * 回调累加器
 *
 */
public class CallbackBatcher {
    private final int threshold;
    private final Set listeners = new HashSet(3);
    private int pendingCount;

    public CallbackBatcher(int max) {
        this.threshold = max;
    }


    /**
     * 添加-计数
     */
    void countDown() {
        // With threshold 3, the first two calls only count; the third resets the counter to 0 and
        // schedules a single notification, so the next round starts from zero.
        pendingCount++;
        if (threshold == pendingCount) {
            pendingCount = 0;
            AndroidSchedulers.mainThread().scheduleDirect(() -> notifyListeners());
        }
    }

    /**
     * 通知listeners
     */
    void notifyListeners() {
        CompletionListener listener;
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); listener.onComplete()) {
            listener = (CompletionListener) iterator.next();
        }
    }

    /**
     * 清空全部Listener
     */
    public void clearListeners() {
        listeners.clear();
    }

    interface CompletionListener {
        void onComplete();
    }

    /**
     * 添加Listener
     */
    public void addListener(CompletionListener completionListener) {
        registerListener(completionListener);
    }

    /**
     * 注册Listener
     */
    public void registerListener(CompletionListener completionlistener) {
        listeners.add(completionlistener);
    }

    /**
     * 移除Listener
     */
    public void removeListener(CompletionListener completionListener) {
        listeners.remove(completionListener);
    }
}
