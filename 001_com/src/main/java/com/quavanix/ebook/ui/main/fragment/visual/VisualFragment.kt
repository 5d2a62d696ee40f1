/*
 * Shows a node's cards in a two-column staggered grid with pull-to-refresh and load-more, using
 * VisualController for the paging. The node id comes from the NodeBody argument set by
 * newInstance, or the default if it is missing. The first load runs in onLazyLoad. loadData
 * replaces the adapter's items and loadMore appends to them, and both pass controller.hasNextPage
 * to the adapter and to RefreshHelper. onRefresh starts the refresh layout, whose listener calls
 * loadData(true).
 */
package com.quavanix.ebook.ui.main.fragment.visual

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.FragmentVisualBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.visual.adapter.VisualAdapter
import helper.RefreshHelper
import log.Logger
import state.setRetryAction
import state.showError

class VisualFragment : LazyXCompatFragment<FragmentVisualBinding>(), RefreshListener {

    /**
     * Lazy, so the controller is built from the fragment's lifecycle on first use.
     */
    val controller by lazy { VisualController(lifecycle) }

    private var nodeId = 10014L

    private val adapter by lazy { VisualAdapter() }

    override fun getBindingClass(): Class<*> {
        return FragmentVisualBinding::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_visual
    }

    override fun initView(view: View, saveInstanceState: Bundle?) {
        val param = arguments?.getParcelable<NodeBody>(KEY_NODE)
        // A missing argument or a NodeBody without a value keeps the default id.
        nodeId = param?.nodeId ?: nodeId
        binding?.run {
            // Retry calls loadData(false), so the state layout switches before the request starts.
            stateSwitchLayout.setRetryAction({ loadData(false) })
            // Load-more is off until a page result reaches RefreshHelper.
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setOnRefreshListener { loadData(true) }
            smartRefreshLayout.setOnLoadMoreListener { loadMore() }
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            recyclerView.adapter = adapter
        }
    }

    override fun onRefresh(key: String, clear: Boolean) {
        binding?.let {
            // A refresh is not started while a refresh or load-more is already running, so two
            // requests never overlap.
            if (!it.smartRefreshLayout.isRefreshing() && !it.smartRefreshLayout.isLoading()) {
                it.smartRefreshLayout.autoRefresh(100)
            }
        }
    }

    fun loadMore() {
        controller.loadNextPage({
            adapter.appendItems(it, controller.hasNextPage())
            RefreshHelper.finishSuccess(binding?.smartRefreshLayout, controller.hasNextPage())
        }, {
            // The error state appears only when nothing has loaded yet; otherwise the loaded items
            // stay in view.
            if (adapter.itemCount == 0) binding?.stateSwitchLayout?.showError(2, it)
            // True is passed as the has-more flag even after a failure, so the same page can be
            // tried again.
            RefreshHelper.finishSuccess(binding?.smartRefreshLayout, true)
        })
    }

    fun loadData(tempMode: Boolean = false) {
        // A pull-to-refresh (tempMode true) keeps the current view on screen instead of switching
        // state.
        if (!tempMode) binding?.stateSwitchLayout?.switchState(4)
        // On success the state depends on whether the list is null or empty, then the adapter's
        // items are replaced.
        controller.loadFirstPage(nodeId, onSuccess = {
            binding?.stateSwitchLayout?.switchState(if (it.isNullOrEmpty()) 3 else 4)
            adapter.setItems(it, controller.hasNextPage())
            RefreshHelper.finishSuccess(binding?.smartRefreshLayout, controller.hasNextPage())
        }, onError = {
            binding?.stateSwitchLayout?.showError(2, it)
            RefreshHelper.finishSuccess(binding?.smartRefreshLayout, true)
        })
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(false)
        Logger.log("VisualFragment", "onLazyInit")
    }

    override fun onResume() {
        super.onResume()
        Logger.log("VisualFragment", "onResume")
    }

    companion object {
        const val KEY_NODE = "key_node_object"
        /**
         * Stores the body, even null, under KEY_NODE for initView to read.
         */
        fun newInstance(body: NodeBody?) = VisualFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_NODE, body)
            }
        }
    }
}
