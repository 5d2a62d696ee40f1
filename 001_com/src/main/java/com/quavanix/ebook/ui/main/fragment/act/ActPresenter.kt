/*
 * Keeps the paging cursor for the node card list and sends one request per page, with the cursor
 * fields in a body built by RequestBodyFactory. The call runs on the IO scheduler and delivers on
 * the main thread to IndexSubscriber. IndexSubscriber writes the next cursor back into the
 * presenter before it calls the view's callback. A refresh resets the cursor, and any other call
 * continues from what the last successful response stored. A page that comes back empty while more
 * pages remain is skipped by requesting the next one automatically.
 */
package com.quavanix.ebook.ui.main.fragment.act

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.IndexBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class ActPresenter constructor(
    private val context: Context
) {

    /**
     * Paging cursor sent with every request. pageNum, filterIdArray and startTime are replaced
     * from each response, contentCount is set only by a refresh, and nodeId and isChannel never
     * change.
     */
    private var startTime = 0L
    private var contentCount = 0
    private var pageNum = 1
    private var filterIdArray: ArrayList<String> = ArrayList()
    private var nodeId = 10017L
    private var isChannel = true

    fun loadPage(
        isRefresh: Boolean,
        method: (hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>?) -> Unit,
        failedMethod: (error: ApiException) -> Unit
    ) {
        if (isRefresh) {
            pageNum = 1
            startTime = 0
            // A refresh gives filterIdArray a new list instead of clearing the old one, which may
            // be the list taken from an earlier response.
            filterIdArray = ArrayList()
            contentCount = 0
        }
        val builder = RequestBodyFactory.Builder()
            .put("filterIdArray", filterIdArray)
            .put("pageNum", pageNum)
            .put("nodeId", nodeId)
            .put("contentCount", contentCount)
            .put("isChannel", isChannel)
        // startTime is sent only after the first page. A refresh sets pageNum to 1, so it is left
        // out. After a response with nextPageNum 2, the next call includes that response's
        // startTime.
        if (pageNum != 1) {
            builder.put("startTime", startTime)
        }
        // Each call builds the service and subscribes anew. Nothing here cancels an earlier
        // request, so each response writes the cursor when it arrives.
        NetworkManager.getInstance().create(PaperService::class.java)
            .nodeNewsPage(builder.build())
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                IndexSubscriber(
                    failedMethod,
                    this,
                    isRefresh,
                    method,
                    context
                )
            )
    }

    /**
     * Holds one request's isRefresh flag and callbacks, so an automatic follow-up request reuses
     * them.
     */
    class IndexSubscriber(
        private val failedMethod: (error: ApiException) -> Unit,
        private val presenter: ActPresenter,
        private val isRefresh: Boolean,
        private val method: (hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>?) -> Unit,
        context: Context
    ) : SimpleNetObserverSubscriber<Any?>(context) {
        fun onIndexLoaded(body: IndexBody?) {
            // A null body or a null pageInfo returns without calling either callback.
            body ?: return
            val pageInfo = body.pageInfo
            pageInfo ?: return
            presenter.let {
                it.pageNum = pageInfo.nextPageNum
                it.filterIdArray = pageInfo.filterIdArray ?: it.filterIdArray
                it.startTime = pageInfo.startTime
                //本页无数据但仍有下一页时，直接请求下一页
                if ((pageInfo.list.isNullOrEmpty()) && pageInfo.hasNext) {
                    it.loadPage(isRefresh, method, failedMethod)
                } else {
                    method.invoke(pageInfo.hasNext, isRefresh, pageInfo.list)
                }
            }
        }

        override fun doError(throwable: ApiException) {
            failedMethod.invoke(throwable)
        }

        override fun doNext(result: Any?) {
            // The mapped result is cast to IndexBody, and a result of any other non-null type
            // throws here.
            onIndexLoaded(result as IndexBody?)
        }
    }
}
