/*
 * Shows one video post: it plays the video, lists the post, related videos and comments in one
 * list, and offers bottom-bar actions for commenting, sharing, favoriting and jumping to the
 * comments. onAfterCreated reads the post id and playback extras, builds the adapter, wires the
 * views and starts loadDetail. A successful detail load binds the player and adapter, then
 * requests related videos and the first comment page. The comment pages decide when the
 * pull-to-load layout finishes and whether load-more stays enabled. Scroll position drives the
 * bottom-bar switch, which scrolls between the top and the comment section.
 */
package com.quavanix.ebook.ui.post.video.nom

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.Throttle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.databinding.ActivityVideoNormBinding
import com.quavanix.ebook.lib.network.NetUtils
import com.quavanix.ebook.share.helper.ShareHelper3
import com.quavanix.ebook.ui.dialog.post.NewPostMoreToolFragment
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController
import com.quavanix.ebook.ui.main.base.comment.input.CommentInputFragment
import com.quavanix.ebook.ui.main.common.CommonController
import com.quavanix.ebook.ui.post.news.RecommendController
import com.quavanix.ebook.ui.post.video.nom.adapter.VideoAdapter
import imageloader.ImageLoader
import log.Logger
import plugin.PlayerPlugin
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import toast.ToastUtils
import user.UserManager
import app.util.UserUtils
import video.FullscreenRestorer
import video.VideoExpander

/**
 * ARouter resolves this path to open the activity; the caller passes the post id and playback
 * extras read in onAfterCreated.
 */
