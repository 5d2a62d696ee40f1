/*
 * Sends a dislike for one content item and one tag to PaperService and passes the raw ApiResult to
 * the caller's callback. Unlike DailyDetailController, it does not run the body through
 * SimpleMapping, so the callback also receives results whose isOk is false. Failures never reach
 * the callback; they end in a toast.
 */
package com.quavanix.ebook.ui.dialog.feedback

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.network.ApiResult
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import app.cache.RxHelper
import app.AppContext
import io.reactivex.disposables.Disposable
import service.NetworkManager
import toast.ToastUtils

class FeedbackController(lifecycle: Lifecycle?) : BaseController(lifecycle) {

    fun submitDislike(contId: Long, tagValue: String?, dislike: (ApiResult<Any?>) -> Unit) {
        val params: MutableMap<String, Any> = HashMap(2)
        params["contId"] = contId
        // A null tag is sent as an empty string, because the map's values are non-null Any.
        params["tagValue"] = tagValue ?: ""

        NetworkManager.getInstance().create(PaperService::class.java).run {
            this.dislike(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<ApiResult<Any?>>() {

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)

                        disposables.add(disposable)
                    }

                    override fun onNext(body: ApiResult<Any?>) {
                        // super.onNext runs before the callback, so the base subscriber sees the
                        // body first.
                        super.onNext(body)

                        dislike.invoke(body)
                    }

                    override fun doError(exception: ApiException) {
                        super.doError(exception)

                        exception.run {
                            // An API error shows the server's message; any other failure shows the
                            // R.string.x1 text.
                            ToastUtils.showText(if (isApi) message else AppContext.getContext().getString(R.string.x1))
                        }
                    }
                })
        }
    }
}
