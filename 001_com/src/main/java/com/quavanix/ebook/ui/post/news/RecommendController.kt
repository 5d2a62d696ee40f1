/*
 * Fetches news related to a contId and nodeId, flags the last entry of the list, and hands the
 * body to the caller.
 */
package com.quavanix.ebook.ui.post.news

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

class RecommendController(lifecycle: Lifecycle?) : BaseController(lifecycle) {

    fun loadRelatedNews(contId: Long, nodeId: Long, success: (NewsRelateBody) -> Unit) {
        (NetworkManager.Companion.getInstance()
            .createService(PaperService::class.java) as PaperService)
            .getDetailsRelatedNews(HashMap<String, Any>().apply {
                put("contId", contId)
                put("nodeId", nodeId)
            })
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewsRelateBody?>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doNext(body: NewsRelateBody?) {
                    body?.let {
                        it.relatedNews?.let { list ->
                            if (list.isNotEmpty()) {
                                // Marks only the final item, so that with five items only index 4
                                // gets lastIndex = true. An empty or null list is left unchanged.
                                list[list.size - 1].lastIndex = true
                            }
                        }

                        // Runs whenever the body is non-null, even if relatedNews is null or
                        // empty. A null body never reaches success.
                        success(it)
                    }
                }

            })
    }
}
