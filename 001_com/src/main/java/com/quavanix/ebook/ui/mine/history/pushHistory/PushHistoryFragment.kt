/*
 * Shows push history in a RecyclerView that sits inside a pull-to-refresh layout and a
 * state-switching layout, with PushHistoryController doing the loading. initView builds the views
 * and then loads the first page. Retry clicks and pull-to-refresh call loadPage, and pull-up calls
 * loadMore. A first load or a retry drives the state layout. A pull-to-refresh only closes the
 * refresh header and toasts any error. After each load finishes, pull-up loading stays enabled
 * only while the controller reports more pages.
 */
package com.quavanix.ebook.ui.mine.history.pushHistory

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
import com.quavanix.ebook.ui.mine.history.adapter.NewPushHistoryAdapter

import toast.ToastUtils

class PushHistoryFragment : CompatFragment<FragmentReadHistoryBinding>() {
    /**
     * 页面成员变量区域
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The controller is created on first use and is bound to this fragment's lifecycle.
     */
    val controller by lazy { PushHistoryController(lifecycle) }
    val adapter = NewPushHistoryAdapter(lifecycleScope)
    companion object {
        fun newInstance(): PushHistoryFragment {
            val args = Bundle()
            val fragment = PushHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 页面初始化相关方法
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        loadPage()
    }

    private fun initViews() {
        initStateLayout()
        initRefreshLayout()
        initRecyclerView()
    }

    private fun initStateLayout() {
        binding!!.stateSwitchLayout.setErrorClickListener {                              // 错误提示页面点击重试
            loadPage()
        }
        binding!!.stateSwitchLayout.setSvrMsgClickListener {
            // 服务端消息页面点击重试
            loadPage()
        }
    }

    private fun initRefreshLayout() {
        binding!!.refreshLayout.setOnRefreshListener {           // 当拖动刷新控件到顶部时会回调该方法
            loadPage(true)
        }
        binding!!.refreshLayout.setOnLoadMoreListener {           // 当拖动刷新控件到底部时会回调该方法
            loadMore()
        }

        binding!!.refreshLayout.setEnableRefresh(true)
        binding!!.refreshLayout.setReboundInterpolator(DecelerateInterpolator())
    }

    private fun initRecyclerView() {
        layoutManager = FocusForbidLinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.changeDuration = 0
        // Change animations are turned off so that items updated by replaceList redraw in place.
        itemAnimator.supportsChangeAnimations = false
        binding!!.recyclerView.itemAnimator = itemAnimator
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * 页面业务逻辑相关方法
     */
    private fun loadPage(refresh: Boolean = false) {
        // Each refresh replaces the whole adapter list with page 1 and also passes the page's
        // hasNext to the adapter.
        controller.refreshPage(success = { body ->
            adapter.replaceList(body.list, body.hasNext)
        }, switchState = { state, error ->
            if (!refresh) {
                // Without pull-to-refresh, every state code, including loading, is handed to the
                // state layout. Any error message is shown for both error codes.
                binding!!.stateSwitchLayout.q(state)
                error?.let { binding!!.stateSwitchLayout.setSvrMsgContent(error.message) }
            } else if (state != 1) {
                // hasNextPage is read after the controller has stored the new page, so it gates
                // load-more for the page just received.
                finishLoading(true, controller.hasNextPage(), error)
                error?.run {
                    ToastUtils.show(error.message)
                }
            }
        })
    }

    private fun loadMore() {
        // Each further page is appended, keeping the rows already shown.
        controller.loadNextPage(success = { body ->
            adapter.appendList(body.list, body.hasNext)
        }, onFinish = { error ->
            finishLoading(false, controller.hasNextPage(), error)

            if (error != null) {
                ToastUtils.show(error.message)
            }
        })
    }

    override fun getBindingClass(): Class<*> {
        return FragmentReadHistoryBinding::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_history
    }

    /**
     * Closes whichever indicator is active and enables or disables pull-up loading. For example,
     * hasMore false turns load-more off after the last page.
     */
    private fun finishLoading(refresh: Boolean, hasMore: Boolean, error: Throwable?) {
        if (refresh) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            // An error closes load-more as failed rather than successful.
            binding!!.refreshLayout.finishLoadMore(error == null)
        }
        binding!!.refreshLayout.setEnableLoadMore(hasMore)
    }

}
