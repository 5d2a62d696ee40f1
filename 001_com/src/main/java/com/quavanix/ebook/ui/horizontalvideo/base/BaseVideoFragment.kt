/*
 * Runs a video detail screen whose list holds the video header and its comments. showInfo takes
 * the loaded CommentList, stores its detail page and content, binds the content to videoView's
 * pending player, builds the share presenters and resets the praise/comment bar. Taps on the top
 * and bottom bars, player callbacks and EventBus events then go to comment input, sharing,
 * favorites and comment removal through contCommonPresenter and the share presenters. The argument
 * values read in onCreate (progress and jump-to-comment) are each used once, by
 * onPendingPlayerReady and autoOpenCommentInput. Most handlers use views and model with !!, so
 * they depend on initViews and showInfo having run first.
 */
package com.quavanix.ebook.ui.horizontalvideo.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import app.click.Throttle
import com.gyf.immersionbar.BarHide
import com.bratetia.player.MediaPlayerManager
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewNext
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.bean.CommentList
import com.quavanix.ebook.bean.CommentObject
import com.quavanix.ebook.bean.ContDetailPage
import com.quavanix.ebook.bean.ContentObject
import com.quavanix.ebook.lib.network.NetUtils
import com.quavanix.ebook.lib.video.PaperVideoViewNext
import com.quavanix.ebook.lib.video.PaperVideoViewNext.ShareListener
import com.quavanix.ebook.ui.base.listener.CommentVisibleScrollListener
import com.quavanix.ebook.ui.base.listener.CommentVisibleScrollListener.VisibleChangeListener
import com.quavanix.ebook.ui.base.praise.NewsContentPraiseView
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment
import com.quavanix.ebook.ui.dialog.post.FullscreenShareFragment
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment.ShareHandler
import com.quavanix.ebook.ui.horizontalvideo.base.adapter.BaseVideoAdapter
import com.quavanix.ebook.ui.main.common.CommonPresenter
import comment.CommentInputLauncher
import share.NormDetailsCoverQrShare
import app.content.ContentDetailContract
import app.content.ContentDetailView
import app.event.TextCallbackEvent
import app.event.CommentEvent
import app.event.IndexEvent
import app.event.ShareCommentEvent
import app.event.SummaryEvent
import app.event.TextActionEvent
import app.event.TextEvent
import app.image.GlideHelper
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import video.FullscreenRestorer
import video.VideoExpander
import listener.PrepareEndListener
import plugin.PlayerPlugin
import quote.LoadMoreQuoteEvent
import cutout.CutoutHelper
import app.share3.SharePicPresenter
import toast.ToastUtils
import user.UserManager
import user.UserManager.UserStateListener
import app.util.UserUtils
import app.player.util.PlayerHelper
import videoshare.VideoContentShareWithQr

/**
 * Generic over the adapter and the presenter contract, so subclasses choose both. The class itself
 * is the listener for comment visibility, more-tools sharing, prepare-end, fullscreen share and
 * login state, and registers itself in initSwipeState, showInfo and onViewCreated.
 */
