/*
 * Loads one subject's detail over the network and reports the outcome through two callbacks
 * instead of returning a value. The request is built as a map, sent through PaperService, mapped
 * by SimpleMapping and switched by RxHelper so work runs off the main thread and results come back
 * on it. The fail callback carries an integer state: 1 when the request starts, 2 or 5 on error, 3
 * when the body is null.
 */
package com.quavanix.ebook.ui.post.subject.detail

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager
import app.cache.RxHelper

class SubjectDetailController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    /**
     * Both callbacks can fire for one call: fail with state 1 at subscription, then either success
     * or a second fail.
     */
    fun loadSubjectDetail(
        contId: Long,
        success: (data: NewsDetailBody) -> Unit,
        fail: (state: Int, exception: Any?) -> Unit,
    ) {
        val requestMap = HashMap<String, Any>().apply {
            put("contId", contId)
        }
        NetworkManager
            .getInstance()
            .create(PaperService::class.java)
            .getSpecialNewsDetails(requestMap)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewsDetailBody?>() {
                override fun doError(exception: ApiException) {
                    // State 5 marks an API error (exception.isApi true) and state 2 any other
                    // failure; the exception itself is passed on either way.
                    fail.invoke(if (exception.isApi) 5 else 2,
                        exception)
                }

                override fun doNext(body: NewsDetailBody?) {
                    body?.let {
                        success.invoke(it)
                    } ?: kotlin.run {
                        // A response that maps to a null body is reported as state 3 with no
                        // exception.
                        fail.invoke(3, null)
                    }

                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // The subscription is kept in the inherited disposables collection.
                    disposables.add(disposable)
                    // Fires on every subscription, before any response, so callers see state 1
                    // first on each load.
                    fail.invoke(1, null)
                }
            })
    }
}
