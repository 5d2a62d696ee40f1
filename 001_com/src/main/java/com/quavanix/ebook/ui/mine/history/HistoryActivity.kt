/*
 * Hosts the browsing history screen, registered under an ARouter path. It gives the included
 * toolbar a fixed title and a back button that finishes the activity, and attaches a
 * HistoryAdapter to the ViewPager2. It then applies ImmersionBar with dark status bar text and the
 * toolbar as its title bar.
 */
package com.quavanix.ebook.ui.mine.history

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.databinding.ActivityHistoryBinding
import com.quavanix.ebook.ui.mine.history.adapter.HistoryAdapter

@Route(path = "/mine/history/HistoryActivity")
class HistoryActivity:
    BaseSwipeCompatActivity<ActivityHistoryBinding>() {

    /**
     * Built lazily on first use in initViews, with this activity as the FragmentStateAdapter host.
     */
    val mAdapter: HistoryAdapter by lazy { HistoryAdapter(this) }

    private fun initViews() {
        binding?.apply {
            includedToolbar.tvTitle.text = "浏览历史"
            includedToolbar.ivBack.setOnClickListener {
                finish()
            }
            viewPager2.adapter = mAdapter
        }
    }

    override fun getGenericClass(): Class<ActivityHistoryBinding> {
        return ActivityHistoryBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_history
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        initViews()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding!!.includedToolbar.clTopBar)
            .init()
    }


}
