/*
 * Shows a vertical list of cards for one node, loaded page by page through ActPresenter and drawn
 * by NewsCardAdapter. The first page is requested on lazy load. Pull-to-refresh restarts paging,
 * and load-more fetches the next page. Every load ends in subscribeCallback or errorCallback,
 * which settle the refresh layout and the state layout. An outside refresh request through
 * onRefresh(key, logo) scrolls to the top and then drives the same pull-to-refresh path.
 */
package com.quavanix.ebook.ui.main.fragment.act

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.FragmentActBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import helper.RefreshHelper
import state.StateSwitchHelper
import toast.ToastUtils
import log.Logger

class ActFragment : LazyXCompatFragment<FragmentActBinding>(), RefreshListener {

    companion object {
        /**
         * The arguments bundle is empty, so the fragment takes no parameters.
         */
        fun newInstance(): ActFragment {
            val args = Bundle()
            val fragment = ActFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use with requireContext(), so it must first be touched while the fragment
     * is attached. The one presenter keeps the paging state across every load this fragment makes.
     */
    private val presenter: ActPresenter by lazy {
        ActPresenter(requireContext())
    }

    private val adapter: NewsCardAdapter by lazy {
        NewsCardAdapter("ACT", lifecycleScope)
    }

    /**
     * Success path for every load. It finishes the refresh layout with hasNext, then replaces the
     * list on a refresh or appends otherwise. When isRefresh is false, an empty list still takes
     * the else branch.
     */
    private val subscribeCallback = { hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>? ->
        Logger.log("doSubscribe, hasNext:$hasNext, isRefresh:$isRefresh, list:${list?.size} ")
        binding?.let {
            // An empty first page is shown as the state-layout view 3, and the refresh layout is
            // finished on that path too.
            if (isRefresh && (list == null || list.isEmpty())) {
                it.stateSwitchLayout.q(3)
                RefreshHelper.finishSuccess(it.refreshLayout, hasNext)
            } else {
                if (!it.stateSwitchLayout.g()) {
                    it.stateSwitchLayout.q(4)
                }
                RefreshHelper.finishSuccess(it.refreshLayout, hasNext)
            }
        }
        if (isRefresh) {
            adapter.loadCards(hasNext, list)
        } else {
            adapter.appendCards(hasNext, list)
        }
    }

    /**
     * Failure path: it always shows a toast, using the fixed fallback text when the message is
     * null, and ends the refresh or load-more as failed. The error state replaces the list only
     * when the adapter holds no items, so a failed load-more keeps what is on screen.
     */
    private val errorCallback = { error: ApiException ->
        ToastUtils.show(error.message ?: "未知错误，请联系我们")
        RefreshHelper.finishFailure(binding?.refreshLayout)
        if (adapter.itemCount <= 0) {
            binding?.stateSwitchLayout?.let {
                StateSwitchHelper.showError(it, 2, error)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }
        binding?.stateSwitchLayout?.let {
            //点击重试
            it.setErrorClickListener(this::onErrorRetry)
        }
        binding?.refreshLayout?.let {
            // Pull-down restarts paging from page 1. Pull-up continues from the page the presenter
            // stored after the last success.
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_act

    override fun getBindingClass(): Class<*> = FragmentActBinding::class.java

    /**
     * Ignored while a refresh or load-more is running, so two requests do not overlap on the
     * presenter's paging state. Otherwise it scrolls to the top and calls autoRefresh(100), which
     * after the delay fires the onRefresh listener above and so calls loadData(true). key and logo
     * are only logged.
     */
    override fun onRefresh(key: String, logo: Boolean) {
        Logger.log("ActFragment, key:$key, logo:$logo")
        binding?.let {
            if (it.refreshLayout.isRefreshing() || it.refreshLayout.isLoading()) return
            it.recyclerView.layoutManager?.smoothScrollToPosition(it.recyclerView, null, 0)
            it.refreshLayout.autoRefresh(100)
        }
    }

    /**
     * The first load passes isRefresh false. On a fresh presenter pageNum is already 1, so it
     * still requests the first page, but the result is appended instead of loaded.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        presenter.loadPage(isRefresh, subscribeCallback, errorCallback)
    }

    /**
     * Retry passes isRefresh false, so it asks for the presenter's current pageNum and does not
     * reset to page 1.
     */
    private fun onErrorRetry(view: View) = loadData(false)
}
