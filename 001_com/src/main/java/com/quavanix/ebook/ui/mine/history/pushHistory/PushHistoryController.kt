/*
 * Loads the push-message history list from PaperService one page at a time. Each request runs
 * through SimpleMapping and RxHelper.ioToMainTransform before it is subscribed, and each
 * subscription is added to the inherited disposables. refreshPage always asks for page 1 and
 * reports view-state codes. loadNextPage asks for the page after the stored one and reports only
 * completion. Both store the latest page in pageBody, which also answers hasNextPage.
 */
package com.quavanix.ebook.ui.mine.history.pushHistory

import androidx.lifecycle.Lifecycle

import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping

import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber

import io.reactivex.disposables.Disposable

import app.cache.RxHelper

import service.NetworkManager

class PushHistoryController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    /**
     * Holds the last page returned by either request. It is null until the first response and
     * becomes null again if a response body is null.
     */
    private var pageBody: PageBody<CardBody>? = null

    fun loadNextPage(success: (PageBody<CardBody>) -> Unit, onFinish: (Exception?) -> Unit) {

        val params = HashMap<String, Any>()
        // With no page stored yet this requests page 1, so calling loadNextPage first acts like a
        // first load. If the stored page has nextPageNum 3, page 3 is requested.
        params["pageNum"] = pageBody?.nextPageNum ?: 1
        NetworkManager.getInstance().create(PaperService::class.java)
            .getMsgPushList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {

                override fun doNext(t: PageBody<CardBody>?) {
                    // The page is stored before the callbacks run, so hasNextPage already reflects
                    // this response when onFinish reads it.
                    pageBody = t

                    t?.let { success(it) }
                    // onFinish runs with a null error even when the body is null and success was
                    // skipped.
                    onFinish(null)
                }

                override fun doError(exception: ApiException) {
                    onFinish(exception)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The subscription is registered so the controller's disposables can cancel it
                    // along with any other pending request.
                    disposables.add(d)
                }

            })
    }

    fun refreshPage(success: (PageBody<CardBody>) -> Unit, switchState: (Int, Exception?) -> Unit) {

        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        NetworkManager.getInstance().create(PaperService::class.java)
            .getMsgPushList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {

                override fun doNext(t: PageBody<CardBody>?) {
                    pageBody = t

                    t?.let { success(it) }

                    // A null body and an empty list both lead to the empty state.
                    if (t?.list.isNullOrEmpty()) {
                        switchState(3, null)    // 空页面
                    } else {
                        switchState(4, null)    // 内容页面
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                    // The loading state is reported on subscription, before any response, so the
                    // caller always sees it first.
                    switchState(1, null)        // 加载中
                }

                override fun doError(exception: ApiException) {
                    // 5: 服务端消息页面, 2: 错误页面
                    switchState(if (exception.isApi()) 5 else 2, exception)
                }

            })
    }

    /**
     * Defaults to true when nothing is stored, so load-more stays enabled until a page reports
     * hasNext false.
     */
    fun hasNextPage() = pageBody?.hasNext ?: true

}
