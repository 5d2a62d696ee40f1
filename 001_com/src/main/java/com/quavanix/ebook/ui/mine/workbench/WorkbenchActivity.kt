/*
 * Shows the workbench screen, a refreshable list of grouped entries fetched through
 * WorkbenchController. onAfterCreated builds the views and then starts the first load; later loads
 * come from pull-to-refresh or the state layout's retry action. Each load hands results to a
 * lambda that switches the state layout and gives the groups to WorkbenchGroupAdapter, and hands
 * failures to a LoadErrorHandler that knows whether the load was a refresh.
 */
package com.quavanix.ebook.ui.mine.workbench

import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.body.WorkbenchBody
import com.quavanix.ebook.databinding.ActivityWorkbenchBinding
import com.quavanix.ebook.ui.mine.workbench.adapter.WorkbenchGroupAdapter
import helper.RefreshHelper
import state.setRetryAction

@Route(path = "/post/WorkbenchActivity")
class WorkbenchActivity : StBaseActivity<ActivityWorkbenchBinding>() {
    /**
     * Created lazily and given this activity's lifecycle.
     */
    private val controller by lazy { WorkbenchController(lifecycle) }
    private val groupAdapter by lazy { WorkbenchGroupAdapter(this) }

    override fun getGenericClass(): Class<ActivityWorkbenchBinding> =
        ActivityWorkbenchBinding::class.java
    override fun getLayoutResId(): Int =
        R.layout.Q

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        initViews()
        // loadData relies on the refresh layout and state layout that initViews has just set up.
        loadData()
    }

    private fun initViews() {
        ImmersionBar.with(this@WorkbenchActivity, false).apply {
            statusBarDarkFont(true)
            titleBar(binding!!.includedToolbar.clTopBar)
            init()
        }
        binding?.let {
            it.includedToolbar.ivBack.setOnClickListener {
                finish()
            }
            it.includedToolbar.tvTitle.text = getString(R.string.b4)
            setupRefresh()
            it.stateSwitchLayout.setRetryAction({
                loadData()
            })
            setupRecyclerView(it)
            RefreshHelper.addWaterMark(it.mWaterMarkView)
        }
    }

    private fun setupRefresh() {
        binding!!.refreshLayout.apply {
            setOnRefreshListener {
                // Refresh loads skip the state layout switch, and on failure they only stop the
                // refresh indicator.
                loadData(true)
            }
            setOnLoadMoreListener {
            }
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setReboundInterpolator(DecelerateInterpolator())
        }
    }

    private fun setupRecyclerView(binding: ActivityWorkbenchBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator =
            DefaultItemAnimator().apply {
                changeDuration = 0
                this.supportsChangeAnimations = false
            }
        binding.recyclerView.adapter = groupAdapter
    }

    private fun loadData(refresh: Boolean = false) {
        // Only a first load or a retry switches the state layout before the request; a
        // pull-to-refresh keeps the current content on screen.
        if (!refresh) {
            binding?.stateSwitchLayout?.q(1)
        }
        controller.requestWorkbench({
            // The refresh indicator is stopped on every successful load, whether or not it was a
            // refresh.
            binding?.refreshLayout?.finishRefresh()
            // A null or empty workbenchList takes the empty branch, so setGroups is not called and
            // the adapter keeps its previous groups.
            if (it.isListEmpty()) {
                binding?.stateSwitchLayout?.q(3)
            } else {
                binding?.stateSwitchLayout?.q(4)
                groupAdapter.setGroups(it.workbenchList)
            }
        }, LoadErrorHandler(refresh, this@WorkbenchActivity)::handleError)
    }

    private fun WorkbenchBody.isListEmpty(): Boolean {
        return workbenchList.isNullOrEmpty()
    }

}
