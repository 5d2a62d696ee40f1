/*
 * Works as an RxJava Function that checks a server result and turns its body into T. apply first
 * calls source, then asks ApiFactory.isOK. A result that is not OK becomes an ApiException built
 * from its apiCode and displayMessage with service = true, and that exception is thrown into the
 * stream. For an OK result, acceptNull decides whether the body goes to the subclass's mapping,
 * which can supply a default for null, or is cast straight to T.
 */
package cn.bratetia.http.func

import androidx.annotation.CallSuper

import log.Logger
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.exception.ApiFactory
import cn.bratetia.http.model.AbsApiResult

import io.reactivex.functions.Function

/**
 * 该映射是将[AbsApiResult.getBody]映射成泛型`T`
 * 并且会进行服务器返回结果检查，如果不是OK
 * 都会被认为是error/异常(服务器端的)
 * 并且抛出[ApiException]，并且`service`都会设置为`true`(服务端的异常)
 */
abstract class ResponseMapping<R, T> : Function<AbsApiResult<R>, T> {
    /**
     * 用于保留传递过来的[AbsApiResult]数据，并使用Logger打印信息
     *
     * @param apiResult [AbsApiResult]
     */
    @CallSuper
    fun source(apiResult: AbsApiResult<R>) {
        Logger.e("source apply, keep api response ApiResult data")
    }

    /**
     * 用于实现如何处理[AbsApiResult]中的body
     *
     * @param data R
     * @return T
     */
    @Throws(Exception::class)
    abstract fun mapping(data: R?): T

    /**
     * 服务器传递过来的数据`R`是否接受为`null`，
     * 返回`true`时body会交给[mapping]处理，
     * 需要返回一个映射到`T`的默认实现，具体见：
     *
     * @see [DefaultMapping]
     * @param data R
     * @return boolean
     */
    abstract fun acceptNull(data: R?): Boolean

    /**
     * 处理[AbsApiResult]类型转化为`T`类型或者其他类型
     *
     * @param apiResult ApiResult<R>
     * @return T
     * @throws ApiException 异常
     */
    @Throws(Exception::class)
    override fun apply(apiResult: AbsApiResult<R>): T {
        // The base source only logs; because of @CallSuper, any override must still call it.
        source(apiResult)
        if (!ApiFactory.get().isOK(apiResult)) {
            val error = ApiException(
                code = apiResult.apiCode,
                message = apiResult.displayMessage,
                throwable = RuntimeException(apiResult.displayMessage)
            )
            // Marks the failure as server-side, unlike the transport errors from handleException,
            // which carry false.
            error.service = true
            throw error
        } else {
            // Every mapping in this package returns true here, so mapping always receives the
            // body, even when it is null.
            return if (acceptNull(apiResult.body)) {//body==null是否放行
                mapping(apiResult.body)
            } else {
                if (acceptNull(apiResult.body)) {
                    val error = ApiException(
                        code = apiResult.apiCode,
                        message = apiResult.displayMessage,
                        throwable = RuntimeException(apiResult.displayMessage)
                    )
                    error.service = true
                    throw error
                } else {
                    apiResult.body as T
                }
            }
        }
    }
}
