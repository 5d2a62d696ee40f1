/*
 * Wraps a DisposableObserver so that each Rx event is logged and forwarded to the IRxSubscriber
 * hooks. Errors are converted to ApiException before they reach doError, and completion calls
 * onPostExecute. At subscription, onStart checks connectivity through a weakly held Context. When
 * the network is unavailable, it reports error code 4107 to onNetworkAvailableClosed, which
 * disposes the subscription by default. Subclasses override that method to add UI handling and
 * must call super.
 */
package cn.bratetia.http.subscriber

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.CallSuper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.extension.toApiException
import cn.bratetia.http.exception.ApiFactory
import io.reactivex.observers.DisposableObserver
import java.lang.ref.WeakReference
import log.Logger

abstract class BaseDisposableSubscriber<T>(context: Context?) : DisposableObserver<T>(),
    IRxSubscriber<T> {

    /**
     * Held weakly so the subscriber does not keep the Context alive; null when no context was
     * given.
     */
    private val mContext: WeakReference<Context?>? = context?.let { WeakReference(it) }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Logger.log("---------------- onStart ----------------")
        // The chain is true only when a live context exists and isNetworkAvailable returns false;
        // a null or collected context skips the check.
        if (mContext?.get()?.let { isNetworkAvailable(it) }?.not() == true) {
            // 4107: 网络不可用时使用的错误码
            onNetworkAvailableClosed(
                ApiException(
                    apiCode = 4107,
                    displayMessage = ApiFactory.get().getExceptionMessage(4107),
                    throwable = RuntimeException(ApiFactory.get().getExceptionMessage(4107))
                )
            )
        }
        // doStart runs even when the network branch above has already disposed the subscriber.
        doStart()
    }

    @CallSuper
    override fun onNext(value: T) {
        Logger.log("---------------- onNext ----------------")
        doNext(value)
    }

    @CallSuper
    override fun onError(throwable: Throwable) {
        Logger.log("---------------- onError ----------------")
        doError(throwable.toApiException())
    }

    @CallSuper
    override fun onComplete() {
        Logger.log("---------------- onComplete ----------------")
        onPostExecute()
    }

    override fun onPostExecute() {
        Logger.log("---------------- onPostExecute ----------------")
    }

    @CallSuper
    open fun onNetworkAvailableClosed(throwable: Throwable) {
        Logger.log("---------------- onNetworkAvailableClosed ----------------")
        dispose()
    }

    companion object {
        /**
         * 网络状态
         * ----
         * 如果处于打开状态，是否可用。
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            // activeNetworkInfo is null when there is no active network, which yields false.
            val info: NetworkInfo? = (cm as? ConnectivityManager)?.activeNetworkInfo
            return info != null && info.isAvailable
        }
    }
}
