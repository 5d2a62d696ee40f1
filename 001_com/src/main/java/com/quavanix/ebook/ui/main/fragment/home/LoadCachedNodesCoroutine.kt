/*
 * Reads the stored node list from the local content database, using the fragment's context, when
 * invoked as a suspend function with a coroutine scope.
 */
package com.quavanix.ebook.ui.main.fragment.home

import com.quavanix.ebook.body.NodeBody
import m7.ContentDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * 加载data
 */
internal class LoadCachedNodesCoroutine(
    private val fragment: NewsFragment
) : suspend (CoroutineScope) -> List<NodeBody> {

    override suspend fun invoke(scope: CoroutineScope): List<NodeBody> {
        return ContentDatabase.getInstance(fragment.requireContext()).database().nodeDao().loadNodes()
    }
}
