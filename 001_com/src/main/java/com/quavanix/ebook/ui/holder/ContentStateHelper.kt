/*
 * Runs small database reads and writes for a content id off the main thread. Each suspend function
 * switches to the IO dispatcher inside the caller's lifecycle scope context. It then gets the
 * singleton database with the app context and uses its entry or flag DAO.
 */
package com.quavanix.ebook.ui.holder

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m7.ContentDatabase
import m7.CounterEntry
import app.AppContext

/**
 * 内容状态辅助类，用于处理内容相关的状态操作
 */
object ContentStateHelper {
    
    /**
     * 检查内容是否存在
     * @param lifecycleScope 生命周期协程作用域
     * @param contentId 内容ID
     * @return 内容是否存在
     */
    suspend fun hasCachedContent(lifecycleScope: LifecycleCoroutineScope, contentId: String): Boolean {
        // Adding the lifecycle scope's context makes the block a child of that scope's job, so it
        // is cancelled when that scope is cancelled.
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val dao = ContentDatabase.getInstance(AppContext.context).dao().entryDao()
            dao.queryEntry(contentId) != null
        }
    }
    
    /**
     * 检查内容标志状态
     * @param lifecycleScope 生命周期协程作用域
     * @param contentId 内容ID
     * @return 内容是否被标记
     */
    suspend fun isContentFlagged(lifecycleScope: LifecycleCoroutineScope, contentId: String): Boolean {
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val dao = ContentDatabase.getInstance(AppContext.context).dao().flagDao()
            val entry = dao.queryFlag(contentId)
            // True only when a flag row exists and its flag is exactly "1"; a missing row gives
            // false.
            entry?.flag == "1"
        }
    }
    
    /**
     * 增加计数
     * @param lifecycleScope 生命周期协程作用域
     * @param contentId 内容ID
     * @return 是否成功
     */
    suspend fun incrementCounter(lifecycleScope: LifecycleCoroutineScope, contentId: String): Boolean {
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val dao = ContentDatabase.getInstance(AppContext.context).dao().entryDao()
            // The new count is one more than the count in the entry that getLast returns, or 1
            // when it returns null. For example, a last count of 4 inserts 5 with this content id.
            val count = dao.getLast()?.count ?: 0L
            dao.insert(CounterEntry(count + 1, contentId))
            true
        }
    }
}
