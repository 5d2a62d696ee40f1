/*
 * Fetches a video's detail by content id and reports progress through a state callback. The
 * request is composed with RxHelper's IO-to-main transform, so results reach the callbacks there.
 * The subscription is added to the inherited disposables as soon as it starts.
 */
package com.quavanix.ebook.ui.post.video.nom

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

class VideoController(life: Lifecycle) : BaseController(life) {
    /**
     * switchState gets 1 on subscribe, then 3 for a null body, 5 for a server-reported error or 2
     * for any other failure; a non-null body goes to onSuccess instead.
     */
    fun loadVideoDetails(contId: Long, onSuccess: (body: NewsDetailBody) -> Unit, switchState: (type: Int, e: ApiException?) -> Unit) {
        val service = NetworkManager.getInstance().createService(PaperService::class.java)
        val map = hashMapOf<String, Any>("contId" to contId)
        service.getVideoDetails(map)
                .map(SimpleMapping<NewsDetailBody>())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<NewsDetailBody?>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                        // loading
                        switchState(1, null)
                    }

                    override fun doNext(t: NewsDetailBody?) {
                        handleDetailBody(t)
                    }

                    override fun doError(e: ApiException) {
                        super.doError(e)
                        // isApi separates errors the server reported from transport failures, so
                        // the two reach switchState with different codes.
                        if (e.isApi) {
                            // API error
                            switchState(5, e)
                        } else {
                            // network error
                            switchState(2, e)
                        }
                    }

                    private fun handleDetailBody(body: NewsDetailBody?) {
                        body?.apply {
                            onSuccess(this)
                        } ?: switchState(3, null) // no data
                    }
                })
    }
}
