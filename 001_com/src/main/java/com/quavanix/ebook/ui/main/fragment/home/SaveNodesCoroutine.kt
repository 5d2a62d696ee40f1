/*
 * Writes two node lists to the local content database when invoked: first a copy of the shown
 * nodes, then the hidden list, each through the node DAO's saveNodes.
 */
package com.quavanix.ebook.ui.main.fragment.home

import com.google.common.collect.Lists
import com.quavanix.ebook.body.NodeBody
import m7.ContentDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * 保存NodeBody列表
 */
internal class SaveNodesCoroutine(
    private val fragment: NewsFragment,
    private val showNodes: ArrayList<NodeBody>,
    private val hideNodeList: ArrayList<NodeBody>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ContentDatabase.getInstance(fragment.requireContext()).database().nodeDao().apply {
            // Guava's newArrayList copies the shown list, so the DAO gets a separate list from the
            // caller's.
            saveNodes(Lists.newArrayList(showNodes))
        }
        ContentDatabase.getInstance(fragment.requireContext()).database().nodeDao().apply {
            saveNodes(hideNodeList)
        }
    }
}
