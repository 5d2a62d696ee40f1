/*
 * Shows a node's children as ViewPager2 pages under a TabLayout whose tabs use a custom view,
 * restyled as selection changes. onAttach reads the arguments packed by newInstance and builds the
 * pager adapter, so initView and the other adapter users depend on it having run first. Refresh
 * requests and node selections from the host arrive through RefreshListener and MainNodeListener.
 * They are forwarded to the adapter for the current tab or turned into a page switch. A
 * TouchSlopEvent from EventBus turns user swiping off or on, and the fragment is registered with
 * EventBus only between onAttach and onDetach.
 */
package com.quavanix.ebook.ui.main.fragment.home

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import app.comment.FontManager
import app.event.TouchSlopEvent
import cn.bratetia.android.fragment.CompatFragment
import cn.bratetia.android.widget.shape.view.ShapeTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.FragmentNewsNodeL2Binding
import com.quavanix.ebook.ui.main.MainNodeListener
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.HomePagerAdapter
import util.ViewPagerUtils
import org.greenrobot.eventbus.ThreadMode
import log.Logger

class NewsNodeL2Fragment : CompatFragment<FragmentNewsNodeL2Binding>(), RefreshListener,
    MainNodeListener {

    /**
     * Set from the key_position argument in onAttach, and stays -1 when there are no arguments.
     */
    private var position = -1
    private var nodeBody: NodeBody? = null

    /**
     * Tells the adapter and its dispatches which section this pager belongs to; it defaults to
     * "NEWS" when the argument is missing.
     */
    private var from: String = "NEWS"
    /**
     * Assigned in onAttach, and only when arguments are present; onEvent checks isInitialized
     * before touching it.
     */
    private lateinit var mHomePagerAdapter: HomePagerAdapter

    companion object {
        /**
         * The three keys written here must match the ones read back in onAttach.
         */
        fun newInstance(position: Int, nodeBody: NodeBody, from: String): NewsNodeL2Fragment {
            val args = Bundle()
            args.putInt("key_position", position)
            args.putParcelable("key_node_object", nodeBody)
            args.putString("key_from", from)
            val fragment = NewsNodeL2Fragment()
            fragment.arguments = args
            return fragment
        }

        // 抽取初始化 Tab 的公共方法
        private fun NewsNodeL2Fragment.configureTab(tabCount: Int, binding: FragmentNewsNodeL2Binding, tab: TabLayout.Tab, position: Int) {
            // Called by TabLayoutMediator once per page. tabCount is the last page index, so
            // popup_view is hidden on the last tab only. With four pages tabCount is 3, and tab 3
            // alone hides it.
            val node = mHomePagerAdapter.getNode(position)
            val tabCustomView = layoutInflater.inflate(R.layout.item_news_tab, null)
            val textView = tabCustomView.findViewById<ShapeTextView>(R.id.name)
            val popupView = tabCustomView.findViewById<android.view.View>(R.id.popup_view)

            // 初始化时设置 popupView 的可见性
            popupView.visibility = if (tabCount == position) View.GONE else View.VISIBLE

            // 为 Tab 设置点击事件
            tabCustomView.setOnClickListener { onTabClick(tab, binding, position) }
            textView.text = node.name
            textView.typeface = FontManager.getBoldTypeface()
            // Only tab 0 starts with the selected style; afterwards the OnTabSelectedListener
            // added in initView keeps the styles in step.
            styleTabView(textView, position != 0)
            // 设置自定义视图到 TabLayout
            tab.customView = tabCustomView
            tab.text = node.name
        }

        // 抽取 Tab 点击事件的公共方法
        private fun NewsNodeL2Fragment.onTabClick(tab: TabLayout.Tab, binding: FragmentNewsNodeL2Binding, position: Int) {
            // 点击已选中的 Tab 时刷新
            if (tab.isSelected) {
                // Tapping the tab that is already shown sends a pull refresh for that page with
                // this fragment's from key. Tapping any other tab selects it, and the mediator
                // then moves the pager.
                mHomePagerAdapter.dispatchKey(from, true, position)
            } else {
                binding.tabLayout.selectTab(tab)
            }
        }
    }

    /**
     * unselected true gives the normal typeface, grey text and a transparent inner colour; false
     * gives the bold typeface, black text and the tab_selected_bg fill.
     */
    private fun styleTabView(textView: ShapeTextView, unselected: Boolean) {
        if (unselected) {
            textView.typeface = FontManager.getNormalTypeface()
            textView.setTextColor(Color.parseColor("#ff666666"))
            textView.shapeDrawableBuilder.setShapeInnerColor(Color.TRANSPARENT).intoBackground()
        } else {
            textView.typeface = FontManager.getBoldTypeface()
            textView.setTextColor(Color.parseColor("#ff000000"))
            val color = ResourcesCompat.getColor(textView.resources, R.color.tab_selected_bg, null)
            textView.shapeDrawableBuilder.setShapeInnerColor(color).intoBackground()
        }
    }

    /**
     * Selections from the host go through the same path as onEvent.
     */
    override fun onNodeSelected(nodeBody: NodeBody) {
        onEvent(nodeBody)
    }

    override fun onRefresh(pageKey: String, isPull: Boolean) {
        // Logs the page key and the pull flag.
        Logger.log("NewsNodeL2Fragment, key:$pageKey, logo:$isPull")
        binding?.apply {
            tabLayout?.apply {
                // An empty adapter gets no dispatch. Otherwise only the page under the selected
                // tab receives the key.
                if (mHomePagerAdapter.itemCount > 0) {
                    // 刷新哪个Tab
                    mHomePagerAdapter.dispatchKey(pageKey, isPull, tabLayout.selectedTabPosition)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_news_node_l2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // Is -1 when the node or its child list is missing. With, say, five children the pager
            // keeps five pages offscreen, so every child page stays alive once created. With zero
            // or a missing list, the default limit applies.
            val subNodeCount = nodeBody?.childList?.size ?: -1
            // 预加载
            viewPager2.offscreenPageLimit = if (subNodeCount > 0) subNodeCount else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            viewPager2.adapter = mHomePagerAdapter
            ViewPagerUtils.adjustTouchSlop(viewPager2, 2)
            // The last page index is captured once, before any tab is built, for the popup_view
            // check in configureTab.
            val tabCount = mHomePagerAdapter.itemCount - 1
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                // 抽取 onTabClick 和 configureTab 的公共部分
                configureTab(tabCount, this@apply, tab, position)
            }.attach()

            // Swaps the style between the newly selected tab and the old one. Taps on an already
            // selected tab are handled by the custom view's listener in onTabClick, not here.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab or a tab without the custom name view is skipped by the safe
                    // calls.
                    tab?.customView.let {
                        it?.findViewById<ShapeTextView>(R.id.name)?.apply {
                            styleTabView(this, false)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView.let {
                        it?.findViewById<ShapeTextView>(R.id.name)?.apply {
                            styleTabView(this, true)
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here is paired with unregister in onDetach, so events stop once the
        // fragment is detached.
        EventBus.getDefault().register(this)
        arguments?.apply {
            position = getInt("key_position")
            nodeBody = getParcelable("key_node_object")
            from = getString("key_from", "NEWS")
            // Built on childFragmentManager and this fragment's lifecycle. A node without children
            // gives an adapter with no pages.
            mHomePagerAdapter = HomePagerAdapter(
                    from,
                    nodeBody?.childList ?: ArrayList(),
                    childFragmentManager,
                    lifecycle
            )
        }
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    /**
     * Does nothing if the selected tab already shows this node. Otherwise it jumps without
     * animation to the index that indexOfNodeBody returns.
     */
    fun onEvent(nodeBody: NodeBody) {
        binding?.apply {
            if (this@NewsNodeL2Fragment::mHomePagerAdapter.isInitialized) {
                // 通过子节点定位到对应的tab
                if (mHomePagerAdapter.getNode(tabLayout.selectedTabPosition).nodeId != nodeBody.nodeId) {
                    val index = mHomePagerAdapter.indexOfNodeBody(nodeBody)
                    viewPager2.setCurrentItem(index, false)
                }
            }
        }
    }

    /**
     * Delivered on the main thread. An enabled event disables swiping in the pager, and a disabled
     * one allows it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTouchSlop(event: TouchSlopEvent) {
        binding?.viewPager2?.setUserInputEnabled(!event.isEnabled())
    }

    override fun getBindingClass(): Class<*> = FragmentNewsNodeL2Binding::class.java
}
