/*
 * Wraps the favorites requests for the collection list: toggling one card's favorite state and
 * fetching pages of favorited cards. Every request goes through NetworkManager's cached
 * PaperService and is switched with RxHelper.ioToMainTransform. Each Disposable is added to the
 * inherited disposables. refresh and loadNextPage both overwrite page, and loadNextPage and
 * hasMore read it, so paging depends on the order of calls. Results reach the caller only through
 * the lambdas passed in.
 */
package com.quavanix.ebook.ui.mine.collect

import androidx.lifecycle.Lifecycle

import app.cache.RxHelper

import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping

import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.main.common.CommonController

import io.reactivex.disposables.Disposable

import service.NetworkManager

class MyCollectController(lifecycle: Lifecycle) :
    BaseController(lifecycle) {

    private val commonController by lazy { CommonController(lifecycle) }

    /**
     * Last page body returned by refresh or loadNextPage. It is null until a response arrives, and
     * again whenever a response maps to null.
     */
    private var page: PageBody<CardBody>? = null

    /**
     * isCollect is sent as "cancel", so passing true asks the server to remove the favorite.
     * success runs only on onNext, and onFinish runs on both paths with the server desc or the
     * error message.
     */
    fun toggleFavorite(id:Long,isCollect:Boolean,success: () -> Unit,onFinish:(msg:String?)->Unit){
        val params = HashMap<String, Any>(2)
        params["cancel"] = isCollect
        params["contId"] = id
        NetworkManager.getInstance().getCacheService(PaperService::class.java)
            .addFavorite(params)
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<BaseInfo>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun onNext(baseInfo: BaseInfo) {
                    super.onNext(baseInfo)
                    // success runs before onFinish, so the caller can update its state before the
                    // message is shown.
                    success()
                    onFinish(baseInfo.desc)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    onFinish(throwable.message)
                }
            })
    }

    fun loadNextPage(success: (PageBody<CardBody>) -> Unit, onFinish: (e: ApiException?) -> Unit) {
        val params = HashMap<String, Any>()
        // Falls back to page 1 when nothing is stored yet, for example before the first refresh
        // completes.
        params["pageNum"] = this@MyCollectController.page?.nextPageNum ?: 1
        params["pageSize"] = 20
        NetworkManager.getInstance().getCacheService(PaperService::class.java)
            .getMyFavoriteList(params)
            .map(SimpleMapping<PageBody<CardBody>>())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doNext(t: PageBody<CardBody>?) {
                    // Stored even when null, which sends the next request back to page 1 and makes
                    // hasMore report true.
                    this@MyCollectController.page = t
                    t?.apply {
                        success(
                            t
                        )
                    }
                    // null means the request succeeded, even when t was null and success was
                    // skipped.
                    onFinish(null)
                }

                override fun doError(throwable: ApiException) {
                    super.doError(throwable)
                    onFinish(throwable)
                }
            })
    }

    //刷新
    fun refresh(success: (list: PageBody<CardBody>) -> Unit, switchState: (Int, Throwable?) -> Unit) {
        // Always requests page 1 with the same page size as loadNextPage, and replaces page with
        // the result.
        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        params["pageSize"] = 20
        NetworkManager.getInstance().getCacheService(PaperService::class.java)
            .getMyFavoriteList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                    // State 1 is reported as soon as the request is subscribed, before any
                    // response arrives.
                    switchState(1, null)
                }

                override fun doNext(t: PageBody<CardBody>?) {
                    this@MyCollectController.page = t
                    t?.apply {
                        success(
                            this
                        )
                    }
                    // A null body or an empty list reports 3, and a body with at least one card
                    // reports 4. For example, a list of 20 cards reports 4.
                    if (t == null || t.list.isNullOrEmpty()) {
                        switchState(3, null)
                    } else {
                        switchState(4, null)
                    }
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    // Exceptions with isApi set report 5, and all other failures report 2.
                    switchState(if (exception.isApi) 5 else 2, exception)
                }
            })

    }

    //是否还有更多
    fun hasMore() = this.page?.hasNext ?: true

}
