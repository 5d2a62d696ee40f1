/*
 * Loads live-room details for a contId through PaperService and reports progress to the caller
 * through two lambdas. The response is mapped with SimpleMapping and composed with
 * RxHelper.ioToMainTransform(). The caller receives a status code through switchState and the data
 * through onSuccess. Each subscription is kept in the controller's disposables.
 */
package com.quavanix.ebook.ui.post.live.video.video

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
 * @Description 视频直播
 */
class VideoLiveController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    /**
     * 加载直播间详情的方法
     * @param contId 直播间ID
     * @param onSuccess 成功时的回调
     * @param switchState 状态管理的lambda，接受状态码和消息，无返回值
     */
    fun loadLiveDetails(
        contId: Long,
        onSuccess: (NewsDetailBody) -> Unit,// 成功回调
        switchState: (Int, Any?) -> Unit // 状态回调，包括错误信息
    ) {

        (NetworkManager.Companion.getInstance()
            .createService(PaperService::class.java) as PaperService)
            .getLiveDetails(HashMap<String, Any>().apply {
                // The request body holds a single key, contId.
                put("contId", contId)
            })
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewsDetailBody?>() {

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // The subscription is kept in disposables so the controller can release it;
                    // status 1 is sent before any result arrives.
                    disposables.add(disposable)
                    switchState(1,null)
                }

                override fun doNext(any: NewsDetailBody?) {
                    if (any != null) {
                        onSuccess(any)
                    }else {
                        // A null body counts as its own case and sends status 3 instead of calling
                        // onSuccess.
                        switchState(3, null)
                    }
                }

                override fun doError(e: ApiException) {
                    // Errors flagged isApi send status 5; every other error sends status 2, and
                    // both pass the exception as the second argument.
                    if (e.isApi)
                        switchState(5, e)
                    else
                        switchState(2, e)
                }
            })
    }
}
