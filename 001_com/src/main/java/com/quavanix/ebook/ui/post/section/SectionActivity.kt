/*
 * Shows the section screen's nodes in a four-column grid, with a second grid built from a cached
 * ordering. In edit mode the upper grid can be reordered by dragging. onAfterCreated reads the
 * selected node id and registers with EventBus, then builds the views and loads data through
 * SectionPresenter, whose callbacks switch the state layout and fill both adapters. Tapping a node
 * outside edit mode posts its id and closes the screen, while leaving edit mode posts the current
 * order as cache info. The EventBus registration is undone in onDestroy.
 */
package com.quavanix.ebook.ui.post.section

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.cache2.PrimaryCacheStore
import app.cache2.SecondaryCacheStore
import app.click.Throttle
import event.AttentionPositionEvent
import app.event.EventFactory
import event.LocationEvent
import cn.bratetia.android.activity.CompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.AllNodes
import com.quavanix.ebook.bean.NodeObject
import com.quavanix.ebook.bean.parse.CacheInfo
import com.quavanix.ebook.databinding.FragmentSectionBinding
import com.quavanix.ebook.ui.base.FixItemDragAndSwipeCallback
import com.quavanix.ebook.ui.post.section.adapter.SectionAllNodeAdapter
import com.quavanix.ebook.ui.post.section.adapter.SectionMoreNodeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/post/section/SectionActivity")
class SectionActivity : CompatActivity<FragmentSectionBinding>() { // 频道

    /**
     * Null until initViews runs; most later uses dereference it with !!, so initViews must come
     * before loadData or any drag callback.
     */
    private var allNodeAdapter: SectionAllNodeAdapter? = null
    private var moreNodeAdapter: SectionMoreNodeAdapter? = null
    /**
     * Toggled only by clickAction; while true, item taps are ignored and dragging is enabled.
     */
    private var editing: Boolean = false
    /**
     * Taken from the "key_node_id" extra and handed to setSelectedNodeId after each load; stays
     * null when the extra is absent.
     */
    private var nodeId: String? = null
    /**
     * Replaced with a new callback on every setDragEnabled call.
     */
    private var dragCallback: FixItemDragAndSwipeCallback? = null
    /**
     * Built on first use, which is the first loadData call, and bound to this activity's
     * lifecycle.
     */
    private val presenter by lazy { SectionPresenter(lifecycle) }
    /**
     * Rebuilt by updateCacheInfo after each successful load from the upper adapter's node ids, in
     * adapter order.
     */
    private val cacheInfo = CacheInfo()
    /**
     * Last loaded list, kept so onItemDragEnd can seed the primary cache when none is stored yet.
     */
    private var nodeList: ArrayList<NodeObject>? = null

    private fun initViews() {

        val stateSwitchLayout = binding!!.stateSwitchLayout
        // Error, empty and server-message states all retry by calling loadData again.
        stateSwitchLayout.setErrorClickListener { loadData() }
        stateSwitchLayout.setEmptyClickListener { loadData() }
        stateSwitchLayout.setSvrMsgClickListener { loadData() }

        binding!!.fsBack.setOnClickListener {
            onBackPressed()
        }

        binding!!.actionTv.setOnClickListener {
            clickAction()
        }

        binding!!.recyclerView.layoutManager = GridLayoutManager(this, 4)
        allNodeAdapter = SectionAllNodeAdapter().apply {
            bindToRecyclerView(binding!!.recyclerView)
            // The clicked view's tag must hold a NodeObject or the cast throws; in edit mode the
            // tap does nothing.
            setItemClickListener { v ->
                if (!editing) {
                    (v.tag as NodeObject).also { node ->
                        EventBus.getDefault().post(EventFactory().createTextHolder(node.nodeId))
                    }
                    onBackPressed()
                }
            }
        }
        // Starts with dragging off, matching the initial editing value of false.
        setDragEnabled(false)

        binding!!.moreRecyclerView.layoutManager = GridLayoutManager(this, 4)
        moreNodeAdapter = SectionMoreNodeAdapter().apply {
            bindToRecyclerView(binding!!.moreRecyclerView)
        }


    }

