/*
 * Persists home-screen data as JSON strings in the "home" cache store and reads it back. The node
 * tree and the search words are each stored whole under a fixed key. List pages are stored per
 * node and build up across page numbers. Passing null to either save method writes "{}" in place
 * of the data.
 */
package com.quavanix.ebook.ui.main.fragment.home

import com.google.common.collect.Lists
import com.quavanix.ebook.body.AllNodeBody
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.IndexBody
import com.quavanix.ebook.body.SearchWordBody
import json.JsonUtils
import cache.CacheStore

/**
 * 缓存一些首页的常用的数据
 */
object HomeCache {

    fun getCachedNodes(): AllNodeBody? = JsonUtils.fromJson(
        CacheStore.getCache("home")
            .getString("home_cache_all_node", "{}"),
        AllNodeBody::class.java
    )

    fun getCachedSearchWords(): MutableList<SearchWordBody>? = JsonUtils.fromJsonList(
        CacheStore.getCache("home")
            .getString("home_cache_search_words", "{}"),
        SearchWordBody::class.java
    )

    /**
     * Appends this page's cards to the cards already stored under the per-node key; indexId is the
     * page number, and its first page (1) starts the entry afresh.
     */
    fun cacheListPage(nodeId: Long, indexId: Int, body: IndexBody?) {
        // The key joins the prefix and the node id with a double underscore, so node 42 gives
        // "home_list_node__42".
        val key = "home_list_node" + "__" + nodeId
        // A null body, pageInfo or list returns before anything is written, so the stored entry is
        // left as it was.
        if (body == null) return
        val pageInfo = body.pageInfo ?: return
        val list = pageInfo.list ?: return
        val cards = Lists.newArrayList<CardBody>()
        val fromJsonList = JsonUtils.fromJsonList(CacheStore.getCache("home").getString(key, "{}"), CardBody::class.java)
        // Page 1 drops the stored cards, so loading from the top replaces the entry. For example,
        // page 2 with 10 stored cards and 10 new ones writes 20 cards.
        if (indexId != 1 && !fromJsonList.isNullOrEmpty()) {
            cards.addAll(Lists.newArrayList(fromJsonList))
        }
        if (!list.isNullOrEmpty()) {
            cards.addAll(list)
        }
        // If serialisation returns null, nothing is written.
        JsonUtils.toJson(cards)?.let {
            CacheStore.getCache("home").putString(key, it)
        }
    }

    fun saveNodes(result: AllNodeBody?) {
        result?.let {
            CacheStore.getCache("home").putString("home_cache_all_node", JsonUtils.toJson(it) ?: "{}")
        } ?: CacheStore.getCache("home").putString("home_cache_all_node", "{}")
    }

    fun saveSearchWords(result: ArrayList<SearchWordBody>?) {
        result?.let {
            CacheStore.getCache("home").putString("home_cache_search_words", JsonUtils.toJson(it) ?: "{}")
        } ?: CacheStore.getCache("home").putString("home_cache_search_words", "{}")
    }
}
