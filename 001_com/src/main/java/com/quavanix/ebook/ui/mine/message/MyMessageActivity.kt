/*
 * Shows a paged list of reply messages with pull-to-refresh and load-more, and on creation asks
 * the controller to clear the red dot. Each request goes through MyMessageController, and its
 * callbacks either feed MyMessageAdapter or update the loading UI. Initial and retry loads send
 * every state to stateSwitchLayout, while a pull-to-refresh keeps the list on screen and reports
 * errors by toast. After each finished request, load-more is enabled or disabled from
 * controller.hasNext().
 */
package com.quavanix.ebook.ui.mine.message

import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.databinding.ActivityMyMessageBinding
import com.quavanix.ebook.ui.mine.message.adapter.MyMessageAdapter
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent

@Route(path = "/mine/message/MyMessageActivity")
class MyMessageActivity : BaseSwipeCompatActivity<ActivityMyMessageBinding>() {

    /**
     * The controller is built on first access with this activity's lifecycle; onAfterCreated is
     * the first place that touches it.
     */
    private val controllerLazy = lazy { MyMessageController(lifecycle) }
    val controller: MyMessageController get() = controllerLazy.value

    val mAdapter = MyMessageAdapter()

    override fun getGenericClass(): Class<ActivityMyMessageBinding> =
        ActivityMyMessageBinding::class.java

    override fun getLayoutResId(): Int = R.layout.activity_my_message

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        setupToolbar()
        // Passing false routes states and errors to the state layout rather than to toasts.
        loadMessages(false)
        // Runs as a separate request alongside the first-page load.
        controller.clearRedDot()
    }

    private fun setupToolbar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(binding!!.includedToolbar.clTopBar)
            init()
        }
        binding!!.includedToolbar.tvTitle.text = getString(R.string.my_message)
        binding!!.includedToolbar.ivBack.setOnClickListener {
            finish()
        }
        setupStateLayout()
        setupRefreshLayout()
        setupRecyclerView()
    }

    /**
     * Both retry actions reload through the non-refresh path, so the state layout receives the new
     * states again.
     */
    private fun setupStateLayout() = with(binding!!.stateSwitchLayout) {
        setErrorClickListener {
            loadMessages(false)
        }
        setSvrMsgClickListener {
            loadMessages(false)
        }
    }

    private fun setupRefreshLayout() = with(binding!!.refreshLayout) {
        setOnRefreshListener { onRefresh(it) }
        setOnLoadMoreListener { onLoadMore(it) }
        setEnableRefresh(true)
        setReboundInterpolator(DecelerateInterpolator())
    }

    private fun setupRecyclerView() = with(binding!!.recyclerView) {
        val lm = FocusForbidLinearLayoutManager(this@MyMessageActivity)
        layoutManager = lm
        val animator = DefaultItemAnimator()
        // With a zero change duration and change animations off, item updates from resetMessages
        // and appendMessages are shown without a cross-fade.
        animator.setChangeDuration(0)
        animator.supportsChangeAnimations = false
        binding!!.recyclerView.itemAnimator = animator
        adapter = mAdapter
    }

    private fun onRefresh(ev: RefreshEvent) {
        loadMessages(true)
    }

    private fun onLoadMore(ev: RefreshEvent) {
        loadMore()
    }

    private fun loadMessages(refresh: Boolean) {
        // State 1 arrives when the request starts, so the refresh indicator is finished only on a
        // later state. Each of those later states also sets load-more from hasNext. For example, a
        // first page with hasNext false turns load-more off.
        controller.loadFirstPage(
            success = {
                mAdapter.resetMessages(it.list, it.hasNext)
            },
            switchState = { state, err ->
                if (state != 1) finishRefresh(true, controller.hasNext(), err)
                if (!refresh) {
                    // For non-refresh loads every state code, including 1, goes to the state
                    // layout, and any error message is shown there too.
                    binding!!.stateSwitchLayout.q(state)
                    if (err != null) {
                        binding!!.stateSwitchLayout.setSvrMsgContent(err.message)
                    }
                } else if (err != null) {
                    // On pull-to-refresh the state layout is left unchanged and only the error
                    // text is shown.
                    ToastUtils.show(err.message)
                }
            }
        )
    }

    private fun loadMore() {
        // onFinish runs after both success and failure, so the load-more indicator is always
        // stopped.
        controller.loadNextPage(success = {
            mAdapter.appendMessages(it.list, it.hasNext)
        }, onFinish = {
            finishRefresh(false, controller.hasNext(), it)
            if (it != null) {
                ToastUtils.show(it.message)
            }
        })
    }

    /**
     * isRefresh picks which indicator to stop. A load-more counts as failed only when error is
     * non-null.
     */
    private fun finishRefresh(isRefresh: Boolean, hasNext: Boolean, error: Throwable?) {
        if (isRefresh) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            binding!!.refreshLayout.finishLoadMore(error == null)
        }
        binding!!.refreshLayout.setEnableLoadMore(hasNext)
    }
}
