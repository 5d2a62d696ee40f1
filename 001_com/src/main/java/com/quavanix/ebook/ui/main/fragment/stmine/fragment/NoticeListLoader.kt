/*
 * Loads paged notice and proclamation lists from PaperService and records read state both locally
 * and on the server. Both list methods share one pageNum. A refresh resets it to 1, and each
 * non-null response replaces it with the server's nextPageNum, so the next non-refresh call asks
 * for the following page. Calling both list types on one instance advances the same counter. Items
 * get their card mode on the io thread before the caller's callback runs on the main thread.
 * markAsRead reads and writes CacheEntry on Dispatchers.IO, then sends submitReadAction, and after
 * the server replies it writes the entry again with status 1.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.WorkNoticeContentBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m7.CacheEntry
import m7.ContentDatabase
import service.NetworkManager

/**
 * 通知 / 公告列表加载器，封装 PaperService 网络请求、列表卡片模式设置、
 * 以及通知已读状态写入 CacheEntry 数据库的完整流程。
 *
 * - 通过回调将结果（列表数据、hasNext、是否刷新）交给调用方决定如何展示
 * - 已读状态写入在协程中用 Dispatchers.IO 执行
 */
class NoticeListLoader(
    lifecycleScope: LifecycleCoroutineScope,
    requireContext: Context,
    type: String
) {

    private var pageCounter = 0
    private val scope: LifecycleCoroutineScope = lifecycleScope
    val context: Context = requireContext
    val noticeType: String = type
    /**
     * Page the next list call will request. It starts at 1 and is shared by both list methods, so
     * a call with refresh=false continues from the last response's nextPageNum.
     */
    private var pageNum: Int = 1

    /**
     * 加载通知列表
     * @param refresh 是否刷新（true=从第一页开始，false=加载下一页）
     * @param method 成功回调，参数为 hasNext、是否刷新、列表数据
     * @param failedMethod 失败回调
     */
    fun loadNoticeList(
        refresh: Boolean,
        method: (hasNext: Boolean, isReset: Boolean, list: ArrayList<WorkNoticeContentBody>?) -> Unit,
        failedMethod: (ApiException) -> Unit
    ) {
        // Paging restarts before the body is built. For example, if pageNum is 3 after two loaded
        // pages, a refresh sends 1 instead.
        if (refresh) {
            pageNum = 1
            pageCounter = 0
        }
        // The body carries only pageNum. noticeType is not sent, so the endpoint alone decides
        // which list is returned.
        val paramsBody = RequestBodyFactory.Builder()
            .put("pageNum", pageNum)
            .build()
        // doOnNext runs on the io thread after SimpleMapping unwraps the body, so card modes
        // are already set on the list items when doNext receives them on the main thread.
        NetworkManager.getInstance().createService(PaperService::class.java)
            .getWorkNoticeList(paramsBody)
            .map(SimpleMapping())
            .doOnNext { result: PageBody<WorkNoticeContentBody> ->
                applyNoticeCardMode(result)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<WorkNoticeContentBody>?>(context) {
                override fun doNext(result: PageBody<WorkNoticeContentBody>?) {
                    // A null page runs no callback at all: pageNum stays unchanged and neither
                    // method nor failedMethod is called.
                    if (result != null) {
                        pageNum = result.nextPageNum
                        // refresh is passed through as isReset so the caller knows whether this
                        // page starts a new list.
                        method(result.hasNext, refresh, result.list)
                    }
                }

                override fun doError(exception: ApiException) {
                    // The base subscriber's error handling runs first, then the caller's
                    // failedMethod.
                    super.doError(exception)
                    failedMethod(exception)
                }
            })
    }

    /**
     * 加载公告列表
     * @param refresh 是否刷新
     * @param method 成功回调，参数为 hasNext、是否刷新、列表数据
     * @param failedMethod 失败回调
     */
    fun loadProclamationList(
        refresh: Boolean,
        method: (hasNext: Boolean, isReset: Boolean, list: ArrayList<WorkNoticeContentBody>?) -> Unit,
        failedMethod: (ApiException) -> Unit
    ) {
        if (refresh) {
            pageNum = 1
            pageCounter = 0
        }
        val paramsBody = RequestBodyFactory.Builder()
            .put("pageNum", pageNum)
            .build()
        // Same flow as loadNoticeList, but it uses the proclamation endpoint and card mode -115.
        NetworkManager.getInstance().createService(PaperService::class.java)
            .getProclamationList(paramsBody)
            .map(SimpleMapping())
            .doOnNext { result: PageBody<WorkNoticeContentBody> ->
                applyProclamationCardMode(result)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<WorkNoticeContentBody>?>(context) {
                override fun doNext(result: PageBody<WorkNoticeContentBody>?) {
                    if (result != null) {
                        pageNum = result.nextPageNum
                        method(result.hasNext, refresh, result.list)
                    }
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    failedMethod(exception)
                }
            })
    }

    /**
     * 标记通知/公告为已读。
     * 本地已标记已读时直接返回；否则先写入本地已读状态，再调用 submitReadAction 通知服务端。
     * 数据库操作在协程中以 Dispatchers.IO 执行。
     */
    suspend fun markAsRead(noticeId: String) {
        // The lookup runs off the caller's thread and yields null when no row exists for noticeId.
        var cacheEntry: CacheEntry? = withContext(scope.coroutineContext + Dispatchers.IO) {
            ContentDatabase.getInstance(context).dao()
                .channelDao().findByNoticeId(noticeId)
        }
        // If the notice is already read locally, the method returns before any write or server
        // call.
        if (cacheEntry?.status == 1) return
        withContext(scope.coroutineContext + Dispatchers.IO) {
            // A new id is the latest id plus one. For example, latest 41 gives 42, and an empty
            // table gives 1. An existing entry whose status is not 1 is inserted unchanged here.
            if (cacheEntry == null) {
                val lastCacheId = ContentDatabase.getInstance(context)
                    .dao().channelDao().latest()?.id ?: 0L
                cacheEntry = CacheEntry(
                    lastCacheId + 1, noticeId, noticeType, 1
                )
            }
            ContentDatabase.getInstance(context).dao()
                .channelDao().insert(cacheEntry!!)
        }

        // Sends 2 for "NOTICE" and 1 for any other noticeType.
        val type = if ("NOTICE" == noticeType) 2 else 1
        val paramsBody = RequestBodyFactory.Builder()
            .put("noticeId", noticeId)
            .put("type", type)
            .build()
        // The request is not awaited: markAsRead returns once it is subscribed, before the server
        // answers.
        NetworkManager.getInstance().createService(PaperService::class.java)
            .submitReadAction(paramsBody)
            .map(SimpleMapping())
            .doAfterNext {
                // This runs on the io thread after the server's item is handled. It uses
                // cacheEntry as assigned above, which is non-null by then.
                markNoticeRead(cacheEntry, noticeId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * 标记通知为已读状态
     */
    private fun markNoticeRead(cacheEntry: CacheEntry?, noticeId: String) {
        // The null branch repeats the latest-id-plus-one rule. A passed-in entry is mutated in
        // place to status 1 before it is inserted.
        var entryStatus = cacheEntry
        if (entryStatus == null) {
            val lastCacheId = ContentDatabase.getInstance(context).dao()
                .channelDao().latest()?.id ?: 0L
            entryStatus = CacheEntry(lastCacheId + 1, noticeId, noticeType, 1)
        }
        entryStatus.status = 1
        ContentDatabase.getInstance(context).dao()
            .channelDao().insert(entryStatus)
    }

    /**
     * 为通知列表设置卡片模式（-114）
     */
    private fun applyNoticeCardMode(result: PageBody<WorkNoticeContentBody>?) {
        // A null list leaves nothing tagged, and the callback later receives that null list.
        if (result == null) return
        if (result.list == null) return
        for (entry in result.list!!) {
            entry.cardMode = -114
        }
    }

    /**
     * 为公告列表设置卡片模式（-115）
     */
    private fun applyProclamationCardMode(result: PageBody<WorkNoticeContentBody>?) {
        if (result == null) return
        if (result.list == null) return
        for (entry in result.list!!) {
            entry.cardMode = -115
        }
    }
}
