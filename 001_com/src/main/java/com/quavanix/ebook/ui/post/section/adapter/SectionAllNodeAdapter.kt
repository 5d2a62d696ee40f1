/*
 * Keeps the main, draggable list of section nodes in step with PrimaryCacheStore, which holds a
 * saved node order as a CacheInfo of node ids. Nodes passed to setAllNodes are sorted by that
 * saved order and given the user's custom name if one applies. They are then copied into nodeList,
 * and rebuildData mirrors nodeList into the base adapter's mData. Deleting a row updates the
 * primary cache and, once bindMoreAdapter has linked a SectionMoreNodeAdapter, rebuilds that
 * adapter's list from the secondary saved order. bindMoreAdapter and bindEmptyLayout should be
 * called before rows are deleted, since removeNode uses what they store.
 */
package com.quavanix.ebook.ui.post.section.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.cache2.PrimaryCacheStore
import app.cache2.SecondaryCacheStore
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.AllNodes
import com.quavanix.ebook.bean.NodeObject
import com.quavanix.ebook.bean.parse.CacheInfo
import config.AppConfig
import io.reactivex.Observable
import app.cache.RxHelper
import app.util.UserUtils

class SectionAllNodeAdapter : BaseItemDraggableAdapter<NodeObject, BaseViewHolder>(R.layout.q3, ArrayList()) {

    /**
     * Adapter-side copy of the rows. getData returns it, while the base class keeps its own
     * separate copy in mData.
     */
    private var nodeList: ArrayList<NodeObject> = ArrayList()
    private var moreNodes: ArrayList<NodeObject>? = null
    private var moreAdapter: SectionMoreNodeAdapter? = null
    private var editMode = false
    private var itemClickListener: View.OnClickListener? = null
    private var emptyView: LinearLayout? = null
    private var selectedNodeId: String? = null

    /**
     * Reads the base class list directly, because getData is overridden to return nodeList. It
     * then replaces nodeList with a copy, so the saved order follows whatever order the base
     * adapter currently holds.
     */
    private fun syncFromSuper() {
        val systemData: MutableList<NodeObject> = super.getData()
        nodeList = ArrayList()
        nodeList.addAll(systemData)
    }

    /**
     * Gives the base class a fresh copy rather than nodeList itself, so the two lists stay
     * independent until the next syncFromSuper.
     */
    private fun rebuildData() {
        this.mData = ArrayList(nodeList)
        this.notifyDataSetChanged()
    }

    /**
     * Redraws only when applyPendingName actually renamed a node.
     */
    fun refreshNames() {
        if (applyPendingName(nodeList)) {
            rebuildData()
        }
    }

    fun setSelectedNodeId(nodeId: String?) {
        this.selectedNodeId = nodeId
        notifyDataSetChanged()
    }

    fun setFirstItemPressed(pressed: Boolean) {
        this.getViewByPosition(0, R.id.Y6)?.isPressed = pressed
    }

    override fun convert(holder: BaseViewHolder?, item: NodeObject?) {
        val position = getViewHolderPosition(holder)
        val tv = holder?.getView<TextView>(R.id.Y6)
        tv?.text = item?.getName()
        val deleteView = holder?.getView<ImageView>(R.id.r2)
        deleteView?.setOnClickListener { removeNode(item!!) }
        // In edit mode every row but the first shows the delete icon, so the first node cannot be
        // removed from here. Outside edit mode no row shows it.
        if (editMode) {
            if (position == 0) {
                deleteView?.visibility = View.INVISIBLE
            } else {
                deleteView?.visibility = View.VISIBLE
            }
        } else {
            deleteView?.visibility = View.INVISIBLE
        }
        TextViewCompat.setTextAppearance(tv!!, R.style.h)
        // Only the first row gets the drawable d background.
        if (position == 0) {
            tv.setBackgroundResource(R.drawable.d)
        }
        // The click listener finds its node through the tag set on W6.
        if (itemClickListener != null) {
            holder?.getView<View>(R.id.W6)?.setTag(item)
            holder?.getView<View>(R.id.W6)?.setOnClickListener(itemClickListener)
        }
    }