@Suppress("TooManyFunctions", "MaxLineLength", "LongParameterList", "FunctionName")
abstract class BaseVideoFragment<VNBA : BaseVideoAdapter, BVP : ContentDetailContract> : RecyclerFragment<CommentList, VNBA, BVP>(), ContentDetailView, VisibleChangeListener, ShareHandler,
    PrepareEndListener, ShareListener, UserStateListener {
    /**
     * Views looked up in initViews; each stays null until then.
     */
    private var mBackImg: ImageView? = null
    private var mTextTv: TextView? = null
    private var mStateImg: ImageView? = null
    private var mBottomBar: ViewGroup? = null
    private var mShareLayout: ViewGroup? = null
    private var mPriseImg: ImageView? = null
    private var mPriseTv: TextView? = null
    /**
     * Its tag under R.id.Y2 holds a Boolean saying whether the comment area is visible;
     * onVisibilityChanged and showInfo write it, and onPraiseClick reads it.
     */
    private var mPriseLayout: ViewGroup? = null
    private var mPraiseView: NewsContentPraiseView? = null

    /**
     * 内容ID
     */
    @JvmField
    var contId: Long = 0

    /**
     * 通用操作
     */
    private var contCommonPresenter: CommonPresenter? = null

    /**
     * 是否是滚动到最新的评论
     */
    private var refreshCommentLastPage = false

    /**
     * 内容
     */
    private var contDetailPage: ContDetailPage? = null

    /**
     * 内容
     */
    private var model: ContentObject? = null

    /**
     * 更多操作框
     */
    private var newsModeMoreDialog: PostMoreToolFragment? = null
    /**
     * Created in showInfo; the share handlers use it with !!, so they depend on showInfo having
     * run.
     */
    private var shareController: SharePicPresenter? = null

    /**
     * 评论监听
     */
    private var commentListener: CommentVisibleScrollListener? = null

    /**
     * 小图分享
     */
    private var shareHelper: NormDetailsCoverQrShare? = null

    /**
     * 是否跳转评论
     */
    private var jumpComment = false

    /**
     * 播放进度
     */
    private var playedSize: Long = 0

    /**
     * 是否流式模式
     */
    private var isFlowDataShow = false

    /**
     * 是否已开始播放
     */
    private var canStartPlay = false
    /**
     * Created on the first showCommentInput call and reused afterwards, with its content info and
     * result consumer set again on each call.
     */
    private var onlineCommentReply: CommentInputLauncher? = null

    /**
     * 分享框
     */
    private var videoPostShareDialog: FullscreenShareFragment? = null

    /**
     * 是否显示分享
     */
    private var showShare = false

    /**
     * 二维码分享
     */
    private var mainQrCodeIcon: View? = null

    /**
     * 内容
     */
    private var mMainLayout: View? = null

    /**
     * 视频播放
     */
    @JvmField
    var videoView: PaperVideoViewNext? = null

    /**
     * 返回布局
     */
    private var backContainer: ViewGroup? = null

    private var mTopBar: ViewGroup? = null

    /**
     * 更多按钮
     */
    private var moreView: View? = null
    /**
     * Returns true so the base fragment treats this screen as using an immersion bar; showInfo
     * also calls initImmersionBar directly once content is shown.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * The layout must contain every id looked up in initViews, because each lookup is force-cast
     * without a null check.
     */
    override fun getLayoutId(): Int {
        return R.layout.F2
    }

    override fun initStateSwitch() {
        super.initStateSwitch()
        // Sends the state-switch layout's back action through the same throttled handler as the
        // top-bar back buttons.
        stateSwitchLayout.setBackListener { view: View ->
            onBackPressedClick(
                view
            )
        }
    }

    override fun initLayoutManager() {
        super.initLayoutManager()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Hides the player's widgets as soon as a drag starts; settling and idle
                    // states leave them as they are.
                    RecyclerView.SCROLL_STATE_DRAGGING -> videoView!!.pendingPlayer.hideWidgets()
                    else -> {}
                }
            }
        })
    }

    /**
     * Called by CommentVisibleScrollListener and by onPraiseClick. When the comment area is
     * visible, the count text becomes invisible and the icon becomes R.drawable.p. When it is
     * hidden, the count shows again (blank if hasInteraction rejects it) and the icon is e0 with a
     * count or S without. The flag is stored in the layout tag so the next tap knows which way to
     * scroll.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val interactionNum = model!!.interactionNum
        val hasPraise = UserUtils.hasInteraction(interactionNum)
        mPriseTv!!.text = if (hasPraise) interactionNum else ""
        mPriseTv!!.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        mPriseImg!!.setImageResource(
            if (visible) R.drawable.p else if (hasPraise) R.drawable.e0 else R.drawable.S
        )
        mPriseLayout!!.setTag(R.id.Y2, visible)
    }

    /**
     * 展示列表
     */
    override fun applyResult(fromCache: Boolean, data: BaseInfo?) {
        super.applyResult(fromCache, data)
        // Set by onActivityResult after a comment was posted; it jumps to the newest comment once,
        // then clears so later refreshes keep the scroll position.
        if (refreshCommentLastPage) {
            (recyclerView.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                (adapter as BaseVideoAdapter).newCommentPosition, 0
            )
            refreshCommentLastPage = false
        }
    }

    override fun showInfo(data: BaseInfo?) {
        super.showInfo(data)
        // The cast means any BaseInfo that is not a CommentList throws here; null data leaves both
        // contDetailPage and model null.
        contDetailPage = (data as CommentList?)?.contDetailPage
        model = data?.contDetailPage?.data?.content
        // 图片
        if (!contDetailPage?.data?.coverPic.isNullOrEmpty()) {
            // Warms Glide's cache with the cover image without showing it; skipped when the URL is
            // null or empty.
            GlideHelper.getRequestManager(AppContext.get()).load(
                contDetailPage!!.data!!.coverPic
            ).preload()
        }
        // 视频
        if (model != null) {
            // Player binding happens only when content exists, so playedSize and canStartPlay are
            // reset only in that case.
            onPendingPlayerReady(model!!)
        }

        // 分享
        shareController = createShareController(model)
        // Closing the share presenter's dialog also dismisses the more-tools and fullscreen share
        // dialogs.
        shareController!!.setDismissListener { dismissDialogs() }
        // createCoverShare unwraps its argument with !!, so this step needs a non-null
        // contDetailPage.
        shareHelper = createCoverShare(contDetailPage)

        // 是否可以分享
        showShare = UserUtils.canShare(model?.shareInfo)
        // Given the adapter's header count, so visibility is judged from the first row after the
        // headers.
        commentListener = CommentVisibleScrollListener(
            (adapter as BaseVideoAdapter).getHeaderCount(), this
        )
        recyclerView.addOnScrollListener(commentListener!!)

        // 是否发表评论
        mPriseLayout!!.setTag(R.id.Y2, false)
        // 点赞
        val interactionNum = model?.interactionNum
        // Resets the bar to the comments-hidden state, using the same rules as
        // onVisibilityChanged(false): tag false, count shown only when hasInteraction accepts it,
        // icon e0 or S.
        val hasPraise = UserUtils.hasInteraction(interactionNum)
        mPriseTv!!.text = if (hasPraise) interactionNum else ""
        mPriseTv!!.visibility = View.VISIBLE
        mPriseImg!!.setImageResource(if (hasPraise) R.drawable.e0 else R.drawable.S)
        // 关闭点赞
        UserUtils.isTrue(model?.closePraise)
        // 敏感词
        val hasSensitive = UserUtils.isTrue(model?.isSad)
        mPraiseView!!.contentObject = model
        // The praise view gets the content and is hidden when isSad passes isTrue.
        mPraiseView!!.visibility = if (hasSensitive) View.GONE else View.VISIBLE
        initImmersionBar()
        // The jump-to-comments request from the arguments is handled 300 ms later through
        // postDelayedIfAdded.
        postDelayedIfAdded({ autoOpenCommentInput() }, 300L)
    }

    protected fun dismissDialogs() {
        // Dismisses whichever of the two dialogs has been created; either may still be null if it
        // was never opened.
        if (newsModeMoreDialog != null) {
            newsModeMoreDialog!!.dismiss()
        }
        if (videoPostShareDialog != null) {
            videoPostShareDialog!!.dismiss()
        }
        val view = MediaPlayerManager.getInstance().getCurrentView()
        if (view != null) {
            (view as PPVideoView).isFullscreen()
        }
    }

    override fun showDetail(detailPage: ContDetailPage) {
        // Pushes a refreshed detail page into the adapter only; contDetailPage and model keep the
        // values from showInfo. Nothing happens before the adapter exists.
        if (adapter != null) {
            (adapter as BaseVideoAdapter).updateContent(detailPage)
        }
    }

    override fun showComments(comments: CommentList) {
        (adapter as BaseVideoAdapter).replaceData(comments)
        // 滚动到最新评论
        if (refreshCommentLastPage) {
            // Whichever of applyResult or showComments sees the flag first does the scroll and
            // clears it, so one comment post scrolls only once.
            scrollTo((adapter as BaseVideoAdapter).newCommentPosition)
            refreshCommentLastPage = false
        }
    }

    override fun initViews(mainView: View) {
        super.initViews(mainView)
        // 内容
        mMainLayout = mainView.findViewById(R.id.R4)
        // 视频播放
        videoView = mainView.findViewById<View>(R.id.vn) as PaperVideoViewNext
        mTopBar = mainView.findViewById<View>(R.id.uj) as ViewGroup
        // 返回
        backContainer = mainView.findViewById<View>(R.id.qj) as ViewGroup
        mBackImg = mainView.findViewById<View>(R.id.pj) as ImageView
        mTextTv = mainView.findViewById<View>(R.id.Oj) as TextView
        mStateImg = mainView.findViewById<View>(R.id.Gj) as ImageView
        // 工具
        mBottomBar = mainView.findViewById<View>(R.id.R0) as ViewGroup
        mShareLayout = mainView.findViewById<View>(R.id.qe) as ViewGroup
        mPriseImg = mainView.findViewById<View>(R.id.Ce) as ImageView
        mPriseTv = mainView.findViewById<View>(R.id.De) as TextView
        mPriseLayout = mainView.findViewById<View>(R.id.Be) as ViewGroup
        mPraiseView = mainView.findViewById<View>(R.id.we) as NewsContentPraiseView
        mainQrCodeIcon = mainView.findViewById(R.id.ze)
        moreView = mainView.findViewById(R.id.se)
        // 返回
        backContainer!!.setOnClickListener { view: View -> onBackPressedClick(view) }
        mBackImg!!.setOnClickListener { view: View -> onBackPressedClick(view) }
        // 工具
        mPriseLayout!!.setOnClickListener { view: View -> onPraiseClick(view) }
        mShareLayout!!.setOnClickListener { view: View -> onShareClick(view) }
        mainQrCodeIcon!!.setOnClickListener { view: View -> onQrShareClick(view) }
        moreView!!.setOnClickListener { view: View -> onMoreClick(view) }
    }

    /**
     * 返回
     */
    fun onBackPressedClick(view: View) {
        // Throttle is keyed on the view id, so repeated taps on the same view within its window
        // are ignored.
        if (Throttle.isThrottled(view.id)) {
            return
        }
        val activity: ComponentActivity? = activity
        // activity is null once the fragment is detached, and then the tap does nothing.
        activity?.onBackPressed()
    }

    /**
     * 点赞
     */
    fun onPraiseClick(view: View) {
        // A false tag scrolls to getHeaderCount, the first comment row; a true tag scrolls to
        // getHeaderType. For example, with one header and the tag false, the list scrolls to
        // position 1. The flag is then flipped directly instead of waiting for the scroll
        // listener.
        val tag = view.getTag(R.id.Y2) as Boolean
        scrollTo((if (!tag) (adapter as BaseVideoAdapter).getHeaderCount() else (adapter as BaseVideoAdapter).getHeaderType()))
        onVisibilityChanged(!tag)
    }

    /**
     * 二维码分享
     */
    fun onQrShareClick(view: View) {
        // Also reached from the player's share button through setShareCallback in
        // onPendingPlayerReady.
        if (Throttle.isThrottled(view.id)) {
            return
        }
        // 原生分享
        shareController!!.showShareDialog(mContext)
    }

    /**
     * 弹出评论输入
     */
    fun onShareClick(view: View) {
        // The share layout's tap opens the comment input with no reply target, not a share sheet.
        if (Throttle.isThrottled(view.id)) {
            return
        }
        showCommentInput()
    }

    /**
     * 更多
     */
    fun onMoreClick(view: View) {
        if (Throttle.isThrottled(view.id)) {
            return
        }
        // The dialog is built only in the content state, because it reads model's favorite flag
        // with !!. It receives the id as a string, the favorite state, false, true and showShare,
        // and this fragment, which implements ShareHandler, is its target.
        if (stateSwitchLayout.isContentState()) {
            newsModeMoreDialog = PostMoreToolFragment.newInstance(
                contId.toString(), UserUtils.isFavorite(
                    model!!.isFavorited
                ), false, true, showShare
            )
            newsModeMoreDialog!!.setTargetFragment(this, 0)
            newsModeMoreDialog!!.show(
                parentFragmentManager,
                PostMoreToolFragment::class.java.simpleName
            )
        }
    }

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        mTextTv!!.visibility = View.GONE
        // These registrations lead to onPrepareEnd and onShare.
        videoView!!.addPrepareEndListener(this)
        videoView!!.setFullscreenShareListener(this)
    }

    /**
     * Binds new content to the pending player. If it is already playing, it goes straight to the
     * fullscreen check. If autoplay is blocked or fullscreen is being restored, the player is only
     * re-checked after 300 ms. Otherwise the mobile-data tip is enabled on a mobile connection and
     * playback resumes from the progress passed in arguments.
     */
    private fun onPendingPlayerReady(model: ContentObject) {
        val player = videoView!!.pendingPlayer
        player.setContentObject(model)
        player.setShareCallback { view -> onQrShareClick(view) }
        val video = model.video
        video?.let {
            // this.model is the field showInfo set to the same content, so the title comes from
            // the bound content.
            player.setUpWithTitle(video, this.model!!.name)
        } ?: let {
            // Without a video object, the player is set up with an empty source.
            player.setUp("")
        }
        if (player.isPlaying) {
            // 如果已经在播放，直接座位全屏播放
            autoFullscreenIfNeeded(player)
        } else if (VideoExpander.isPlaying() || FullscreenRestorer.isPortraitAttached()) {
            // Only a player in normal state gets the delayed check; after 300 ms it goes
            // fullscreen only if playback has started by then.
            if (player.isNormal) {
                player.postDelayed(
                    {
                        // 如果不是正在播放，就不自动全屏播放
                        if (player.isPlaying) {
                            autoFullscreenIfNeeded(player)
                        }
                    }, 300
                )
            }
        } else {
            player.enableShow4GTip(NetUtils.isMobileNetwork())
            player.setContinueProgress(playedSize)
        }
        // The progress from the arguments is used once; later bindings start at zero. canStartPlay
        // waits for the next prepare-end.
        playedSize = 0
        canStartPlay = false
        if (adapter != null) {
            // The next-video settings come from the adapter's recommendation; they are skipped
            // while the adapter is null.
            videoView!!.setHasNextVideo((adapter as BaseVideoAdapter).isVideoEnabled())
            videoView!!.setNextVideoTitle((adapter as BaseVideoAdapter).getRecommendName())
            videoView!!.setVideoSize((adapter as BaseVideoAdapter).getWaterMarkSize())
            videoView!!.setNextPendingListener(object : PPVideoViewNext.NextPendingListener {
                override fun onPendingStart(pvn: PPVideoViewNext) {
                    // Starts a 5500 ms countdown under DISPOSE_KEY_NEXT. onPendingCancel disposes
                    // that key, and onPlayNext opens the next video at once.
                    presenter!!.delayRun("DISPOSE_KEY_NEXT", 5500L) { showNextVideo(pvn) }
                }

                // 取消播放下一个
                override fun onPendingCancel(pvn: PPVideoViewNext, lastSeeAll: Boolean) {
                    presenter!!.disposeDelay("DISPOSE_KEY_NEXT")
                }

                override fun onPlayNext(pvn: PPVideoViewNext, lastSeeAll: Boolean) {
                    showNextVideo(pvn)
                }
            })
        }
        // Builds a PlayerPlugin for the pending player and attaches it, on every content binding.
        PlayerPlugin.Builder.of(PlayerPlugin::class.java).build(videoView!!.pendingPlayer).attach(videoView!!.pendingPlayer)
    }

    override fun onPrepareEnd(ppv: PPVideoView) {
        // canStartPlay becomes true only after content exists; each prepare-end then runs the
        // auto-fullscreen check.
        if (!canStartPlay && model != null) {
            canStartPlay = true
        }
        autoFullscreenIfNeeded(ppv)
    }

    private fun autoOpenCommentInput() {
        // Runs once for a jumpComment argument: the flag is cleared, and 300 ms later the praise
        // layout is clicked. Because showInfo left its tag false, the click scrolls to the first
        // comment row.
        if (jumpComment) {
            jumpComment = false
            View(mContext).setTag(R.id.Y2, false)
            presenter!!.delayRun(300L) { clickPraiseDelayed(this) }
        }
    }

    private fun clickPraiseDelayed(fragment: BaseVideoFragment<VNBA, BVP>) {
        fragment.mPriseLayout!!.performClick()
    }

    private fun autoFullscreenIfNeeded(view: PPVideoView) {
        // 未全屏时按配置自动全屏
        if (!view.isFullscreen()) {
            contDetailPage?.let {
                // 自动全屏播放
                if (UserUtils.isTrueValue(contDetailPage!!.data.fullScreen)) {
                    view.enterFullscreen()
                }
            }
        }
    }

    override fun onShare(pvv: PPVideoView) {
        // Works only in the content state: a vertical video gets FullscreenShareFragment on the
        // child manager, and any other video gets the presenter's share dialog.
        if (stateSwitchLayout.isContentState()) {
            if (pvv.isVertical()) {
                videoPostShareDialog = FullscreenShareFragment.newInstance()
                videoPostShareDialog!!.setTargetFragment(this, 0)
                videoPostShareDialog!!.show(
                    childFragmentManager,
                    FullscreenShareFragment::class.java.simpleName
                )
            } else {
                shareController!!.showShareDialog(mContext)
            }
        }
    }

    override fun initImmersionBar() {
        // Without a notch the status bar is hidden; with one, mMainLayout is given as the
        // status-bar view instead.
        if (!CutoutHelper.hasNotch()) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        } else {
            immersionBar.statusBarView(mMainLayout).init()
        }
    }

    /**
     * Asks the presenter to forward to the adapter's recommended content, passing whether the
     * player was fullscreen.
     */
    fun showNextVideo(pvn: PPVideoViewNext) {
        (presenter as BVP).handleForward((adapter as BaseVideoAdapter).getRecommendCont(), pvn.isFullscreen())
    }

    override fun switchState(state: Int, contObject: Any?) {
        super.switchState(state, contObject)
        // Any state other than 4 stops the pending player.
        if (state != 4) {
            videoView!!.pendingPlayer.stop()
        }
    }

    override fun userStateChange(isLogin: Boolean) {
        // Only a login reloads, and only once the adapter exists; logout is ignored.
        if (isLogin) {
            if (adapter != null) {
                presenter!!.refreshData()
            }
        }
    }

    private fun showErrorToast(result: BaseInfo) {
        // Prefers the server's desc and falls back to a fixed string resource when desc is empty.
        if (!TextUtils.isEmpty(result.desc)) {
            ToastUtils.showMessage(result.desc)
        } else {
            ToastUtils.showToast(R.string.b0)
        }
    }

    private fun onRemoveResult(result: BaseInfo) {
        // Only the code "200" counts as success, and it reloads all data.
        if (TextUtils.equals(result.code, "200")) {
            showSuccessToast()
            presenter!!.loadData()
        } else {
            showErrorToast(result)
        }
    }

    /**
     * object_ is the comment being replied to, or null for a new comment, and needs model to be
     * set. The callback replaces any earlier consumer on the shared launcher.
     */
    private fun showCommentInput(object_: CommentObject? = null, callback: Consumer<Boolean>? = null, hint: String? = null) {
        if (onlineCommentReply == null) {
            onlineCommentReply = if (object_ != null) {
                CommentInputLauncher(model!!.contId, model!!.name, object_)
            } else {
                CommentInputLauncher(model!!.contId, model!!.name, null)
            }
        } else {
            if (object_ != null) {
                onlineCommentReply!!.setContentInfo(model!!.contId, model!!.name, object_)
            } else {
                onlineCommentReply!!.setContentInfo(model!!.contId, model!!.name, null)
            }
        }
        onlineCommentReply!!.setResultConsumer(callback)
        onlineCommentReply!!.showInputDialog(childFragmentManager)
    }

    @Subscribe
    fun shareComment(event: ShareCommentEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun inputComment(event: CommentEvent) {
        // The event's callback is cast to Consumer<Boolean>, and its remark is passed as the hint
        // argument.
        showCommentInput(event.comment, event.callback as Consumer<Boolean>?, event.remark)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeComment(event: TextEvent) {
        // Runs on the main thread; the removal result goes to onRemoveResult, which shows a toast
        // and reloads on success.
        val consumer = Consumer { value: BaseInfo ->
            onRemoveResult(value)
        }
        contCommonPresenter!!.removeComment(TextActionEvent(event.text, consumer))
    }

    @Subscribe
    fun postComment(event: SummaryEvent?) {
        // Passed unchanged to the common presenter, even when the event is null.
        contCommonPresenter!!.postComment(event)
    }

    @Subscribe
    fun loadMoreQuoteComment(event: LoadMoreQuoteEvent?) {
        // Passed unchanged to the common presenter, even when the event is null.
        contCommonPresenter!!.loadMoreQuote(event)
    }

    /**
     * Maps an event type to a share channel: 1 Weibo (title and link), 2 WeChat, 3 Moments (QR image),
     * 5 QR cover. Any other type opens the default share sheet.
     */
    @Subscribe
    fun shareContent(event: IndexEvent) {
        when (event.index) {
            1 -> shareController!!.shareWeibo(mContext)
            2 -> shareController!!.shareWechat()
            3 -> shareController!!.shareMoment()
            // This branch null-checks shareHelper; the others use shareController with !!.
            5 -> shareHelper?.showShareDialog(_mActivity)
            else -> shareController!!.showShareDialog(mContext)
        }
    }

    override fun onDestroyView() {
        // Pairs with onViewCreated: the user-state listener is removed here and added there, and
        // the common presenter is released here.
        super.onDestroyView()
        contCommonPresenter!!.release()
        UserManager.removeUserStateListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserManager.addUserStateListener(this)
    }

    private fun showSuccessToast() {
        ToastUtils.showToast(R.string.c0)
    }

    override fun onStop() {
        super.onStop()
        // EventBus registration spans onStart to onStop, so the @Subscribe handlers get events
        // only while the fragment is started.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onBackPressedSupport(): Boolean {
        // PlayerHelper gets the back press first; the base class handles it only when PlayerHelper
        // returns false.
        return PlayerHelper.handleBackPressed(mContext) || super.onBackPressedSupport()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 用来判断评论成功后，刷新到最新
        if (requestCode == 1) {
            // Request code 1 with a RESULT extra of true marks the next comment load to scroll to
            // the newest comment, then reloads comments.
            if (data?.getBooleanExtra("RESULT", false) == true) {
                refreshCommentLastPage = true
                (presenter as ContentDetailContract).loadComments()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contCommonPresenter = CommonPresenter(context)
        // Each value falls back to its default (0 or false) when there are no arguments or the key
        // is missing.
        playedSize = arguments?.getLong("key_video_progress", 0) ?: 0
        jumpComment = arguments?.getBoolean("key_to_comment", false) ?: false
        isFlowDataShow = arguments?.getBoolean("KEY_FLOW_DATA_SHOW", false) ?: false
        contId = arguments?.getLong("key_cont_id") ?: 0L
    }

    /**
     * 收藏/取消收藏
     */
    override fun toggleCollect(collect: Boolean, bC: Consumer<Boolean>) {
        // Does nothing unless hasLogin returns true.
        if (hasLogin()) {
            toggleFavorite(collect, bC)
        }
    }

    fun toggleFavorite(collect: Boolean, callback: Consumer<Boolean>?) {
        // collect true means the content is favorited now, so it removes the favorite; false adds
        // it. Results go to onUnfavoriteResult or onFavoriteResult.
        if (collect) {
            contCommonPresenter!!.removeFavorite(TextCallbackEvent(model!!.contId, Consumer { value: BaseInfo ->
                onUnfavoriteResult(
                    callback,
                    this,
                    value
                )
            }))
        } else {
            contCommonPresenter!!.addFavorite(TextCallbackEvent(model!!.contId, Consumer { value: BaseInfo ->
                onFavoriteResult(
                    callback,
                    this,
                    value
                )
            }))
        }
    }

    private fun onFavoriteResult(callback: Consumer<Boolean>?, fragment: BaseVideoFragment<VNBA, BVP>, value: BaseInfo) {
        // On success the callback gets true and model's flag becomes "1". On failure the callback
        // gets false, and the toast shows desc or a fallback string.
        if (UserUtils.isSuccess(value)) {
            callback?.accept(true)
            fragment.model!!.isFavorited = "1"
            ToastUtils.showToast(R.string.M)
        } else {
            callback?.accept(false)
            if (!TextUtils.isEmpty(value.desc)) {
                ToastUtils.showMessage(
                    value.desc
                )
            } else {
                ToastUtils.showToast(R.string.L)
            }
        }
    }

    private fun onUnfavoriteResult(callback: Consumer<Boolean>?, fragment: BaseVideoFragment<VNBA, BVP>, value: BaseInfo) {
        // On success the callback gets false and the flag becomes "0". On failure it gets true, as
        // the content stays favorited.
        if (UserUtils.isSuccess(value)) {
            callback?.accept(false)
            fragment.model!!.isFavorited = "0"
            ToastUtils.showToast(R.string.M3)
        } else {
            callback?.accept(true)
            if (!TextUtils.isEmpty(value.desc)) {
                ToastUtils.showMessage(
                    value.desc
                )
            } else {
                ToastUtils.showToast(R.string.L3)
            }
        }
    }

    override fun getShareType(): SharePicPresenter? {
        // Null until showInfo creates the presenter.
        return shareController
    }

    /**
     * 内容详情分享处理
     */
    protected fun createContentShare(content: ContentObject?): SharePicPresenter {
        // The cover-share action builds a new NormDetailsCoverQrShare from the current
        // contDetailPage each time it fires.
        return VideoContentShareWithQr(mContext, content, null).setOnCoverShareListener {
            createCoverShare(contDetailPage).showShareDialog(_mActivity)
        }
    }

    fun createShareController(content: ContentObject?): SharePicPresenter {
        return createContentShare(content)
    }

    fun createCoverShare(detailPage: ContDetailPage?): NormDetailsCoverQrShare {
        // detailPage must be non-null (!!); the share info is null when the page has no content.
        return NormDetailsCoverQrShare(
            mContext,
            detailPage!!.data.content?.shareInfo,
            null
        )
    }

    companion object
}
