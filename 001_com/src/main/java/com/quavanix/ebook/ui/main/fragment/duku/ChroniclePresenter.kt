/*
 * Holds the paging cursor for the chronicle article list and requests one page per call through
 * PaperService.articlePage. The response is mapped and delivered on the main thread to an
 * anonymous subscriber. The subscriber writes the new cursor back into the presenter's fields,
 * then calls the view callback with hasNext, the list and the node info. A refresh resets the
 * cursor before the request body is built.
 */
package com.quavanix.ebook.ui.main.fragment.duku

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.IndexBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class ChroniclePresenter constructor(private val context: Context) {

    private var startTime = 0L
    private var contentCount = 0
    private var pageNum = 1
    private var filterIdArray: ArrayList<String> = arrayListOf()

    fun loadPage(
        isRefresh: Boolean,
        method: (hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>?, nodeInfo: NodeBody?) -> Unit,
        throwableMethod: (error: ApiException) -> Unit
    ) {
        if (isRefresh) {
            pageNum = 1
            startTime = 0
            contentCount = 0
            // clear() empties the current list in place. After a response, that list may be the
            // one taken from pageInfo.
            filterIdArray.clear()
        }
        val builder = RequestBodyFactory.Builder()
            .put("filterIdArray", filterIdArray)
            .put("pageNum", pageNum)
            .put("contentCount", contentCount)
        // startTime goes only with pages after the first.
        if (pageNum != 1) {
            builder.put("startTime", startTime)
        }
        NetworkManager.getInstance().create(PaperService::class.java)
            .articlePage(builder.build())
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>(context) {
                override fun doError(throwable: ApiException) {
                    // Runs the base error handling first, then the view's callback.
                    super.doError(throwable)
                    throwableMethod(throwable)
                }

                override fun doNext(result: Any?) {
                    onIndexLoaded(result as IndexBody?)
                }

                // Each field keeps its old value when the body, pageInfo or that field is null,
                // and hasNext then falls back to false, which stops load-more. contentCount counts
                // every card received since the last refresh. For example, pages of 10 and 8 cards
                // make the third request send 18.
                fun onIndexLoaded(body: IndexBody?) {
                    pageNum = body?.pageInfo?.nextPageNum ?: pageNum
                    filterIdArray = body?.pageInfo?.filterIdArray ?: filterIdArray
                    startTime = body?.pageInfo?.startTime ?: startTime
                    contentCount += (body?.pageInfo?.list?.size ?: 0)
                    // An empty page is passed straight to the view even when hasNext is true. No
                    // follow-up request is made here.
                    method.invoke(
                        body?.pageInfo?.hasNext ?: false,
                        isRefresh,
                        body?.pageInfo?.list,
                        body?.nodeInfo
                    )
                }
            })
    }
}
