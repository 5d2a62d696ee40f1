/*
 * Serves ViewPager2 pages of SignFragment, with titles taken from the supplied key-to-title map.
 * Each page key gets one cached fragment, created on first request. refreshPage puts the fragment
 * that is attached under the pager's tag into that cache, then refreshes it.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.adapter

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.SignFragment

class SignPagerAdapter(
    private val itemMap: ArrayMap<String, String>, private val fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentCache = ArrayMap<String, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val key = keyForPosition(position)
        return if (fragmentCache.containsKey(key)) fragmentCache[key]!!
        else SignFragment.newInstance(key).apply { fragmentCache[key] = this }
    }

    /**
     * The page count is the map size, but only two keys exist, so every page from position 1
     * onward shares "HOME_SING".
     */
    override fun getItemCount(): Int = itemMap.size

    fun titleForPosition(position: Int): String {
        val key = keyForPosition(position)
        return itemMap[key] ?: ""
    }

    /**
     * Any position other than 0, including a negative one, maps to "HOME_SING".
     */
    fun keyForPosition(position: Int): String {
        return when (position) {
            0 -> "MEETING_SING"
            else -> "HOME_SING"
        }
    }

    fun refreshPage(position: Int) {
        val attached = fragmentManager.findFragmentByTag("f${getItemId(position)}")
        // The attached fragment replaces the cached one, so the refresh reaches the page on
        // screen. No key is passed to onRefresh.
        if (attached != null) fragmentCache[keyForPosition(position)] = attached
        (createFragment(position) as RefreshListener?)?.onRefresh("", false)
    }

}
