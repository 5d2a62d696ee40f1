/*
 * Shows one citizen-suggestion post together with its comment list, driven by a contId read from
 * the launching intent. Startup loads the post detail first; only on success does it create the
 * list adapter and then request the first comment page, and pull-to-refresh appends further pages.
 * A scroll listener and the bottom switch button share the isCommentShow flag, so the switch
 * either jumps down to the comments or returns to the last saved reading position. The
 * more-actions dialog calls back through doCollect to add or remove the favorite, and a sticky
 * EventBus event updates the state layout once web content finishes loading.
 */
package com.quavanix.ebook.ui.post.citizens

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.Throttle
import app.util.UserUtils
import cn.bratetia.http.exception.ApiException
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.ActivityCitizensCallBinding
import com.quavanix.ebook.share.helper.TitlesShareHelper
import com.quavanix.ebook.ui.dialog.post.NewPostMoreToolFragment
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController
import com.quavanix.ebook.ui.main.base.comment.input.CommentInputFragment
import com.quavanix.ebook.ui.main.common.CommonController
import com.quavanix.ebook.ui.post.citizens.adpater.CitizensCallAdapter
import org.greenrobot.eventbus.ThreadMode
import state.StateSwitchHelper
import toast.ToastUtils
import log.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import event.WebLoadFinishEvent

/**
 * Opened by this route path; reads the post id from the "key_cont_id" long extra and implements
 * CollectHandler so the more-actions dialog can hand favorite requests back here.
 */
