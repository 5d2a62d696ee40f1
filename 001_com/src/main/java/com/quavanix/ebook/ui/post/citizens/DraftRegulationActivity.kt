/*
 * Shows a list of draft regulations with pull-to-refresh and load-more, and delegates every
 * request to DraftRegulationController. The first load and both state-layout retries call
 * loadPage(false), which feeds state codes into stateSwitchLayout. Pull-to-refresh calls
 * loadPage(true), which reports errors only as toasts. After each response, finishRefresh closes
 * the matching indicator and enables load-more only while controller.hasNext() is true.
 */
package com.quavanix.ebook.ui.post.citizens

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import cn.bratetia.android.activity.SwipeCompatActivity
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.body.DraftRegulationBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.databinding.ActivityDraftRegulationBinding
import com.quavanix.ebook.ui.post.citizens.adpater.DraftRegulationAdapter
import toast.ToastUtils
import util.DensityUtils

@Route(path = "/post/DraftRegulationActivity")
class DraftRegulationActivity : SwipeCompatActivity<ActivityDraftRegulationBinding>() {

    /**
     * Created on first access, which is the loadPage call from onAfterCreated, and bound to this
     * activity's lifecycle.
     */
    val controller: DraftRegulationController by lazy { DraftRegulationController((lifecycle)) }
    val mAdapter: DraftRegulationAdapter = DraftRegulationAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_draft_regulation

    override fun getGenericClass(): Class<ActivityDraftRegulationBinding> = ActivityDraftRegulationBinding::class.java

    override fun onAfterCreated(bundle: Bundle?) {
        initToolbar()
        loadPage(false)
    }

    private fun initToolbar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(binding!!.includedToolbar.clTopBar)
            init()
        }
        binding!!.includedToolbar.tvTitle.text = "法规草案征求意见"
        binding!!.includedToolbar.ivBack.setOnClickListener(this::onToolbarBackClick)
        // The state layout, refresh layout and recycler view are all set up here, so they are
        // ready before onAfterCreated calls loadPage.
        initStateLayout()
        initRefreshLayout()
        initRecyclerView()
    }

    private fun onToolbarBackClick(v: View?) {
        finish()
    }

    private fun initStateLayout() {
        binding!!.stateSwitchLayout.run {
            setErrorClickListener(this@DraftRegulationActivity::onErrorRetry)
            setSvrMsgClickListener(this@DraftRegulationActivity::onSvrMsgClick)
            h(true, this@DraftRegulationActivity::onStateBackClick)
        }
    }

    /**
     * Both the error view and the server-message view retry as a first load (pull false), so the
     * result is shown through the state layout again.
     */
    private fun onErrorRetry(view: View?) {
        loadPage(false)
    }

    private fun onSvrMsgClick(view: View?) {
        loadPage(false)
    }

    private fun onStateBackClick(v: View?) {
        finish()
    }

    private fun initRefreshLayout() {
        binding!!.refreshLayout.run {
            // Pull-down reloads page 1 with pull true. Reaching the end requests the page after
            // the one the controller has stored.
            setOnRefreshListener { loadPage(true) }
            setOnLoadMoreListener { loadNextPage() }
            setEnableRefresh(true)
            setReboundInterpolator(DecelerateInterpolator())
        }
    }

    private fun initRecyclerView() {
        val layoutManager = FocusForbidLinearLayoutManager(this)
        binding!!.recyclerView.run {
            this.layoutManager = layoutManager
            val itemAnimator = DefaultItemAnimator()
            // With zero change duration and change animations turned off, item updates redraw in
            // place instead of cross-fading.
            itemAnimator.changeDuration = 0
            itemAnimator.supportsChangeAnimations = false
            this.itemAnimator = itemAnimator
            // 10dp of spacing, converted to pixels for the current display density.
            addItemDecoration(LinearDecoration(DensityUtils.dp2px(10F, this@DraftRegulationActivity).toFloat()))
            adapter = mAdapter
        }
    }

    private fun loadPage(pull: Boolean) {
        controller.refreshPage(
            onSuccess = { replaceList(it) },
            switchState = { state, exception ->
                finishRefresh(true, controller.hasNext(), exception)
                if (!pull) {
                    // When pull is false, the state code goes to the state layout and a failure's
                    // message is shown as the server message. On pull-to-refresh the layout is
                    // left as it is and only an error's message is toasted.
                    binding!!.stateSwitchLayout.q(state)
                    if (exception is Throwable) {
                        binding!!.stateSwitchLayout.setSvrMsgContent(exception.message)
                    }
                } else {
                    exception?.let { ToastUtils.showText(it.message) }
                }
            },
        )
    }

    /**
     * refresh selects which indicator to close; for load-more, success is passed as exception ==
     * null. Load-more is then enabled only while more pages remain. For example, hasNext false
     * after the last page turns it off.
     */
    private fun finishRefresh(refresh: Boolean, more: Boolean, exception: Exception?) {
        if (refresh) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            binding!!.refreshLayout.finishLoadMore(exception == null)
        }
        binding!!.refreshLayout.setEnableLoadMore(more)
    }

    /**
     * A refresh replaces the adapter's items, and body.hasNext is handed over with the list.
     */
    private fun replaceList(body: PageBody<DraftRegulationBody>) = mAdapter.setItems(body.list, body.hasNext)

    /**
     * Load-more errors are only toasted; the state layout is not touched here.
     */
    private fun loadNextPage() {
        controller.loadNextPage(
            onSuccess = { appendList(it) },
            onFinish = {
                finishRefresh(false, controller.hasNext(), it)
                it?.let { ToastUtils.showText(it.message) }
            },
        )
    }

    private fun appendList(body: PageBody<DraftRegulationBody>) = mAdapter.updateItems(body.list, body.hasNext)
}
