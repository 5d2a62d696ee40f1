/*
 * Hosts the NEWS channel pages in a ViewPager2 with a tab strip whose tabs a mediator builds from
 * the adapter's node list. Data flows from onLazyLoad through the presenter's loadNodes callback,
 * which runs the merge and save tasks before handing the list to the adapter, and the retry clicks
 * rerun that same load. EventBus events, received only between onAttach and onDetach, switch
 * pages, reload the channel list or toggle swiping, while onRefresh forwards refresh keys to the
 * current page. initView must run first, since it creates the adapter every other path uses.
 */
package com.quavanix.ebook.ui.main.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.google.android.material.tabs.BetterTabLayout
import com.google.android.material.tabs.BetterTabLayoutMediator
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.FragmentHomeBinding
import com.quavanix.ebook.event.RefreshChannelEvent
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.dialog.DialogHomeChannel
import com.quavanix.ebook.ui.main.dialog.HomeChannelPresenter
import com.quavanix.ebook.ui.main.fragment.home.adapter.HomePagerAdapter
import config.AppConfig
import app.event.TouchSlopEvent
import kotlinx.coroutines.runBlocking
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ViewPagerUtils

class NewsFragment : LazyXCompatFragment<FragmentHomeBinding>(), RefreshListener {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mPagerAdapter: HomePagerAdapter
    /**
     * Null until the first load that yields nodes; passed to the channel dialog as the shown list.
     */
    var showNodes: ArrayList<NodeBody>? = null

    /**
     * Lazy, so requireContext runs on first use, which must come after the fragment is attached.
     */
    private val presenter: NewsPresenter by lazy { NewsPresenter(requireContext()) }
    internal val channelLoader: HomeChannelPresenter by lazy { HomeChannelPresenter(requireContext(),lifecycleScope) }

    /**
     * Color resources read by the tab mediator when it builds each tab view; applyThemeMode may
     * replace both.
     */
    private var selectedTextColor = R.color.u
    private var normalTextColor = R.color.y


    override fun getLayoutId() = R.layout.x1

