/*
 * Builds a Main-dispatcher scope whose SupervisorJob keeps one failing child from cancelling its
 * siblings.
 */
package com.quavanix.ebook.share.listener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object MainScopeFactory : Function0<CoroutineScope> {
    override fun invoke() = CoroutineScope(Dispatchers.Main + SupervisorJob())
}
