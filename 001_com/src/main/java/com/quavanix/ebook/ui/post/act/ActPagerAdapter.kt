package com.quavanix.ebook.ui.post.act

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavanix.ebook.body.ActNodeDetailBody
import com.quavanix.ebook.ui.post.act.content.ActDetailFragment
import com.quavanix.ebook.ui.post.act.content.ActWinningFragment
import com.quavanix.ebook.ui.post.act.content.ActWorkFragment

class ActPagerAdapter(
    private val mList: ArrayList<ActNodeDetailBody>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Each node's item id, so that a page is keyed by its node rather than by its position. Emptied
     * together with mList so no entry outlives the node list it was built for, and a new list's
     * nodes get new ids, thus new fragments.
     */
    private val itemCache = ArrayMap<Any, Any>()
    private var lastItemId = 0L

    /**
     * Type 1 builds the detail page and type 3 the winning page; any other type, including unknown
     * ones, falls back to the work page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (mList[position].type) {
            1 -> {
                ActDetailFragment.newInstance(mList[position])
            }

            3 -> {
                ActWinningFragment.newInstance(mList[position])
            }

            else -> {
                ActWorkFragment.newInstance(mList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long = itemCache.getOrPut(mList[position]) { ++lastItemId } as Long

    override fun containsItem(itemId: Long): Boolean = itemCache.containsValue(itemId)

    /**
     * Throws instead of returning null, so the tab mediator must only ask for positions below the
     * node count.
     */
    fun getNode(index: Int): ActNodeDetailBody {
        if (mList.isEmpty()) {
            throw IndexOutOfBoundsException("index is $index, nodes is empty ")
        }
        if (index >= mList.size) {
            throw IndexOutOfBoundsException("index is $index, nodes size: ${mList.size} ")
        }
        return mList[index]
    }

    /**
     * Replaces the node list in place; the list object passed to the constructor is mutated.
     */
    fun updateNodes(newList: ArrayList<ActNodeDetailBody>) {
        val oldSize = mList.size
        val newSize = newList.size
        if (oldSize > 0) {
            mList.clear()
            itemCache.clear()
            notifyItemRangeRemoved(0, oldSize)
        }
        mList.addAll(newList)
        notifyItemRangeInserted(0, newSize)
    }
}
