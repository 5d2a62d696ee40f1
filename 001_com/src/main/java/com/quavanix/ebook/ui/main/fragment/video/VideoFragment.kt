/*
 * Shows video channels as a tab strip over a ViewPager2 backed by HomePagerAdapter. On the first
 * lazy load, and on any retry tap in the state layout, it asks VideoController for nodes, switches
 * the state layout and hands the nodes to the adapter. TabLayoutMediator then builds one custom
 * tab view per node. Taps on an already-selected tab and refresh events are passed to the adapter
 * through dispatchKey for the current page. initView must run before loading, refresh or switch
 * events, because mPagerAdapter is lateinit.
 */
package com.quavanix.ebook.ui.main.fragment.video

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.FragmentVideoBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.HomePagerAdapter
import config.AppConfig
import log.Logger
import app.player.util.PlayerHelper
import state.StateSwitchHelper
import util.ViewPagerUtils

class VideoFragment : LazyXCompatFragment<FragmentVideoBinding>(), RefreshListener {


    companion object {

        /**
         * Arguments are an empty Bundle; nothing is read back from them.
         */
        fun create(): VideoFragment {
            val args = Bundle()
            val fragment = VideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use, tied to this fragment's lifecycle.
     */
    private val controller: VideoController by lazy {
        VideoController(lifecycle)
    }


    /**
     * 主页的适配器
     */
    private lateinit var mPagerAdapter: HomePagerAdapter

    /**
     * The custom view's own click listener takes tab taps. Tapping the selected tab dispatches
     * "NEWS" with loadMore true for that page, and tapping any other tab only selects it.
     */
    private fun onTabClicked(
        tab: TabLayout.Tab,
        position: Int,
        binding: FragmentVideoBinding,
        view: View
    ) = binding.run {
        if (tab.isSelected) {
            mPagerAdapter.dispatchKey(
                "NEWS", true,
                position
            )
        } else {
            tabLayout.selectTab(tab)
        }
    }

    /**
     * Both text views get the node name and the tab's text color list, so whichever one
     * TabSelectedListener makes visible shows the same label in the selection-dependent color.
     */
    private fun configureTab(
        binding: FragmentVideoBinding,
        tab: TabLayout.Tab, position: Int
    ) {
        val node = mPagerAdapter.getNode(position)
        val customView = layoutInflater.inflate(R.layout.d6, null)
        val longTv = customView.findViewById<TextView>(R.id.zl)
        longTv.text = node.name
        longTv.isSelected = true
        longTv.setTextColor(binding.tabLayout.tabTextColors)
        val brief = customView.findViewById<TextView>(R.id.Yl)
        brief.text = node.name
        brief.setTextColor(binding.tabLayout.tabTextColors)
        customView.setOnClickListener {
            onTabClicked(tab, position, binding, it)
        }
        tab.customView = customView
    }


    /**
     * The state layout is switched with code 1 before the request, and each result then replaces
     * it: 3 for an empty list, 4 for nodes and 2 for an error.
     */
    private fun loadNodes() {
        binding?.apply {
            stateSwitchLayout?.let { StateSwitchHelper.showError(it, 1, null) }
        }

        controller.loadAllNodes(method = { allNodes ->
            if (allNodes.isEmpty()) {
                binding?.apply {
                    stateSwitchLayout?.let { StateSwitchHelper.showError(it, 3, null) }
                }
            } else {
                binding?.apply {
                    stateSwitchLayout?.let { StateSwitchHelper.showError(it, 4, null) }
                }
                binding?.apply {
                    val size = allNodes.size
                    // The else branch is always taken here, since the empty case is handled above.
                    // The limit becomes the page count, so five nodes give a limit of five.
                    viewPager2.offscreenPageLimit = if (size <= 0) {
                        ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                    } else {
                        size
                    }
                    // Old tabs are cleared before the adapter data changes; the mediator then
                    // rebuilds the tabs from the new nodes.
                    tabLayout.removeAllTabs()
                }
                mPagerAdapter.replaceNodes(allNodes)
            }

        }, onError = { error ->
            binding?.apply {
                //显示错误信息界面
                stateSwitchLayout?.let {
                    StateSwitchHelper.showError(
                        it,
                        2,
                        error
                    )
                }
            }
        })

    }

    /**
     * 设置Tab的文字颜色
     */

    private fun applyTabColors() {
        // Colors change only when blackAndWhiteMode is 1. With no welcome info, the layout's own
        // colors stay.
        if (AppConfig.getWelcomeInfo()?.blackAndWhiteMode == 1) {
            binding?.apply {
                tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.z),
                    ContextCompat.getColor(requireContext(), R.color.A),
                )
                tabContainer.setBackgroundResource(R.color.i)
                tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.l))
            }
        }
    }

    /**
     * 响应首页的频道切换
     */
    fun onSwitchEvent(body: NodeBody) {
        binding?.apply {
            val currentPager = mPagerAdapter.getNode(tabLayout.selectedTabPosition)
            val eventNodeId = body.nodeId
            Logger.log("onSwitchEvent , nodeId:$eventNodeId")
            // It jumps without animation only when the event's node differs from the current page.
            // A non-zero parentId is then bound to whichever page is current after the jump.
            if (currentPager.nodeId != eventNodeId) {
                val index = mPagerAdapter.indexOfNodeId(eventNodeId)
                Logger.log("onSwitchEvent , index:$index")
                viewPager2.setCurrentItem(index, false)
            }
            if (body.parentId != 0L) {
                mPagerAdapter.bindNodeBody(viewPager2.currentItem, body)
            }
        }
    }

    override fun onRefresh(key: String, loadMore: Boolean) {
        Logger.log("VideoFragment, key:$key, logo:$loadMore")
        binding?.apply {
            // Nothing is dispatched while the adapter has no pages.
            if (mPagerAdapter.itemCount <= 0) return
            // For example, on page 3 a "VIDEO" event with loadMore true jumps to page 0, and the
            // dispatch below then targets page 0. With loadMore false it stays on page 3.
            if (viewPager2.currentItem != 0) {
                if (key == "VIDEO") {
                    if (loadMore) {
                        viewPager2.setCurrentItem(0)
                    }
                }
            }
            mPagerAdapter.dispatchKey(key, loadMore, viewPager2.currentItem)
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        // Runs first so that configureTab later reads the adjusted tabTextColors.
        applyTabColors()
        binding?.apply {
            stateSwitchLayout.setErrorClickListener(::retryOnError)
            stateSwitchLayout.setSvrMsgClickListener(::retryOnServerMessage)
            stateSwitchLayout.setEmptyClickListener(::retryOnEmpty)

            // Starts with no nodes; the mediator is attached now and fills tabs once loadNodes
            // supplies data.
            mPagerAdapter = HomePagerAdapter(
                "VIDEO",
                Lists.newArrayList<NodeBody>(),
                childFragmentManager, lifecycle
            )
            viewPager2.apply {
                adapter = mPagerAdapter
                ViewPagerUtils.setCacheSize(this, 4)
            }
            TabLayoutMediator(
                tabLayout, viewPager2
            ) { tab, position ->
                configureTab(this, tab, position)
            }.attach()
            tabLayout.addOnTabSelectedListener(TabSelectedListener())
        }
    }

    /**
     * The error, server-message and empty retry listeners all just reload the nodes.
     */
    private fun retryOnError(v: View) {
        loadNodes()
    }

    private fun retryOnServerMessage(v: View) {
        loadNodes()
    }

    private fun retryOnEmpty(v: View) {
        loadNodes()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment turns its videos off through PlayerHelper, and showing it turns them
        // back on.
        if (hidden) {
            PlayerHelper.dispatchFragmentVideosOff(this@VideoFragment)
        } else {
            PlayerHelper.dispatchFragmentVideosOn(this@VideoFragment)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadNodes()
    }

    override fun getBindingClass(): Class<*> = FragmentVideoBinding::class.java
    override fun getLayoutId(): Int = R.layout.E2
}
