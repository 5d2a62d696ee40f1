/*
 * Shows the secondary list of nodes and removes a node when its W6 view is tapped, keeping
 * SecondaryCacheStore in step. After a delete it re-sorts the linked main list by the primary
 * saved order and hands it to SectionAllNodeAdapter.setAllNodes. It then posts the resulting id
 * order on the default EventBus. As in the main adapter, getData returns nodeList, and rebuildData
 * copies it into the base class mData before redrawing.
 */
package com.quavanix.ebook.ui.post.section.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import org.greenrobot.eventbus.EventBus
import app.cache2.PrimaryCacheStore
import app.cache2.SecondaryCacheStore
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.AllNodes
import com.quavanix.ebook.bean.NodeObject
import com.quavanix.ebook.bean.parse.CacheInfo
import app.event.EventFactory

class SectionMoreNodeAdapter :
    BaseItemDraggableAdapter<NodeObject, BaseViewHolder>(R.layout.s5, ArrayList()) {

    private var nodeList: ArrayList<NodeObject> = ArrayList()
    private var allNodes: ArrayList<NodeObject>? = null
    private var allAdapter: SectionAllNodeAdapter? = null
    private var emptyView: LinearLayout? = null
    private var selectedNodeId: String? = null
    private var itemClickListener: View.OnClickListener? = null

    override fun convert(holder: BaseViewHolder?, item: NodeObject) {
        val tv: TextView? = if (holder != null) {
            holder.getView<TextView>(R.id.Y6)
        } else {
            null
        }
        tv!!.text = item.getName()
        holder!!.getView<View>(R.id.W6).setOnClickListener(View.OnClickListener { removeNode(item) })
        // Style f marks the row whose id matches selectedNodeId; every other row uses g.
        TextViewCompat.setTextAppearance(tv, if (item.getNodeId() == selectedNodeId) R.style.f else R.style.g)
        if (getViewHolderPosition(holder) == 0) {
            // Both the pressed and default states use the current color, so the first row's text
            // keeps its color when pressed.
            val textColors = intArrayOf(tv.currentTextColor, tv.currentTextColor)
            val stateList = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
            tv.setTextColor(ColorStateList(stateList, textColors))
        }
        // A view holds one click listener, so setting itemClickListener replaces the removeNode
        // handler attached to W6 above.
        if (itemClickListener != null) {
            holder.getView<View>(R.id.W6)!!.tag = item
            holder.getView<View>(R.id.W6)!!.setOnClickListener(itemClickListener)
        }
    }

    fun bindAllAdapter(allAdapter: SectionAllNodeAdapter?, allNodes: ArrayList<NodeObject>?) {
        this.allAdapter = allAdapter
        this.allNodes = allNodes
    }

    fun setAllNodes(allNodes: AllNodes) {
        applyNodes(allNodes)
    }

    /**
     * Skips the copy and redraw when the new data equals the current rows element by element.
     */
    override fun replaceData(data: Collection<NodeObject>) {
        if (nodeList != data) {
            nodeList.clear()
            nodeList.addAll(data)
            rebuildData()
        }
    }

    override fun getData(): MutableList<NodeObject> {
        return nodeList
    }

    fun bindEmptyLayout(emptyLayout: LinearLayout?) {
        emptyView = emptyLayout
    }

    private fun applyNodes(allNodes: AllNodes) {
        val list = allNodes.getNodeList()
        if (nodeList != list) {
            nodeList.clear()
            nodeList.addAll(list)
            rebuildData()
        }
    }

    /**
     * Removes the node from the secondary saved order and from the rows before touching the linked
     * main adapter.
     */
    private fun removeNode(nodeObject: NodeObject) {
        SecondaryCacheStore.removeFromCache(nodeObject)
        nodeList.remove(nodeObject)
        rebuildData()
        // emptyView follows the row count: it stays visible while rows remain and is gone once the
        // last row is removed.
        if (nodeList.size == 0) {
            emptyView!!.visibility = View.GONE
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        // Unless bindAllAdapter has supplied both the adapter and its node list, only this list is
        // updated.
        if (allAdapter == null || allNodes == null) {
            return
        }
        val allNodesToCache = AllNodes()
        val primaryCacheInfo = PrimaryCacheStore.getCacheInfo()
        allNodesToCache.nodeList =
            PrimaryCacheStore.sortByCache(allNodes, primaryCacheInfo)
        allAdapter!!.setAllNodes(allNodesToCache)
        allAdapter!!.notifyDataSetChanged()
        // The posted CacheInfo lists ids in the sorted order just given to the main adapter; for
        // example, a primary order of C, A gives [C, A].
        val cacheInfo = CacheInfo()
        cacheInfo.getCaches().clear()
        for (node in allNodesToCache.getNodeList()) {
            cacheInfo.getCaches().add(node.getNodeId())
        }
        EventBus.getDefault().post(EventFactory().createCacheInfoHolder(cacheInfo))
    }

    /**
     * Copies rather than shares nodeList, so later changes to mData do not reach nodeList.
     */
    private fun rebuildData() {
        this.mData = ArrayList(nodeList)
        this.notifyDataSetChanged()
    }


}
