/*
 * Shows the read history list with pull-to-refresh and pull-up loading. ReadHistoryController
 * makes the requests and NewsCardAdapter renders the cards. initView sets up the state layout, the
 * refresh layout and the recycler view, then starts a first-page load. A first load or a retry
 * drives stateSwitchLayout, while a pull-down refresh keeps the list on screen and shows errors
 * only as toasts. When a request finishes, finishRefresh closes the active indicator and allows
 * load-more only if the controller reports another page.
 */
package com.quavanix.ebook.ui.mine.history.readHistory

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.fragment.CompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentReadHistoryBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent

class ReadHistoryFragment : CompatFragment<FragmentReadHistoryBinding>() {

    companion object {
        fun newInstance(): ReadHistoryFragment {
            val bundle = Bundle()
            return ReadHistoryFragment().apply { arguments = bundle }
        }
    }

    /**
     * Holds the paging state across every load this fragment starts.
     */
    private val controller = ReadHistoryController(lifecycle)
    private val adapter = NewsCardAdapter("readHistory", lifecycleScope)
    private var layoutManager: LinearLayoutManager? = null


    override fun getBindingClass(): Class<*> {
        return FragmentReadHistoryBinding::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_history
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadData()
    }

    private fun setupViews() {
        setupStateLayout()

        setupRefreshLayout()

        setupRecyclerView()
    }

    private fun setupStateLayout() = binding!!.stateSwitchLayout.apply {
        // Retrying from the error state or the server-message state runs a non-refresh load, so
        // the state layout switches to loading again.
        setErrorClickListener { _: View ->
            loadData()
        }
        setSvrMsgClickListener { _: View ->
            loadData()
        }
    }

    private fun setupRefreshLayout() = binding!!.refreshLayout.apply {
        setOnRefreshListener { onPullDownRefresh(it) }
        setOnLoadMoreListener { onPullUpLoadMore(it) }
        setEnableRefresh(true)
        setReboundInterpolator(DecelerateInterpolator())
    }

    private fun setupRecyclerView() {
        layoutManager = FocusForbidLinearLayoutManager(context)
        binding!!.recyclerView.apply {
            layoutManager = this@ReadHistoryFragment.layoutManager
            itemAnimator = DefaultItemAnimator().apply {
                // Updated rows are rebound in place with no change animation.
                changeDuration = 0
                supportsChangeAnimations = false
            }
            adapter = this@ReadHistoryFragment.adapter
        }
    }

    private fun onPullDownRefresh(it: RefreshEvent) {
        // refresh = true leaves the state layout as it is and reports failures as a toast.
        loadData(true)
    }

    private fun onPullUpLoadMore(it: RefreshEvent) {
        loadMore()
    }

    private fun loadData(refresh: Boolean = false) {
        // State 1 (loading) skips finishRefresh because the request is still running. Every later
        // state ends the pull-down indicator and sets load-more from the stored page.
        controller.loadFirstPage(
            { pageBody ->
                adapter.loadCardsWithNode(pageBody.hasNext, pageBody.list, null)
            },
            { newStatus, exception ->
                if (newStatus != 1) finishRefresh(true, controller.hasNextPage(), exception)
                if (!refresh) {
                    binding!!.stateSwitchLayout.switchState(newStatus)
                    // Any non-null exception, with state 2 or 5, sets its message as the
                    // server-message text.
                    when (exception) {
                        is Throwable -> binding!!.stateSwitchLayout
                            .setSvrMsgContent(exception.message)
                    }
                } else {
                    exception?.let { ToastUtils.showToast(it.message) }
                }

            }
        )
    }

    private fun loadMore() {
        // Cards are appended only when a non-null page arrives.
        controller.loadNextPage(
            { pageBody ->
                adapter.appendCards(pageBody.hasNext, pageBody.list)
            },
            { exception ->
                finishRefresh(false, controller.hasNextPage(), exception)
                // A null exception means success, so no toast is shown.
                exception?.let { ToastUtils.showToast(it.message) }
            }
        )
    }

    /**
     * isFirstTime = true ends a pull-down refresh. false ends a pull-up load and marks it failed
     * when an exception is present.
     */
    private fun finishRefresh(
        isFirstTime: Boolean,
        hasNextPage: Boolean,
        exception: Throwable?
    ) {
        binding!!.apply {
            if (isFirstTime) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore(exception == null)
            }
            // When the stored page reports no next page, pull-up loading is turned off.
            refreshLayout.setEnableLoadMore(hasNextPage)
        }
    }
}