    /**
     * Clears the caches and refills them with every node id in the upper adapter's current order;
     * if the adapter is null, the caches are left as they were.
     */
    private fun updateCacheInfo(cacheInfo: CacheInfo) {
        allNodeAdapter?.also {
            cacheInfo.caches.clear()
            it.data.forEach { node ->
                cacheInfo.caches.add(node.nodeId)
            }
        }
    }

    /**
     * Each call creates a new listener, callback and ItemTouchHelper and attaches the helper to
     * the upper grid. Enabling passes W6 as the drag handle with long-press dragging on, plus the
     * listener; disabling removes both.
     */
    private fun setDragEnabled(enabled: Boolean) {
        val drag = object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {

            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val view = (viewHolder as BaseViewHolder).getView<View>(R.id.X6)
                val viewLayout = view.layoutParams as LinearLayout.LayoutParams
                // Each total doubles the resting margin on one axis and is then split unevenly, so
                // the item shifts while its overall spacing stays the same. For example, c = 10px
                // gives 20px, split into top 16 and bottom 4; d = 5px gives 10px, split into left
                // 7 and right 3.
                val verticalSpace = resources.getDimensionPixelSize(R.dimen.c) * 2
                val horizontalSpace = resources.getDimensionPixelSize(R.dimen.d) * 2
                val scaleTopMargin = (verticalSpace * 0.8f).toInt()
                val scaleBottomMargin = (verticalSpace * 0.2f).toInt()
                val scaleLeftMargin = (horizontalSpace * 0.7f).toInt()
                val scaleRightMargin = (horizontalSpace * 0.3f).toInt()

                viewLayout.topMargin = scaleTopMargin
                viewLayout.bottomMargin = scaleBottomMargin
                viewLayout.leftMargin = scaleLeftMargin
                viewLayout.rightMargin = scaleRightMargin
                view.requestLayout()
                // Set here and cleared in onItemDragEnd, so the pressed state lasts only for the
                // drag.
                allNodeAdapter!!.setFirstItemPressed(true)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // When no primary cache is stored, saves one from nodeList's ids in loaded order;
                // nothing is saved if nodeList is null.
                if (PrimaryCacheStore.getCacheInfo() == null) {
                    nodeList?.also { list ->
                        val cacheInfo = CacheInfo().also {
                            list.forEach { node ->
                                it.caches.add(node.nodeId)
                            }
                        }

                        PrimaryCacheStore.saveCacheInfo(cacheInfo)
                    }
                }

                val view = (viewHolder as BaseViewHolder).getView<View>(R.id.X6)
                val viewLayout = view.layoutParams as LinearLayout.LayoutParams
                // Restores c on top and bottom and d on both sides, undoing the offsets applied at
                // drag start.
                val topMargin = resources.getDimensionPixelSize(R.dimen.c)
                val leftMargin = resources.getDimensionPixelSize(R.dimen.d)

                viewLayout.topMargin = topMargin
                viewLayout.bottomMargin = topMargin
                viewLayout.leftMargin = leftMargin
                viewLayout.rightMargin = leftMargin
                view.requestLayout()

                allNodeAdapter!!.saveNodeOrder()
                allNodeAdapter!!.setFirstItemPressed(false)
            }

        }

        dragCallback = FixItemDragAndSwipeCallback(allNodeAdapter).apply {
            // Position 0 is passed as the locked position to the callback.
            setLockedPositions(0)
        }
        val touchHelper = ItemTouchHelper(dragCallback!!)
        touchHelper.attachToRecyclerView(binding!!.recyclerView)

