/*
 * Supplies the four search result tabs to a ViewPager2 and keeps one fragment per tab in a cache
 * keyed by the hash code of the tab label. createFragment checks that cache first and otherwise
 * builds a SearchResultFragment with the current search parameters. updateParams stores new
 * parameters, falling back to a body holding only the typed text. It pushes them to each fragment
 * already added and drops the rest from the cache, so they are rebuilt with the new parameters.
 */
package com.quavanix.ebook.ui.search

import androidx.collection.ArrayMap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quavanix.ebook.body.SearchParamsBody

@StabilityInferred(parameters = 0)
class SearchPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        private val tabNames = arrayOf("新闻", "视频", "专题", "活动")

        fun getTabNames(): Array<String> {
            return tabNames
        }
    }

    private var searchParams: SearchParamsBody? = null
    private val fragmentCache = ArrayMap<Int, Fragment>()

    /**
     * 获取或创建Fragment
     */
    private fun getOrCreateFragment(position: Int): Fragment {
        val fragmentKey = tabNames[position].hashCode()
        // On a miss createFragment both builds the fragment and stores it in the cache.
        return fragmentCache[fragmentKey] ?: createFragment(position)
    }

    override fun createFragment(position: Int): Fragment {
        val fragmentKey = tabNames[position].hashCode()
        // 尝试从缓存获取
        if (fragmentCache.containsKey(fragmentKey)) {
            return fragmentCache[fragmentKey]!!
        }

        // 创建新Fragment
        val fragment: Fragment = when (position) {
            // The type passed is the position plus one, so position 0 gives type 1 and position 3
            // gives type 4.
            0, 1, 2, 3, 4 -> SearchResultFragment.newInstance(position + 1, searchParams)
            else -> throw RuntimeException("position:$position not match")
        }

        // 添加到缓存
        fragmentCache[fragmentKey] = fragment
        return fragment
    }

    fun updateParams(text: String?, channelId: Int, searchParamsBody: SearchParamsBody?) {
        searchParams = searchParamsBody
        if (searchParamsBody == null) {
            searchParams = SearchParamsBody(word = text)
        }
        for (tabName in tabNames.indices) {
            val item = getOrCreateFragment(tabName)
            if (item.isAdded) {
                (item as SearchParamsListener).onSearchParams(searchParams)
            } else {
                // A fragment not added is dropped from the cache, so it is rebuilt with the current params.
                fragmentCache.remove(tabNames[tabName].hashCode())
            }
        }
    }

    override fun getItemCount(): Int = tabNames.size
}