    override fun getBindingClass() = FragmentHomeBinding::class.java


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Runs before the mediator is attached, so tab views are built with the final text colors.
        applyThemeMode()
        binding?.apply {
            homeMore.setOnClickListener { onMoreClick(it) }
            stateSwitchLayout.setErrorClickListener { onErrorRetryClick(it) }
            stateSwitchLayout.setSvrMsgClickListener { onSvrMsgRetryClick(it) }
            stateSwitchLayout.setEmptyClickListener { onEmptyRetryClick(it) }

            mPagerAdapter = HomePagerAdapter("NEWS",Lists.newArrayList(), childFragmentManager, lifecycle)
            viewPager2.adapter = mPagerAdapter
            ViewPagerUtils.adjustTouchSlop(viewPager2, 4)
            // For each page index the mediator inflates a custom view with two labels holding the
            // node name, one in the normal color and one in the selected color, and routes clicks
            // on that view to onTabClick.
            BetterTabLayoutMediator(tabLayout, viewPager2) { tab, index ->

                // create customView
                val node = mPagerAdapter.getNode(index)
                val view = layoutInflater.inflate(R.layout.d6, null)
                view.findViewById<TextView>(R.id.zl).run {
                    text = node.name
                    setTextColor(ContextCompat.getColor(requireContext(),normalTextColor))
                }
                view.findViewById<TextView>(R.id.Yl).run {
                    text = node.name
                    setTextColor(ContextCompat.getColor(requireContext(),selectedTextColor))
                }
                view.setOnClickListener { onTabClick(tab, index, this@apply, it) }
                tab.customView = view
            }.attach()
            tabLayout.addOnTabSelectedListener(TabSelectionListener())

        }
        switchState(4)
    }

    private fun applyThemeMode() {
        // Only a blackAndWhiteMode of exactly 1 swaps the colors, background and more icon; null
        // welcome info keeps the defaults.
        if (AppConfig.getWelcomeInfo()?.blackAndWhiteMode ==1) {
            binding?.apply {
                selectedTextColor = R.color.z
                normalTextColor =R.color.A
                tabContainer.setBackgroundResource(R.color.i)
                homeMore.setImageResource(R.drawable.L)
                tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.l))

            }
        }
    }

    /**
     * 事件总线注册
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration spans attach to detach, so events can arrive while the binding is null;
        // each handler guards with binding?.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 父级容器的 touchSlop
     * 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTouchSlop(event: TouchSlopEvent) {
        // Swiping is turned off while the event reports enabled, and back on when it reports
        // disabled.
        binding?.viewPager2?.isUserInputEnabled = !event.isEnabled
    }

    /**
     * 选中 tab 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(body: NodeBody) {
        binding?.apply {
            val topBody = mPagerAdapter.getNode(tabLayout.selectedTabPosition)   // current top NodeBody
            // A child node maps to its parent's tab: parentId 12 with nodeId 30 resolves to 12,
            // and parentId 0 with nodeId 12 also resolves to 12.
            val nodeId = if (body.parentId != 0L) body.parentId else body.nodeId
            Logger.d("onEvent , nodeId:$nodeId")
            // The page moves, without animation, only when the resolved tab differs from the
            // selected one.
            if (topBody.nodeId != nodeId) {
                val index = mPagerAdapter.indexOfNodeId(nodeId)
                Logger.d("onEvent , index:$index")
                viewPager2.setCurrentItem(index, false)
            }
            // Only child nodes are bound into the now current page; a top-level node just selects
            // its tab.
            if (body.parentId != 0L) {
                mPagerAdapter.bindNodeBody(viewPager2.currentItem, body)
            }
        }
    }

    /**
     * RefreshChannelEvent 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshChannelEvent) {
        Logger.d("onEvent, event:$event")
        // Blocks the main thread until the channel list is loaded, so the rest of the handler
        // works on the finished list.
        val dataList = runBlocking { channelLoader.loadNodeBody(true, null) }

        // An empty list leaves the current tabs and pages in place and switches the layout to
        // state 3.
        if (dataList.isEmpty()) {
            switchState(3)
            return
        }
        switchState(4)
        binding?.apply {
            // Because empty lists returned above, the limit equals the channel count; with 8
            // channels every page is at most 7 away, so all created pages stay alive.
            val offscreenPageLimit = dataList.size.takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            viewPager2.setOffscreenPageLimit(offscreenPageLimit)
            tabLayout.removeAllTabs()
        }
        mPagerAdapter.replaceNodes(Lists.newArrayList(dataList))
        binding?.apply {
            // After the new list is in place, the event's node, if any, is selected by its index
            // in the new list unless it is already the selected tab.
            event.selectNodeBody?.let { activeNodeBody ->
                val topBody = mPagerAdapter.getNode(tabLayout.selectedTabPosition)
                if (activeNodeBody.nodeId != topBody.nodeId) {
                    val index = mPagerAdapter.indexOfNodeId(activeNodeBody.nodeId)
                    binding!!.tabLayout.selectTab(binding!!.tabLayout.getTabAt(index))
                }
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadNodes()
    }

    /**
     * 加载数据
     */
    private fun loadNodes() {
        // The callback gets a mutable list; if it is empty after the merge task, the save task's
        // result is appended, and only if it is still empty does the layout switch to state 3 and
        // stop.
        presenter.loadNodes("NEWS") { nodes ->
            runBlocking(block = ShowNodesMergeTask(this@NewsFragment, nodes))
            if (nodes.isEmpty()) {
                nodes.addAll(runBlocking(block = ShowNodesSaveTask(this@NewsFragment, nodes)))
            }
            if (nodes.isEmpty()) {
                switchState(3)
                return@loadNodes
            }
            switchState(4)
            showNodes = nodes

            binding?.apply {
                // As in the channel refresh handler, the offscreen limit tracks the node count,
                // and existing tabs are removed before the adapter receives the new list.
                val offscreenPageLimit = nodes.size.takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                viewPager2.setOffscreenPageLimit(offscreenPageLimit)
                tabLayout?.removeAllTabs()
            }
            mPagerAdapter.replaceNodes(nodes)
        }
    }

    override fun onRefresh(key: String, fromClick: Boolean) {
        Logger.d("NewsFragment, key:$key, logo:$fromClick")
        binding?.run {
            // With no pages, the refresh is ignored.
            if (mPagerAdapter.itemCount > 0) {
                // A NEWS key first jumps back to page 0; other keys stay on the current page, and
                // dispatchKey gets the page index read after any jump.
                if (viewPager2.currentItem != 0 && key == "NEWS") {
                    viewPager2.setCurrentItem(0)
                }
                mPagerAdapter.dispatchKey(key, fromClick, viewPager2.currentItem)
            }
        }
    }

    /**
     * Error click
     */
    private fun onErrorRetryClick(v: View) {
        // All three retry handlers rerun the same full load.
        loadNodes()
    }

    /**
     * SvrMsg click
     */
    private fun onSvrMsgRetryClick(v: View) {
        loadNodes()
    }

    /**
     * Empty click
     */
    private fun onEmptyRetryClick(v: View) {
        loadNodes()
    }

    /**
     * Tab item click callback
     */
    private fun onTabClick(
        tab: BetterTabLayout.Tab,
        index: Int,
        binding: FragmentHomeBinding,
        view: View
    ) {
        // Tapping the already selected tab sends a NEWS refresh with fromClick true to that page;
        // tapping another tab only selects it.
        if (tab.isSelected) {
            mPagerAdapter.dispatchKey("NEWS", true, index)
        }else {
            binding.tabLayout.selectTab(tab)
        }
    }

    /**
     * More click callback
     */
    private fun onMoreClick(v: View) {
        showChannelDialog()
    }

    /**
     * Show channel dialog
     */
    private fun showChannelDialog() {
        val selectedNodeBody = getSelectedNodeBody()
        // showNodes may still be null here if no load has produced nodes yet.
        DialogHomeChannel.newInstance(selectedNodeBody,showNodes).show(parentFragmentManager, "TAG")
    }

    fun getSelectedNodeBody(): NodeBody {
        // Throws RuntimeException when the binding is null instead of returning a fallback node.
        return binding?.run {
            mPagerAdapter.getNode(tabLayout.selectedTabPosition)
        } ?: throw RuntimeException("not find selected NodeBody")
    }

    /**
     * Set current state
     */
    private fun switchState(state: Int) {
        binding?.stateSwitchLayout?.q(state)
    }

    companion object {

        fun newInstance(): NewsFragment {
            val args = Bundle()
            val fragment = NewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
