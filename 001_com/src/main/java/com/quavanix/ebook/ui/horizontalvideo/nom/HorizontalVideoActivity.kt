/*
 * Shows one video item's detail screen: a player on top, and a list of body, related items and
 * comments below. onAfterCreated reads the content id and options from the intent and registers
 * for user-state changes, then builds the adapter, wires the views and calls loadDetail. Each
 * detail success binds the player and adapter through bindDetail, then loads related items and the
 * first comment page; later pages come from the refresh layout's footer. The commentHidden flag is
 * shared by the scroll listener, toggleComment and commentVisible, and it drives the bottom switch
 * button. A sign-in change reloads the detail with refresh=true, which rebinds the data but leaves
 * the player alone.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.databinding.ActivityVideoNormBinding
import com.quavanix.ebook.lib.network.NetUtils
import com.quavanix.ebook.lib.video.NewVideoViewNext
import com.quavanix.ebook.share.helper.ShareHelper3
import com.quavanix.ebook.ui.dialog.post.NewPostMoreToolFragment
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment
import com.quavanix.ebook.ui.horizontalvideo.nom.adapter.VideoAdapter
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController
import com.quavanix.ebook.ui.main.base.comment.input.CommentInputFragment
import com.quavanix.ebook.ui.main.common.CommonController
import com.quavanix.ebook.ui.post.news.RecommendController
import com.scwang.smart.refresh.layout.api.RefreshLayout
import video.VideoExpander
import video.FullscreenRestorer
import user.UserManager
import toast.ToastUtils
import log.Logger
import plugin.PlayerPlugin
import app.click.Throttle
import imageloader.ImageLoader
import thread.ThreadUtils
import app.util.UserUtils
import app.player.util.PlayerHelper

/**
 * Implements CollectHandler so the favorite action in the more-tool sheet comes back through
 * doCollect to toggleFavorite.
 */
