/*
 * Reloads node bodies for the given nodes through the fragment's channel loader, passing true, and
 * returns its list.
 */
package com.quavanix.ebook.ui.main.fragment.home

import com.quavanix.ebook.body.NodeBody
import kotlinx.coroutines.CoroutineScope

internal class ShowNodesSaveTask(
    private val fragment: NewsFragment,
    private val showNodes: ArrayList<NodeBody>
) : suspend (CoroutineScope) -> List<NodeBody> {

    override suspend fun invoke(scope: CoroutineScope): List<NodeBody> {
        return fragment.channelLoader.loadNodeBody(true, showNodes)
    }
}
