/*
 * Runs a video detail screen: a player above a list of content and comments, with a bottom bar for
 * comment input, praise, share and more tools. Data comes in through the base presenter
 * (super.presenter, of type BVP), which loads a CommentList. showInfo then pulls out the detail
 * page and its content object and uses them to set up the player, the share helpers, the comment
 * scroll listener and the praise bar. showDetail and showComments pass data on to the adapter.
 * EventBus events, received only between onStart and onStop, drive comment input, removal,
 * posting, quote loading and the choice of share channel. The private CommonPresenter runs those
 * comment and favorite calls. initViews must bind the views before the other hooks use them with
 * !!.
 */
package com.quavanix.ebook.ui.post.video.base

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
import comment.CommentInputLauncher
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
import com.quavanix.ebook.ui.base.listener.CommentVisibleScrollListener
import com.quavanix.ebook.ui.base.praise.NewsContentPraiseView
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment
import com.quavanix.ebook.ui.dialog.post.FullscreenShareFragment
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment
import com.quavanix.ebook.ui.main.common.CommonPresenter
import com.quavanix.ebook.ui.post.video.base.adapter.BaseVideoAdapter
import app.content.ContentDetailContract
import app.content.ContentDetailView
import app.event.CommentEvent
import app.event.IndexEvent
import app.event.ShareCommentEvent
import app.event.SummaryEvent
import app.event.TextActionEvent
import app.event.TextCallbackEvent
import app.event.TextEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.image.GlideHelper
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.ThreadMode
import listener.PrepareEndListener
import video.FullscreenRestorer
import video.VideoExpander
import quote.LoadMoreQuoteEvent
import plugin.PlayerPlugin
import cutout.CutoutHelper
import share.NormDetailsCoverQrShare
import app.share3.SharePicPresenter
import toast.ToastUtils
import user.UserManager
import app.util.UserUtils
import app.player.util.PlayerHelper
import videoshare.VideoContentShareWithQr

/**
 * VNBA is the list adapter and BVP the content-detail presenter. The implemented interfaces let
 * the scroll listener, the more-tool dialog, the player and UserManager call back into this
 * fragment.
 */
