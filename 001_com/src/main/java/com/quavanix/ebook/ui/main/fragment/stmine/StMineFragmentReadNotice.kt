/*
 * When invoked inside a coroutine scope, marks the given notice as read through the fragment's
 * workFragment.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import kotlinx.coroutines.CoroutineScope

internal class StMineFragmentReadNotice(
    private val fragment: StMineFragment,
    private val noticeId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.workFragment.markAsRead(noticeId)
    }
}
