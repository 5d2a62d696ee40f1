/*
 * Shows a paged, pull-to-refresh list of cards, loading pages through MyActController and handing
 * them to a NewsCardAdapter. A refresh (pull, retry button or first open) calls requestPage with
 * isRefresh true, which restarts paging, while load-more passes false and continues from the
 * controller's stored page. onLoaded finishes the refresh layout, then replaces the adapter's
 * cards on refresh or appends them on load-more. onError shows a toast and finishes the layout
 * with failure, and puts the error on the state layout only when the adapter is still empty.
 */
package com.quavanix.ebook.ui.mine.act

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.http.exception.ApiException
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseCompatActivity
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ActivityMyActBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import log.Logger
import helper.RefreshHelper
import app.constants.Router
import state.setRetryAction
import state.showError
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/min/MyActActivity")
class MyActActivity : BaseCompatActivity<ActivityMyActBinding>() {

    /**
     * Built on first use, with this activity as the Context and its lifecycle passed to the
     * controller.
     */
    private val controllerLazy = lazy { MyActController(this, lifecycle) }
    val controller by controllerLazy

    private val adapterLazy = lazy { NewsCardAdapter("MY_ACT", lifecycleScope) }
    private val adapter by adapterLazy

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // When binding is null no view is set up, but the first load at the end still runs.
        binding?.let {
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(true)
                titleBar(it.toolbar)
                init()
            }

            it.toolbar.setOnNavigationClick { finish() }

            it.stateSwitchLayout.setRetryAction({ loadData(true) })

            it.tvActMore.setOnClickListener { view ->
                onMoreClick(view)
            }

            it.recyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = this@MyActActivity.adapter
            }

            it.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
        }
        // The first load counts as a refresh, so the controller starts again from page 1.
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        controller.requestPage(isRefresh, onLoaded, onError)
    }

    private val onLoaded: (hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>?) -> Unit = { hasNext, isRefresh, list ->
        Logger.log("doSubscribe, hasNext:${hasNext}, isRefresh:${isRefresh}, list:${list?.size} ")
        binding?.let {
            // Only a refresh that comes back with a null or empty list takes this branch; an empty
            // load-more page goes to the else branch and is still appended.
            if (isRefresh && (list == null || list.isEmpty())) {
                it.stateSwitchLayout.q(3)
                RefreshHelper.finishSuccess(it.refreshLayout, hasNext)
            } else {
                // q(4) is applied only when g() returns false.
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
     * Falls back to a fixed message when the exception carries none.
     */
    private val onError: (ApiException) -> Unit = { e ->
        ToastUtils.show(e.message ?: "未知错误，请联系我们")
        RefreshHelper.finishFailure(binding?.refreshLayout)
        if (adapter.itemCount <= 0) {
            // Only when no cards are shown, so a failed load-more leaves the cards already loaded
            // on screen.
            binding?.stateSwitchLayout?.let {
                it.showError(2, e)
            }
        }
    }

    private fun onMoreClick(view: View) {
        Router.openAllAct()
    }

    override fun getLayoutResId() = R.layout.activity_my_act

    override fun getGenericClass(): Class<ActivityMyActBinding> = ActivityMyActBinding::class.java

}
