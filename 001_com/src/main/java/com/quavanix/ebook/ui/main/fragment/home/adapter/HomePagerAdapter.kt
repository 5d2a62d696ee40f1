/*
 * Feeds a ViewPager2 with one page fragment per NodeBody in mList. A node with children gets a
 * two-level news fragment, node type 14 a visual fragment, and any other node a plain news
 * fragment. Each fragment is cached under the node's hashCode, which also serves as the item id,
 * so the pager can tell kept pages from dropped ones. dispatchKey and bindNodeBody reach a page
 * through createFragment, which returns the cached instance when there is one.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.ui.main.MainNodeListener
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.NewsNodeFragment
import com.quavanix.ebook.ui.main.fragment.home.NewsNodeL2Fragment
import com.quavanix.ebook.ui.main.fragment.visual.VisualFragment

import log.Logger

import kotlin.math.min

class HomePagerAdapter(
    private val from: String,
    private val mList: ArrayList<NodeBody>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Keyed by NodeBody.hashCode, so nodes with equal hashes share one entry; replaceNodes clears
     * it together with mList.
     */
    private val fragmentCache = ArrayMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val node: NodeBody = getNode(position)
        val hashCode = node.hashCode()
        // Returning the cached instance lets dispatchKey and bindNodeBody reach the page the pager
        // already holds instead of building a new one.
        if (fragmentCache.containsKey(hashCode)) {
            return fragmentCache[hashCode]!!
        }
        if (node.childList.isNotEmpty()) {
            val fragment = NewsNodeL2Fragment.newInstance(position, node, from)
            fragmentCache[hashCode] = fragment
            return fragment
        }
        // node type 14 is shown as a visual page
        if (node.nodeType == 14) {
            val fragment = VisualFragment.newInstance(node)
            fragmentCache[hashCode] = fragment
            return fragment
        }
        return NewsNodeFragment.newInstance(position, node, from).also {
            fragmentCache[hashCode] = it
        }
    }

    /**
     * Falls back to 0 when the list is empty or no node has the same nodeId, so callers land on
     * the first page rather than getting -1.
     */
    fun indexOfNodeBody(body: NodeBody): Int {
        if (mList.isEmpty()) return 0
        val indexOfFirst = mList.indexOfFirst { it.nodeId == body.nodeId }
        return if (indexOfFirst >= 0) indexOfFirst else 0
    }

    fun indexOfNodeId(nodeId: Long): Int {
        if (mList.isEmpty()) return 0
        val indexOfFirst = mList.indexOfFirst { it.nodeId == nodeId }
        return if (indexOfFirst >= 0) indexOfFirst else 0
    }

    /**
     * Only empty lists and indexes past the end get these messages; a negative index falls through
     * to ArrayList's own exception.
     */
    fun getNode(index: Int): NodeBody {
        if (mList.isEmpty()) throw IndexOutOfBoundsException(
            "index is $index, nodes is empty "
        )
        if (index >= mList.size) throw IndexOutOfBoundsException(
            "index is $index, nodes size: ${mList.size} "
        )
        return mList[index]
    }

    fun replaceNodes(newList: ArrayList<NodeBody>) {
        val oldSize: Int = if (mList.size > 0) {
            val size = mList.size
            // 清空旧数据，清空旧缓存
            mList.clear()
            fragmentCache.clear()
            size
        } else {
            0
        }
        mList.addAll(newList)
        // The pages both lists have are reported changed, and the rest as inserted when the new
        // list is longer or removed when it is shorter.
        notifyItemRangeChanged(0, min(oldSize, newList.size))
        // Example: old size 5, new size 3 marks pages 0–2 changed and removes 2 pages from index
        // 3; equal sizes remove 0 pages.
        if (newList.size > oldSize) {
            notifyItemRangeInserted(oldSize, newList.size - oldSize)
        } else {
            notifyItemRangeRemoved(newList.size, oldSize - newList.size)
        }
    }


    /**
     * 通过给定的key分发刷新事件到页面Fragment中
     */
    fun dispatchKey(key: String, hasLogo: Boolean, position: Int) {
        Logger.log("HomePagerAdapter, key:$key, logo:$hasLogo")
        // The page fragment is cast to RefreshListener and refreshed with the key and false.
        val fragment = createFragment(position) as RefreshListener?
        fragment?.onRefresh(key, false)
    }

    fun bindNodeBody(position: Int, nodeBody: NodeBody) {
        val fragment: Fragment = createFragment(position)
        if (fragment is MainNodeListener) {
            fragment.onNodeSelected(nodeBody)
        }
    }


    /**
     * Matches ids produced by getItemId, so a page survives a data change only if some current
     * node has the same hashCode.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mList.firstOrNull { it.hashCode().toLong() == itemId } != null
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Uses the node's hashCode as a stable id; getNode throws for positions past the end.
     */
    override fun getItemId(position: Int): Long {
        return getNode(position).hashCode().toLong()
    }
}