@Route(path = "/post/VideoNormActivity")
class VideoNormActivity : BaseSwipeCompatActivity<ActivityVideoNormBinding>(), UserManager.NotificationListener,
    NewPostMoreToolFragment.CollectHandler {

    /** 进度  */
    private var progress: Long = 0

    /** 评论 */
    private var toComment: Boolean = false

    private var flowDataShow: Boolean = false
    /**
     * Keeps the most recently shown more-tools sheet; a new instance replaces it on each tap.
     */
    private var moreToolFragment: NewPostMoreToolFragment? = null

    /**
     * Assigned in initRecyclerView and dereferenced with !! in scrollToPosition and the scroll
     * listener, so initViews must run before either.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Created in onAfterCreated before initViews, because the click handlers and scroll listener
     * wired there read it.
     */
    lateinit var mAdapter: VideoAdapter

    /** 详情内容 包括视频或者文章内容,含有点赞 收藏 */
    var mNewDetailBody: NewsDetailBody? = null

    /** 相关视频推荐列表体  */
    var mNewsRelateBody: NewsRelateBody? = null

    /**
     * True while the list shows the comment section; onSwitchClick reads it to pick the scroll
     * target and then inverts it.
     */
    private var commentHidden = false //true的话，隐藏评论

    /** 资讯内容id  */
    private var contId: Long = 0


    /**
     * The lazy helpers are built on first use, and each controller is given this activity's
     * lifecycle.
     */
    private val shareHelper by lazy { ShareHelper3() }
    private val commonController by lazy { CommonController(lifecycle) }

    private val videoController by lazy { VideoController(lifecycle) }
    private val recommendController by lazy { RecommendController(lifecycle) }

    private val commentController by lazy { CommentController(lifecycle) }

    private fun onCommentClick(v: View) {
        // Repeated taps on the same view id inside the throttle window are dropped.
        if (Throttle.isThrottled(v.id)) {
            return
        }

        openCommentInput()
    }

    /**
     * hide=true hides the count and shows the alternate switch icon; otherwise the count text
     * appears only when interactionNum has a value, and the icon reflects whether there are
     * comments.
     */
    fun commentVisible(hide: Boolean) {
        val interactionNum = mNewDetailBody?.interactionNum
        val hasComment = UserUtils.hasValue(interactionNum)
        binding?.includedBottom?.let{
            it.postSwitchTxt.text = if (hasComment) interactionNum else ""
            it.postSwitchTxt.visibility = if (hide) View.INVISIBLE else View.VISIBLE
            val imgIcon = if (hasComment) R.drawable.e0 else R.drawable.a0
            it.postSwitchImg.setImageResource(if (hide) R.drawable.d0 else imgIcon)
            // The flag changes only when the bottom-bar binding exists, so it stays in step with
            // what is drawn.
            commentHidden = hide
        }
    }

    private fun onMoreClick(v: View) {
        if (Throttle.isThrottled(v.id)) {
            return
        }

        // The sheet opens only after the detail has loaded, since it needs the current favorite
        // state.
        mNewDetailBody?.let{ detail ->
            moreToolFragment = NewPostMoreToolFragment.newInstance(contId, detail.favorite)
            moreToolFragment?.show(supportFragmentManager, PostMoreToolFragment::class.java.simpleName)
            // Registering this activity as handler routes the sheet's favorite action back to
            // doCollect.
            moreToolFragment?.setCollectHandler(this)
        }
    }

    private fun onShareClick(v: View) {
        // Does nothing until a detail with share info has loaded.
        val shareInfo = mNewDetailBody?.shareInfo ?: return
        shareHelper.showShareSheet(shareInfo, supportFragmentManager)
    }

    private fun onSwitchClick(v: View) {
        // Example: with getTotalCount() = 5 and the comments not shown, the list jumps to position
        // 5; when they are shown, it jumps back to 0.
        scrollToPosition(if (commentHidden) 0 else mAdapter.getTotalCount())
        commentVisible(!commentHidden)
    }

    private fun scrollToPosition(pos: Int) {
        // Skips the jump while the refresh layout is opening or the list is animating, to avoid
        // fighting an ongoing motion.
        if (binding?.refreshLayout!!.state.isOpening || binding?.recyclerView!!.isAnimating) {
            return
        }
        binding!!.recyclerView.stopScroll()
        // An offset of 0 puts the target item at the top edge of the list.
        layoutManager!!.scrollToPositionWithOffset(pos, 0)
    }

    private fun openCommentInput() {
        val detail: NewsDetailBody = mNewDetailBody ?: return
        val comment = CommentInputFragment.newInstance()
        comment.setData(detail.contId)
        // On a successful post, the new comment goes in at index 0 of the comments and the list
        // scrolls to the comment section. The failure callback does nothing.
        comment.setCallbacks({
            mAdapter.addComment(it, 0)
            if (isCommentEnabled) {
                scrollToPosition(mAdapter.getTotalCount())
            }
        }, { })
        comment.showComment(supportFragmentManager)
    }

    private val isCommentEnabled: Boolean
        private get() {
            return true
        }

    /**
     * The first load binds the player and attaches the adapter. A refresh (after login change)
     * only updates the detail and the praise widget, so playback is not reset.
     */
    private fun bindNewsDetail(detail: NewsDetailBody, refresh: Boolean) {
        mNewDetailBody = detail
        if (!refresh) {
            bindVideo(detail)
            binding!!.recyclerView.adapter = mAdapter
            mAdapter.setDetail(detail)
            binding?.includedBottom?.postPraiseCommon!!.setContentObject(detail)
        } else {
            mAdapter.setDetail(detail)
            binding?.includedBottom?.postPraiseCommon!!.setContentObject(detail)
        }
        // After any bind the bottom bar goes back to the "comments not shown" state.
        commentVisible(hide = false)
    }

    /**
     * unfavorite=true removes the favorite and false adds it; each result handler gets
     * refreshFavorite to update the sheet. Nothing happens before the detail has loaded.
     */
    private fun toggleFavorite(unfavorite: Boolean, refreshFavorite: (Boolean) -> Unit) {
        if (mNewDetailBody == null) {
            return
        }
        if (unfavorite) {
            commonController.removeFavorite(contId, UnfavoriteResultHandler(refreshFavorite, this))
        } else {
            commonController.addFavorite2(contId, FavoriteResultHandler(refreshFavorite, this))
        }
    }

    private fun finishLoading(refresh: Boolean, hasMore: Boolean, e: Throwable?) {
        if (refresh) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            // Load-more is marked successful only when no error was passed.
            binding!!.refreshLayout.finishLoadMore(e == null)
        }
        // Load-more stays enabled only while the server reports another page.
        binding!!.refreshLayout.setEnableLoadMore(hasMore)
    }

    private fun bindVideo(body: NewsDetailBody) {
        val player = binding?.videoPlayer!!.pendingPlayer
        if (body.video != null) {
            player.setUpVideo(body.video, body.name)
        } else {
            player.setUp("")
        }
        // When another player is active (expanded or portrait-attached fullscreen), this one is
        // not primed. Otherwise it shows the mobile-data tip when on a cellular network and
        // resumes from the progress passed in.
        if (!player.isPlaying) {
            if (VideoExpander.isPlaying() || FullscreenRestorer.isPortraitAttached()) {
                if (player.isNormal) {
                    player.postDelayed(
                        ({
                            player.isPlaying
                        }),
                        300
                    )
                }
            } else {
                player.enableShow4GTip(NetUtils.isMobileNetwork())
                player.setContinueProgress(progress)
            }
        }
        // Cleared after first use so a later bind, such as an error retry, starts the video from
        // the beginning.
        progress = 0
        // The thumbnail view is made visible and filled with the cover image, without cropping.
        player.setThumbListener {
            it.visibility = View.VISIBLE
            ImageLoader.getInstance().load(body.video?.coverUrl, it, ImageLoader.placeholderNoCropOptions())
        }
        // A PlayerPlugin is built for the same player and attached to it.
        val playerHost: PlayerPlugin = PlayerPlugin.Builder.of(PlayerPlugin::class.java).build(binding!!.videoPlayer.pendingPlayer)
        playerHost.attach(binding!!.videoPlayer.pendingPlayer)
    }

    private fun initRecyclerView() {
        layoutManager = FocusForbidLinearLayoutManager(this)
        binding?.recyclerView!!.layoutManager = layoutManager
        val defaultItemAnimator = DefaultItemAnimator()
        // Change animations are turned off so detail or comment updates rebind rows without a
        // crossfade flicker.
        defaultItemAnimator.changeDuration = 0
        defaultItemAnimator.supportsChangeAnimations = false
        binding?.recyclerView!!.itemAnimator = defaultItemAnimator
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list reaches its bottom.
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                val canScrollVertically = recyclerView.canScrollVertically(1)
                Logger.ShareLogger.log("onScrolled ,position:$firstVisibleItemPosition ,canScroller:$canScrollVertically")
                // Example: getTotalCount() = 5 and the first visible item is 5, so 4 < 5 and the
                // comments count as shown; at item 3 they do only when the list cannot scroll
                // further down.
                commentVisible(mAdapter.getTotalCount() - 1 < firstVisibleItemPosition || !canScrollVertically)
            }
        })
    }

    private fun initRefresh() {
        binding!!.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Offline, the load fails at once and a toast is shown instead of a request.
                if (App.isNetConnected()) {
                    loadNextCommentPage()
                } else {
                    refreshlayout.finishLoadMore(false)
                    ToastUtils.show(R.string.z1)
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                if (App.isNetConnected()) {
                    loadFirstCommentPage()
                } else {
                    refreshlayout.finishRefresh(false)
                    ToastUtils.show(R.string.z1)
                }
            }
        })
        setHeaderHeight(50f)
        setFooterHeight(50f)
        // Refresh and load-more both start disabled; finishLoading enables load-more after the
        // first comment page if more pages exist.
        setEnableRefresh(false)
        setEnableLoadMore(false)
        setEnableOverScrollDrag(false)
        setReboundInterpolator(DecelerateInterpolator())
        }
    }

    private fun initStateSwitch() {
        binding!!.stateSwitchLayout.apply{
            j(R.id.q4) {loadDetail(false)}
            // The error and server-message retry actions both redo the first-time detail load.
            setErrorClickListener ({loadDetail(false)})
            setSvrMsgClickListener({loadDetail(false)})
            h(true) { onBackClick(it) }
        }
    }

    private fun initViews() {
        // The state layout and refresh layout are set up before the list, and all of them before
        // the bottom-bar listeners that use the adapter.
        initStateSwitch()
        initRefresh()
        initRecyclerView()
        binding!!.includedToolbar.topBackContainer.setOnClickListener {
            onBackClick(it)
        }

        binding!!.includedBottom.postSwitch.setOnClickListener {
            onSwitchClick(it)
        }

        binding!!.includedBottom.postComment.setOnClickListener {
            onCommentClick(it)
        }

        binding!!.includedBottom.postShare.setOnClickListener {
            onShareClick(it)
        }

        binding!!.includedBottom.postMore.setOnClickListener {
            onMoreClick(it)
        }
    }

    /** 收藏  */
    override fun doCollect(likeBln: Boolean, refreshFavorite: (Boolean) -> Unit) {
        // likeBln is passed through as the unfavorite flag, so true removes the favorite.
        toggleFavorite(likeBln, refreshFavorite)
    }

    /** 设置沉浸  */
    fun initImmersionBar() {
        // ImmersionBar sizes the fake status-bar view so content sits below the system status bar.
        ImmersionBar.with(this).statusBarView(binding!!.includedFake.fakeStatuesBar).init()
    }

    override fun getLayoutResId(): Int = R.layout.M

    /**
     * The base class uses this class to inflate the view binding.
     */
    override fun getGenericClass(): Class<ActivityVideoNormBinding> {
        return ActivityVideoNormBinding::class.java
    }


    /**
     * Order matters: extras first, then UserManager registration, then the adapter, which
     * initViews needs, then the first load. contId defaults to 0 if the extra is absent.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        val intent: Intent = this.intent

        progress = intent.getLongExtra("key_video_progress", 0L)
        toComment = intent.getBooleanExtra("key_to_comment", false)
        flowDataShow = intent.getBooleanExtra("KEY_FLOW_DATA_SHOW", false)
        contId = intent.getLongExtra("key_cont_id", 0L)
        // Paired with unregister in onDestroy so this activity stops receiving callbacks after it
        // is destroyed.
        UserManager.register(this)
        initImmersionBar()
        mAdapter = VideoAdapter(contId, lifecycleScope)
        initViews()
        loadDetail(false)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun userStateChange(logInd: Boolean) {
        // Any login change reloads as a refresh, updating favorite/praise state without rebinding
        // the player.
        loadDetail(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserManager.unregister(this)
    }

    /**
     * 请求相关视频推荐
     */
    private fun loadRelated(channelId: Long) {
        // Related videos are appended to the adapter when they arrive.
        recommendController.loadRelatedNews(contId, channelId) {
            mAdapter.addRelated(it)
        }
    }

    /**
     * 请求视频内容详情
     */
    private fun loadDetail(refresh: Boolean) {
        videoController.loadVideoDetails(
            contId,
            {
                // First loads also update the two state layouts; refreshes end the pull-to-refresh
                // instead.
                bindNewsDetail(it, refresh)
                if (!refresh) {
                    binding!!.stateSwitchLayout.q(4)
                    binding!!.stateSwitchLayoutTrans.q(4)
                } else {
                    binding!!.refreshLayout.finishRefresh()
                }

                // A missing node info yields channel 0 for the related-videos request.
                val channelId = it.nodeInfo?.channelId ?: 0L
                loadRelated(channelId)
                loadFirstCommentPage()
            },
            ErrorStateHandler(refresh, this)
        )
    }

    private fun loadFirstCommentPage() {
        // Replaces the comment list. A null body counts as an empty page with no next page;
        // success and error both finish the refresh and set load-more from the controller.
        commentController.loadFirstPage(
            contId,
            onSuccess = { body ->
                mAdapter.updateComments(body?.list, body?.hasNext ?: false)
                finishLoading(true, commentController.hasNextPage(), null)
            },
            onError = { finishLoading(true, commentController.hasNextPage(), null) }
        )
    }

    /**
     * Appends the next comment page and ends the load-more state on both success and error.
     */
    private fun loadNextCommentPage() {
        commentController.loadNextPage(
            contId,
            { body ->
                finishLoading(false, commentController.hasNextPage(), null)
                mAdapter.appendComments(body?.list, body?.hasNext ?: false)
            },
            { finishLoading(false, commentController.hasNextPage(), null) }
        )
    }

}
