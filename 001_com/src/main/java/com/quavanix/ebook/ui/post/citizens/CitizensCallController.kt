/*
 * Fetches one resident suggestion by contId and reports the outcome through two callbacks. success
 * gets the parsed body. error also acts as a state channel, receiving an Int code and an optional
 * ApiException. The request is mapped with SimpleMapping and composed with
 * RxHelper.ioToMainTransform(). Each subscription is added to the inherited disposables.
 */
package com.quavanix.ebook.ui.post.citizens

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

class CitizensCallController(lifecycle: Lifecycle?) : BaseController(lifecycle) {

    fun loadResidentSuggestion(
        contId: Long,
        success: (NewsDetailBody) -> Unit,
        error: (Int, ApiException?) -> Unit,
    ) {
        NetworkManager.Companion
            .getInstance()
            .createService(PaperService::class.java)
            .getResidentSuggestion(contId)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewsDetailBody?>() {
                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    // API-level failures report 5; any other failure reports 2.
                    val state = if (exception.isApi()) 5 else 2
                    error.invoke(state, exception)
                }

                override fun doNext(body: NewsDetailBody?) {
                    if (body != null) {
                        success.invoke(body)
                        // After the body is delivered, state 4 is also sent through error with no
                        // exception. A null body sends 3 instead and never reaches success.
                        error.invoke(4, null)
                    } else {
                        error.invoke(3, null)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                    // State 1 is sent as soon as the request is subscribed, before any result
                    // arrives.
                    error.invoke(1, null)
                }
            })
    }

}
