/*
 * Requests the monthly magazine list one page at a time and passes each page back to the screen
 * through a callback. The next page number, start time and filter ids are kept between calls. They
 * are sent with the next request and replaced by what each response returns. Passing refresh
 * resets them so paging starts again from page one.
 */
package com.quavanix.ebook.ui.main.pdf

import android.content.Context
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.MonthlyPdfBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class MonthlyPdfPresenter(private val context: Context) {

    //页码
    private var pageNum: Int = 1
    /**
     * Sent only for pages after the first, using the value the previous response returned.
     */
    private var startTime: Long = 0
    private var filterIds: ArrayList<String> = arrayListOf()

    private var pageOffset: Int = 0


    fun loadPages(refresh: Boolean, callback: (hasNext: Boolean, refresh: Boolean, list: ArrayList<MonthlyPdfBody>) -> Unit) {
        // A refresh drops the paging state, so the request below goes out as page 1 with no start
        // time and an empty filter list.
        if (refresh) {
            pageOffset = 0
            pageNum = 1
            startTime = 0
            filterIds = arrayListOf()
        }
        RequestBodyFactory.Builder()
            .put("filterIdArray", filterIds)
            .put("pageNum", pageNum)
            .apply {
                // Example: the first call sends pageNum 1 with no startTime; if the response
                // returns nextPageNum 2, load-more then sends pageNum 2 together with that
                // response's startTime.
                if (pageNum != 1) {
                    put("startTime", startTime)
                }
            }.build().let {
                NetworkManager.getInstance().create(PaperService::class.java)
                    .monthlyMagazine(it)
            }.map(SimpleMapping<PageBody<MonthlyPdfBody>>())
            .doAfterNext { markFirstSelected(it) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<MonthlyPdfBody>?>() {
                override fun doNext(t: PageBody<MonthlyPdfBody>?) {
                    t?.let {
                        pageNum = it.nextPageNum
                        // A response without filter ids keeps the previous list, and a missing
                        // list becomes an empty one, so the callback always gets a non-null list.
                        filterIds = it.filterIdArray ?: filterIds
                        startTime = it.startTime
                        val list = it.list ?: Lists.newArrayList<MonthlyPdfBody>()
                        callback.invoke(it.hasNext, refresh, list)
                    }
                }
            })
    }

    /**
     * When pageNum is 1, only index 0 is marked selected and every other item is cleared; for
     * other page numbers the selection flags are left as they are.
     */
    private fun markFirstSelected(data: PageBody<MonthlyPdfBody>?) {
        data?.let {
            if (pageNum == 1) {
                it.list?.forEachIndexed { index, any ->
                    (any as MonthlyPdfBody).selected = index == 0
                }
            }
        }

    }
}
