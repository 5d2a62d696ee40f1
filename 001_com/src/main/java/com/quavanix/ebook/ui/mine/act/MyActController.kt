/*
 * Requests one page of cards through PaperService.myAct on an IO thread and delivers the result on
 * the main thread. pageNum persists across calls: a refresh resets it to 1, and each successful
 * response sets it to the server's nextPageNum, so later load-more calls continue from there. A
 * page that comes back empty but reports hasNext triggers another request at once.
 */
package com.quavanix.ebook.ui.mine.act

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.IndexBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class MyActController(private val context: Context, lifecycle: Lifecycle) : BaseController(lifecycle){
    /**
     * Page cursor shared by every call on this controller; only a refresh sets it back to 1.
     */
    private var pageNum = 1

    fun requestPage(isRefresh: Boolean,
                    onSuccess: ((hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>?) -> Unit),
                    onFailed: (error: ApiException) -> Unit) {
        if (isRefresh) {
            pageNum = 1
        }

        // Page size is fixed at 20.
        val requestBody = RequestBodyFactory.Builder().put("pageNum", pageNum).put("pageSize", 20).build()
        NetworkManager.instance.create(PaperService::class.java).myAct(requestBody).map(SimpleMapping()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SimpleNetObserverSubscriber<IndexBody?>(context) {
            override fun doNext(body: IndexBody?) {
                // If the body or its pageInfo is null, neither callback runs.
                body?.let { data ->
                    val pageInfo = data.pageInfo ?: return@let
                    pageNum = pageInfo.nextPageNum
                    val list = pageInfo.list
                    // an empty page that still has a next page is skipped
                    if ((list == null || list.isEmpty()) && pageInfo.hasNext) {
                        // The wrapper passes on the caller's isRefresh, so a refresh whose first
                        // page is empty fetches nextPageNum yet still reports true and the adapter
                        // replaces its cards instead of appending.
                        requestPage(false, { hasNext, _, nextList -> onSuccess(hasNext, isRefresh, nextList) }, onFailed)
                    } else {
                        onSuccess.invoke(pageInfo.hasNext, isRefresh, pageInfo.list)
                    }
                }
            }

            override fun doError(throwable: ApiException) {
                // The base handling runs before the caller's onFailed.
                super.doError(throwable)
                onFailed(throwable)
            }
        })
    }
}
