/*
 * Collects RxJava subscriptions and ties them to an Android lifecycle. It registers itself when
 * built, and on destroy it disposes every collected subscription and unregisters. With a null
 * lifecycle, onDestroy runs only when called directly.
 */
package com.quavanix.ebook.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable

open class BaseController(
    private val lifecycle: Lifecycle?,
) : LifecycleObserver {
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    init {
        lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        disposables.clear()
        lifecycle?.removeObserver(this)
    }
}
