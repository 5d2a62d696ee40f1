/*
 * Holds a view weakly and runs delayed RxJava tasks for it. delayRun adds timers to one
 * CompositeDisposable, and the keyed variant also tracks them in a map so that a new call with the
 * same key replaces the pending task. unSubscribe cancels everything but leaves the presenter
 * usable, and viewCall forwards to the view only while it is alive and reports itself added.
 */
package com.quavanix.ebook.base;

import androidx.annotation.StringRes;

import app.cache.RxHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import callback.ViewCallable;

import app.AppContext;

public abstract class BasePresenter<V extends ViewAttachable> implements PresenterContract {
    protected CompositeDisposable mCompositeDisposable;
    protected HashMap<String, Disposable> mDisposableMap;
    protected WeakReference<V> mViewReference;

    public BasePresenter(V baseView) {
        this.mViewReference = new WeakReference<>(baseView);
        this.mDisposableMap = new HashMap<>();
        this.mCompositeDisposable = new CompositeDisposable();
    }

    protected String getString(int msgId) {
        return AppContext.getInstance().getString(msgId);
    }

    /**
     * Skips silently when the view was garbage-collected or viewAdded is false, for example when a
     * fragment is already detached.
     */
    public void viewCall(ViewCallable<V> viewCallable) {
        V baseView = this.mViewReference.get();
        if (baseView != null && baseView.viewAdded()) {
            viewCallable.call(baseView);
        }
    }

    @Override // com.quavanix.ebook.base.PresenterContract
    public void doSubscribe() {
    }

    @Override // com.quavanix.ebook.base.PresenterContract
    public void delayRun(long delay, Runnable task) {
        mCompositeDisposable.add(RxHelper.delayMillis(delay, task));
    }

    @Override // com.quavanix.ebook.base.PresenterContract
    public void disposeDelay(String key) {
        Disposable disposable = mDisposableMap.remove(key);
        if (disposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    @Override // com.quavanix.ebook.base.PresenterContract
    public void unSubscribe() {
        // clear, unlike dispose, leaves the container open, so delayRun works again after
        // unSubscribe.
        mCompositeDisposable.clear();
        for (Disposable disposable : mDisposableMap.values()) {
            if (!(disposable == null || disposable.isDisposed())) {
                disposable.dispose();
            }
        }
        mDisposableMap.clear();
    }

    public final String getString(@StringRes int i, Object... objArr) {
        return AppContext.getInstance().getString(i, objArr);
    }

    public CompositeDisposable getCompositeDisposable() {
        return this.mCompositeDisposable;
    }

    @Override // com.quavanix.ebook.base.PresenterContract
    public void delayRun(String key, long delay, Runnable task) {
        // Cancels the pending task with the same key first: delayRun("a", 500, t1) followed 200 ms
        // later by delayRun("a", 500, t2) removes and disposes t1, so only t2 runs, at 700 ms.
        disposeDelay(key);
        Disposable delay1 = RxHelper.delayMillis(delay, task);
        mDisposableMap.put(key, delay1);
        mCompositeDisposable.add(delay1);
    }
}
