/*
 * Loads four kinds of paged list from PaperService (to-do notices, my motions, review speeches and
 * my suggestions) and hands each page back through callbacks the caller supplies. Each load method
 * resets paging on refresh, builds a request body from the stored page number, runs the call on
 * the IO scheduler and delivers the mapped result on the main thread. The reply's nextPageNum and
 * startTime are written back into two fields that all four methods share. Switching to another
 * list without refresh = true would therefore request that list with the previous list's page
 * number.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.PerformDutiesChoiceBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class NoticePageLoader(
    private val context: Context,
    private val type: String
) {

    /**
     * Page number sent with the next request. It starts at 1 and is replaced by the server's
     * nextPageNum after each non-null reply.
     */
    private var pageNum = 1
    /**
     * Start time returned with the latest page, where 0 means none yet. Only loadTodoNotices sends
     * it back; the other loaders just store it.
     */
    private var startTime: Long = 0

    private fun setNextPage(page: Int) {
        this.pageNum = page
    }

    private fun setStartTime(time: Long) {
        this.startTime = time
    }

    /**
     * Rewinds both cursors only when refresh is true. A load-more call leaves them at the values
     * the last reply wrote, which is what makes the next request fetch the following page.
     */
    private fun resetPaging(refresh: Boolean) {
        if (refresh) {
            setNextPage(1)
            setStartTime(0L)
        }
    }

    /**
     * Fetches to-do notices with a fixed type of 5. Example: refresh = true sends pageNum 1 and no
     * startTime. If the reply carries nextPageNum 2 and startTime T, a later call with refresh =
     * false sends pageNum 2 and startTime T.
     */
    fun loadTodoNotices(
        refresh: Boolean,
        method: (refresh: Boolean, list: ArrayList<Any>, hasNext: Boolean) -> Unit,
        failedMethod: (error: ApiException) -> Unit
    ) {
        resetPaging(refresh)
        val param = RequestBodyFactory.Builder().put("pageNum", pageNum).put("type", 5)
        // later pages are anchored to the start time of the first page
        if (pageNum != 1) {
            param.put("startTime", startTime)
        }
        // SimpleMapping unwraps the response and only its pageInfo is kept, so both callbacks run
        // on the main thread.
        NetworkManager.getInstance().create(PaperService::class.java).getDaibiaoNews(param.build())
            .map(SimpleMapping())
            .map { it.pageInfo }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>(context) {
                override fun doNext(o: PageBody<CardBody>?) {
                    handlePage(o as PageBody<Any>?)
                }

                // The base handler runs before failedMethod. The cursors are untouched on error,
                // so retrying with refresh = false asks for the same page again.
                override fun doError(error: ApiException) {
                    super.doError(error)
                    failedMethod(error)
                }

                // A null page still reports back, with an empty list and hasNext = false, and
                // leaves the cursors as they were. A page with a null list still stores its
                // cursors and is passed on as an empty list.
                private fun handlePage(body: PageBody<Any>?) {
                    if (body != null) {
                        setNextPage(body.nextPageNum)
                        setStartTime(body.startTime)
                        val list = body.list ?: Lists.newArrayList()
                        method(refresh, list, body.hasNext)
                    } else {
                        method(refresh, Lists.newArrayList(), false)
                    }
                }
            })
    }

    /**
     * Fetches my motions. The term is added only when it holds non-whitespace text, so a blank
     * term requests without a filter, and no startTime is ever sent.
     */
    fun loadMyMotions(
        term: String,
        refresh: Boolean,
        method:
            (refresh: Boolean, headers: ArrayList<String>, list: ArrayList<Any>, hasNext: Boolean) -> Unit,
        failedMethod:
            (error: ApiException) -> Unit
    ) {
        resetPaging(refresh)
        val param = RequestBodyFactory.Builder().put("pageNum", pageNum)
        if (term.isNotBlank()) {
            param.put("term", term)
        }
        NetworkManager.getInstance().create(PaperService::class.java).getMyMotion(param.build())
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>(context) {

                override fun doNext(o: Any?) {
                    handlePage(o as PerformDutiesChoiceBody<Any>?)
                }

                override fun doError(error: ApiException) {
                    super.doError(error)
                    failedMethod(error)
                }

                // The termList goes to the callback as headers. If the body has no pageInfo, its
                // termList is still delivered with an empty list and hasNext = false and the
                // cursors stay put. A null body yields empty headers too.
                private fun handlePage(body: PerformDutiesChoiceBody<Any>?) {
                    val pageBody = body?.pageInfo
                    if (body != null && pageBody != null) {
                        setNextPage(pageBody.nextPageNum)
                        setStartTime(pageBody.startTime)
                        val headers = body.termList ?: Lists.newArrayList()
                        val list = pageBody.list ?: Lists.newArrayList()
                        method(refresh, headers, list, pageBody.hasNext)
                    } else {
                        method(refresh, body?.termList ?: Lists.newArrayList(), Lists.newArrayList(), false)
                    }
                }
            })
    }

    /**
     * Fetches review speeches with only pageNum. The reply is treated directly as a page, with no
     * pageInfo step.
     */
    fun loadReviewSpeeches(
        refresh: Boolean,
        method: (refresh: Boolean, list: ArrayList<Any>, hasNext: Boolean) -> Unit,
        failedMethod: (error: ApiException) -> Unit
    ) {
        resetPaging(refresh)
        val param = RequestBodyFactory.Builder()
            .put("pageNum", pageNum)
        NetworkManager.getInstance().create(PaperService::class.java).listReviewSpeech(param.build())
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<Any>(context) {

                override fun doNext(o: Any) {
                    handlePage(o as PageBody<Any>?)
                }

                override fun doError(error: ApiException) {
                    super.doError(error)
                    failedMethod(error)
                }

                private fun handlePage(body: PageBody<Any>?) {
                    if (body != null) {
                        setNextPage(body.nextPageNum)
                        setStartTime(body.startTime)
                        val list = body.list ?: Lists.newArrayList()
                        method(refresh, list, body.hasNext)
                    } else {
                        method(refresh, Lists.newArrayList(), false)
                    }
                }
            })
    }

    /**
     * Same flow as loadMyMotions but against getMySuggestion, with the same optional term,
     * termList headers and null fallbacks.
     */
    fun loadMySuggestions(
        term: String,
        refresh: Boolean,
        method:
            (refresh: Boolean, headers: ArrayList<String>, list: ArrayList<Any>, hasNext: Boolean) -> Unit,
        failedMethod:
            (error: ApiException) -> Unit
    ) {
        resetPaging(refresh)
        val param = RequestBodyFactory.Builder().put("pageNum", pageNum)
        if (term.isNotBlank()) {
            param.put("term", term)
        }
        NetworkManager.getInstance().create(PaperService::class.java).getMySuggestion(param.build())
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>(context) {

                override fun doNext(o: Any?) {
                    handlePage(o as PerformDutiesChoiceBody<Any>?)
                }

                override fun doError(error: ApiException) {
                    super.doError(error)
                    failedMethod(error)
                }

                private fun handlePage(body: PerformDutiesChoiceBody<Any>?) {
                    val pageBody = body?.pageInfo
                    if (body != null && pageBody != null) {
                        setNextPage(pageBody.nextPageNum)
                        setStartTime(pageBody.startTime)
                        val headers = body.termList ?: Lists.newArrayList()
                        val list = pageBody.list ?: Lists.newArrayList()
                        method(refresh, headers, list, pageBody.hasNext)
                    } else {
                        method(refresh, body?.termList ?: Lists.newArrayList(), Lists.newArrayList(), false)
                    }
                }
            })
    }
}
