/*
 * Loads an activity node's content from PaperService and keeps the paging cursor for it. Each
 * request builds a parameter map, maps the response through SimpleMapping, moves delivery to the
 * main thread with RxHelper.ioToMainTransform, and hands the result or ApiException to the
 * caller's callbacks. All requests read and overwrite the shared page field, so the order of calls
 * decides the next page number: loadFirstPage always asks for page 1, while requestSubProductions
 * and loadNextPage ask for page.nextPageNum.
 */
package com.quavanix.ebook.ui.post.act.content

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.ActDetailBody
import com.quavanix.ebook.body.ActNodeDetailBody
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

class ActContentController(nodeBody: ActNodeDetailBody?, lifecycle: Lifecycle) :
    BaseController(lifecycle) {
    /**
     * A null nodeBody gives nodeId 0 and type 0, and since 0 is not 2, loadNextPage then takes the
     * sub-production branch.
     */
    private val nodeId = nodeBody?.nodeId ?: 0L
    private val type = nodeBody?.type ?: 0
    /**
     * Paging cursor shared by every request here and also set from outside by ActWinningFragment.
     * Null means nothing has loaded, so the next page number is 1 and hasNext reports true.
     */
    var page: PageBody<CardBody>? = null

    /**
     * Fetches one page of the detail list for an explicit node, type and page number instead of
     * reading them from the fields.
     */
    private fun requestDetail(
        subNodeId: Long,
        type: Int,
        pageNum: Int,
        onSuccess: (detail: ActDetailBody) -> Unit,
        onError: (exception: ApiException) -> Unit
    ) {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["subNodeId"] = subNodeId
        params["type"] = type

        NetworkManager.get().create(PaperService::class.java)
            .activityDetailList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<ActDetailBody>() {
                override fun onNext(body: ActDetailBody) {
                    super.onNext(body)
                    // Replaces the cursor with pageInfo; if that is null the cursor resets and a
                    // later nextPageNum lookup falls back to 1.
                    this@ActContentController.page = body.pageInfo
                    onSuccess.invoke(body)
                }

                // Each subscriber in this class records its Disposable in the disposables
                // collection inherited from BaseController.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    onError.invoke(exception)
                }
            })
    }

    /**
     * A caller that sets page first chooses the page requested: with page.nextPageNum 3 the
     * request carries pageNum 3, and with page null it carries 1. The type always comes from the
     * field, not from the caller.
     */
    fun requestSubProductions(
        subNodeId: Long,
        onSuccess: (subProductionList: PageBody<CardBody>) -> Unit,
        onError: (exception: ApiException) -> Unit
    ) {
        val params = HashMap<String, Any>()
        params["pageNum"] = page?.nextPageNum ?: 1
        params["subNodeId"] = subNodeId
        params["type"] = type

        NetworkManager.get().create(PaperService::class.java)
            .activitySubProductionList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>>() {
                override fun doNext(body: PageBody<CardBody>) {
                    page = body
                    onSuccess.invoke(body)
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    onError.invoke(exception)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }

    /**
     * Requests the page after the current cursor for this controller's own node and passes only
     * the card list to onSuccess, which may be null.
     */
    fun loadNextPage(
        onSuccess: (list: ArrayList<CardBody>?) -> Unit,
        onError: (exception: ApiException) -> Unit
    ) {
        // type 2 pages through the detail list, other types through the sub-production list
        if (type == 2) {
            // Values may be null here: startTime is sent as null when no page has loaded yet.
            val params = HashMap<String, Any?>()
            params["pageNum"] = page?.nextPageNum ?: 1
            params["startTime"] = page?.startTime
            params["subNodeId"] = nodeId
            params["type"] = type

            NetworkManager.get().create(PaperService::class.java)
                .activityDetailList(params)
                .map(SimpleMapping())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<ActDetailBody>() {
                    override fun doNext(body: ActDetailBody) {
                        page = body.pageInfo
                        onSuccess.invoke(body.pageInfo?.list)
                    }

                    override fun doError(exception: ApiException) {
                        super.doError(exception)
                        onError.invoke(exception)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }
                })
        } else {
            val params = HashMap<String, Any?>()
            params["pageNum"] = page?.nextPageNum ?: 1
            params["startTime"] = page?.startTime
            params["subNodeId"] = nodeId
            params["type"] = type

            NetworkManager.get().create(PaperService::class.java)
                .activitySubProductionList(params)
                .map(SimpleMapping())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>>() {
                    override fun onNext(body: PageBody<CardBody>) {
                        super.onNext(body)
                        page = body
                        onSuccess.invoke(body.list)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun doError(exception: ApiException) {
                        super.doError(exception)
                        onError.invoke(exception)
                    }
                })
        }
    }

    fun loadFirstPage(
        onSuccess: (detail: ActDetailBody) -> Unit,
        onError: (exception: ApiException) -> Unit
    ) {
        // Always page 1 for the node's own id; the response overwrites page, so a following
        // loadNextPage continues from it.
        requestDetail(nodeId, type, 1, onSuccess, onError)
    }

    fun hasNext() = page?.hasNext ?: true
}
