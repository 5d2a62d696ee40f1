/*
 * Keeps a paging cursor (pageNum, startTime, filterIdArray) between calls. Each loadPage builds a
 * request body from the cursor and fetches the page. On the IO thread, buildPage merges the result
 * into one card list. On the main thread, the cursor is updated from the response and the caller's
 * callback runs. The cursor only changes when a response arrives, so two loads started before the
 * first one returns send the same cursor.
 */
package com.quavanix.ebook.ui.main.fragment.duku

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.KnowledgeBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class KnowledgePresenter(private val context: Context) {

    private var pageNum = 1
    private var startTime: Long = 0
    private var filterIdArray = ArrayList<String>()

    /**
     * Example: on page 1 with 2 watching items and 10 listed items, the result is header -105,
     * both watching items (the second flagged as last), then the 10 items. Later pages return only
     * the listed items.
     */
    private fun buildPage(body: KnowledgeBody): PageBody<CardBody>? {
        val cardList = Lists.newArrayList<CardBody>()
        // pageNum still holds the page that was requested, because doNext updates it only after
        // this map has run.
        if (pageNum == 1 && !body.watching.isNullOrEmpty()) {
            val knowledgeInfo = CardBody()
            knowledgeInfo.cardMode = -105
            knowledgeInfo.name = "大家都在看"
            cardList.add(knowledgeInfo)
            val lastIndex = body.watching.size - 1
            for ((i, item) in body.watching.withIndex()) {
                item.lastIndex = i == lastIndex
            }
            cardList.addAll(body.watching)
        }
        // A missing pageInfo is created so that the cards always have a PageBody to go into.
        if (body.pageInfo == null) {
            body.pageInfo = PageBody()
        }
        val list = body.pageInfo?.list ?: ArrayList()
        cardList.addAll(list)
        // The combined list replaces the server's list inside pageInfo.
        body.pageInfo?.list = cardList
        return body.pageInfo
    }

    fun loadPage(logo: Boolean, method: (Boolean, Boolean, ArrayList<CardBody>?) -> Unit, throwableMethod: (ApiException) -> Unit) {
        // A refresh clears the cursor so the request is for page 1 again.
        if (logo) {
            pageNum = 1
            startTime = 0
            filterIdArray.clear()
        }
        val params = RequestBodyFactory.Builder().put("filterIdArray", filterIdArray)
                .put("pageNum", pageNum)
        // The first page request leaves out startTime, and later pages send the value returned by
        // the previous response.
        if (pageNum != 1) {
            params.put("startTime", startTime)
        }
        NetworkManager.getInstance().createService(PaperService::class.java)
                .knowledgePage(params.build())
                .map(SimpleMapping())
                .map(::buildPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>(context) {

                    override fun doNext(body: PageBody<CardBody>?) {
                        // Each field keeps its old value when the response leaves it out. A null
                        // body gives hasNext false and a null list.
                        pageNum = body?.nextPageNum ?: pageNum
                        filterIdArray = body?.filterIdArray ?: filterIdArray
                        startTime = body?.startTime ?: startTime
                        // logo goes back to the caller as its refresh flag.
                        method(body?.hasNext ?: false, logo, body?.list)
                    }

                    override fun doError(throwable: ApiException) {
                        super.doError(throwable)
                        throwableMethod(throwable)
                    }
                })
    }

 }
