/*
 * Loads the paged card feed from PaperService.ystHomepage and keeps the paging state between
 * calls. Each request sends filterIdArray and pageNum, plus startTime after the first page. The
 * response passes through SimpleMapping and combineRecommend on an IO thread. handlePage then runs
 * on the main thread, storing the next page number, filter ids and startTime from the response
 * before calling back. A refresh resets that state first, so loadPage(true) always asks for page
 * one.
 */
package com.quavanix.ebook.ui.main.fragment.yst

import android.annotation.SuppressLint
import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.YstHomeBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.main.fragment.home.HomeNewsLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class YstPresenter(private val context: Context) {

    /**
     * 分页索引
     */
    private var pageNum: Int = 1

    /**
     * 排除ID集合
     */
    private var filterIdArray: ArrayList<String> = arrayListOf()

    private var pageCount: Int = 0

    /**
     * 开始时间
     */
    private var startTime: Long = 0


    fun loadPage(refresh: Boolean, method: (isMore: Boolean, isRefresh: Boolean, cardList: ArrayList<CardBody>?) -> Unit, failedMethod: (exception: ApiException) -> Unit) {
        // Resetting here means a refresh discards the ids and start time gathered from earlier
        // pages.
        if (refresh) {
            pageNum = 1
            startTime = 0
            filterIdArray = arrayListOf()
            pageCount = 0
        }

        val builder = RequestBodyFactory.Builder()
            .put("filterIdArray" ,filterIdArray)
            .put("pageNum", pageNum)
        // Example: after a refresh pageNum is 1 and startTime is left out; if the reply's
        // nextPageNum is 2, the next call sends pageNum 2 with the reply's startTime.
        if (pageNum != 1) {
            builder.put("startTime", startTime)
        }
        kotlin.run {
            NetworkManager.getInstance().create(PaperService::class.java)
                .ystHomepage(builder.build())
                .map(SimpleMapping())
                .map { combineRecommend(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SimpleNetObserverSubscriber<PageBody<CardBody>?>(context) {
                    override fun doError(exception: ApiException) {
                        // The base handler runs first, then the caller's failure callback.
                        super.doError(exception)
                        failedMethod.invoke(exception)
                    }

                    override fun doNext(data: PageBody<CardBody>?) {
                        handlePage(data)
                    }

                    @SuppressLint("CheckResult")
                    fun handlePage(data: PageBody<CardBody>?, ) {
                        // A null page calls neither callback, so the caller's refresh layout is
                        // left unfinished.
                        data?.let {
                            // The next page number comes from the server rather than being counted
                            // locally.
                            pageNum = it.nextPageNum

                            // A reply without filter ids keeps the previous list.
                            filterIdArray = it.filterIdArray ?: filterIdArray
                            startTime = it.startTime
                            // This runs before the emptiness check below, so that check sees the
                            // list as filterCards leaves it.
                            HomeNewsLoader.filterCards(it)

                            // An empty page that still has more data triggers another request at
                            // once instead of showing nothing; the original refresh flag is handed
                            // to the callback so the fragment still replaces on a refresh. This
                            // repeats until a page has items or hasNext is false.
                            if (it.list.isNullOrEmpty() && it.hasNext) {
                                loadPage(false, { isMore, _, list -> method.invoke(isMore, refresh, list) }, failedMethod)
                            } else {
                                method.invoke(it.hasNext, refresh, it.list)
                            }
                        }
                    }

                })
        }
    }

    /**
     * Merges body.recommendList into the front of body.pageInfo's list and returns pageInfo, which
     * is null when the reply has neither a page nor recommendations.
     */
    private fun combineRecommend(body: YstHomeBody): PageBody<CardBody>? {
        val recommends = Lists.newArrayList<CardBody>()

        if (!body.recommendList.isNullOrEmpty()) {
            recommends.addAll(body.recommendList!!)
        }
        // With no page items, the recommendations alone become the list, and a PageBody is created
        // when the reply had none.
        if (body.pageInfo?.list.isNullOrEmpty()) {
            if (recommends.isEmpty()) {
                return body.pageInfo
            } else {
                if (body.pageInfo == null) {
                    val pageBody = PageBody<CardBody>()
                    pageBody.list = recommends
                    body.pageInfo = pageBody
                } else {
                    val pageBody = body.pageInfo!!
                    if (pageBody.list.isNullOrEmpty()) {
                        pageBody.list = recommends
                    } else {
                        pageBody.list!!.addAll(0, recommends)
                    }
                }
            }
        } else {
            body.pageInfo?.let {
                if (!it.list.isNullOrEmpty()) {
                    // pageNum still holds the requested page here, because handlePage updates it
                    // only after this mapping. Example: page 1 with 2 recommendations and 10 items
                    // becomes the 2 recommendations, the header card, then the 10 items, 13 in
                    // all.
                    if (pageNum == 1) {
                        val cardBody = CardBody()
                        // The header card is added only on page 1 when it has items; later pages
                        // get their recommendations without one.
                        cardBody.cardMode = -103
                        cardBody.name = "精选互动"
                        recommends.add(cardBody)
                    }
                    it.list!!.addAll(0, recommends)
                }
            }
        }

        return body.pageInfo
    }

}
