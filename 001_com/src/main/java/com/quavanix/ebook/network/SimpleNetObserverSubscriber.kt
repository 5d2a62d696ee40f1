/*
 * Extend it and override only the callbacks you need. @JvmOverloads gives Java callers both a
 * no-argument constructor and one taking the context.
 */
package com.quavanix.ebook.network

import android.content.Context

import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.subscriber.SimpleObserverSubscriber

/**
 * The screens' observer of a service call: doNext gets the answer, doError the failure as an
 * ApiException; both do nothing unless overridden. context, when given, is the screen the call
 * belongs to.
 */
open class SimpleNetObserverSubscriber<T> @JvmOverloads constructor(
    protected val context: Context? = null
) : SimpleObserverSubscriber<T>() {
    override fun doNext(element: T) {}

    override fun doError(e: ApiException) {}
}
