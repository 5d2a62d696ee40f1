/*
 * A screen that lists chronicle article cards with pull-to-refresh and load-more, driven by
 * ChroniclePresenter and shown through NewsCardAdapter. onAfterCreated starts the first load and
 * wires up the header, the list, the refresh layout and the state layout. Every load ends in
 * subscribeCallback or errorCallback. The empty and error views of the state layout each retry
 * through loadData. The status bar style is set in onPreCreate, before the content is created.
 */
package com.quavanix.ebook.ui.main.fragment.duku

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.bratetia.http.exception.ApiException
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.ActivityChronicleBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import helper.RefreshHelper
import toast.ToastUtils
import log.Logger

/**
 * Registered with ARouter under this path, so it can be opened by path.
 */
@Route(path = "/Chronicle/ChronicleActivity")
class ChronicleActivity : BaseSwipeCompatActivity<ActivityChronicleBinding>() {

    private val presenter: ChroniclePresenter by lazy {
        ChroniclePresenter(this@ChronicleActivity)
    }

    private val adapter: NewsCardAdapter by lazy {
        NewsCardAdapter("JISHI", lifecycleScope)
    }

    /**
     * Receives the page along with the node info, which is only logged here. On success it calls
     * k() on the state layout and finishes the refresh layout with hasNext. It then replaces the
     * list on a refresh and appends otherwise.
     */
    private val subscribeCallback =
        { hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>?, nodeBody: NodeBody? ->
            Logger.log("hasNext:$hasNext, isRefresh:$isRefresh, list:${list?.size}, nodeBody:$nodeBody")
            binding?.let {
                it.stateSwitchLayout.k()
                RefreshHelper.finishSuccess(it.smartRefreshLayout, hasNext)
            }
            if (isRefresh) {
                adapter.loadCards(hasNext, list)
            } else {
                adapter.appendCards(hasNext, list)
            }
        }

    /**
     * Shows the message and marks the refresh as failed. The state layout is switched only when no
     * items are shown, so a failed load-more keeps the list.
     */
    private val errorCallback = { error: ApiException ->
        ToastUtils.show(error.message)
        RefreshHelper.finishFailure(binding?.smartRefreshLayout)
        if (adapter.itemCount == 0) {
            binding?.stateSwitchLayout?.q(2)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_chronicle
    }

    override fun getGenericClass(): Class<*> {
        return ActivityChronicleBinding::class.java
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // The first request starts before the adapter and listeners are set. Its result is
        // delivered on the main thread only after this method returns, so the wiring below is in
        // place by then. Because it passes isRefresh false, the first page is appended.
        loadData(false)
        binding?.let {
            it.activityDefaultHead.back.setOnClickListener { view: View -> onBackClick(view) }
            it.activityDefaultHead.title.setText("纪事")
            it.recyclerView.layoutManager = LinearLayoutManager(this@ChronicleActivity, RecyclerView.VERTICAL, false)
            it.recyclerView.adapter = adapter
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
            it.stateSwitchLayout.setEmptyClickListener(this::onEmptyClick)
            it.stateSwitchLayout.setErrorClickListener(this::onErrorClick)
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        //启用当前Activity沉浸式状态栏
        val ib = ImmersionBar.with(this, false)
        ib.statusBarColor(R.color.status_bar)
        ib.statusBarDarkFont(true)
        ib.init()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onEmptyClick(view: View) {
        // Retry from the empty view always restarts from page 1.
        loadData(true)
    }

    private fun onErrorClick(view: View) {
        // Retries as a refresh only when the list is empty. Otherwise it repeats the next-page
        // request and keeps the cards already shown.
        loadData(adapter.itemCount <= 0)
    }

    private fun loadData(isRefresh: Boolean) {
        presenter.loadPage(isRefresh, subscribeCallback, errorCallback)
    }
}
