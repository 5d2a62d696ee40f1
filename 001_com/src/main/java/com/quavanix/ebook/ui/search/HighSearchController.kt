/*
 * Loads the search node tree for HighSearchActivity. searchNodes requests it from PaperService and
 * maps the response with SimpleMapping. RxHelper's transform then moves delivery to the main
 * thread. On success the normal node list goes to onSuccess; on failure the ApiException goes to
 * onError.
 */
package com.quavanix.ebook.ui.search

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.AllNodeBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import app.cache.RxHelper
import service.NetworkManager

class HighSearchController(lifecycle: Lifecycle?) : BaseController(lifecycle) {
    fun searchNodes(onSuccess: (ArrayList<NodeBody>) -> Unit,onError:(ApiException)->Unit){
        NetworkManager.instance
            .createService(PaperService::class.java)
            .searchNodeTree()
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<AllNodeBody>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is added to the inherited disposables so it can be disposed
                    // together with the controller.
                    disposables.add(d)
                }

                override fun onNext(t: AllNodeBody) {
                    super.onNext(t)
                    // A null normalNodes becomes an empty list, so onSuccess never receives null.
                    onSuccess(t.normalNodes ?: java.util.ArrayList())
                }

                override fun doError(e: ApiException) {
                    // The base handling runs first, then the caller's onError.
                    super.doError(e)
                    onError(e)
                }
            })
    }
}
