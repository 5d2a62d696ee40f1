/*
 * Converts an IResult into the value that an Rx map step emits. First, apply logs. It then throws
 * ApiException for any result that ApiFactory's isOK check rejects. Finally, it asks acceptNull
 * whether the subclass's mapping should handle the body. Subclasses supply acceptNull and mapping,
 * and an exception thrown from apply reaches the downstream observer as onError.
 */
package cn.bratetia.http.mapping

import androidx.annotation.CallSuper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.model.IResult
import cn.bratetia.http.exception.ApiFactory
import io.reactivex.functions.Function
import log.Logger

abstract class ResponseMapping<T, R> : Function<IResult<T?>, R?> {
    @CallSuper
    fun doApply(iResult: IResult<T?>) {
        Logger.log("apply, keep responseBody IResult<T> data")
    }

    @Throws(Exception::class)
    override fun apply(iResult: IResult<T?>): R? {
        doApply(iResult)
        // The thrown ApiException reuses the result's apiCode and displayMessage, and its cause
        // carries the same message.
        if (!ApiFactory.get().isOK(iResult)) {
            throw ApiException(
                apiCode = iResult.apiCode,
                displayMessage = iResult.displayMessage,
                throwable = RuntimeException(iResult.displayMessage),
                true
            )
        }
        when {
            // BooleanMapping, JSONMapping, ListMapping, SetMapping, LongMapping, StringMapping and
            // DefaultMapping all return true here, so for them apply always returns mapping(body).
            acceptNull(iResult.body) -> {
                return mapping(iResult.body)
            }
            acceptNull(iResult.body) -> {
                throw ApiException(
                    apiCode = iResult.apiCode,
                    displayMessage = iResult.displayMessage,
                    throwable = RuntimeException(iResult.displayMessage),
                    true
                )
            }
            else -> {
                return iResult.body as R?
            }
        }
    }

    abstract fun acceptNull(data: T?): Boolean

    @Throws(Exception::class)
    abstract fun mapping(data: T?): R?
}