        if (enabled) {
            allNodeAdapter!!.enableDragItem(touchHelper, R.id.W6, true)
            allNodeAdapter!!.setOnItemDragListener(drag)
        } else {
            allNodeAdapter!!.disableDragItem()
            allNodeAdapter!!.setOnItemDragListener(null)
        }
    }

    private fun loadData() {

        // Every state is applied to the layout, but the error text is shown only for state 5 with
        // a non-null error.
        presenter.loadNodes(switchState = { state, error ->
            binding!!.stateSwitchLayout.setState(state)
            if (error != null) {
                if (state == 5) binding!!.stateSwitchLayout.setSvrMsgContent(
                    error.message
                )
            }

        }, showAllNodes = { net ->
            net.nodeList = net.data?.list
            nodeList = net.data.list
            showMoreNodes(net)
            allNodeAdapter!!.bindEmptyLayout(binding!!.moreLl)
            allNodeAdapter!!.setAllNodes(net)
            allNodeAdapter!!.bindMoreAdapter(moreNodeAdapter, net.nodeList)
            allNodeAdapter!!.setSelectedNodeId(nodeId)
            updateCacheInfo(cacheInfo)
        })
    }

    /**
     * Orders the nodes by the secondary cache. Both adapters bind moreLl as their empty layout,
     * and moreLl is visible only when the sorted result is non-empty.
     */
    private fun showMoreNodes(net: AllNodes) {
        val pinned =
            SecondaryCacheStore.sortByCache(net.nodeList, SecondaryCacheStore.getCacheInfo())

        moreNodeAdapter!!.bindEmptyLayout(binding!!.moreLl)
        moreNodeAdapter!!.bindAllAdapter(allNodeAdapter, net.nodeList)
        if (pinned != null && pinned.size > 0) {
            binding!!.moreLl.visibility = View.VISIBLE
            moreNodeAdapter!!.setAllNodes(AllNodes().also {
                it.nodeList = pinned

            })
        } else {
            binding!!.moreLl.visibility = View.GONE
        }
    }

    /**
     * Repeated taps are dropped by the throttle on id e. Leaving edit mode posts the node ids in
     * the upper grid's current order; drag and edit mode then follow the new flag in both
     * directions.
     */
    fun clickAction() {
        if (Throttle.isThrottled(R.id.e)) return
        if (editing) {
            editing = false
            binding!!.actionTv.text = getString(R.string.k0)
            binding!!.actionTv.setBackgroundResource(R.drawable.A2)
            binding!!.actionTv.setTextColor(ContextCompat.getColor(this, R.color.x))
            binding!!.remarkTv.text = getString(R.string.P2)
            CacheInfo().also {
                it.caches.clear()
                allNodeAdapter!!.data.forEach { node ->
                    it.caches.add(node.nodeId)
                }
                EventBus.getDefault().post(EventFactory().createCacheInfoHolder(it))
            }
        } else {
            editing = true
            binding!!.actionTv.text = getString(R.string.T)
            binding!!.actionTv.setBackgroundResource(R.drawable.z2)
            binding!!.actionTv.setTextColor(ContextCompat.getColor(this, R.color.A))
            binding!!.remarkTv.text = getString(R.string.Q2)

        }
        setDragEnabled(editing)
        allNodeAdapter!!.setEditMode(editing)
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // Read before loadData so that the selected id is set when the first result arrives.
        nodeId = intent.getStringExtra("key_node_id")
        // Registering before loading lets the sticky subscribers below receive pending events.
        EventBus.getDefault().register(this)
        initViews()
        loadData()

        val islandImmersionBar = ImmersionBar.with(this)
        islandImmersionBar.titleBar(binding!!.rlToolbar).statusBarDarkFont(true).init()

    }

    override fun getLayoutResId(): Int = 0

    override fun getGenericClass(): Class<FragmentSectionBinding> {
        return FragmentSectionBinding::class.java
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleLocationUpdate(event: LocationEvent?) {
        // Removed so the same sticky event is not redelivered after it has been handled once.
        EventBus.getDefault().removeStickyEvent(event)
        allNodeAdapter?.refreshNames()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onAfterCreated.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onHomeTabSwitchEvent(event: EventFactory.HomeTabSwitchEvent) {
        // Matches by substring on trimmed ids, and only when the event data is a String; any other
        // data matches nothing.
        allNodeAdapter?.data.also {
            val targetIndex = it?.indexOfFirst { data ->
                if (event.data is String) return@indexOfFirst data.nodeId.trim()
                    .contains(event.data.toString().trim())
                return@indexOfFirst false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeAttentionPositionEvent(event: AttentionPositionEvent) {

    }

    @Subscribe
    fun onSectionAttentionEvent(event: EventFactory.SectionAttentionEvent) {
        binding!!.fsOrderTip.also {

        }

    }

}
