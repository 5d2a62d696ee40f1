/*
 * Forwards events the same way as BaseDisposableSubscriber but without logging or a network check.
 * onPreExecute is never called, since DisposableObserver handles onSubscribe itself and calls
 * onStart.
 */
package cn.bratetia.http.subscriber

import androidx.annotation.CallSuper
import cn.bratetia.http.extension.toApiException
import io.reactivex.observers.DisposableObserver

/**
 * 简单的 DisposableObserver，将各回调转发给 IRxSubscriber 的方法。
 */
abstract class SimpleDisposableSubscriber<T> : DisposableObserver<T>(), IRxSubscriber<T> {
    @CallSuper
    override fun onStart() {
        super.onStart()
        doStart()
    }

    @CallSuper
    override fun onNext(body: T) {
        doNext(body)
    }

    @CallSuper
    override fun onError(throwable: Throwable) {
        doError(throwable.toApiException())
    }

    @CallSuper
    override fun onComplete() {
        // Not reached after an error, so onPostExecute runs only on normal completion.
        onPostExecute()
    }
}
