/*
 * Fetches pages of reply messages from PaperService and keeps the last page received to work out
 * the next page number and whether more exist. Every request runs through
 * RxHelper.ioToMainTransform, and its Disposable is added to the shared disposables. loadFirstPage
 * always asks for page 1 and reports numeric state codes, while loadNextPage continues from
 * lastPage. Both overwrite lastPage, so a first-page load restarts pagination. clearRedDot is a
 * separate request whose result is not used.
 */
package com.quavanix.ebook.ui.mine.message

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.MsgBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import app.cache.RxHelper
import io.reactivex.disposables.Disposable
import service.NetworkManager

class MyMessageController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * Stays null until a response arrives. A null response is stored as well, which sends paging
     * back to page 1 with hasNext true.
     */
    private var lastPage: PageBody<MsgBody>? = null

    fun clearRedDot() {
        val params = hashMapOf<String, Any>(
            "pageNum" to 1,
            "pageSize" to DEFAULT_PAGE_SIZE
        )
        // Only the subscription is tracked; the response body is ignored.
        NetworkManager.Companion.getInstance()
            .create(PaperService::class.java)
            .delRedDot()
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }

    fun loadNextPage(success: (PageBody<MsgBody>) -> Unit, onFinish: (Exception?) -> Unit) {
        // With lastPage.nextPageNum equal to 3 this requests page 3, and with no earlier page it
        // requests page 1.
        val params = hashMapOf<String, Any>(
            "pageNum" to (lastPage?.nextPageNum ?: 1),
            "pageSize" to DEFAULT_PAGE_SIZE
        )
        NetworkManager.Companion.getInstance().create(PaperService::class.java)
            .getReplyMsgList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<MsgBody>?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doNext(data: PageBody<MsgBody>?) {
                    // Set before the callbacks so that hasNext() in onFinish already reflects this
                    // page.
                    lastPage = data
                    if (data != null) {
                        success(data)
                    }
                    // Called even when data is null, so the caller can always stop its indicator.
                    onFinish(null)
                }

                override fun doError(exception: ApiException) {
                    // lastPage is left unchanged on error, so the next call asks for the same page
                    // again.
                    onFinish(exception)
                }
            })
    }

    fun loadFirstPage(success: (PageBody<MsgBody>) -> Unit, switchState: (Int, Exception?) -> Unit) {
        val params = hashMapOf<String, Any>(
            "pageNum" to 1,
            "pageSize" to DEFAULT_PAGE_SIZE
        )
        NetworkManager.Companion.getInstance().create(PaperService::class.java)
            .getReplyMsgList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<MsgBody>?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                    // Sent as soon as the request is subscribed, before any result.
                    switchState(1, null)
                }

                override fun doNext(data: PageBody<MsgBody>?) {
                    lastPage = data
                    if (data != null) {
                        success(data)
                    }
                    // state codes passed on to the StateSwitchLayout
                    if (data?.list.isNullOrEmpty()) {
                        // A null or empty list gives 3. A list of 5 items gives 4.
                        switchState(3, null)
                    } else {
                        switchState(4, null)
                    }
                }

                override fun doError(exception: ApiException) {
                    // Errors for which isApi() is true give 5, and all other failures give 2.
                    val state = if (exception.isApi()) {
                        5
                    } else {
                        2
                    }
                    switchState(state, exception)
                }
            })
    }

    fun hasNext(): Boolean {
        // Defaults to true when no page is stored, so load-more stays enabled before the first
        // response and after a null response.
        return lastPage?.hasNext ?: true
    }
}
