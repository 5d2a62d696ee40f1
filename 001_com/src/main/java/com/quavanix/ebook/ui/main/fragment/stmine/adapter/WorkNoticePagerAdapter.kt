/*
 * Serves ViewPager2 pages of WorkNoticeFragment, with a "NOTICE" page at position 0 and "WORK" for
 * every later position. One fragment is cached per key and created on first request. Titles come
 * from WorkNoticeFragment.getLabels(). refreshPage puts the attached fragment into the cache, then
 * calls its refresh.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.adapter

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.WorkNoticeFragment
import log.Logger

class WorkNoticePagerAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentCache = ArrayMap<String, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val key = keyForPosition(position)
        return if (fragmentCache.containsKey(key)) fragmentCache[key]!!
        else WorkNoticeFragment.newInstance(key).apply { fragmentCache[key] = this }
    }

    /**
     * Page count comes from WorkNoticeFragment.getLabels(), while keyForPosition maps every position
     * above 0 to "WORK".
     */
    override fun getItemCount(): Int = WorkNoticeFragment.getLabels().size

    /**
     * Negative positions also map to "WORK".
     */
    fun keyForPosition(position: Int): String {
        return when (position) {
            0 -> "NOTICE"
            else -> "WORK"
        }
    }

    fun titleForPosition(position: Int): String {
        val key = keyForPosition(position)
        // A key missing from the labels gives an empty title.
        return WorkNoticeFragment.getLabels()[key] ?: ""
    }

    fun refreshPage(position: Int) {
        Logger.log("onRefreshPager, position:$position")
        val attached = fragmentManager.findFragmentByTag("f${getItemId(position)}")
        // Storing the fragment that the pager attached under its "f"+id tag makes createFragment
        // return the visible instance instead of a stale cached one.
        if (attached != null) fragmentCache[keyForPosition(position)] = attached
        (createFragment(position) as RefreshListener?)?.onRefresh("", false)
    }

}
