/*
 * Shows one tab of search results as a list of news cards, loading page one and further pages
 * through SearchLoader. Arguments from newInstance set the search type and starting parameters in
 * onAttach. initView wires pull-to-refresh, load-more and the retry buttons of the state layout,
 * and all of them end in loadData. New parameters arrive through onSearchParams: they reload at
 * once when the fragment is visible, and otherwise on the next onVisible. Two callbacks receive
 * results and failures; they fill or extend the adapter, stop the refresh animation and switch the
 * state layout according to whether any cards are shown.
 */
package com.quavanix.ebook.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException

import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.SearchParamsBody
import com.quavanix.ebook.databinding.FragmentSearchResultBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter

import helper.RefreshHelper

import toast.ToastUtils

import log.Logger

import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent

@StabilityInferred(parameters = 0)
class SearchResultFragment : LazyXCompatFragment<FragmentSearchResultBinding>(), SearchParamsListener {

    companion object {
        /**
         * @param type 新闻(1) 视频(2) 专题(3) 活动(4)
         */
        fun newInstance(type: Int, body: SearchParamsBody?): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_search_type", type)
                    putParcelable("key_search_source", body)
                }
            }
        }
    }

    /**
     * Built on the first loadData; because it calls requireContext, that first call must come
     * while the fragment is attached.
     */
    private val presenter: SearchLoader by lazy {
        SearchLoader(requireContext(), lifecycleScope)
    }

    private val adapter: NewsCardAdapter by lazy {
        NewsCardAdapter("SEARCH", lifecycleScope)
    }

    /**
     * 搜索的关键词
     */
    private var searchParams: SearchParamsBody? = null

    /**
     * 新闻(1) 视频(2) 专题(3) 活动(4)
     */
    private var searchType: Int = 0

    /**
     * 搜索参数更新时页面不可见,待页面可见时再刷新
     */
    private var pendingRefresh = false

    override fun getLayoutId(): Int = R.layout.fragment_search_result

    override fun getBindingClass(): Class<FragmentSearchResultBinding> = FragmentSearchResultBinding::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The source body may have been stored as null, and then searchParams stays null until
        // onSearchParams supplies one.
        arguments?.let {
            searchType = it.getInt("key_search_type")
            searchParams = it.getParcelable<SearchParamsBody>("key_search_source")
        }
        Logger.log("SearchResultFragment , mSearchType:$searchType")
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding?.apply {
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                this.adapter = this@SearchResultFragment.adapter
            }
            // Pull-to-refresh asks for page one (refresh true) and load-more for the next page
            // (refresh false).
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshEvent) {
                    refreshFromListener(false)
                }

                override fun onRefresh(refreshLayout: RefreshEvent) {
                    refreshFromListener(true)
                }
            })
            stateSwitchLayout.apply {
                setErrorClickListener {
                    onErrorClick()
                }
                setEmptyClickListener {
                    onEmptyClick()
                }
            }
        }
    }
    private fun onEmptyClick() {
        loadData(true)
    }
    private fun onErrorClick() {
        // With nothing listed the retry is a full reload; with cards shown it repeats the
        // load-more request and keeps the listed cards.
        loadData(adapter.getItemCount() <= 0)
    }
    override fun onSearchParams(body: SearchParamsBody?) {
        searchParams = body
        // While hidden, only the flag is set and onVisible later reloads with the latest params,
        // so several updates while hidden cause a single load.
        if (!isVisible) {
            pendingRefresh = true
            return
        }
        refreshData()
    }

    private fun refreshData() {
        binding?.apply {
            // With no cards, a full load runs directly. Otherwise any open header or footer is
            // closed and page one is reloaded.
            if (adapter.getItemCount() <= 0) {
                stateSwitchLayout.m()
                loadData(true)
            } else {
                smartRefreshLayout.closeHeaderOrFooter()
                loadData(true)
            }
        }
    }
    private fun refreshFromListener(refresh: Boolean) {
        loadData(refresh)
    }

    /**
     * The first time the tab is shown it loads page one with whatever params were read in onAttach
     * or set since.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData(true)
    }

    override fun onVisible() {
        super.onVisible()
        if (pendingRefresh) {
            refreshData()
            pendingRefresh = false
        }
    }

    /**
     * The loader passes whether another page exists, whether the request was a refresh, and the
     * cards received.
     */
    private val resultCallback: (Boolean, Boolean, ArrayList<CardBody>) -> Unit = { hasNext, isRefresh, list ->
        Logger.log("hasNext::$hasNext, isRefresh:$isRefresh, list:${list.size}")
        binding?.apply {
            RefreshHelper.finishSuccess(smartRefreshLayout, hasNext)
            // A refresh replaces the list, while a load-more appends after the cards already
            // shown.
            if (isRefresh) {
                adapter.loadCards(hasNext, list)
            } else {
                adapter.appendCards(hasNext, list)
            }
            // Example: a refresh returning no cards leaves the adapter empty and takes the first
            // branch; a load-more returning no cards while 20 are shown takes the second, so the
            // existing results stay.
            if (adapter.getItemCount() <= 0 && list.isEmpty()) {
                stateSwitchLayout.l()
            } else {
                stateSwitchLayout.k()
            }
        }
    }
    /**
     * Each failure ends the header or footer animation, but the state layout changes only when no
     * cards are shown, so a failed load-more keeps the current list.
     */
    private val errorCallback: (ApiException) -> Unit = {
        ToastUtils.show(it.message ?: "未知错误，请联系我们")
        RefreshHelper.finishFailure(binding?.smartRefreshLayout)
        if (adapter.getItemCount() <= 0) {
            binding?.stateSwitchLayout?.n()
        }
    }

    private fun loadData(refresh: Boolean) {
        // searchParams and searchType are read at call time, so parameters set by onSearchParams
        // apply to the next request.
        presenter.searchNews2(refresh, searchParams, searchType, resultCallback, errorCallback)
    }
}
