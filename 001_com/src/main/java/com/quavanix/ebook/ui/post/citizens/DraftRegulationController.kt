/*
 * Sends page requests to PaperService.getDraftRegulationList with a pageNum argument and returns
 * results through caller callbacks. refreshPage always asks for page 1 and also emits Int state
 * codes. loadNextPage continues from the stored page and only signals completion with an optional
 * exception. Both overwrite page with whatever body arrives, so hasNext() and the next page number
 * follow the latest response. Every subscription joins the inherited disposables.
 */
package com.quavanix.ebook.ui.post.citizens

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.DraftRegulationBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

/**
 * Pages the draft regulation list; page holds the last received PageBody<DraftRegulationBody> and sets the next page
 * number.
 */
class DraftRegulationController(lifecycle: Lifecycle?) : BaseController(lifecycle) {

    /**
     * This is null before the first response and after any null body. In that case loadNextPage
     * falls back to page 1 and hasNext() to true.
     */
    internal var page: PageBody<DraftRegulationBody>? = null

    fun loadNextPage(
        onSuccess: (PageBody<DraftRegulationBody>) -> Unit,
        onFinish: (Exception?) -> Unit,
    ) {
        val args = HashMap<String, Any?>()
        // Example: after a refresh whose body has nextPageNum 2, this sends pageNum 2; with no
        // stored page it sends 1.
        args["pageNum"] = page?.nextPageNum ?: 1
        NetworkManager.Companion
            .getInstance()
            .createService(PaperService::class.java)
            .getDraftRegulationList(args)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<DraftRegulationBody>?>() {
                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    onFinish.invoke(exception)
                }

                override fun doNext(body: PageBody<DraftRegulationBody>?) {
                    // The body is stored even when null, which resets paging to page 1.
                    page = body
                    body?.let { onSuccess.invoke(it) }
                    // onFinish(null) follows every response, including a null body; errors call
                    // onFinish with the exception instead.
                    onFinish.invoke(null)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }

    fun refreshPage(
        onSuccess: (PageBody<DraftRegulationBody>) -> Unit,
        switchState: (Int, Exception?) -> Unit,
    ) {
        val args = HashMap<String, Any?>()
        // A refresh always restarts from page 1, and its response replaces the stored page.
        args["pageNum"] = 1
        NetworkManager.Companion
            .getInstance()
            .createService(PaperService::class.java)
            .getDraftRegulationList(args)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<DraftRegulationBody>?>() {
                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    // API errors report 5; other failures report 2.
                    val state = if (exception.isApi()) 5 else 2
                    switchState.invoke(state, exception)
                }

                override fun doNext(body: PageBody<DraftRegulationBody>?) {
                    page = body
                    body?.let { onSuccess.invoke(it) }
                    val list = body?.list
                    // A null body or an empty list reports 3; a non-empty list reports 4.
                    if (list.isNullOrEmpty()) {
                        switchState.invoke(3, null)
                    } else {
                        switchState.invoke(4, null)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                    // State 1 is reported at subscription, before the response.
                    switchState.invoke(1, null)
                }
            })
    }

    /**
     * Defaults to true when no page is stored, so load-more stays enabled before the first
     * response and after a null one.
     */
    fun hasNext(): Boolean = page?.hasNext ?: true
}
