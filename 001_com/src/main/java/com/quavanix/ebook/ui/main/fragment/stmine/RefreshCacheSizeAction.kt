/*
 * Wraps a SettingActivity as a no-argument function that asks it to refresh its cache size.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import com.quavanix.ebook.ui.mine.setting.SettingActivity

private class RefreshCacheSizeAction internal constructor(
    private val fragment: SettingActivity
) : () -> Unit {
    override fun invoke() {
        fragment.refreshCacheSize()
    }
}
