/*
 * Shows the pages of WorkNoticePagerAdapter in a ViewPager2 under a TabLayout whose labels come
 * from titleForPosition. The launch extra is matched against keyForPosition to pick the starting
 * page, and reselecting a tab asks the adapter to refresh that page.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.databinding.ActivityWorkNoticeBinding
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.WorkNoticePagerAdapter
import helper.RefreshHelper

/**
 * 公告与工作提醒: the "NOTICE" and "WORK" pages, opened on the page that key_object_type names.
 */
@Route(path = "/strd/mine/WorkNoticeActivity")
class WorkNoticeActivity : StBaseActivity<ActivityWorkNoticeBinding>() {

    /**
     * Built on first use in onAfterCreated, with the activity's fragment manager and lifecycle.
     */
    private val pagerAdapter by lazy { WorkNoticePagerAdapter(supportFragmentManager, lifecycle) }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // A missing or unknown type opens the first page ("NOTICE"), as the fragment's own default.
        val type = intent.getStringExtra("key_object_type") ?: "NOTICE"
        // Takes the first position whose key equals the extra; if it matches the key at position
        // 1, the pager opens there, and no match gives 0.
        val currentItem = (0 until pagerAdapter.itemCount)
            .firstOrNull { pagerAdapter.keyForPosition(it) == type } ?: 0

        // With a null binding none of the views below are set up.
        binding?.apply {
            // Keeps the title bar clear of the status bar and uses dark status bar icons.
            ImmersionBar.with(this@WorkNoticeActivity, false).apply {
                titleBar(titleBarContainer)
                statusBarDarkFont(true)
                init()
            }
            RefreshHelper.addWaterMark(mWaterMarkView)

            ivBack.setOnClickListener { finish() }

            // A limit equal to the page count keeps every page created, so switching tabs does not
            // rebuild them.
            viewPager2.offscreenPageLimit = pagerAdapter.itemCount
            viewPager2.adapter = pagerAdapter

            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                tab.text = pagerAdapter.titleForPosition(position)
            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                // Tapping the page already shown reloads it.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let { pagerAdapter.refreshPage(it.position) }
                }
            })

            // Set after attach so the mediator's tabs follow the page to the requested item.
            viewPager2.currentItem = currentItem
        }
    }

    override fun getGenericClass(): Class<ActivityWorkNoticeBinding> = ActivityWorkNoticeBinding::class.java

    override fun getLayoutResId(): Int = R.layout.O
}
