/*
 * Fetches a node's cards page by page from PaperService and keeps the last page info so the next
 * request can reuse its paging values. loadFirstPage stores the node id and asks for page 1 with
 * no filter and zero start time and count. loadNextPage takes nextPageNum, startTime, total and
 * filterIdArray from the stored page info. Both go through requestNodePage, which runs the call on
 * the io scheduler, delivers on the main thread and adds the subscription to disposables.
 * hasNextPage reads the stored page info, so it reflects only the latest delivered response.
 */
package com.quavanix.ebook.ui.main.fragment.visual

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.IndexBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class VisualController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    private var pageInfo: PageBody<CardBody>? = null

    private var nodeId = 0L

    private var isChannel = true

    private fun requestNodePage(nodeId: Long, pageNum: Int, startTime: Long, contentCount: Int, isChannel: Boolean, filterIdArray: ArrayList<String>, onSuccess: (List<CardBody>?) -> Unit, onError: (ApiException) -> Unit) {
        val builder = RequestBodyFactory.Builder()
            .put("filterIdArray", filterIdArray)
            .put("pageNum", pageNum)
            .put("nodeId", nodeId)
            .put("contentCount", contentCount)
            .put("isChannel", isChannel)
        // The first page is requested without a start time
        if (pageNum != 1) builder.put("startTime", startTime)
        val obs = NetworkManager.getInstance().create(PaperService::class.java).nodeNewsPage(builder.build()).map(SimpleMapping()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        obs.subscribe(object : SimpleNetObserverSubscriber<IndexBody?>() {
            override fun doNext(body: IndexBody?) {
                // The page info is replaced before onSuccess runs, so a callback calling
                // hasNextPage sees the new page; a null body clears it.
                pageInfo = body?.pageInfo
                onSuccess.invoke(pageInfo?.list)
            }

            override fun doError(exception: ApiException) {
                // On error the page info is left as it was, so calling loadNextPage again repeats
                // the same page number and cursor.
                super.doError(exception)
                onError.invoke(exception)
            }

            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                // Each in-flight request joins the controller's disposables, so it can be disposed
                // with the others.
                disposables.add(disposable)
            }
        })
    }

    fun loadNextPage(onSuccess: (List<CardBody>?) -> Unit, onError: (ApiException) -> Unit) {
        val filterIdArray = pageInfo?.filterIdArray ?: arrayListOf()
        // With no stored page info this falls back to page 1, start time 0 and count 0, the same
        // request loadFirstPage sends; the previous total is sent as contentCount.
        requestNodePage(nodeId, pageInfo?.nextPageNum ?: 1, pageInfo?.startTime ?: 0, pageInfo?.total ?: 0, isChannel, filterIdArray, onSuccess, onError)
    }

    fun hasNextPage(): Boolean {
        // Returns false until a page has arrived.
        return pageInfo?.hasNext ?: false
    }

    fun loadFirstPage(nodeId: Long, onSuccess: (List<CardBody>?) -> Unit, onError: (ApiException) -> Unit) {
        // The node id is kept so that later loadNextPage calls ask for the same node.
        this.nodeId = nodeId
        requestNodePage(nodeId, 1, 0, 0, isChannel, arrayListOf(), onSuccess, onError)
    }
}
