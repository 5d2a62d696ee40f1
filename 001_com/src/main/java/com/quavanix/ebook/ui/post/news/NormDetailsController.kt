/*
 * Loads article detail for the contId fixed at construction through PaperService's getNewsDetails.
 * The two loaders send the same request and both stamp lastLoadTime when they subscribe.
 * loadContent reports only a non-null body and drops nulls and errors silently.
 * loadContentWithState also reports status codes the same way the live-detail loader does. Each
 * subscription is added to the controller's disposables.
 */
package com.quavanix.ebook.ui.post.news

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

/**
 * @Description 图文详情
 */
class NormDetailsController(private var contId: Long, lifecycle: Lifecycle?) :
    BaseController(lifecycle) {

    /**
     * Wall-clock milliseconds of the most recent subscribe; 0 until a load starts. It is set when
     * the request starts, not when it finishes.
     */
    internal var lastLoadTime: Long = 0

    /**
     * 加载详情内容的方法
     */
    fun loadContent(showContent: (NewsDetailBody) -> Unit) {

        (NetworkManager.Companion.getInstance()
            .createService(PaperService::class.java) as PaperService)
            .getNewsDetails(HashMap<String, Any>().apply {
                put("contId", contId)
            })
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewsDetailBody?>() {

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // The timestamp is taken at subscribe time, so a request that fails still
                    // updates lastLoadTime.
                    lastLoadTime = System.currentTimeMillis()
                    disposables.add(disposable)
                }

                override fun doNext(any: NewsDetailBody?) {
                    if (any != null) {
                        showContent(any)
                    }
                }

                // Errors are swallowed here: showContent is simply never called.
                override fun doError(e: ApiException) {}
            })
    }

    /**
     * 加载详情内容的方法
     * @param showContent 成功时的回调
     * @param switchState 状态管理的lambda，接受状态码和消息，无返回值
     */
    fun loadContentWithState(
        showContent: (NewsDetailBody) -> Unit,// 成功回调
        switchState: (Int, Any?) -> Unit // 状态回调，包括错误信息
    ) {
        (NetworkManager.Companion.getInstance()
            .createService(PaperService::class.java) as PaperService)
            .getNewsDetails(HashMap<String, Any>().apply {
                put("contId", contId)
            })
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewsDetailBody?>() {

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    lastLoadTime = System.currentTimeMillis()
                    disposables.add(disposable)
                    // Status 1 is sent as soon as the request is subscribed.
                    switchState(1, null)
                }

                override fun doNext(any: NewsDetailBody?) {
                    if (any != null) {
                        showContent(any)
                    } else {
                        // A null body sends status 3 and showContent is not called.
                        switchState(3, null)
                    }
                }

                override fun doError(e: ApiException) {
                    // Errors flagged isApi send status 5; all other errors send status 2.
                    if (e.isApi)
                        switchState(5, e)
                    else
                        switchState(2, e)
                }
            })
    }
}
