/*
 * Fetches search words and the node tree from PaperService, stores them through HomeCache, and
 * hands the results to callbacks on the main thread. Each request maps the response with
 * SimpleMapping, runs on the io scheduler and is observed on the main thread by one of the nested
 * observer classes. The observers fall back to HomeCache in different cases. Search words use the
 * cache when the delivered result is null. Nodes use the cache on error, and only for "RDH".
 * filterNodes picks which node list each section sees.
 */
package com.quavanix.ebook.ui.main.fragment.home

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.AllNodeBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.body.ResponseSearchWordBody
import com.quavanix.ebook.body.SearchWordBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager
import log.Logger

class NewsPresenter(private val context: Context) {

    /**
     * The mapping step writes the search words to the cache on the io thread, before the list
     * reaches the main thread.
     */
    fun searchWords(method: (ArrayList<SearchWordBody>) -> Unit, doSearchWordsException: () -> Unit) {
        NetworkManager.getInstance().create(PaperService::class.java)
            .doSearchWords()
            .map(SimpleMapping())
            // 缓存搜索词
            .map { toSearchWordList(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchWordsObserver(method, doSearchWordsException))
    }

    fun loadNodes(from: String, method: (ArrayList<NodeBody>) -> Unit) {
        // The request body carries type 1.
        val requestBodyBuilder = RequestBodyFactory.Builder()
            .put("type", 1)
        // doAfterNext caches each node body after it has been passed downstream, still on the io
        // thread, so the callback can run before the cache write ends.
        NetworkManager.getInstance().create(PaperService::class.java)
            .getAllNodes(requestBodyBuilder.build())
            .map(SimpleMapping())
            .doAfterNext { cacheNodes(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NodesObserver(method, this, from))
    }

    companion object {
        @JvmStatic
        private fun toSearchWordList(body: ResponseSearchWordBody) = Lists.newArrayList(body.list
            ?: arrayListOf()).apply {
            HomeCache.saveSearchWords(this)
        }

        @JvmStatic
        private fun cacheNodes(body: AllNodeBody?) { HomeCache.saveNodes(body)
        }
    }

    /**
     * "NEWS" reads normalNodes and "RDH" reads userNodes; any other value returns an empty list.
     * An empty list in the matching field also gives an empty result, even when the other field
     * has entries.
     */
    private fun filterNodes(
        from: String,
        it: AllNodeBody?
    ): java.util.ArrayList<NodeBody> {
        if (it == null) {
            return Lists.newArrayList()
        }
        val nodes = Lists.newArrayList<NodeBody>()
        if (from == "NEWS" && !it.normalNodes.isNullOrEmpty()) {
            it.normalNodes?.let(nodes::addAll)
            return nodes
        }
        if (from == "RDH" && !it.userNodes.isNullOrEmpty()) {
            it.userNodes?.let(nodes::addAll)
        }
        return nodes
    }

    class SearchWordsObserver(
        private val method: (ArrayList<SearchWordBody>) -> Unit,
        private val doSearchWordsException: () -> Unit
    ) :
        SimpleNetObserverSubscriber<ArrayList<SearchWordBody>?>() {

        /**
         * A non-null list is delivered as it is. A null one is replaced by the cached words, or by
         * an empty list when the cache holds none.
         */
        override fun doNext(t: ArrayList<SearchWordBody>?) {
            super.doNext(t)
            if (t != null) {
                method(t)
                return
            }
            // 返回为空时使用本地缓存
            val cacheBody = HomeCache.getCachedSearchWords()
            if (cacheBody.isNullOrEmpty()) {
                // 缓存也为空则空
                method(arrayListOf())
            } else {
                method(java.util.ArrayList(cacheBody))
            }
        }

        /**
         * Errors call the exception callback only, without reading the cache.
         */
        override fun doError(throwable: ApiException) {
            super.doError(throwable)
            doSearchWordsException()
        }
    }

    class NodesObserver(
        private val method: (ArrayList<NodeBody>) -> Unit,
        private val presenter: NewsPresenter,
        private val from: String
    ) :
        SimpleNetObserverSubscriber<AllNodeBody?>() {

        override fun doNext(t: AllNodeBody?) {
            deliverNodes(t)
        }

        /**
         * On error "RDH" gets its user nodes from the cache and "NEWS" gets an empty list. Any
         * other from value gets no callback at all.
         */
        override fun doError(throwable: ApiException) {
            super.doError(throwable)
            if ("RDH" == from) {
                val cacheNodes = HomeCache.getCachedNodes()
                val nodeBodies: ArrayList<NodeBody> = presenter.filterNodes(from, cacheNodes)
                method(nodeBodies)
                return
            }

            if ("NEWS" == from) {
                method(Lists.newArrayList())
            }
        }

        /**
         * A null body only logs, and method is not called.
         */
        fun deliverNodes(t: AllNodeBody?) {
            if (t != null) {
                method(presenter.filterNodes(from, t))
            } else {
                Logger.log("result is null, but code is 200")
            }
        }
    }
}
