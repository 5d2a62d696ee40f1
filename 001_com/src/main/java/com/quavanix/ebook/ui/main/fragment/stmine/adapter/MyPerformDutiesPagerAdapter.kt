/*
 * Serves four ViewPager2 pages, one per fixed key, and builds a MyPerformDutiesFragment for each
 * key on first request. Each fragment is kept in a key-indexed cache, so later createFragment
 * calls return the same instance. The two callbacks are copied into a fragment only when it is
 * created, so they must be set before the pager first asks for pages. refreshPage swaps the cached
 * entry for the fragment the FragmentManager actually holds, then asks it to refresh.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.adapter

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.stmine.MyPerformDutiesActivity
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.MyPerformDutiesFragment

class MyPerformDutiesPagerAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Cached fragments are keyed by page key, not position, and no entry is ever removed here.
     */
    private val fragmentCache = ArrayMap<String, Fragment>()
    private var primaryCallback: ((ArrayList<String>) -> Unit)? = null
    private var secondaryCallback: ((ArrayList<String>) -> Unit)? = null

    override fun createFragment(position: Int): Fragment {
        val key = keyForPosition(position)
        return if (fragmentCache.containsKey(key)) fragmentCache[key]!!
        else {
            val newFragment = MyPerformDutiesFragment.newInstance(key = key)
            // The callbacks are read only at this point, so a later setPrimaryCallback or
            // setSecondaryCallback call does not reach fragments that are already cached.
            newFragment.motionCallback = primaryCallback
            newFragment.suggestionCallback = secondaryCallback
            fragmentCache[key] = newFragment
            newFragment
        }
    }

    override fun getItemCount(): Int = MyPerformDutiesActivity.typeNames.size

    /**
     * Only positions 0 to 3 have keys; position 4 or a negative position throws
     * IndexOutOfBoundsException.
     */
    fun keyForPosition(position: Int): String {
        return when (position) {
            0 -> "MOTION"
            1 -> "SUGGESTION"
            2 -> "STATEMENT"
            3 -> "NEWS_ARTICLES"
            else -> throw IndexOutOfBoundsException("position:$position IndexOutOfBounds")
        }
    }

    fun titleForPosition(position: Int): String {
        val key = keyForPosition(position)
        // A key with no entry in typeNames gives an empty title.
        return MyPerformDutiesActivity.typeNames[key] ?: ""
    }

    fun refreshPage(position: Int, key: String) {
        // FragmentStateAdapter tags page fragments "f" plus the item id. After a restore, the
        // attached fragment may not be the cached one, so storing it makes createFragment below
        // return the page that is actually shown.
        val attached = fragmentManager.findFragmentByTag("f${getItemId(position)}")
        if (attached != null) fragmentCache[keyForPosition(position)] = attached
        (createFragment(position) as RefreshListener?)?.onRefresh(key, false)
    }

    fun setPrimaryCallback(callback: ((ArrayList<String>) -> Unit)?) {
        primaryCallback = callback
    }

    fun setSecondaryCallback(callback: ((ArrayList<String>) -> Unit)?) {
        secondaryCallback = callback
    }
}
