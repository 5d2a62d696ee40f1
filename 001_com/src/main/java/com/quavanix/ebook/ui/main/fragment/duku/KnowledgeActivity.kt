/*
 * Shows a paged knowledge list with pull-to-refresh and load-more. Every load goes through
 * loadPage(logo) to KnowledgePresenter, which holds the paging cursor. logo set to true starts
 * again from the first page. onLoaded replaces the adapter content on a refresh and appends it
 * otherwise. onError shows a toast and only switches the state layout when nothing has been
 * loaded.
 */
package com.quavanix.ebook.ui.main.fragment.duku

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.bratetia.android.activity.SwipeCompatActivity
import cn.bratetia.http.exception.ApiException
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ActivityKnowledgeBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import helper.RefreshHelper
import toast.ToastUtils
import log.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/Knowledge/KnowledgeActivity")
class KnowledgeActivity : SwipeCompatActivity<ActivityKnowledgeBinding>() {

    /**
     * One presenter instance keeps the paging cursor for the whole life of the activity.
     */
    private val presenter by lazy {
        KnowledgePresenter(this@KnowledgeActivity)
    }
    private val adapter by lazy { NewsCardAdapter("KNOWLEDGE", lifecycleScope) }

    /**
     * refresh is the logo value that the presenter passes back, and hasNext controls whether the
     * refresh layout allows more loads.
     */
    private val onLoaded: (Boolean, Boolean, ArrayList<CardBody>?) -> Unit = { hasNext, refresh, list ->
        Logger.log("hasNext:$hasNext, isRefresh:$refresh, list:${list?.size}")
        binding?.let {
            it.stateSwitchLayout.k()
            RefreshHelper.finishSuccess(it.smartRefreshLayout, hasNext)
        }
        if (refresh) {
            adapter.loadCards(hasNext, list)
        } else {
            adapter.appendCards(hasNext, list)
        }
    }

    /**
     * With no cards shown, the state layout is switched with q(2). Otherwise only the toast and
     * the finished refresh are visible.
     */
    private val onError: (ApiException) -> Unit = {
        ToastUtils.show(it.message)
        RefreshHelper.finishFailure(binding?.smartRefreshLayout)
        if (adapter.itemCount == 0) {
            binding?.stateSwitchLayout?.q(2)
        }
    }

    override fun onAfterCreated(bundle: Bundle?) {
        // The presenter starts at page 1, so this fetches the first page without a reset. The
        // result arrives later on the main thread, after the views below are set up.
        loadPage(false)
        binding?.apply {
            activityDefaultHead.back.setOnClickListener {
                finish()
            }
            activityDefaultHead.title.text = "人大知识"
            recyclerView.layoutManager = LinearLayoutManager(this@KnowledgeActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadPage(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadPage(true)
                }
            })
            stateSwitchLayout.setEmptyClickListener {
                loadPage(true)
            }
            stateSwitchLayout.setErrorClickListener {
                // With nothing loaded, the retry resets to page 1. Otherwise it continues from the
                // current cursor, so a failed load-more is retried.
                loadPage(adapter.itemCount <= 0)
            }
        }
    }

    override fun onPreCreate(bundle: Bundle?) {
        super.onPreCreate(bundle)
        // The colour and dark font are set first, and init() then applies them.
        ImmersionBar.with(this@KnowledgeActivity, false).apply {
            statusBarColor(R.color.status_bar_background)
            statusBarDarkFont(true)
        }.apply {
            init()
        }
    }

    private fun loadPage(logo: Boolean) {
        presenter.loadPage(logo, onLoaded, onError)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_knowledge
    }

    override fun getGenericClass(): Class<ActivityKnowledgeBinding> {
        return ActivityKnowledgeBinding::class.java
    }
}
