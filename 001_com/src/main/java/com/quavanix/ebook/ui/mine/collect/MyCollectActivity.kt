/*
 * Shows the user's favorited cards in a paged list whose rows have a toggle that either asks to
 * confirm unfavoriting or favorites the card again. MyCollectController holds the paging state:
 * loadData calls refresh and loadMore calls loadNextPage, and their results go into
 * MyCollectAdapter through setItems or appendItems. The outcome of a toggle reaches the UI through
 * small callback classes, which call back into removeCollect and the adapter. For this reason both
 * are internal. Views are set up in initViews before the first load.
 */
package com.quavanix.ebook.ui.mine.collect

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ActivityMyCollectBinding
import com.quavanix.ebook.ui.mine.collect.adapter.MyCollectAdapter
import app.util.IosDialog
import app.listener.OnItemClickListener
import toast.ToastUtils

/**
 * description: 我的收藏
 */
@Route(path = "/mine/collect/MyCollectActivity")
class MyCollectActivity : BaseSwipeCompatActivity<ActivityMyCollectBinding>() {

    /**
     * Created on first use and always read through value.
     */
    private val controller:Lazy<MyCollectController> = lazy { MyCollectController(lifecycle) }
    /**
     * Internal so SetCollectedAction and ClearCollectedAction can call notifyItemChanged on it.
     */
    internal val adapter = MyCollectAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_my_collect
    override fun getGenericClass(): Class<ActivityMyCollectBinding> = ActivityMyCollectBinding::class.java

    /**
     * The first load passes refresh as false, so the refresh layout is not finished and no toast
     * is shown for it.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // 状态栏
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            // Throws if binding is null here, as do the other binding!! calls in this class.
            titleBar(binding!!.includedToolbar.clTopBar)
            init()
        }

        // 初始化页面
        initViews()

        // 初始化数据
        loadData(false)
    }


    private fun initRefreshLayout() {
        binding!!.refreshLayout.run {

            // A pull passes true so the callback finishes the refresh animation and shows a toast
            // on error.
            setOnRefreshListener {
                loadData(true)
            }

            setOnLoadMoreListener {
                loadMore()
            }

            setEnableRefresh(true)

            // 设置插值器
            setReboundInterpolator(DecelerateInterpolator())
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = FocusForbidLinearLayoutManager(this)
        binding!!.recyclerView.run {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator().apply {
                // A zero duration and no change animations let the notifyItemChanged from a toggle
                // redraw the row at once.
                changeDuration = 0
                supportsChangeAnimations = false //取消view的变化动画
            }
            adapter = this@MyCollectActivity.adapter
        }
    }

    /**
     * 初始化缺省状态
     */
    private fun initStateSwitchLayout() = binding!!.stateSwitchLayout.run {

        // Both retry paths reload with refresh as false, the same as the first load.
        setErrorClickListener { loadData(false) }

        setSvrMsgClickListener { loadData(false) }
    }

    /**
     * 初始化页面
     */
    private fun initViews() {
        // 初始化标题栏
        binding!!.includedToolbar.tvTitle.text = getString(R.string.my_collect)
        binding!!.includedToolbar.ivBack.setOnClickListener { finish() }

        // 初始化缺省按钮
        initStateSwitchLayout()

        // 初始化刷新组件
        initRefreshLayout()

        // 初始化RecyclerView
        initRecyclerView()

        // 初始化adapter监听器
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Clicks from any other view id are ignored.
                if (view.id == R.id.hk) {
                    val list = adapter.getItems()
                    // Guards against a position that is unset or no longer inside the current
                    // list.
                    if (position == RecyclerView.NO_POSITION || position >= list.size) {
                        return
                    }

                    val itemData = list[position]
                    if (itemData is CardBody) {
                        val cardBody = itemData as CardBody
                        // Unfavoriting needs confirmation in a dialog, while a card that is not
                        // favorited is favorited again straight away.
                        if (cardBody.isCollect) {
                            val title = getString(R.string.whether_cancel_favorites)
                            val content = getString(R.string.cancel_favorites_message)
                            IosDialog.showIosDialog(
                                this@MyCollectActivity,
                                title,
                                content,
                                canceledOnTouchOutside = false,
                                onOk = ConfirmCancelCallback(
                                    this@MyCollectActivity,
                                    itemData,
                                    position
                                )
                            )
                        } else {
                            addCollect(cardBody, position)
                        }
                    }
                }
            }
        })
    }

    /**
     * The first page finishes the refresh; a later page finishes load-more and counts it as a
     * success only when error is null. In both cases load-more stays enabled only while hasNext is
     * true.
     */
    private fun finishRefresh(isFirstPage: Boolean, hasNext: Boolean, error: Throwable?) {
        if (isFirstPage) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            binding!!.refreshLayout.finishLoadMore(error == null)
        }
        binding!!.refreshLayout.setEnableLoadMore(hasNext)
    }

    private fun loadData(refresh: Boolean) {
        // The second callback gets a type, passed straight to q, and a nullable error.
        controller.value.refresh({
            adapter.setItems(it.list, it.hasNext)
        }, { type, error ->
            binding!!.stateSwitchLayout.q(type)
            // A server error message is also shown on the state layout.
            if (error != null) {
                binding!!.stateSwitchLayout.setSvrMsgContent(error.message)
            }

            // Only a pull-to-refresh finishes the layout and shows a toast; the first load and
            // retries only update the state layout.
            if (refresh) {
                finishRefresh(true, controller.value.hasMore(), error)
                if (error != null) {
                    ToastUtils.show(error.message)
                }
            }
        })
    }

    private fun loadMore() {
        // The second callback gets a nullable error and finishes load-more whether or not the load
        // failed.
        controller.value.loadNextPage({
            adapter.appendItems(it.list, it.hasNext)
        }, {
            finishRefresh(false, controller.value.hasMore(), it)
            if (it != null) {
                ToastUtils.show(it.message)
            }
        })
    }

    /**
     * Passes the card's current isCollect with its contId; on success ClearCollectedAction clears
     * the flag, and on failure ShowRemoveErrorToast shows the message.
     */
    internal fun removeCollect(cardBody: CardBody, position: Int) {
        controller.value.toggleFavorite(cardBody.contId, cardBody.isCollect,
            ClearCollectedAction(cardBody, this, position), ShowRemoveErrorToast)
    }
    /**
     * Same as removeCollect, but on success SetCollectedAction sets the flag and on failure
     * ShowAddErrorToast is used.
     */
    private fun addCollect(cardBody: CardBody, position: Int) {
        controller.value.toggleFavorite(cardBody.contId, cardBody.isCollect,
            SetCollectedAction(cardBody, this, position), ShowAddErrorToast)
    }
}
