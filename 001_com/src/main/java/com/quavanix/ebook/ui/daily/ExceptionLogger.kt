/*
 * A coroutine exception handler, registered under CoroutineExceptionHandler's key, that logs the
 * failure's message with a fixed DailyDetailPosterView prefix and does nothing further.
 */
package com.quavanix.ebook.ui.daily

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import log.Logger

class ExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.error("DailyDetailPosterView , exception:${exception.message}")
    }
}
