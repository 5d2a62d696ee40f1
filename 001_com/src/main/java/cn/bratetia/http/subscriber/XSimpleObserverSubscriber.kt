/*
 * An Observer that takes IResult values directly, without a ResponseMapping step, and decides on
 * the result's own isOk flag. A failed result becomes an ApiException passed to doError without
 * ending the stream. If upstream then completes, onPostExecute still runs after doError.
 */
package cn.bratetia.http.subscriber

import androidx.annotation.CallSuper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.extension.toApiException
import cn.bratetia.http.model.IResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 直接接收 [IResult] 的 Observer，根据 isOk 回调 doNext 或 doError。
 */
abstract class XSimpleObserverSubscriber<T> : Observer<IResult<T?>>, IRxSubscriber<T> {

    /**
     * Empty hook called with every result before the isOk check.
     */
    @CallSuper
    open fun doApply(iResult: IResult<T?>) {
    }

    override fun onSubscribe(d: Disposable) {
        onPreExecute(d)
    }

    @CallSuper
    override fun onNext(iResult: IResult<T?>) {
        doApply(iResult)
        if (iResult.isOk) {
            doNext(iResult.body as T)
        } else {
            // The ApiException carries the result's apiCode and displayMessage, and its cause
            // repeats the message.
            doError(
                ApiException(
                    apiCode = iResult.apiCode,
                    displayMessage = iResult.displayMessage,
                    throwable = RuntimeException(iResult.displayMessage),
                    true
                )
            )
        }
    }

    @CallSuper
    override fun onError(e: Throwable) {
        doError(e.toApiException())
    }

    @CallSuper
    override fun onComplete() {
        onPostExecute()
    }

    @CallSuper
    override fun onPostExecute() {
    }
}
