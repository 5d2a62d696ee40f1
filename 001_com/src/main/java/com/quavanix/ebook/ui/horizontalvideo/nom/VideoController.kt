/*
 * Fetches a video's detail body by contId through PaperService and reports the outcome through two
 * callbacks: onSuccess with the body, or switchState with a numeric state code and an optional
 * exception. The response is mapped with SimpleMapping, requested on an IO thread and delivered on
 * the main thread. Its Disposable is added to the inherited disposables collection when the
 * subscription starts.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import app.cache.RxHelper
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

class VideoController(lifecycle: Lifecycle) :
    BaseController(lifecycle) {

    fun loadDetails(
        contId: Long,
        onSuccess: (NewsDetailBody) -> Unit,
        switchState: (state: Int, exception: ApiException?) -> Unit
    ) {
        val service = NetworkManager.getInstance().getService(PaperService::class.java)
        service.getVideoDetails(hashMapOf<String, Any>().apply {
            this["contId"] = contId
        }).map(SimpleMapping()).compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>() {

                // State 1 is reported as soon as the request subscribes, before any result
                // arrives.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    this@VideoController.disposables.add(d)
                    switchState(1, null)
                }

                override fun doNext(t: Any?) {
                    showBody(t as NewsDetailBody?)
                }

                override fun doError(apiException: ApiException) {
                    super.doError(apiException)
                    // API-level errors give state 5 and other failures give state 2; a null body
                    // gives state 3 instead of calling onSuccess.
                    switchState(if (apiException.isApi) 5 else 2, apiException)
                }

                fun showBody(body: NewsDetailBody?) {
                    body?.let {
                        onSuccess(it)
                    } ?: switchState(3, null)
                }
            })
    }
}