@Route(path = "/post/CitizensCallActivity")
class CitizensCallActivity : BaseSwipeCompatActivity<ActivityCitizensCallBinding>(),
    NewPostMoreToolFragment.CollectHandler {

    // 新闻详情内容
    internal var newsDetail: NewsDetailBody? = null

    // 评论列表
    private var adapter: CitizensCallAdapter? = null

    // 页面id
    private var contId: Long = 0

    // Controllers
    private val citizensCallController by lazy { CitizensCallController(lifecycle) }
    /**
     * The controllers are created lazily on first use and are tied to this activity's lifecycle.
     */
    private val commentController by lazy { CommentController(lifecycle) }
    private val commonController by lazy { CommonController(lifecycle) }

    // 布局管理器
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    // 评论区是否可见
    private var isCommentShow = false

    // 保存上一次查看的contId,用于查看更多评论时的位置关系
    // params:contId、firstCompletelyVisibleItem、firstTopMargin
    private var lastContId = 0L
    /**
     * These two values and lastContId are written together by saveLastPosition and read by
     * scrollToSavedPosition.
     */
    private var savedTopMargin = 0
    private var savedPosition = 0

    // 更多操作的dialog
    private var newPostMoreToolFragment: NewPostMoreToolFragment? = null

    /**
     * Registering comes first so a sticky WebLoadFinishEvent posted earlier is delivered right
     * away; a missing extra leaves contId at 0. initViews must run before loadDetail, because the
     * success path sets the adapter on the RecyclerView and the scroll listener uses the lateinit
     * layout manager.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        contId = intent.getLongExtra("key_cont_id", 0)
        initViews()
        loadDetail()
    }

    private fun initRefreshLayout() {
        binding!!.smartRefreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Pull-down appends the next comment page rather than reloading; when offline it
                // stops the header with a failed result and shows a toast.
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    if (App.isNetConnected()) {
                        loadNextPage()
                    } else {
                        refreshlayout.finishRefresh(false)
                        ToastUtils.show(R.string.z1)
                    }
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                }
            })

            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(false)
            setReboundInterpolator(DecelerateInterpolator())
        }
    }

    private fun initRecyclerView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.layoutManager = mLinearLayoutManager

        // A zero change duration and disabled change animations stop items from flashing when
        // comment updates notify changes.
        val itemAnimator = DefaultItemAnimator().apply {
            // 动画
            changeDuration = 0
            // 刷新时不执行闪烁动画,禁用动画
            supportsChangeAnimations = false
        }
        binding!!.recyclerView.itemAnimator = itemAnimator

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition()
                val canScrollVertically = recyclerView.canScrollVertically(1)
                Logger.log("onScrolled ,position:${firstVisibleItemPosition} ,canScroller:${canScrollVertically}")
                // Positions from getTotalCount() onward count as the comment area. With a total of
                // 10, a first visible position of 10 gives 9 < 10, so comments count as visible;
                // they also count as visible when the list cannot scroll further down. Before the
                // adapter exists the count is 0, so any position of 0 or more counts.
                val isVisible = (adapter?.getTotalCount() ?: 0) - 1 < firstVisibleItemPosition || !canScrollVertically
                commentVisible(isVisible)
            }
        })
    }

    private fun initViews() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.includedToolbar?.clTopBar)
            statusBarDarkFont(true)
            init()
        }
        binding!!.includedToolbar.tvTitle.text = "市民建议征集"
        binding!!.includedToolbar.ivBack.setOnClickListener {
            finish()
        }
        // Both the error and server-message clicks retry the whole detail load.
        binding!!.stateSwitchLayout.apply {
            setErrorClickListener {
                loadDetail()
            }
            setSvrMsgClickListener {
                loadDetail()
            }
            h(true) {
                finish()
            }
        }

        // 刷新
        initRefreshLayout()

        // 详情、列表
        initRecyclerView()

        // 底部栏
        binding?.includedBottom?.postComment?.setOnClickListener {
            showCommentInput()
        }
        binding?.includedBottom?.postMore?.setOnClickListener {
            showMoreTool(it)
        }
        binding?.includedBottom?.postSwitch?.setOnClickListener {
            onSwitchClick()
        }
        binding!!.includedBottom.postShare.setOnClickListener {
            share(it)
        }
    }

    private fun share(view: View) {
        // Repeated taps are throttled, and nothing happens until a loaded detail carries
        // shareInfo.
        if (Throttle.isThrottled(view)) return
        val shareInfo = newsDetail?.shareInfo
        if (shareInfo != null){
            val shareHelper = TitlesShareHelper()
            shareHelper.share(shareInfo,supportFragmentManager)
        }
    }

    private fun onSwitchClick() {
        if (!isCommentShow) {
            // With no adapter yet the tap does nothing. Otherwise the reading position is saved
            // first, then the list jumps to the first comment-area position.
            val totalCount = adapter?.getTotalCount() ?: return
            saveLastPosition()
            scrollToPosition(totalCount)
        } else {
            if (!scrollToSavedPosition(false)) {
                scrollToPosition(0)
            }
        }
    }

    /**
     * Refresh and load-more are off during the programmatic jump so it cannot trigger them. After
     * 200 ms they are switched back on, with load-more following the controller's hasNextPage.
     */
    private fun scrollToPosition(position: Int) {
        val target = position
        Logger.log("scrollToTargetPos , pos:${target}")

        // 滑动时禁用刷新和加载更多
        binding?.smartRefreshLayout?.apply {
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        mLinearLayoutManager.scrollToPositionWithOffset(target, 0)

        binding?.recyclerView?.postDelayed({
            binding?.smartRefreshLayout?.apply {
                setEnableLoadMore(commentController.hasNextPage())
                setEnableRefresh(true)
            }
        }, 200)
    }

    // 滑动到保存位置
    private fun scrollToSavedPosition(isFirstEnter: Boolean): Boolean {
        // A first-entry restore only applies when the saved position belongs to the same contId. A
        // normal switch tap skips that check and always scrolls.
        if (isFirstEnter) {
            val currentId = newsDetail?.contId ?: return false
            if (currentId != lastContId) {
                return false
            }
        }
        mLinearLayoutManager.scrollToPositionWithOffset(savedPosition, savedTopMargin)
        return true
    }

    private fun showCommentInput() {
        // A non-null newsDetail means bindNewsDetail has already run, so the adapter used in the
        // success callback exists. Type 2 matches the type used when loading the first comment
        // page.
        if (newsDetail == null)
            return
        CommentInputFragment.newInstance().apply {
            setData(newsDetail!!.contId)
            setCommentType(2)
            setCallbacks({
                scrollToPosition(adapter!!.getTotalCount())
            }, { })
        }.showComment(supportFragmentManager)
    }

    /**
     * Because the subscription is sticky and delivered on the main thread, an event posted before
     * onAfterCreated registered still reaches this handler.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleWebLoadFinishEvent(event: WebLoadFinishEvent) {
        binding!!.stateSwitchLayout.q(4)
    }

    private fun bindNewsDetail(newsDetail: NewsDetailBody?) {
        this.newsDetail = newsDetail
        // userInfo is cleared before the adapter receives the detail. The adapter is built only
        // once, so a later successful retry updates newsDetail but does not rebuild the list.
        newsDetail?.userInfo = null
        // 创建列表
        if (adapter == null) {
            adapter = CitizensCallAdapter(newsDetail!!)
            binding!!.recyclerView.adapter = adapter
        }
        binding?.includedBottom?.postPraiseCommon?.setContentObject(this.newsDetail)

        // This resets the switch to its article-side look and sets isCommentShow to false.
        commentVisible(false)
    }

    private fun saveLastPosition() {
        // The position is saved only when the state layout's g() check passes and a detail is
        // loaded. The offset comes from the view's top margin, not from its on-screen top, and
        // layout params without margins give 0.
        if (binding!!.stateSwitchLayout.g() && newsDetail != null) {
            lastContId = newsDetail!!.contId
            val firstCompletelyVisibleItem = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val firstView = mLinearLayoutManager.findViewByPosition(firstCompletelyVisibleItem)
            var firstTopMargin = 0
            if (firstView != null) {
                firstTopMargin = firstView.layoutParams.let {
                    if (it is ViewGroup.MarginLayoutParams) {
                        it.topMargin
                    } else {
                        0
                    }
                }
            }
            Logger.log("saveLastPosition , firstPosition:${firstCompletelyVisibleItem} ,firstViewTop:${firstTopMargin}")
            savedTopMargin = firstTopMargin
            savedPosition = firstCompletelyVisibleItem
        }
    }

    override fun onDestroy() {
        // Saving runs before super.onDestroy(), which clears binding.
        saveLastPosition()
        super.onDestroy()
        // Unregistering happens after super.onDestroy(), so the subscription lasts for the whole
        // teardown.
        EventBus.getDefault().unregister(this)
    }

    // 第一次加载页面
    private fun loadDetail() {
        // On failure the state layout shows the error. On success the detail is bound before the
        // first comment page is requested, so updateComments finds an adapter.
        citizensCallController.loadResidentSuggestion(
            contId = contId,
            error = { code: Int, apiException: ApiException? ->
                StateSwitchHelper.showError(binding!!.stateSwitchLayout, code, apiException)
            },
            success = {
                bindNewsDetail(it)
                loadFirstPage()
            }
        )
    }

    private fun loadNextPage() {
        // Both success and error stop the refresh header, and load-more follows the controller's
        // hasNextPage.
        commentController.loadNextPage(contId, {
            adapter?.appendComments(it?.list, it?.hasNext ?: false)
            finishRefresh(true, commentController.hasNextPage())
        }, {
            finishRefresh(true, commentController.hasNextPage())
        })
    }

    private fun loadFirstPage() {
        commentController.loadFirstPage(
            contId,
            2,
            onSuccess = {
                adapter?.updateComments(it?.list, it?.hasNext ?: false)
                finishRefresh(true, commentController.hasNextPage())
            },
            onError = {
                finishRefresh(true, commentController.hasNextPage())
            }
        )
    }

    /**
     * success=true stops the refresh header. Otherwise the load-more footer stops and reports
     * failure when msg is non-null.
     */
    private fun finishRefresh(success: Boolean, hasMore: Boolean, msg: Throwable? = null) {
        if (success) {
            binding!!.smartRefreshLayout.finishRefresh()
        } else {
            binding!!.smartRefreshLayout.finishLoadMore(msg == null)
        }
        binding!!.smartRefreshLayout.setEnableLoadMore(hasMore)
    }

    fun commentVisible(isVisible: Boolean) {
        // For example, with a valid interactionNum of "12" and comments off-screen, the text shows
        // "12" with the e0 icon. Once comments are visible, the text is hidden and d0 is used;
        // with no valid count, the text is empty and a0 is used.
        val commentNum = newsDetail?.interactionNum
        val hasCommentNum = UserUtils.isValidNumber(commentNum)
        binding?.includedBottom?.apply {
            val numStr = if (hasCommentNum) {
                commentNum
            } else {
                ""
            }
            postSwitchTxt.text = numStr
            postSwitchTxt.visibility = if (isVisible) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            val imgRes = if (isVisible) {
                R.drawable.d0
            } else if (hasCommentNum) {
                R.drawable.e0
            } else {
                R.drawable.a0
            }
            postSwitchImg.setImageResource(imgRes)
        } ?: return
        isCommentShow = isVisible
    }


    /**
     * 点击"更多"操作的回调
     */

    private fun showMoreTool(it: View) {
        if (Throttle.isThrottled(it))
            return
        // Copying to a local gives a non-null value; the dialog receives the post's current
        // favorite flag.
        val newsDetail = newsDetail ?: return
        newPostMoreToolFragment =
            NewPostMoreToolFragment.newInstance(contId, newsDetail.favorite, true)
        newPostMoreToolFragment?.show(supportFragmentManager, NewPostMoreToolFragment::class.java.simpleName)
        newPostMoreToolFragment!!.setCollectHandler(this@CitizensCallActivity)
    }

    private fun requestFavorite(isFavorite: Boolean, callBack: (result: Boolean) -> Unit) {
        if (newsDetail == null)
            return
        // A true isFavorite means the post is already favorited, so it is removed. If the detail
        // is not loaded, the callback is never invoked.
        if (isFavorite) {
            commonController.removeFavorite(contId, CitizensCallUnfavoriteCallback(callBack, this))
        } else {
            commonController.addFavorite2(contId, CitizensCallFavoriteCallback(callBack, this))
        }
    }

    /**
     * The more-actions dialog calls this with the state it shows, and favorite handling goes
     * through requestFavorite.
     */
    override fun doCollect(isCollect: Boolean, refreshFavorite: (result: Boolean) -> Unit) {
        requestFavorite(isCollect, refreshFavorite)
    }

    /**
     * Supplies the binding class the base activity uses to create binding.
     */
    override fun getGenericClass(): Class<ActivityCitizensCallBinding> {
        return ActivityCitizensCallBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.e
    }
}
