/*
 * Loads and saves the channel nodes through the node table of ContentDatabase, running each query
 * on Dispatchers.IO merged with the lifecycle scope's context. A node's childList is stored as a
 * json string on save and rebuilt from that string on load, so children round-trip through the
 * json field. Saving replaces the whole table: shown nodes take sequence 0 to n-1 and hidden nodes
 * continue from n, so one ordering covers both lists.
 */
package com.quavanix.ebook.ui.main.dialog

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.common.collect.Lists
import com.quavanix.ebook.body.NodeBody
import m7.ContentDatabase
import json.JsonUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import log.Logger

class HomeChannelPresenter(
    val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    /**
     * Reads the shown or hidden nodes on the dispatcher from Dispatchers.IO and rebuilds each node's
     * childList from its stored json.
     */
    suspend fun loadNodeBody(isShow: Boolean, showNodeBody: ArrayList<NodeBody>?): List<NodeBody> {
        // Merging in the lifecycle scope's context runs the block under that scope's job, so the
        // query is cancelled along with the lifecycle.
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val nodeBodyList =
                ContentDatabase.getInstance(context).database().nodeDao().queryByShow(isShow)
            nodeBodyList.forEach {
                if (!it.json.isNullOrBlank()) {
                    val childL = JsonUtils.fromJsonList(it.json, NodeBody::class.java)
                    // A null parse result leaves childList as it was.
                    if (childL != null) {
                        it.childList.addAll(Lists.newArrayList(childL))
                    }
                }
            }
            // Nothing stored yet: fall back to the given nodes
            if (nodeBodyList.isEmpty()) {
                // Guava copies into a new list, so the caller's list is not the one returned; a
                // null showNodeBody gives an empty list.
                Lists.newArrayList(showNodeBody ?: arrayListOf())
            } else {
                Logger.log("loadNodeBody, list:${nodeBodyList.size}, isShow:$isShow")
                nodeBodyList
            }
        }
    }

    /**
     * Mutates the passed nodes and writes both lists as one snapshot. Example: show [A, B] and
     * hide [C] give A sequence 0, B 1 and C 2, with isShow true, true and false.
     */
    suspend fun saveNodeBodies(showList: ArrayList<NodeBody>, hideList: ArrayList<NodeBody>) {
        withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            if (showList.isNotEmpty()) {
                showList.forEachIndexed { i, nodeBody ->
                    nodeBody.id = showList[i].nodeId
                    nodeBody.sequence = i
                    nodeBody.isShow = true
                }
            }
            val size = showList.size
            if (hideList.isNotEmpty()) {
                hideList.forEachIndexed { i, nodeBody ->
                    nodeBody.id = hideList[i].nodeId
                    // Hidden sequences are offset by the shown count so they sort after every
                    // shown node.
                    nodeBody.sequence = (i + size)
                    nodeBody.isShow = false
                }
            }
            val list = Lists.newArrayList<NodeBody>()
            list.addAll(showList)
            list.addAll(hideList)
            // An empty or null childList is stored as "", which the isNullOrBlank check in
            // loadNodeBody skips on the next load.
            list.forEach { node ->
                node.json =
                    if (node.childList.isNullOrEmpty()) "" else JsonUtils.toJson(node.childList)
            }
            Logger.log("DialogHomeChannelPresenter, showList:${showList.size}, hideList:${hideList.size}, list:${list.size}")
            // Delete-then-insert is a full replacement, so any stored node missing from both lists
            // is dropped.
            ContentDatabase.getInstance(context).database().nodeDao().deleteAll()
            ContentDatabase.getInstance(context).database().nodeDao().insertAll(list)
        }
    }
}
