/*
 * Fetches the full node tree from PaperService and hands the caller only its video sub-nodes. The
 * request runs on the IO scheduler and results arrive on the main thread. On failure it falls back
 * to HomeCache's cached nodes and reports the error only when that fallback yields nothing. The
 * lifecycle is passed on to BaseController.
 */
package com.quavanix.ebook.ui.main.fragment.video

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.AllNodeBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.main.fragment.home.HomeCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import log.Logger
import service.NetworkManager

class VideoController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    /**
     * Copies videoSubNodes into a new list; a null result or null sub-node list gives an empty
     * list, so callers never receive null.
     */
    private fun collectVideoNodes(result: AllNodeBody?): ArrayList<NodeBody> {
        val nodes = if (result != null) {
            Lists.newArrayList<NodeBody>().apply {
                result.videoSubNodes?.let { subNodes ->
                    addAll(subNodes)
                }
            }
        } else {
            null
        }
        return nodes ?: Lists.newArrayList()
    }

    /**
     * 下载所有的Nodes
     */
    fun loadAllNodes(method: (ArrayList<NodeBody>) -> Unit, onError: ((ApiException) -> Unit)?) {
        val params = RequestBodyFactory.Builder()
            .put("type", 3)

        NetworkManager.getRetrofit().create(PaperService::class.java)
            .getAllNodes(params.build())
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<AllNodeBody?>() {
                override fun doError(throwable: ApiException) {
                    super.doError(throwable)
                    // fall back to the cached nodes when the request fails
                    val result = HomeCache.getCachedNodes()
                    val nodes = collectVideoNodes(result)
                    // The callback runs even with an empty list, so the caller sees the empty list
                    // first and then, just below, the error.
                    method(nodes)
                    if (nodes.isEmpty()) {
                        onError?.invoke(throwable)
                    }
                }

                // A null body on a successful response never reaches the callback, so the caller's
                // UI keeps whatever state it set before the request.
                fun showNodes(result: AllNodeBody?) {
                    if (result != null) {
                        val nodes = collectVideoNodes(result)
                        method(nodes)
                    } else {
                        Logger.log("result is null, but code is 200")
                    }
                }

                override fun doNext(result: AllNodeBody?) {
                    showNodes(result)
                }
            })
    }
}