abstract class BaseVideoFragment<VNBA : BaseVideoAdapter, BVP : ContentDetailContract> :
    RecyclerFragment<CommentList, VNBA, BVP>(),
    ContentDetailView, CommentVisibleScrollListener.VisibleChangeListener, PostMoreToolFragment.ShareHandler,
    PrepareEndListener, PaperVideoViewNext.ShareListener, UserManager.NotificationListener {
    /**
     * shareContent compares these four values with IndexEvent.index. Any other index, such as 0 or
     * 4, falls through to the generic share dialog.
     */
    private val SHARE_QR_CODE = 5
    private val SHARE_IMAGE = 3
    private val SHARE_FRIENDS = 2
    private val SHARE_LINK = 1
    /**
     * Key of the delayed next-video job, so that onPendingCancel can cancel the same job that
     * onPendingStart scheduled.
     */
    private val DISPOSE_KEY_NEXT = "DISPOSE_KEY_NEXT"
    /**
     * Set from key_to_comment in onCreate and read only once, by checkPendingComment.
     */
    private var pendingCommentInput = false
    /**
     * Resume position from key_video_progress. setupPendingPlayer hands it to the player only when
     * nothing else is playing, then resets it to 0 so a later setup starts from the beginning.
     */
    private var savedProgress: Long = 0
    private var flowDataShow = false
    /**
     * Content of the current page, replaced on every showInfo. Many methods use it with !!, so
     * they need showInfo to have supplied content first.
     */
    private var contentObject: ContentObject? = null
    private var bottomBar: ViewGroup? = null
    private var dialogPresenter: FullscreenShareFragment? = null
    /**
     * This field shadows super.presenter. This one handles comment removal, favorites, quote
     * loading and posting, while super.presenter loads and refreshes the list.
     */
    private var presenter: CommonPresenter? = null
    /**
     * Set when a comment result comes back. Whichever of applyResult or showComments runs next
     * scrolls to newCommentPosition and clears it, so the scroll happens only once.
     */
    private var pendingScrollRestore = false
    @JvmField
    var videoView: PaperVideoViewNext? = null
    private var contDetailPage: ContDetailPage? = null
    private var playerContainer: View? = null

    @JvmField
    var contId: Long = 0
    private var backLayout: ViewGroup? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    private var coverImage: ImageView? = null
    private var containerLayout: ViewGroup? = null
    private var commentInputLayout: ViewGroup? = null
    private var praiseIcon: ImageView? = null
    private var praiseCountText: TextView? = null
    private var praiseLayout: ViewGroup? = null
    private var praiseView: NewsContentPraiseView? = null
    private var qrShareHelper: NormDetailsCoverQrShare? = null
    private var shareHelper: SharePicPresenter? = null
    /**
     * When the user is not logged in, nothing happens and bC is never called.
     */
    override fun toggleCollect(isChecked: Boolean, bC: Consumer<Boolean>) {
        if (hasLogin()) setFavorite(isChecked, bC)
    }

    override fun getShareType(): SharePicPresenter? {
        return shareHelper
    }

    fun createQrShareHelper(page: ContDetailPage?): NormDetailsCoverQrShare {
        // page must be non-null with data and content present, because the chain is dereferenced
        // directly.
        return NormDetailsCoverQrShare(context, page!!.data.content.shareInfo, null)
    }

    fun createShareWithQr(content: ContentObject?): SharePicPresenter {
        return createVideoShareWithQr(content)
    }

    protected fun createVideoShareWithQr(content: ContentObject?): SharePicPresenter {
        // On a cover-share click, a new QR helper is built from whatever contDetailPage holds at
        // that moment, not at creation time.
        return VideoContentShareWithQr(context, content, null).setOnCoverShareListener {
            createQrShareHelper(contDetailPage).showShareDialog(_mActivity)
        }
    }

    private var commentScrollListener: CommentVisibleScrollListener? = null
    private var moreToolFragment: PostMoreToolFragment? = null
    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        // Registers this fragment with the player, so onPrepareEnd runs after preparation and
        // onShare runs for full-screen shares.
        titleView!!.visibility = View.GONE
        videoView!!.addPrepareEndListener(this)
        videoView!!.setFullscreenShareListener(this)
    }

    override fun initLayoutManager() {
        super.initLayoutManager()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Tells the pending player as soon as the user starts dragging the comment
                    // list.
                    videoView!!.pendingPlayer.onScrollDragging()
                }
            }
        })
    }

    override fun initStateSwitch() {
        super.initStateSwitch()
        stateSwitchLayout.setBackListener { view -> finishActivity(view) }
    }

    override fun applyResult(isRefresh: Boolean, data: BaseInfo?) {
        super.applyResult(isRefresh, data)
        if (pendingScrollRestore) {
            // An offset of 0 places the newly posted comment at the top of the list.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            layoutManager!!.scrollToPositionWithOffset((adapter as VNBA).newCommentPosition, 0)
            pendingScrollRestore = false
        }
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        playerContainer = bindSource.findViewById(R.id.R4)
        videoView = bindSource.findViewById(R.id.vn)
        bottomBar = bindSource.findViewById(R.id.uj)
        backLayout = bindSource.findViewById(R.id.qj)
        backButton = bindSource.findViewById(R.id.pj)
        titleView = bindSource.findViewById(R.id.Oj)
        coverImage = bindSource.findViewById(R.id.Gj)
        containerLayout = bindSource.findViewById(R.id.R0)
        commentInputLayout = bindSource.findViewById(R.id.qe)
        praiseIcon = bindSource.findViewById(R.id.Ce)
        praiseCountText = bindSource.findViewById(R.id.De)
        praiseLayout = bindSource.findViewById(R.id.Be)
        praiseView = bindSource.findViewById(R.id.we)
        // shareArea and moreArea are declared further down. Kotlin initializes them at
        // construction, so assigning them here is fine.
        shareArea = bindSource.findViewById(R.id.ze)
        moreArea = bindSource.findViewById(R.id.se)
        // Every handler below goes through Throttle keyed by view id, except the praise handler.
        backLayout!!.setOnClickListener { v: View -> finishActivity(v) }
        backButton!!.setOnClickListener { v: View -> finishActivity(v) }
        praiseLayout!!.setOnClickListener { v: View -> togglePraise(v) }
        commentInputLayout!!.setOnClickListener { v: View -> openCommentInput(v) }
        shareArea!!.setOnClickListener { v: View -> sharePlayer(v) }
        moreArea!!.setOnClickListener { v: View -> showMoreTool(v) }
    }

    /**
     * Set from hasShareInfo in showInfo and passed on to the more-tool dialog.
     */
    private var shareEnabled = false
    private var shareArea: View? = null
    private var moreArea: View? = null

    fun openCommentInput(v: View) {
        // Drops taps on the same view id that come too close together.
        if (Throttle.isThrottled(v.id)) return
        showCommentInput()
    }

    fun showMoreTool(v: View) {
        if (Throttle.isThrottled(v.id)) return
        if (hasLogin()) {
            moreToolFragment = PostMoreToolFragment.Companion.newInstance(
                contId.toString(),
                UserUtils.isFavorited(contentObject!!.isFavorited), false, true, shareEnabled
            )
            // Makes this fragment the dialog's target. This class implements
            // PostMoreToolFragment.ShareHandler.
            moreToolFragment!!.setTargetFragment(this, 0)
            moreToolFragment!!.show(
                parentFragmentManager,
                PostMoreToolFragment::class.java.simpleName
            )
        }
    }

    fun sharePlayer(v: View) {
        if (Throttle.isThrottled(v.id)) return
        shareHelper?.showShareDialog(context)
    }

    fun togglePraise(v: View) {
        // The tag must already hold a Boolean; showInfo sets it to false. If the tag is true, the
        // list scrolls to contentViewType; if false, it scrolls to headerCount, where the comments
        // begin. The state is then flipped. Example: the first tap reads false, scrolls to the
        // comments, hides the count and sets the tag to true. The next tap scrolls back.
        val isToggled = v.getTag(R.id.Y2) as Boolean
        val videoAdapter = (adapter as VNBA)
        scrollTo(if (isToggled) videoAdapter.contentViewType else videoAdapter.headerCount)
        onVisibilityChanged(!isToggled)
    }

    fun finishActivity(v: View) {
        if (Throttle.isThrottled(v.id)) return
        if (activity is ComponentActivity) (activity as ComponentActivity).onBackPressed()
    }

    override fun initImmersionBar() {
        // Without a notch, the status bar is hidden. With a notch, the player container is used as
        // the status bar view.
        if (!CutoutHelper.hasNotch()) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        } else immersionBar.statusBarView(playerContainer).init()
    }

    override fun showDetail(contDetailPage: ContDetailPage) {
        if (adapter != null) (adapter as VNBA).bindPage(contDetailPage)
    }

    override fun showComments(bean: CommentList) {
        (adapter as VNBA).replaceData(bean)
        if (pendingScrollRestore) {
            scrollTo((adapter as VNBA).newCommentPosition)
            pendingScrollRestore = false
        }
    }

    override fun onVisibilityChanged(isToggled: Boolean) {
        // Called by togglePraise and by CommentVisibleScrollListener. When isToggled is true, the
        // count is hidden and icon p is shown. Otherwise the count and icon e0 are shown if
        // hasCount is true, and icon S with empty text if not. The tag stores the state for the
        // next tap.
        val praiseNum = contentObject!!.interactionNum
        val hasPraise = UserUtils.hasCount(praiseNum)
        praiseCountText!!.text = if (!hasPraise) "" else praiseNum
        praiseCountText!!.visibility = if (isToggled) View.INVISIBLE else View.VISIBLE
        praiseIcon!!.setImageResource(if (isToggled) R.drawable.p else if (hasPraise) R.drawable.e0 else R.drawable.S)
        praiseLayout!!.setTag(R.id.Y2, isToggled)
    }

    @Subscribe
    fun inputComment(event: CommentEvent) {
        // The event's callback is cast to Consumer<Boolean> and passed as the result consumer.
        showCommentInput(event.comment, event.callback as Consumer<Boolean>?, event.remark)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits every @Subscribe method to the
        // started state.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT true refreshes the data. Afterwards the list scrolls to
        // the new comment.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("RESULT", false)) {
                pendingScrollRestore = true
                super.presenter!!.refreshData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = CommonPresenter(context)
        // Each argument falls back to 0 or false when no arguments Bundle is present.
        savedProgress = if (arguments != null) arguments!!.getLong("key_video_progress", 0L) else 0L
        pendingCommentInput = if (arguments != null) arguments!!.getBoolean("key_to_comment", false) else false
        flowDataShow = if (arguments != null) arguments!!.getBoolean("KEY_FLOW_DATA_SHOW", false)!! else false
        contId = if (arguments != null) arguments!!.getLong("key_cont_id") else 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, so UserManager registration matches the
        // view lifecycle.
        presenter!!.release()
        UserManager.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserManager.addListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeComment(event: TextEvent) {
        // Success requires the code to be exactly "200". On success, the list is reloaded through
        // the base presenter. Otherwise the error toast shows info.desc, or string b0 if desc is
        // empty.
        presenter!!.removeComment(TextActionEvent(event.text, Consumer { info: BaseInfo ->
            if (TextUtils.equals(info.code, "200")) {
                showRemoveSuccessToast()
                super.presenter!!.loadData()
            } else showErrorToast(info)
        }))
    }

    @Subscribe
    fun shareComment(event: ShareCommentEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun shareContent(event: IndexEvent) {
        // Index 1 calls shareWeibo, 2 calls shareWechat and 3 calls shareMoment. Index 5 opens the
        // QR dialog only if the QR helper exists.
        when (event.index) {
            SHARE_LINK -> shareHelper!!.shareWeibo(context)
            SHARE_FRIENDS -> shareHelper!!.shareWechat()
            SHARE_IMAGE -> shareHelper!!.shareMoment()
            SHARE_QR_CODE -> if (qrShareHelper != null) qrShareHelper!!.showShareDialog(_mActivity)
            else -> shareHelper!!.showShareDialog(context)
        }
    }

    override fun switchState(newState: Int, data: Any?) {
        super.switchState(newState, data)
        // Any state other than 4 stops the pending player.
        if (newState != 4) videoView!!.pendingPlayer.stop()
    }

    override fun userStateChange(online: Boolean) {
        // Refreshes only when the user comes online and the adapter exists. Going offline does
        // nothing.
        if (online && adapter != null) super.presenter!!.refreshData()
    }

    /**
     * isChecked means the content is favorited now, so it is removed. The consumer gets the
     * resulting state: false after a successful removal, true after a failed one, and the reverse
     * when adding.
     */
    fun setFavorite(isChecked: Boolean, consumer: Consumer<Boolean>?) {
        if (isChecked) {
            presenter!!.removeFavorite(TextCallbackEvent(contentObject!!.contId, Consumer { info: BaseInfo ->
                if (UserUtils.isSuccessResult(info)) {
                    consumer?.accept(false)
                    // Updating the local flag keeps the next more-tool dialog in step without a
                    // reload.
                    contentObject!!.isFavorited = "0"
                    ToastUtils.showToastRes(R.string.M3)
                } else {
                    consumer?.accept(true)
                    if (!TextUtils.isEmpty(info.desc)) ToastUtils.showToast(info.desc)
                    else ToastUtils.showToastRes(R.string.L3)
                }
            }))
        } else {
            presenter!!.addFavorite(TextCallbackEvent(contentObject!!.contId, Consumer { info: BaseInfo ->
                if (UserUtils.isSuccessResult(info)) {
                    consumer?.accept(true)
                    contentObject!!.isFavorited = "1"
                    ToastUtils.showToastRes(R.string.M)
                } else {
                    consumer?.accept(false)
                    if (!TextUtils.isEmpty(info.desc)) ToastUtils.showToast(info.desc)
                    else ToastUtils.showToastRes(R.string.L)
                }
            }))
        }
    }

    override fun showInfo(bean: BaseInfo?) {
        super.showInfo(bean)
        // bean is assumed to be a CommentList. If bean is null, both contDetailPage and
        // contentObject become null.
        contDetailPage = (bean as CommentList?)?.contDetailPage
        contentObject = bean?.contDetailPage?.data?.content
        // Preloads the cover through the application context, so the image is ready in Glide's
        // cache.
        if (!contDetailPage?.data?.coverPic.isNullOrEmpty()) GlideHelper.getRequestManager(AppContext.get())
            .load(contDetailPage!!.data!!.coverPic)
            .preload()
        if (contentObject != null) setupPendingPlayer(contentObject!!)
        // Both share helpers are rebuilt for every new page. Closing the share dialog also closes
        // the other dialogs.
        shareHelper = createShareWithQr(contentObject)
        shareHelper!!.setDismissListener { dismissDialogs() }
        qrShareHelper = createQrShareHelper(contDetailPage)
        shareEnabled = UserUtils.hasShareInfo(contentObject?.shareInfo)
        // headerCount tells the listener where the comments start. It reports changes to
        // onVisibilityChanged.
        commentScrollListener = CommentVisibleScrollListener(
            (adapter as VNBA).headerCount,
            this
        )
        recyclerView.addOnScrollListener(commentScrollListener!!)
        // Resetting the tag makes the next praise tap scroll to the comments.
        praiseLayout!!.setTag(R.id.Y2, false)
        val num = contentObject?.interactionNum
        val hasPraise = UserUtils.hasCount(num)
        praiseCountText!!.text = if (!hasPraise) "" else num
        praiseCountText!!.visibility = View.VISIBLE
        praiseIcon!!.setImageResource(if (hasPraise) R.drawable.e0 else R.drawable.S)
        UserUtils.isTrue(contentObject?.closePraise)
        val isSad = UserUtils.isTrue(contentObject?.isSad)
        praiseView!!.contentObject = contentObject
        // Content marked isSad hides the praise view completely.
        praiseView!!.visibility = if (isSad) View.GONE else View.VISIBLE
        initImmersionBar()
        // Runs checkPendingComment after 300 ms, but only if the fragment is still added.
        postDelayedIfAdded(::checkPendingComment, 300L)
    }

    override fun isLoadMoreEnabled(): Boolean
        = true

    override fun getLayoutId(): Int {
        return R.layout.F2
    }

    @Subscribe
    fun loadMoreQuoteComment(event: LoadMoreQuoteEvent) {
        presenter!!.loadMoreQuote(event)
    }

    /**
     * Requires login. Finished playback opens the full-screen share dialog as a child fragment;
     * otherwise the normal share dialog opens.
     */
    override fun onShare(pvv: PPVideoView) {
        if (hasLogin()) {
            if (pvv.isFinished) {
                dialogPresenter = FullscreenShareFragment.newInstance()
                dialogPresenter!!.setTargetFragment(this, 0)
                dialogPresenter!!.show(
                    childFragmentManager,
                    FullscreenShareFragment::class.java.simpleName
                )
            } else {
                shareHelper!!.showShareDialog(context)
            }
        }
    }

    @Subscribe
    fun postComment(event: SummaryEvent) {
        presenter!!.postComment(event)
    }

    private var commentDialog: CommentInputLauncher? = null
    /**
     * One launcher is reused and updated with the current content. A non-null comment is passed
     * through as the comment being replied to. Setting the consumer on every call replaces the
     * earlier one, and null clears it. contentObject must be non-null.
     */
    private fun showCommentInput(
        comment: CommentObject? = null,
        consumer: Consumer<Boolean>? = null,
        s: String? = null
    ) {
        if (commentDialog == null) {
            commentDialog =
                if (comment != null) CommentInputLauncher(
                    contentObject!!.contId,
                    contentObject!!.name,
                    comment
                ) else CommentInputLauncher(
                    contentObject!!.contId,
                    contentObject!!.name, null
                )
        } else {
            if (comment != null) commentDialog!!.setContentInfo(
                contentObject!!.contId, contentObject!!.name, comment
            ) else commentDialog!!.setContentInfo(
                contentObject!!.contId, contentObject!!.name, null
            )
        }
        commentDialog!!.setResultConsumer(consumer)
        commentDialog!!.showInputDialog(childFragmentManager)
    }

    // When opened with key_to_comment, jumps to the comments once the content is shown.
    private fun checkPendingComment() {
        // Runs once. After another 300 ms it clicks the praise layout, whose tag is false from
        // showInfo, so togglePraise scrolls to the comments about 600 ms after showInfo.
        if (pendingCommentInput) {
            pendingCommentInput = false
            View(context).setTag(R.id.Y2, false)
            super.presenter!!.delayRun(300L) { praiseLayout!!.performClick() }
        }
    }

    private fun setupPendingPlayer(content: ContentObject) {
        // Binds the content and share callback, then sets up the video, or an empty source when
        // there is none.
        val pendingPlayer = videoView!!.pendingPlayer
        pendingPlayer.setContentObject(content)
        pendingPlayer.setShareCallback { view -> sharePlayer(view) }
        if (content.video != null) pendingPlayer.setUpWithTitle(
            content.video,
            contentObject!!.name
        ) else pendingPlayer.setUp("")
        // If the player is already playing, only the full-screen check runs. If no other player is
        // active, the mobile-network tip and resume position are applied. In the normal state,
        // playback is checked again after 300 ms.
        if (pendingPlayer.isPlaying) {
            autoFullscreenIfNeeded(pendingPlayer)
        } else if (!VideoExpander.isPlaying() && !FullscreenRestorer.isPortraitAttached()) {
            pendingPlayer.enableShow4GTip(NetUtils.isMobileNetwork())
            pendingPlayer.setContinueProgress(savedProgress)
        } else if (pendingPlayer.isNormal) {
            pendingPlayer.postDelayed({
                if (pendingPlayer.isPlaying) autoFullscreenIfNeeded(
                    pendingPlayer
                )
            }, 300)
        }
        savedProgress = 0L
        // Cleared so that onPrepareEnd can set it again for the new content.
        nextVideoPending = false
        if (adapter != null) {
            // Information about the next video comes from the adapter, so it is set only when an
            // adapter exists.
            videoView!!.setHasNextVideo((adapter as VNBA).isVideoEnabled)
            videoView!!.setNextVideoTitle((adapter as VNBA).videoName)
            videoView!!.setVideoSize((adapter as VNBA).videoSizeText)
            videoView!!.setNextPendingListener(object : PPVideoViewNext.NextPendingListener {
                // Switches to the next video after a countdown unless cancelled.
                override fun onPendingStart(pvn: PPVideoViewNext) {
                    // Waits 1000 * 5 + 500 = 5500 ms before moving to the next video.
                    // onPendingCancel cancels by the same key, and onPlayNext skips the wait.
                    super@BaseVideoFragment.presenter!!.delayRun(DISPOSE_KEY_NEXT, 1000L * 5 + 500L) {
                        onNextVideoPending(pvn)
                    }
                }

                override fun onPendingCancel(pvn: PPVideoViewNext, isNext: Boolean) {
                    super@BaseVideoFragment.presenter!!.disposeDelay(DISPOSE_KEY_NEXT)
                }

                override fun onPlayNext(pvn: PPVideoViewNext, isNext: Boolean) {
                    onNextVideoPending(pvn)
                }
            })
        }
        // Attaches the player plugin to the new pending player.
        PlayerPlugin.Builder.of(PlayerPlugin::class.java)
            .build(videoView!!.pendingPlayer)
            .attach(videoView!!.pendingPlayer)
    }

    private var nextVideoPending = false

    /**
     * Passes the adapter's recommended content and the current full-screen flag to the base
     * presenter.
     */
    fun onNextVideoPending(pvn: PPVideoViewNext) {
        (super.presenter as BVP).handleForward((adapter as VNBA).recommendedCont, pvn.isFullscreen)
    }

    private fun autoFullscreenIfNeeded(ppv: PPVideoView) {
        // Enters full screen only when the player is not already full screen and the page's
        // fullScreen flag is true. A null page does nothing.
        if (!ppv.isFullscreen) {
            if (contDetailPage != null && UserUtils.isTrueValue(
                    contDetailPage!!.data.fullScreen
                )
            ) ppv.enterFullscreen()
        }
    }

    /**
     * Called when the share dialog is dismissed. It closes whichever of the two dialogs exist.
     */
    protected fun dismissDialogs() {
        if (moreToolFragment != null) moreToolFragment!!.dismiss()
        if (dialogPresenter != null) dialogPresenter!!.dismiss()
        val view = MediaPlayerManager.getInstance().currentView
        if (view != null) (view as PPVideoView).isFullscreen
    }

    private fun showRemoveSuccessToast() {
        ToastUtils.showToastRes(R.string.c0)
    }

    private fun showErrorToast(info: BaseInfo) {
        if (!TextUtils.isEmpty(info.desc)) ToastUtils.showToast(info.desc) else ToastUtils.showToastRes(R.string.b0)
    }

    override fun onPrepareEnd(ppv: PPVideoView) {
        // Becomes true at most once per setup; setupPendingPlayer resets it. The full-screen check
        // runs on every prepare end.
        if (!nextVideoPending && contentObject != null) {
            nextVideoPending = true
        }
        autoFullscreenIfNeeded(ppv)
    }

    override fun onBackPressedSupport(): Boolean {
        // PlayerHelper gets the back press first. The fragment's own handling runs only when
        // PlayerHelper returns false.
        return PlayerHelper.handleBackPressed(
            context
        ) || super.onBackPressedSupport()
    }
}
