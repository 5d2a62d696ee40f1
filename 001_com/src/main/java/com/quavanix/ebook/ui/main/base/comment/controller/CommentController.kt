/*
 * Loads a content item's comments page by page, and submits and deletes comments, through the
 * PaperService created from NetworkManager. Every request goes through RxHelper.ioToMainTransform,
 * and results reach caller-supplied callbacks. loadFirstPage always asks for page 1 and records
 * objType. loadNextPage takes its page number from the last stored PageBody and reuses that
 * objType, so it is meant to follow a first-page load. Each subscription's Disposable is added to
 * the inherited disposables, and hasNextPage answers from the last page received.
 */
package com.quavanix.ebook.ui.main.base.comment.controller

import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.Lifecycle
import app.AppContext
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.ApiResult
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import app.event.CommentSuccessEvent
import io.reactivex.disposables.Disposable
import app.cache.RxHelper
import service.NetworkManager

class CommentController(lifecycle: Lifecycle?) : BaseController(lifecycle) {

    /**
     * Last page received by either load method. While it is null, loadNextPage asks for page 1 and
     * hasNextPage returns false.
     */
    private var pageBody: PageBody<CommentBody>? = null
    /**
     * Only loadFirstPage sets this, and loadNextPage reuses it so later pages carry the first
     * page's objType.
     */
    private var objType = 0  // 用于区分评论类型，0=默认

    /**
     * 分页加载
     */
    fun loadNextPage(
        contId: Long,
        onSuccess: (PageBody<CommentBody>) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val paperService = NetworkManager.Companion.get().create(PaperService::class.java) as PaperService
        val params = HashMap<String, Any>().apply {
            put("contId", contId)
            // The page number comes from the stored response. For example, if the last page
            // reported nextPageNum 3, this request asks for page 3. With nothing stored yet, it
            // falls back to 1.
            put("pageNum", pageBody?.nextPageNum ?: 1)
            put("pageSize", 20)
            // The key is sent only when objType is not 0, the same rule both load methods follow.
            if (objType != 0) put("objType", objType)
        }

        // SimpleMapping runs before the observer, so doNext gets a PageBody directly. addComment2
        // instead receives the raw ApiResult and checks it itself.
        paperService.getCommentBody(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CommentBody>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Registered with the inherited disposables so this request can be disposed
                    // together with the others held there.
                    disposables.add(d)
                }

                // On failure pageBody is left unchanged, so a retry asks for the same page again.
                override fun doError(throwable: ApiException) {
                    onError(throwable)
                }

                override fun doNext(obj: PageBody<CommentBody>) {
                    // The page is stored before the callback, so hasNextPage and the next
                    // loadNextPage already reflect it inside onSuccess.
                    pageBody = obj
                    onSuccess(obj)
                }
            })
    }
    
    /**
     * 加载第一页数据
     */
    fun loadFirstPage(
        contId: Long,
        objType: Int = 0,
        onSuccess: (PageBody<CommentBody>) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // Stored before the request runs, so later loadNextPage calls use this objType even if
        // this load fails. pageBody is not cleared until a response arrives.
        this.objType = objType
        val paperService = NetworkManager.Companion.get().create(PaperService::class.java) as PaperService
        val params = HashMap<String, Any>().apply {
            put("contId", contId)
            // Always page 1, whatever pageBody holds.
            put("pageNum", 1)
            put("pageSize", 20)
            if (objType != 0) put("objType", objType)  // 只有非默认值才传
        }

        paperService.getCommentBody(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CommentBody>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
                override fun doError(throwable: ApiException) {
                    onError(throwable)
                }

                override fun doNext(obj: PageBody<CommentBody>) {
                    // Replaces any earlier page, so pagination restarts from this first page's
                    // nextPageNum.
                    pageBody = obj
                    onSuccess(obj)
                }
            })
    }
    /**
     * 提交评论并返回结果
     */
    fun addComment2(
        contId: Long,
        content: String,
        quoteId: Long,
        objType: Int,
        onSuccess: (CommentBody?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // quoteId is always sent. objType here is the parameter, not the stored field, and it is
        // omitted when 0.
        val params = HashMap<String, Any>().apply {
            put("contId", contId)
            put("content", content)
            put("quoteId", quoteId)
            if (objType != 0) put("objType", objType)
        }
        val paperService = NetworkManager.Companion.get().create(PaperService::class.java) as PaperService
        
        // There is no SimpleMapping step, so doNext gets the whole ApiResult and decides success
        // from isOk.
        paperService.addComment(params)
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<ApiResult<CommentBody?>?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
                override fun doError(throwable: ApiException) {
                    onError(throwable)
                }

                override fun doNext(obj: ApiResult<CommentBody?>?) {
                    // Success needs a non-null, ok result. Only then is CommentSuccessEvent posted
                    // on the default EventBus, before onSuccess. The data passed on may still be
                    // null.
                    if (obj != null && obj.isOk) {
                        EventBus.getDefault().post(CommentSuccessEvent(obj.data))
                        onSuccess(obj.data)
                    } else {
                        // A missing result becomes apiCode -1 with no message. A non-ok result
                        // keeps its own code and desc.
                        onError(ApiException(apiCode = obj?.apiCode ?: -1, displayMessage = obj?.desc))
                    }
                }
            })
    }

    /**
     * 删除评论
     */
    fun deleteComment2(commentId: Long, onFinish: (Boolean, String?) -> Unit) {
        val params = HashMap<String, Any>().apply {
            put("commentId", commentId)
        }
        val paperService = NetworkManager.Companion.get().create(PaperService::class.java) as PaperService
        paperService.deleteComment(params)
            .compose(RxHelper.ioToMainTransform())
            .subscribe(
                object : SimpleNetObserverSubscriber<ApiResult<String>?>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }
                    override fun doError(throwable: ApiException) {
                        // Request errors are reported as false plus the exception's message.
                        onFinish.invoke(false, throwable.message)
                    }

                    override fun doNext(obj: ApiResult<String>?) {
                        if (obj != null && obj.isOk) {
                            // On success the message shown is the string resource c0.
                            onFinish.invoke(true, AppContext.getApp().getString(R.string.c0))
                        } else {
                            // If the result is null, the message passed on is null too.
                            onFinish.invoke(false, obj?.desc)
                        }
                    }
                }
            )
    }

    /**
     * 是否还有下一页
     */
    fun hasNextPage(): Boolean = pageBody?.hasNext ?: false
}
