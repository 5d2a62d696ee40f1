/*
 * Loads the paged live hall list for one contId and reports results through callbacks the caller
 * supplies. loadFirstPage records the contId and asks for page 1. loadNextPage reuses that contId
 * and the page number from the last stored PageBody, so it must follow a first load. Both requests
 * map the response with SimpleMapping, pass it through RxHelper.ioToMainTransform and add their
 * subscription to the inherited disposables. Every response replaces the shared pageBody, and
 * hasNextPage reads from it.
 */
package com.quavanix.ebook.ui.post.live.tab.hall

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.LiveHallBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager
import toast.ToastUtils
import app.cache.RxHelper

class LiveHallController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    /**
     * Stays zero until loadFirstPage runs; loadNextPage treats zero as meaning no first load has
     * happened.
     */
    private var contId: Long = 0

    /**
     * Holds the last page received, or null before any response or after a null body.
     */
    private var pageBody: PageBody<LiveHallBody>? = null

    fun loadFirstPage(
        contId: Long,
        onSuccess: (PageBody<LiveHallBody>) -> Unit,
        switchState: (Int, ApiException?) -> Unit,
    ) {
        this.contId = contId
        val service = NetworkManager.getInstance().create(PaperService::class.java) as PaperService
        service.getLiveHallList(
            hashMapOf<String, Any>("contId" to contId, "pageNum" to 1)
        )
            .map(SimpleMapping<PageBody<LiveHallBody>>())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<LiveHallBody>?>() {

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                    // Reports state 1 as soon as the request is subscribed, before any response
                    // arrives.
                    switchState(1, null)
                }

                override fun doNext(body: PageBody<LiveHallBody>?) {
                    handleBody(body)
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    // Exceptions flagged isApi map to state 5 and all other failures map to state
                    // 2, and the exception is passed along with the state.
                    val state = if (exception.isApi) {
                        5
                    } else {
                        2
                    }
                    switchState(state, exception)
                }

                private fun handleBody(body: PageBody<LiveHallBody>?) {
                    updatePageBody(body)
                    // onSuccess returns Unit, so result is null only when body is null; a null
                    // body therefore reports state 3 instead of calling onSuccess.
                    val result = body?.let { onSuccess(it) }
                    if (result == null) {
                        switchState(3, null)
                    }
                }
            })
    }

    fun loadNextPage(
        onSuccess: (PageBody<LiveHallBody>) -> Unit,
        onFinish: (Throwable?) -> Unit,
    ) {
        // Fails at once through onFinish, without sending any request, when no first load has set
        // contId.
        if (this.contId == 0L) {
            onFinish(NullPointerException("contId is Empty"))
            return
        }
        val service = NetworkManager.getInstance().create(PaperService::class.java) as PaperService
        // Asks for the stored page's nextPageNum, or for page 1 when no page is stored.
        service.getLiveHallList(
            hashMapOf<String, Any>(
                "contId" to this.contId,
                "pageNum" to (pageBody?.nextPageNum ?: 1)
            )
        )
            .map(SimpleMapping<PageBody<LiveHallBody>>())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<LiveHallBody>?>() {

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }

                override fun doNext(body: PageBody<LiveHallBody>?) {
                    handleBody(body)
                }

                // Unlike the first-page error path, this path shows the message as a toast and
                // does not call super.doError.
                override fun doError(exception: ApiException) {
                    ToastUtils.showToast(exception.message)
                    onFinish(exception)
                }

                private fun handleBody(body: PageBody<LiveHallBody>?) {
                    updatePageBody(body)
                    // On success both callbacks run: onSuccess with a non-null body, then onFinish
                    // with null.
                    body?.let { onSuccess(it) }
                    onFinish(null)
                }
            })
    }

    fun hasNextPage(): Boolean {
        return pageBody?.hasNext ?: false
    }

    fun updatePageBody(body: PageBody<LiveHallBody>?) {
        pageBody = body
    }
}
