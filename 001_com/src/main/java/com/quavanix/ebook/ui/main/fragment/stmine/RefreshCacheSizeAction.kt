package com.quavanix.ebook.ui.main.fragment.stmine

/**
 * This wraps refreshing the fragment's cache size as a no-argument function for use as a callback.
 */
private class RefreshCacheSizeAction internal constructor(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        fragment.refreshCacheSize()
    }
}
