/*
 * Shows the paged card feed from YstPresenter in a vertical list backed by NewsCardAdapter. The
 * first load runs in onLazyLoad; later loads come from pull-to-refresh, load-more, the error
 * view's retry and the RefreshListener onRefresh call. Every load goes through loadData to
 * presenter.loadPage with the two shared callbacks. On success the refresh layout is finished and
 * cards are replaced or appended; on failure a toast is shown, plus the error state when the list
 * is empty.
 */
package com.quavanix.ebook.ui.main.fragment.yst

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.FragmentYstBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import log.Logger
import helper.RefreshHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import toast.ToastUtils

class YstFragment : LazyXCompatFragment<FragmentYstBinding>(), RefreshListener {

    /**
     * Created on first use, which must happen while the fragment is attached, since requireContext
     * throws otherwise.
     */
    private val presenter by lazy {
        YstPresenter(requireContext())
    }

    private val adapter by lazy {
        NewsCardAdapter("YST", lifecycleScope)
    }

    /**
     * The presenter passes hasNext as isMore and its refresh flag as isOver, so isOver means the
     * request started as a refresh.
     */
    private val successCallback: (isMore: Boolean, isOver: Boolean, cardList: ArrayList<CardBody>?) -> Unit = { isMore, isOver, cardList ->
        Logger.log("doSubscribe, hasNext:$isMore, isRefresh:$isOver, list:${cardList?.size} ")
        binding?.apply {
            // The state layout is switched only when it is not already in its content state.
            if (!stateSwitchLayout.isContentState()) {
                stateSwitchLayout.switchState(4)
            }
            RefreshHelper.finishSuccess(refreshLayout, isMore)
        }
        if (isOver) {
            // A refresh replaces the list; any other load appends to it.
            adapter.loadCards(isMore, cardList)
        } else {
            adapter.appendCards(isMore, cardList)
        }
    }

    private val errorCallback: (e: ApiException) -> Unit = { e ->
        ToastUtils.show(e.message?: "未知错误，请联系我们")
        RefreshHelper.finishFailure(binding?.refreshLayout)
        if (adapter.itemCount <= 0) {
            binding?.stateSwitchLayout?.showError()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_yst
    }

    override fun getBindingClass(): Class<*> {
        return FragmentYstBinding::class.java
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = this@YstFragment.adapter
            }

            stateSwitchLayout.setErrorClickListener {
                onErrorClick(it)
            }
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData(true)
                }

            })
        }
    }

    private fun onErrorClick(view: View) {
        // Retry passes false, so the presenter continues from its current page instead of
        // resetting.
        loadData(false)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // With a fresh presenter pageNum is already 1, so this first request fetches page one,
        // though its cards go through appendCards.
        loadData(false)
    }

    override fun onRefresh(key: String, logo: Boolean) {
        Logger.log("DuKuFragment, key:$key, logo:$logo")
        binding?.apply {
            // Skipped while a refresh or load-more is running, so requests do not overlap.
            if (!refreshLayout.isRefreshing() && !refreshLayout.isLoading()) {
                recyclerView.layoutManager?.smoothScrollToPosition(recyclerView, null, 0)
                // autoRefresh fires the listener's onRefresh after a 100 ms delay, which calls
                // refreshData(true).
                refreshLayout.autoRefresh(100)
            }
        }
    }

    private fun refreshData(isRefresh: Boolean) {
        loadData(isRefresh)
    }

    private fun loadData(isRefresh: Boolean) {
        presenter.loadPage(isRefresh, successCallback, errorCallback)
    }

    companion object

}
