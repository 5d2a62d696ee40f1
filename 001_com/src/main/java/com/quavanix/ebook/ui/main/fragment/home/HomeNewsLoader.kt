/*
 * Loads paged card feeds through PaperService using RxJava, either for one node (nodeNewsPage) or
 * for the index (indexPage). Both loaders share one set of paging fields: pageNum, startTime,
 * filterIdArray and contentCount. These are cleared when reset is true and updated from each
 * response's pageInfo. On the io thread, every response has its cards' readTag set and is cached
 * through HomeCache. On the main thread, cards with unsupported modes are then dropped, and either
 * the next page is fetched or the caller's callback gets (hasNext, reset, list, nodeInfo).
 */
package com.quavanix.ebook.ui.main.fragment.home

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.IndexBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.holder.ContentStateHelper
import constants.CardModeList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import service.NetworkManager

class HomeNewsLoader(
    private val context: Context,
    private val node: NodeBody?,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    companion object {
        /**
         * Removes cards in place whose cardMode is not in CardModeList.list(). Because it mutates
         * body.list, callers see the pruned list. A null body or null list returns without doing
         * anything.
         */
        fun filterCards(body: PageBody<CardBody>?) {
            val cards = body?.list ?: return
            val iterator = cards.iterator()
            while (iterator.hasNext()) {
                val card = iterator.next()
                if (!CardModeList.list().contains(card.cardMode)) {
                    iterator.remove()
                }
            }
        }
    }


    /**
     * Starts at 1 and is replaced by the server's nextPageNum after each response. If the server
     * sends none, the current value is kept.
     */
    private var pageNum = 1

    /**
     * Running total of cards received, counted before filterCards runs. For example, pages of 10
     * and 8 raw cards make the third request send 18.
     */
    private var contentCount = 0

    /**
     * Falls back to 0 when no node is given. It is also the cache key used by both record methods,
     * including for the index feed.
     */
    private val nodeId = node?.nodeId ?: 0L

    private val channel = node?.isChannel ?: false

    /**
     * Replaced wholesale by whatever array the server returns and sent back unchanged with the
     * next request.
     */
    private var filterIdArray: ArrayList<String> = arrayListOf()

    private var startTime = 0L


    fun loadNodePage(
        reset: Boolean,
        method: (Boolean, Boolean, ArrayList<CardBody>?, NodeBody?) -> Unit,
        failedMethod: (ApiException) -> Unit,
    ) {

        // Resetting before the request is built makes it ask for page 1 with an empty filter list
        // and no startTime.
        if (reset) {
            pageNum = 1
            startTime = 0L
            filterIdArray = arrayListOf()
            contentCount = 0
        }

        val builder = RequestBodyFactory.Builder()
            .put("filterIdArray", filterIdArray)
            .put("pageNum", pageNum)
            .put("nodeId", nodeId)
            .put("contentCount", contentCount)
            .put("isChannel", channel)

        // The first page is requested without startTime. Later pages send the value the previous
        // response returned.
        if (pageNum != 1) {
            builder.put("startTime", startTime)
        }

        PaperService::class.java.run {
            NetworkManager.Companion.getInstance().create(this).nodeNewsPage(
                builder.build()
            )
        }.map(SimpleMapping())
            .doOnNext {
                // Runs on the io thread, before observeOn, so the blocking readTag lookups stay
                // off the main thread. pageNum here is still the requested page, because doNext
                // advances it only afterwards.
                markTagsAndRecord(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<IndexBody?>(context) {
                override fun doNext(body: IndexBody?) {
                    body ?: return

                    pageNum = body.pageInfo?.nextPageNum ?: pageNum

                    filterIdArray = body.pageInfo?.filterIdArray ?: filterIdArray

                    startTime = body.pageInfo?.startTime ?: startTime

                    // Counted before filtering, so dropped cards still add to contentCount.
                    contentCount += body.pageInfo?.list?.size ?: 0

                    filterCards(body.pageInfo)

                    body.pageInfo?.also {
                        // Nothing left after filtering but more pages exist: fetch the next one
                        if (it.list.isNullOrEmpty().and(it.hasNext)) {
                            loadNodePage(reset, method, failedMethod)
                        } else {
                            // Arguments are passed in this order: whether more pages exist, the
                            // caller's reset flag, the filtered list and the response's nodeInfo.
                            method.invoke(it.hasNext, reset, it.list, body.nodeInfo)
                        }
                    }
                }

                override fun doError(exception: ApiException) {
                    // The base subscriber handles the error first; the caller's failure callback
                    // runs after it.
                    super.doError(exception)
                    failedMethod.invoke(exception)
                }

            })
    }

    fun loadIndexPage(
        reset: Boolean,
        method: (Boolean, Boolean, ArrayList<CardBody>?, NodeBody?) -> Unit,
        failedMethod: (ApiException) -> Unit,
    ) {

        if (reset) {
            pageNum = 1
            startTime = 0L
            filterIdArray = arrayListOf()
            contentCount = 0
        }

        // Same request as loadNodePage, but without nodeId or isChannel.
        val builder = RequestBodyFactory.Builder()
            .put("filterIdArray", filterIdArray)
            .put("pageNum", pageNum)
            .put("contentCount", contentCount)


        if (pageNum != 1) {
            builder.put("startTime", startTime)
        }

        PaperService::class.java.run {
            NetworkManager.Companion.getInstance().create(this).indexPage(
                builder.build()
            )
        }.map(SimpleMapping())
            .doOnNext {
                markTagsAndRecordIndex(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<IndexBody?>(context) {
                override fun doNext(body: IndexBody?) {
                    body ?: return

                    pageNum = body.pageInfo?.nextPageNum ?: pageNum

                    filterIdArray = body.pageInfo?.filterIdArray ?: filterIdArray

                    startTime = body.pageInfo?.startTime ?: startTime

                    contentCount += body.pageInfo?.list?.size ?: 0

                    filterCards(body.pageInfo)

                    body.pageInfo?.also {
                        // Nothing left after filtering but more pages exist: fetch the next one
                        if (it.list.isNullOrEmpty().and(it.hasNext)) {
                            loadIndexPage(reset, method, failedMethod)
                        } else {
                            method.invoke(it.hasNext, reset, it.list, body.nodeInfo)
                        }
                    }
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    failedMethod.invoke(exception)
                }

            })
    }

    /**
     * Copies the list, then sets each card's readTag from ContentStateHelper.hasCachedContent,
     * blocking until all lookups finish. The copy is assigned back to pageInfo. The whole body is
     * then cached under nodeId and the requested pageNum, even when the list is null.
     */
    private fun markTagsAndRecord(body: IndexBody) {
        body.pageInfo?.list?.also {
            val cards = Lists.newArrayList(it)
            runBlocking {
                cards.forEach { card ->
                    card.readTag = ContentStateHelper.hasCachedContent(lifecycleScope, card.contId.toString())
                }
            }
            body.pageInfo.list = cards
        }
        HomeCache.cacheListPage(
            nodeId,
            pageNum,
            body
        )
    }

    /**
     * Same steps as markTagsAndRecord, used for the index feed, so index pages are also cached
     * under nodeId.
     */
    private fun markTagsAndRecordIndex(body: IndexBody) {
        body.pageInfo?.list?.also {
            val cards = Lists.newArrayList(it)
            runBlocking {
                cards.forEach { card ->
                    card.readTag = ContentStateHelper.hasCachedContent(lifecycleScope, card.contId.toString())
                }
            }
            body.pageInfo.list = cards
        }
        HomeCache.cacheListPage(
            nodeId,
            pageNum,
            body
        )
    }

}
