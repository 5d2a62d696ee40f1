/*
 * Hosts two tabs, 推荐 and 关注, and switches between a RecommendFragment and a FollowFragment by
 * showing and hiding them in one container. The other one is kept alive rather than replaced. Each
 * tab uses a custom inflated view whose Lottie icon and bold title mark the selected state.
 * Refresh requests keyed "RDH" go to whichever child is currently visible. The ImmersionBar setup
 * is applied to the toolbar container whenever the fragment resumes or pauses.
 */
package com.quavanix.ebook.ui.main.fragment.rdh

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentRenDaHaoBinding
import com.quavanix.ebook.ui.main.RefreshListener
import app.comment.FontManager
import app.constants.Router
import log.Logger

class RenDaHaoFragment : LazyXCompatFragment<FragmentRenDaHaoBinding>(), RefreshListener {
    companion object Factory {
        private val TAB_TITLES = arrayOf("推荐", "关注")

        fun newInstance(): RenDaHaoFragment {
            return RenDaHaoFragment()
        }
    }

    /**
     * These instances are created together with the fragment. onCreate swaps them for the restored
     * children after recreation, so that the originals are not added a second time.
     */
    private var followFragment: FollowFragment = FollowFragment.newInstance()
    private var recommendFragment: RecommendFragment = RecommendFragment.newInstance()

    /**
     * The first switch to a fragment adds it under its class simpleName, which is the tag onCreate
     * looks up. Later switches only show it. The outgoing fragment is hidden only if it is added
     * and visible.
     */
    private fun switchFragment(to: Fragment, form: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val containerId = this.binding?.container?.id
            ?: throw  RuntimeException("binding?.container?.id not find ")
        if (to.isAdded) {
            if (!to.isVisible) {
                fragmentTransaction.show(to)
            }
        } else {
            fragmentTransaction.add(containerId, to, to::class.java.simpleName)
        }
        if (form.isAdded && form.isVisible) {
            fragmentTransaction.hide(form)
        }
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }

    fun initImmersionBar() {
        val mImmersionBar = ImmersionBar.with(this, false).apply {
            // titleBar offsets the toolbar container below the status bar.
            titleBar(this@RenDaHaoFragment.binding?.toolBarContainer)
        }
        mImmersionBar.init()
    }


    override fun onRefresh(key: String, logo: Boolean) {
        // Refreshes with any other key are ignored. When neither child is both added and visible,
        // the refresh is only logged.
        if (key != "RDH")
            return
        if (followFragment.isAdded && followFragment.isVisible)
            followFragment.onRefresh(key, false)
        else if (recommendFragment.isAdded && recommendFragment.isVisible)
            recommendFragment.onRefresh(key, false)
        else Logger.log("Not Match Tab Position")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            iconSearch.setOnClickListener(this@RenDaHaoFragment::onSearchClicked)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        findViewById<LottieAnimationView>(R.id.icon)?.apply {
                            visibility = View.VISIBLE
                            playAnimation()
                        }

                        val title = findViewById<TextView>(R.id.title)
                        // The enabled state is the inverse of selection: the selected title is
                        // disabled here, and onTabUnselected enables it again.
                        title.isEnabled = false
                        title.typeface = FontManager.getBoldTypeface()
                        // Position 0 shows the recommend fragment and position 1 shows the follow
                        // fragment. Any other position leaves the container unchanged.
                        when (tab.position) {
                            0 -> {
                                switchFragment(recommendFragment, followFragment)
                            }

                            1 -> {
                                switchFragment(followFragment, recommendFragment)
                            }

                            else -> {}
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        val title = findViewById<TextView>(R.id.title)
                        title.typeface = FontManager.getNormalTypeface()
                        title.isEnabled = true

                        // INVISIBLE keeps the icon's space in the layout, so the tab's size does
                        // not change when it is deselected.
                        val tabIcon = findViewById<ImageView>(R.id.icon)
                        tabIcon.visibility = View.INVISIBLE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // 每个tab使用自定义视图，高度取自尺寸资源
            val hello = resources.getDimensionPixelOffset(R.dimen.rdh_tab_height)
            // Reuses the tab already at each index if there is one, and otherwise creates a new
            // one.
            TAB_TITLES.forEachIndexed { position, title ->
                val tab = tabLayout.getTabAt(position) ?: tabLayout.newTab()
                // Inflating with a null parent drops the root's XML layout parameters, so the
                // width and height are set here explicitly.
                val tabContainer =
                    layoutInflater.inflate(R.layout.item_rdh_tab, null)
                        .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, hello) }
                tabContainer.findViewById<TextView>(R.id.title).text = title
                tab.customView = tabContainer
                // Passing true for position 0 selects the first tab. The listener was registered
                // above, so this selection triggers switchFragment and adds the recommend
                // fragment.
                tabLayout.addTab(tab, position, position == 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the framework has already restored the children, so they are picked up
        // by the same simpleName tags that switchFragment assigns.
        if (savedInstanceState != null) {
            Logger.log("onCreate, savedInstanceState not null")

            if (childFragmentManager.findFragmentByTag(FollowFragment::class.java.simpleName) is FollowFragment) {
                followFragment = childFragmentManager.findFragmentByTag(FollowFragment::class.java.simpleName) as FollowFragment
            }
            if (childFragmentManager.findFragmentByTag(RecommendFragment::class.java.simpleName) is RecommendFragment) {
                recommendFragment = childFragmentManager.findFragmentByTag(RecommendFragment::class.java.simpleName) as RecommendFragment
            }
        }
    }

    override fun onPause() {
        super.onPause()
        initImmersionBar()
    }


    /**
     * 搜索
     */
    private fun onSearchClicked(view: View) {
        Router.openSearch(null)
    }

    override fun getBindingClass(): Class<FragmentRenDaHaoBinding> {
        return FragmentRenDaHaoBinding::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_ren_da_hao
}
