/*
 * Adapts a SingleObserver to IRxSubscriber. The Disposable goes to onPreExecute, the single value
 * goes to doNext, and errors are logged and then passed to doError as ApiException. A Single has
 * no completion event, so onPostExecute is empty and this class never calls it.
 */
package cn.bratetia.http.subscriber

import androidx.annotation.CallSuper
import cn.bratetia.http.extension.toApiException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import log.Logger

/**
 * onSubscribe 中不会回调 doStart()。
 */
abstract class SimpleSingleObserverSubscriber<T> : SingleObserver<T>, IRxSubscriber<T> {
    @CallSuper
    override fun onSubscribe(d: Disposable) {
        Logger.log("onSubscribe")
        onPreExecute(d)
    }

    override fun onPostExecute() {
    }

    @CallSuper
    override fun onSuccess(t: T) {
        Logger.log("onSuccess")
        doNext(t)
    }

    @CallSuper
    override fun onError(e: Throwable) {
        Logger.logError("onError")
        Logger.error(e.toApiException())
        doError(e.toApiException())
    }
}
