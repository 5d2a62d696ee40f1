/*
 * Shows the library home page as one vertical, refreshable list of cards. The first time the
 * fragment becomes visible it loads data once. A pull-to-refresh or an outside request through
 * onRefresh loads it again. Every load goes through DukuPresenter.loadHomePage, which calls
 * onSuccess or onError on the main thread. Both callbacks finish the refresh animation and switch
 * the state layout. onSuccess also replaces the whole adapter content, and onError keeps any cards
 * already shown.
 */
package com.quavanix.ebook.ui.main.fragment.duku

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.FragmentDuKuBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import helper.RefreshHelper
import toast.ToastUtils
import log.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DuKuFragment : LazyXCompatFragment<FragmentDuKuBinding>(), RefreshListener {

    /**
     * Lazy, because requireContext only works once the fragment is attached.
     */
    private val presenter by lazy { DukuPresenter(requireContext()) }
    private val adapter by lazy { NewsCardAdapter("DUKU", lifecycleScope) }

    private val onSuccess: (ArrayList<CardBody>?) -> Unit = {
        Logger.log("doSubscribe,   list:${it?.size} ")
        binding?.apply {
            when {
                // itemCount is read before loadCards runs, so it is the old count. If 5 cards are
                // already shown and the response is empty, this branch still runs and k() is
                // called.
                adapter.itemCount > 0 || !it.isNullOrEmpty() -> {
                    stateSwitchLayout.k()
                }
                else -> {
                    stateSwitchLayout.l()
                }
            }
            // The argument that KnowledgeActivity fills with hasNext is always false here. The
            // adapter content is always replaced, never appended.
            RefreshHelper.finishSuccess(refreshLayout, false)
            adapter.loadCards(false, it)
        }
    }

    /**
     * The fallback text is shown when the exception has no message. The state layout is only
     * switched when nothing has been loaded, so cards already shown stay visible.
     */
    private val onError: (ApiException) -> Unit = { throwable ->
        ToastUtils.show(throwable.message ?: "未知错误，请联系我们")
        RefreshHelper.finishFailure(binding?.refreshLayout)
        if (adapter.itemCount <= 0) {
            binding?.stateSwitchLayout?.n()
        }
    }

    /**
     * key and logo are only logged. Any call while a refresh or load is running is dropped.
     * Otherwise the list scrolls to the top and a refresh starts after 100 ms, which reaches
     * loadData through the refresh listener.
     */
    override fun onRefresh(key: String, logo: Boolean) {
        Logger.log("DuKuFragment, key:$key, logo:$logo")
        binding?.apply {
            when {
                refreshLayout.isRefreshing() || refreshLayout.isLoading() -> {
                    // Because apply is inline, this returns from onRefresh itself.
                    return
                }
                else -> {
                    recyclerView.layoutManager?.smoothScrollToPosition(recyclerView, null, 0)
                    refreshLayout.autoRefresh(100)
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            // Tapping the error state sends the same home page request again.
            stateSwitchLayout.setErrorClickListener { loadData() }
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData()
                }
            })
        }
    }

    /**
     * The first load happens here, not in initView.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }

    override fun getBindingClass(): Class<*> = FragmentDuKuBinding::class.java

    override fun getLayoutId(): Int = R.layout.fragment_du_ku

    override fun loadData() {
        presenter.loadHomePage(onSuccess, onError)
    }

}
