/*
 * Fetches one activity's detail by its content id. It builds a one-entry parameter map, calls
 * PaperService.activityDetails, maps the response with SimpleMapping, and moves delivery through
 * RxHelper.ioToMainTransform. It then passes the body or an ApiException to the caller's
 * callbacks, which run on whatever thread that transform delivers on.
 */
package com.quavanix.ebook.ui.post.act

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

class ActDetailController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    fun requestDetail(
        contId: Long,
        onSuccess: (body: NewsDetailBody) -> Unit,
        onError: (error: ApiException) -> Unit,
    ) {
        val params = HashMap<String, Any>()
        params["contId"] = contId
        NetworkManager.getInstance().create(PaperService::class.java).activityDetails(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewsDetailBody>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Adds the subscription to the disposables collection inherited from
                    // BaseController, so it is held together with the controller's other requests.
                    disposables.add(d)
                }

                override fun onNext(body: NewsDetailBody) {
                    super.onNext(body)
                    // The base handling runs before the caller's callback, both here and in
                    // doError.
                    onSuccess(body)
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    onError(exception)
                }
            })
    }

}
