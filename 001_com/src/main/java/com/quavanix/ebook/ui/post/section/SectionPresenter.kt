/*
 * Issues the section-node request for the section screen and reports progress through two
 * caller-supplied callbacks. loadNodes posts type 1 to getSectionNodes and switches threads with
 * RxHelper's io-to-main transform. The subscription is added to the disposables inherited from
 * BaseController, which is built with the caller's lifecycle.
 */
package com.quavanix.ebook.ui.post.section

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.request.RequestBodyFactory
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.AllNodes
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

class SectionPresenter(lifecycle: Lifecycle) : BaseController(lifecycle) {


    /**
     * Requests all nodes: state 1 while loading, 4 with the nodes, 5 for an API error and 2 for
     * any other failure.
     */
    fun loadNodes(switchState: (Int, Throwable?) -> Unit, showAllNodes: (AllNodes) -> Unit) {
        NetworkManager.getInstance().create(PaperService::class.java)
            .getSectionNodes(RequestBodyFactory.Builder().put("type", 1).build())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<AllNodes>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Tracked in the inherited disposables before the loading state is reported.
                    disposables.add(d)
                    switchState(1, null)
                }

                override fun doNext(element: AllNodes) {
                    // The content state is set before the nodes are handed over, so the layout
                    // switches first.
                    switchState(4, null)
                    showAllNodes(element)
                }

                override fun doError(e: ApiException) {
                    // Non-API failures map to 2 and carry no server message for the caller to
                    // show.
                    switchState(if (e.isApi()) 5 else 2, e)
                }
            })
    }
}
