/*
 * Loads the read history as pages of 20 cards from PaperService and delivers each result on the
 * main thread. The last page received is kept in pageBody. It supplies the next page number and
 * the answer to hasNextPage, so loadNextPage only moves past page 1 after loadFirstPage or an
 * earlier next-page load has stored a page. Each subscription goes into the inherited disposables.
 * loadFirstPage reports numbered view states through switchState, while loadNextPage reports only
 * completion with an optional exception.
 */
package com.quavanix.ebook.ui.mine.history.readHistory

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager
import java.util.HashMap

class ReadHistoryController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    /**
     * Null before the first response. A response that maps to null also sets it back to null,
     * which sends paging back to page 1 and makes hasNextPage false.
     */
    private var pageBody: PageBody<CardBody>? = null

    fun loadNextPage(success: (PageBody<CardBody>) -> Unit, onFinish: (Exception?) -> Unit) {
        val map = HashMap<String, Any>()
        // With no stored page this asks for page 1. After a page whose nextPageNum is 4, it asks
        // for page 4.
        map["pageNum"] = pageBody?.nextPageNum ?: 1
        map["pageSize"] = 20

        NetworkManager.instance.create(PaperService::class.java).getReadHistory(map)
            .map(SimpleMapping<PageBody<CardBody>>())
            .compose(RxHelper.ioToMainTransform<PageBody<CardBody>>())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {
                override fun doNext(pageBody: PageBody<CardBody>?) {
                    // The page is stored before the callbacks run, so a caller that checks
                    // hasNextPage inside onFinish sees the new page.
                    this@ReadHistoryController.pageBody = pageBody
                    if (pageBody != null) {
                        success(pageBody)
                    }
                    // This runs even when the page is null. A null argument means the request
                    // succeeded.
                    onFinish(null)
                }

                override fun doError(apiException: ApiException) {
                    super.doError(apiException)
                    onFinish(apiException)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }
            })
    }

    fun loadFirstPage(success: (PageBody<CardBody>) -> Unit, switchState: (Int, Exception?) -> Unit) {
        val map = HashMap<String, Any>()
        // Always page 1, whatever page is stored, so a refresh starts paging over.
        map["pageNum"] = 1

        map["pageSize"] = 20

        NetworkManager.instance.create(PaperService::class.java).getReadHistory(map)
            .map(SimpleMapping<PageBody<CardBody>>())
            .compose(RxHelper.ioToMainTransform<PageBody<CardBody>>())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {
                override fun doNext(pageBody: PageBody<CardBody>?) {
                    this@ReadHistoryController.pageBody = pageBody
                    if (pageBody != null) {
                        success(pageBody)
                    }
                    // 3: empty, 4: content
                    if (pageBody?.list.isNullOrEmpty()) {
                        switchState(3, null)
                    } else {
                        switchState(4, null)
                    }
                }

                override fun doError(apiException: ApiException) {
                    // 5: server message, 2: error
                    switchState(if (apiException.isApi) 5 else 2, apiException)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                    // 1: loading
                    switchState(1, null)
                }
            })
    }

    fun hasNextPage(): Boolean {
        // False before any load and after a null page.
        return pageBody?.hasNext ?: false
    }

}
