/*
 * Fetches a user's comment list from PaperService.getUserCommentList in pages of 20 and reports
 * back through callbacks. loadUserComments asks for page 1, remembers the user id and reports
 * progress as integer state codes. loadNextPage asks for the page after the one held in pageInfo.
 * Both store the returned page in pageInfo, which the next page number and hasNextPage are read
 * from, and both add their subscription to the inherited disposables. setPageInfo lets a caller
 * seed that page without a request.
 */
package com.quavanix.ebook.ui.mine.comment

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.PersonalBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager
import app.cache.RxHelper

class CommentController(
    lifecycle: Lifecycle,
) : BaseController(lifecycle) {

    /**
     * Holds the last page received or seeded. While it is null, the next request asks for page 1.
     */
    private var pageInfo: PageBody<CommentBody>? = null

    /**
     * Only loadUserComments sets this, and loadNextPage sends it, so a loadNextPage before any
     * loadUserComments sends 0.
     */
    private var userId: Long = 0L

    /**
     * 加载下一页评论
     */
    fun loadNextPage(
        success: (PageBody<CommentBody>) -> Unit,
        onFinish: (e: Exception?) -> Unit,
    ) {
        val param = HashMap<String, Any>().apply {
            put("pageNum", pageInfo?.nextPageNum ?: 1)
            put("pageSize", 20)
            put("userId", userId)
        }

        NetworkManager.get()
            .create(PaperService::class.java)
            .getUserCommentList(param)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PersonalBody>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doNext(t: PersonalBody) {
                    // The page is stored before the callbacks run, so hasNextPage read inside
                    // onFinish already reflects this response. success is skipped when the body
                    // has no pageInfo, but onFinish still runs.
                    setPageInfo(t.pageInfo)
                    t.pageInfo?.let { success(it) }
                    onFinish(null)
                }

                override fun doError(e: ApiException) {
                    super.doError(e)
                    onFinish(e)
                }
            })
    }

    /**
     * 加载用户评论数据
     */
    fun loadUserComments(
        userId: Long,
        success: (PersonalBody) -> Unit,
        switchState: (state: Int, e: Exception?) -> Unit
    ) {
        this.userId = userId

        val param = HashMap<String, Any>().apply {
            put("pageNum", 1)
            put("pageSize", 20)
            put("userId", userId)
        }

        NetworkManager.get()
            .create(PaperService::class.java)
            .getUserCommentList(param)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PersonalBody>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                    // 加载中
                    switchState(1, null)
                }

                // This overrides onNext rather than doNext. success runs before the state code is
                // sent, so the caller's data is in place when it reacts to 3 or 4.
                override fun onNext(t: PersonalBody) {
                    super.onNext(t)
                    setPageInfo(t.pageInfo)
                    success(t)
                    // A missing pageInfo counts as empty and also gives state 3.
                    t.pageInfo?.list.run {
                        if (isNullOrEmpty()) {
                            // 空数据
                            switchState(3, null)
                        } else {
                            // 显示内容
                            switchState(4, null)
                        }
                    }
                }

                override fun doError(e: ApiException) {
                    super.doError(e)
                    switchState(
                        if (e.isApi()) {
                            // 服务端消息
                            5
                        } else {
                            // 网络错误
                            2
                        },
                        e,
                    )
                }
            })
    }

    /**
     * This is true while no page is held, so load-more stays possible until a response says there
     * is no next page.
     */
    val hasNextPage: Boolean
        get() = pageInfo?.hasNext ?: true

    fun setPageInfo(pageBody: PageBody<CommentBody>?) {
        this.pageInfo = pageBody
    }
}