    /**
     * Saves the current row order as node ids, first row first; for example, rows A, B, C become
     * the ids [A, B, C].
     */
    fun saveNodeOrder() {
        syncFromSuper()
        val cacheInfo = CacheInfo()
        for (i in nodeList.indices) {
            cacheInfo.getCaches().add(nodeList.get(i).getNodeId())
        }
        PrimaryCacheStore.saveCacheInfo(cacheInfo)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun bindMoreAdapter(moreAdapter: SectionMoreNodeAdapter?, nodeList: ArrayList<NodeObject>?) {
        this.moreAdapter = moreAdapter
        moreNodes = nodeList
    }

    /**
     * Sorts by the saved order, applies the custom name, then passes through
     * RxHelper.ioToMainTransform before updateNodes swaps the rows in. The caller gets no result,
     * and the rows change only when the subscription fires.
     */
    private fun loadNodes(allNodes: AllNodes) {
        Observable
            .just(allNodes)
            .map { applyCache(it) }
            .doOnNext { applyNodeNames(it) }
            .compose(RxHelper.ioToMainTransform())
            .subscribe { updateNodes(it) }
    }

    /**
     * With nothing saved yet, the list is returned in the order given.
     */
    private fun applyCache(allNodes: AllNodes): AllNodes {
        val cacheInfo = PrimaryCacheStore.getCacheInfo()
        if (cacheInfo != null) {
            allNodes.nodeList = PrimaryCacheStore.sortByCache(allNodes.getNodeList(), cacheInfo)
        }
        return allNodes
    }

    private fun applyNodeNames(allNodes: AllNodes) {
        applyPendingName(allNodes.getNodeList())
    }

    private fun updateNodes(allNodes: AllNodes) {
        val list = allNodes.getNodeList()
        // List equality compares element by element, so the same nodes in the same order skip the
        // copy and the redraw.
        if (nodeList != list) {
            nodeList.clear()
            nodeList.addAll(list)
            rebuildData()
        }
    }

    fun setAllNodes(allNodes: AllNodes) {
        loadNodes(allNodes)
    }

    override fun getData(): MutableList<NodeObject> {
        return nodeList
    }

    override fun replaceData(data: Collection<NodeObject>) {
        // Same equality check as updateNodes: unchanged contents cause no notify.
        if (nodeList != data) {
            nodeList.clear()
            nodeList.addAll(data)
            rebuildData()
        }
    }

    fun setItemClickListener(listener: View.OnClickListener?) {
        itemClickListener = listener
    }

    fun bindEmptyLayout(emptyLayout: LinearLayout?) {
        emptyView = emptyLayout
    }

    private fun removeNode(nodeObject: NodeObject) {
        // With no saved order yet, this first saves one built from the ids in moreNodes, then
        // removes the deleted node from it.
        val cacheInfo = PrimaryCacheStore.getCacheInfo()
        if (cacheInfo == null) {
            val info = CacheInfo()
            for (node in moreNodes!!) {
                info.getCaches().add(node.getNodeId())
            }
            PrimaryCacheStore.saveCacheInfo(info)
        }
        PrimaryCacheStore.removeFromCache(nodeObject)
        nodeList.remove(nodeObject)
        rebuildData()
        if (moreAdapter == null || moreNodes == null) {
            return
        }
        // Rebuilds the linked list from moreNodes sorted by the secondary saved order. emptyView
        // is shown when that list has items and hidden when it is empty.
        val allNodes = AllNodes()
        val secondaryCacheInfo = SecondaryCacheStore.getCacheInfo()
        allNodes.nodeList = SecondaryCacheStore.sortByCache(moreNodes, secondaryCacheInfo)
        moreAdapter!!.setAllNodes(allNodes)
        moreAdapter!!.notifyDataSetChanged()
        if (allNodes.getNodeList() != null && allNodes.getNodeList().size != 0) {
            emptyView!!.visibility = View.VISIBLE
        } else {
            emptyView!!.visibility = View.GONE
        }
    }

    /**
     * Only the first renamable node in the list is examined, because the loop returns or breaks
     * there. Returns true only when that node took a non-blank custom name that differs from its
     * current one.
     */
    private fun applyPendingName(nodeList: ArrayList<NodeObject>?): Boolean {
        if (nodeList == null) {
            return false
        }
        for (node in nodeList) {
            if (!UserUtils.isRenamableNode(node)) {
                continue
            }
            var name = AppConfig.getCustomNodeName()
            if (name == null) {
                name = ""
            }
            if (!TextUtils.equals(name, node.getName()) && !TextUtils.isEmpty(name)) {
                // trims surrounding whitespace to check the name is not blank
                var start = 0
                var end = name.length - 1
                var startTrimmed = false
                while (start <= end) {
                    val compareStart =
                        if (!startTrimmed) start else end
                    // Any char with code 32 or less, meaning a space or a control char, counts as
                    // whitespace. For "  ab ", start moves to 2 and end to 3, leaving "ab", so the
                    // rename happens. For "   ", start passes end and the empty result returns
                    // false.
                    val isUnwanted = name[compareStart].code <= 32
                    if (!startTrimmed) {
                        if (!isUnwanted) {
                            startTrimmed = true
                        } else {
                            start++
                        }
                    } else {
                        if (!isUnwanted) {
                            break
                        }
                        end--
                    }
                }
                if (!TextUtils.isEmpty(name.subSequence(start, end + 1).toString())) {
                    // The untrimmed name is stored; the trimmed text is used only for the blank
                    // check.
                    node.setName(name)
                    return true
                }
                return false
            }
            break
        }
        return false
    }
}