@Route(path = "/horizontalvideo/VideoNormActivity")
@StabilityInferred(parameters = 0)
class HorizontalVideoActivity: BaseSwipeCompatActivity<ActivityVideoNormBinding>(),
    UserManager.NotificationListener,
    NewPostMoreToolFragment.CollectHandler {

  /** 视频播放进度 */
  private var videoProgress: Long = 0
  /** 是否立即打开评论框 */
  private var toComment: Boolean = false
  /** 是否展示流量提示 */
  private var flowDataShow: Boolean = false
  /** 更多功能弹窗 */
  private var moreToolFragment: NewPostMoreToolFragment? = null
  /**
   * Assigned in setupRecyclerView; scrollToItem and the scroll listener dereference it with !!, so
   * they must not run before setupListeners.
   */
  private var layoutManager: LinearLayoutManager? = null
  /**
   * Created in onAfterCreated before setupListeners, because the scroll listener and every load
   * callback read it.
   */
  lateinit var mAdapter: VideoAdapter

  /** 评论是否被隐藏 */
  private var commentHidden: Boolean = false

  /**
   * Stays null until the first detail load succeeds; the more, share, comment-input and favorite
   * paths return without acting while it is null.
   */
  var mNewDetailBody: NewsDetailBody? = null
  var mNewsRelateBody: NewsRelateBody? = null
  /**
   * Comes from the key_cont_id extra, defaulting to 0 when absent, and is sent with every
   * controller request.
   */
  private var contId: Long = 0

  // region lazy initialized controllers
  private val shareHelper by lazy {
    ShareHelper3()
  }

  /**
   * Each controller is built on first access and bound to the activity lifecycle.
   */
  private val commonController by lazy {
    CommonController(lifecycle)
  }

  private val videoController by lazy {
    VideoController(lifecycle)
  }

  private val recommendController by lazy {
    RecommendController(lifecycle)
  }

  private val commentController by lazy {
    CommentController(lifecycle)
  }
  // endregion

  /** 更多功能点击 */
  private fun onMoreClick(view: View) {
    showMoreTool(view)
  }

  /** 评论点击 */
  private fun onCommentClick(view: View) {
    // Throttle is keyed by the view id, so repeated taps on the same button inside its window are
    // dropped.
    if (Throttle.isThrottled(view.id)) {
      return
    }
    showCommentInput()
  }

  /**
   * 展示更多功能弹窗
   */
  private fun showMoreTool(view: View) {
    if (Throttle.isThrottled(view.id)) {
      return
    }
    // A new sheet is made on each tap and seeded with the current favorite flag; the handler is
    // set after show.
    mNewDetailBody?.let {
      moreToolFragment = NewPostMoreToolFragment.newInstance(contId, it.favorite)
      moreToolFragment?.show(supportFragmentManager, PostMoreToolFragment::class.java.getSimpleName())
      moreToolFragment?.setCollectHandler(this)
    }
  }

  /**
   * 分享
   */
  private fun shareContent(view: View) {
    mNewDetailBody?.shareInfo?.let {
      shareHelper.showShareSheet(it, supportFragmentManager)
    }
  }

  /** 跳转评论区 */
  private fun toggleComment() {
    // With commentHidden true the list jumps to position 0, otherwise to getTotalCount(), the
    // first position past the adapter's counted items; e.g. with 5 counted items it jumps to 5.
    scrollToItem(if (commentHidden) 0 else mAdapter.getTotalCount())
    // The flag flips at once, even when scrollToItem returned early, so the bottom switch always
    // answers the tap.
    commentVisible(!commentHidden)
  }

  /**
   * 滚动正文与评论区之间
   */
  private fun scrollToItem(position: Int) {
    // No jump while the refresh header or footer is open or while item animations run.
    if (binding!!.refreshLayout.state.isOpening) {
      return
    }
    if (binding!!.recyclerView.isAnimating) {
      return
    }
    // Stopping a running fling first keeps it from carrying the list away after the jump.
    binding!!.recyclerView.stopScroll()
    // Offset 0 puts the target item at the top edge.
    layoutManager!!.scrollToPositionWithOffset(position, 0)
  }

  /**
   * 显示评论输入弹窗
   */
  private fun showCommentInput() {
    if (mNewDetailBody == null) {
      return
    }
    // The first callback jumps to the comment start once isActive() allows it; the second is a
    // no-op.
    val commentIn = CommentInputFragment.newInstance().apply {
      setData(mNewDetailBody!!.contId)
      setCallbacks(
        activity@{
          if (!isActive()) {
            return@activity
          }
          scrollToItem(mAdapter.getTotalCount())
        },
        { }
      )
    }
    commentIn.showComment(supportFragmentManager)
  }

  /**
   * On a first bind (isRefreshComment false) it sets up the player and attaches the adapter; on a
   * refresh only the adapter data and the bottom praise view are updated. Both paths reset the
   * switch to its shown state.
   */
  private fun bindDetail(body: NewsDetailBody, isRefreshComment: Boolean) {
    mNewDetailBody = body
    if (!isRefreshComment) {
      setupVideo(body)
      binding!!.recyclerView.adapter = mAdapter
      mAdapter.setDetail(body)
      binding!!.includedBottom.postPraiseCommon.setContentObject(body)
    } else {
      mAdapter.setDetail(body)
      binding!!.includedBottom.postPraiseCommon.setContentObject(body)
    }
    commentVisible(hidden = false)
  }

  /**
   * isFavorite is the current state: true removes the favorite, false adds it, and the sheet's
   * callback is wrapped for either result.
   */
  private fun toggleFavorite(
    isFavorite: Boolean,
    callback: (Boolean) -> Unit
  ) {
    if (mNewDetailBody == null) {
      return
    }
    if (isFavorite) {
      commonController.removeFavorite(
        contId,
        UnfavoriteCallback(callback, this@HorizontalVideoActivity)
      )
    } else {
      commonController.addFavorite2(
        contId,
        FavoriteCallback(callback, this@HorizontalVideoActivity)
      )
    }
  }

  /**
   * A comment refresh closes the header; otherwise the footer closes, reporting success when t is
   * null. Load-more is then allowed only while another page exists.
   */
  private fun finishLoading(
    isRefreshComment: Boolean,
    hasNextPage: Boolean,
    t: Throwable? = null
  ) {
    if (isRefreshComment) {
      binding!!.refreshLayout.finishRefresh()
    } else {
      binding!!.refreshLayout.finishLoadMore(t == null)
    }
    binding!!.refreshLayout.setEnableLoadMore(hasNextPage)
  }

  /**
   * 设置视频播放控件
   */
  private fun setupVideo(body: NewsDetailBody) {
    val player = binding!!.videoPlayer.pendingPlayer
    if (body.video != null) {
      player.setUpVideo(body.video, body.name)
    } else {
      // Without a video the player is set up with an empty source.
      player.setUp("")
    }
    // Only an idle player is touched. If another player is active and this one is in its normal
    // state, a check runs after 300 ms; otherwise the mobile-network tip is set and the intent's
    // progress becomes the resume point.
    if (!player.isPlaying) {
      if (VideoExpander.isPlaying() || FullscreenRestorer.isPortraitAttached()) {
        if (player.isNormal) {
          player.postDelayed({ resumePlaying(player) }, 300)
        }
      } else {
        player.enableShow4GTip(NetUtils.isMobileNetwork())
        player.setContinueProgress(videoProgress)
      }
    }
    // Cleared after use, so a later first-bind path, such as a retry, does not seek back to the
    // intent's progress.
    videoProgress = 0
    // The player hands over its thumb view, and the cover is loaded into it.
    player.setThumbListener { loadCover(body, it) }

    // 为播放器注入组件
    PlayerPlugin.Builder.of(PlayerPlugin::class.java)
      .build(binding!!.videoPlayer.pendingPlayer)
      .attach(binding!!.videoPlayer.pendingPlayer)
  }

  /**
   * 延迟后查询播放状态
   */
  private fun resumePlaying(player: NewVideoViewNext) {
    val isPlaying = player.isPlaying
  }

  /**
   * 加载视频封面
   */
  private fun loadCover(body: NewsDetailBody, imageView: ImageView) {
    // The thumb is made visible before loading; coverUrl is null when the body has no video and is
    // passed on unchanged.
    imageView.visibility = View.VISIBLE
    ImageLoader.getInstance().loadWithOptions(
      body.video?.coverUrl,
      imageView,
      ImageLoader.placeholderNoCropOptions()
    )
  }

  /**
   * 设置评论列表
   */
  private fun setupRecyclerView() {
    layoutManager = FocusForbidLinearLayoutManager(this@HorizontalVideoActivity)
    binding!!.recyclerView.layoutManager = layoutManager
    // 关闭条目变化动画
    val animatorSet = DefaultItemAnimator()
    // With change animations off, rows updated by setDetail or the comment calls rebind in place
    // without a cross-fade.
    animatorSet.changeDuration = 0
    animatorSet.supportsChangeAnimations = false
    binding!!.recyclerView.itemAnimator = animatorSet
    binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Recomputed on every scroll. Hidden is true when the first visible position is at or past
        // getTotalCount() (total 4, position 4: 3 < 4) or when the list cannot scroll further
        // down.
        val position = layoutManager!!.findFirstVisibleItemPosition()
        val contentCanScroller = recyclerView.canScrollVertically(1)
        Logger.log("onScrolled ,position:$position ,canScroller:$contentCanScroller")
        val isCommentHidden : Boolean =
          if (mAdapter.getTotalCount() - 1 < position || !contentCanScroller) {
            true
          } else {
            false
          }

        commentVisible(isCommentHidden)
      }
    })
  }

  /**
   * 下拉刷新
   */
  private fun setupRefresh() {
    binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
      override fun onLoadMore(refreshlayout: RefreshLayout) {
        // Loading another page needs a network; offline, the footer closes as failed and a toast
        // is shown.
        if (App.isNetConnected()) {
          refreshComments()
        } else {
          refreshlayout.finishLoadMore(false)
          ToastUtils.show(R.string.z1)
        }
      }

      // onRefresh reloads the first comment page (loadMoreComments) and onLoadMore adds the next
      // (refreshComments); the methods are crossed relative to their names, so finishLoading is
      // passed the matching flag for each path.
      override fun onRefresh(refreshlayout: RefreshLayout) {
        if (App.isNetConnected()) {
          loadMoreComments()
        } else {
          refreshlayout.finishRefresh(false)
          ToastUtils.show(R.string.z1)
        }
      }
    })
    // Header and footer are each 50 dp tall.
    binding!!.refreshLayout.setHeaderHeight(50f)
    binding!!.refreshLayout.setFooterHeight(50f)
    // Both start disabled; finishLoading turns load-more on only when a next page exists, and
    // refresh stays off in this class.
    binding!!.refreshLayout.setEnableRefresh(false)
    binding!!.refreshLayout.setEnableLoadMore(false)
    binding!!.refreshLayout.setEnableOverScrollDrag(false)
    binding!!.refreshLayout.setReboundInterpolator(DecelerateInterpolator())
  }

  /**
   * 设置状态布局
   */
  private fun setupStateLayout() {
    with(binding!!.stateSwitchLayout) {
      j(R.id.q4, ::onRetryClick)
      setErrorClickListener(::onErrorRetryClick)
      setSvrMsgClickListener(::onServerMsgRetryClick)
      h(true, ::onStateBackClick)
    }
  }

  /**
   * Every retry path calls loadDetail() with refresh=false, so a success runs the first-bind path
   * again, setupVideo included.
   */
  private fun onRetryClick(view: View) {
    loadDetail()
  }

  private fun onErrorRetryClick(view: View) {
    loadDetail()
  }

  private fun onServerMsgRetryClick(view: View) {
    loadDetail()
  }

  private fun onStateBackClick(view: View) {
    goBack(view)
  }

  private fun setupListeners() {
    setupStateLayout()
    setupRefresh()
    setupRecyclerView()

    // The toolbar back button closes the screen; the bottom bar's switch, comment, share and more
    // buttons each route to their own handler.
    with(binding!!) {
      includedToolbar.topBackContainer.setOnClickListener(::onBackClick)
      includedBottom.postSwitch.setOnClickListener(::onSwitchClick)
      includedBottom.postComment.setOnClickListener(::onCommentButtonClick)
      includedBottom.postShare.setOnClickListener(::onShareClick)
      includedBottom.postMore.setOnClickListener(::onMoreClick)
    }
  }

  private fun onBackClick(view: View) {
    goBack(view)
  }

  private fun onSwitchClick(view: View) {
    toggleComment()
  }

  private fun onCommentButtonClick(view: View) {
    onCommentClick(view)
  }

  private fun onShareClick(view: View) {
    shareContent(view)
  }

  fun commentVisible(hidden: Boolean) {
    // The count is shown only when UserUtils.isValidNumber accepts interactionNum; otherwise the
    // text is empty and icon a0 replaces e0.
    val isNumericCountValid = UserUtils.isValidNumber(mNewDetailBody?.interactionNum)
    val hiddenCountValue = mNewDetailBody?.interactionNum

    val numTextValue = if (isNumericCountValid) {
      hiddenCountValue
    } else {
      ""
    }

    val commentIcon = if (isNumericCountValid) {
      R.drawable.e0
    } else {
      R.drawable.a0
    }

    binding?.includedBottom?.apply {
      val txtCount = numTextValue
      postSwitchTxt.text = txtCount
      // INVISIBLE keeps the text's space, so the icon does not shift when the count hides.
      postSwitchTxt.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
      postSwitchImg.setImageResource(if (hidden) R.drawable.d0 else commentIcon)
      // commentHidden changes only when binding and its bottom bar exist, because the assignment
      // sits inside the null-safe apply.
      commentHidden = hidden
    }
  }

  /**
   * Called by the more-tool sheet; refreshFavorite is handed on to the favorite callbacks.
   */
  override fun doCollect(
    isFavorite: Boolean,
    refreshFavorite: (Boolean) -> Unit
  ) {
    toggleFavorite(isFavorite, refreshFavorite)
  }

  override fun getLayoutResId(): Int {
    return R.layout.M
  }

  override fun getGenericClass(): Class<ActivityVideoNormBinding> {
    return ActivityVideoNormBinding::class.java
  }

  /**
   * The fake status bar view from the layout serves as the status-bar placeholder.
   */
  fun initImmersionBar() {
    ImmersionBar.with(this)
      .statusBarView(binding!!.includedFake.fakeStatuesBar)
      .init()
  }

  override fun onAfterCreated(savedInstanceState: Bundle?) {
    // Missing extras fall back to 0 or false.
    videoProgress = intent.getLongExtra("key_video_progress", 0)
    toComment = intent.getBooleanExtra("key_to_comment", false)

    flowDataShow = intent.getBooleanExtra("KEY_FLOW_DATA_SHOW", false)
    contId = intent.getLongExtra("key_cont_id", 0)
    // Paired with removeListener in onDestroy.
    UserManager.addListener(this)
    initImmersionBar()
    // The adapter needs contId, so it is built after the extras are read and before any listener
    // can touch it.
    mAdapter = VideoAdapter(contId, lifecycleScope)
    setupListeners()
    loadDetail()
  }

  private fun refreshComments() {
    // Fetches the next comment page. Both outcomes close the footer and re-read hasNextPage, so
    // after a failure load-more follows what the controller reports.
    commentController.loadNextPage(contId,
      { page ->
        finishLoading(false, commentController.hasNextPage())
        // A null page appends a null list with hasNext false.
        mAdapter.appendComments(page?.list, page?.hasNext ?: false)
      },
      { ex ->
        finishLoading(false, commentController.hasNextPage())
      }
    )
  }

  private fun isActive(): Boolean {
    return true
  }

  private fun loadMoreComments() {
    // Replaces the comments with the first page, then closes the header.
    commentController.loadFirstPage(contId,
      onSuccess = { page ->
        mAdapter.updateComments(page?.list, page?.hasNext ?: false)
        finishLoading(true, commentController.hasNextPage())

        if (toComment) {
          // toComment is a one-shot flag, cleared before the delay so later reloads do not jump
          // again. After 800 ms commentHidden is forced false, so toggleComment jumps to
          // getTotalCount() and sets the flag to true.
          toComment = false
          ThreadUtils.runDelayed(this@HorizontalVideoActivity, 800) {
            commentHidden = false
            toggleComment()
          }
        }
      },
      onError = { ex ->
        finishLoading(true, commentController.hasNextPage())
      }
    )
  }

  private fun goBack(view: View) {
    finish()
  }

  private fun loadRelated(channelId: Long) {
    // channelId is 0 when the body has no node info; related items are added to the adapter as
    // they arrive.
    recommendController.loadRelatedNews(contId, channelId) {
      mAdapter.addRelated(it)
    }
  }

  private fun loadDetail(refresh: Boolean = false) {
    // On success the data is bound. Then either the state layouts get q(4) on a first load, or the
    // refresh header closes on a refresh. Related items and the first comment page load on both
    // paths. Failures go to LoadErrorHandler with the same refresh flag.
    videoController.loadDetails(
      contId,
      activity@ { body ->
        bindDetail(body, refresh)
        if (!refresh) {
          binding!!.stateSwitchLayout.q(4)
          binding!!.stateSwitchLayoutTrans.q(4)
        } else {
          binding!!.refreshLayout.finishRefresh()
        }

        val channelId = body.nodeInfo?.channelId ?: 0L
        loadRelated(channelId)
        loadMoreComments()
      },
      LoadErrorHandler(refresh,this@HorizontalVideoActivity)
    )
  }

  override fun onBackPressed() {
    // The player takes back first: it leaves fullscreen before the screen closes.
    if (!PlayerHelper.handleBackPressed(this)) super.onBackPressed()
  }

  override fun onDestroy() {
    // Registered in onAfterCreated: a closed screen must not reload on a later sign-in.
    UserManager.removeListener(this)
    super.onDestroy()
  }

  override fun userStateChange(islogin: Boolean) {
    // Any login or logout reloads with refresh=true, so the adapter and bottom bar rebind while
    // the player keeps running.
    loadDetail(true)
  }
}
