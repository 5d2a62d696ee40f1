/*
 * A plain Observer that logs each event and forwards it. The Disposable from onSubscribe goes to
 * onPreExecute, values go to doNext, errors go to doError as ApiException, and completion goes to
 * onPostExecute, which by default only logs. doStart is never called here.
 */
package cn.bratetia.http.subscriber

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import cn.bratetia.http.extension.toApiException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import log.Logger

@Keep
abstract class SimpleObserverSubscriber<T> : Observer<T>, IRxSubscriber<T> {
    @CallSuper
    override fun onSubscribe(disposable: Disposable) {
        Logger.log("onSubscribe")
        onPreExecute(disposable)
    }

    @CallSuper
    override fun onNext(body: T) {
        Logger.log("onNext")
        doNext(body)
    }

    @CallSuper
    override fun onError(throwable: Throwable) {
        // Converts once and hands the same ApiException to both the logger and doError.
        throwable
            .toApiException()
            .let {
                Logger.error(it)
                doError(it)
            }
    }

    @CallSuper
    override fun onComplete() {
        Logger.log("onComplete")
        onPostExecute()
    }

    override fun onPostExecute() {
        Logger.log("onPostExecute")
    }
}
