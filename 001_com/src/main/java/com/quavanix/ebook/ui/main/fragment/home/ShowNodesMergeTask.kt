/*
 * Loads the cached node records on the IO dispatcher and splits them into hidden ids and shown
 * nodes keyed by nodeId. It then edits the passed showNodes list in place and hands both lists to
 * SaveNodesCoroutine. When the cache is empty, nothing is sorted or saved.
 */
package com.quavanix.ebook.ui.main.fragment.home

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import androidx.lifecycle.lifecycleScope
import com.google.common.collect.Lists
import com.quavanix.ebook.body.NodeBody
import json.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Merges the given nodes with the cached ones and saves the result.
 */
internal class ShowNodesMergeTask(
    private val fragment: NewsFragment,
    private val showNodes: ArrayList<NodeBody>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val nodesInfo = withContext(
            fragment.lifecycleScope.coroutineContext + Dispatchers.IO,
            LoadCachedNodesCoroutine(fragment)
        )
        // An empty cache skips the whole merge, leaving showNodes unsorted and unsaved.
        if (nodesInfo.isNotEmpty()) {
            val hideNodesId = ArraySet<Long>()
            val showNodesKv = ArrayMap<Long, NodeBody>()
            val hideNodesList = Lists.newArrayList<NodeBody>()
            for (nodeInfo in nodesInfo) {
                // If a nodeId appears more than once among shown records, the last one wins in the
                // map.
                when (nodeInfo.isShow) {
                    false -> {
                        hideNodesId.add(nodeInfo.nodeId)
                        hideNodesList.add(nodeInfo)
                    }
                    true -> {
                        showNodesKv[nodeInfo.nodeId] = nodeInfo
                    }
                }
            }
            // An explicit iterator lets nodes be removed during the loop without a
            // ConcurrentModificationException.
            val iterator = showNodes.iterator()
            while (iterator.hasNext()) {
                val node = iterator.next()
                if (hideNodesId.contains(node.nodeId)) {
                    // 菜诞记录为不显示
                    iterator.remove()
                    continue
                }
                // If cached shown node 7 has sequence 3, incoming node 7 takes sequence 3 and the
                // cached id. Nodes not in the cache keep their own values.
                if (showNodesKv.containsKey(node.nodeId)) {
                    // 已显示的菜单
                    val fromNode = showNodesKv[node.nodeId]!!
                    node.sequence = fromNode.sequence
                    node.id = fromNode.id
                }
                if (node.childList.isNotEmpty()) {
                    // Child lists are stored as JSON text on the node itself; an empty list leaves
                    // json untouched.
                    node.json = JsonUtils.toJson(node.childList)
                }
            }
            if (showNodes.size > 1) {
                // Sorting happens after the sequences are copied, so the cached order decides the
                // result.
                showNodes.sortWith(SequenceComparator())
            }
            withContext(
                fragment.lifecycleScope.coroutineContext + Dispatchers.IO,
                SaveNodesCoroutine(fragment, showNodes, hideNodesList)
            )
        }
    }
}
