/*
 * Drives an article detail screen whose controller and adapter come from a subclass. Views are
 * found in initViews, then initSwipeState configures the state, refresh and list views and calls
 * loadDetail. A successful load binds author, praise/comment toggle, share, audio and floating
 * media views, then calls handleWebLoadFinishEvent directly and fetches related news and the first
 * comment page. Those results are cached in relateBody and commentPageBody until recommendLoaded
 * turns true, and after that they go straight into the adapter. The scroll position is kept in an
 * instance field and in companion statics, so a later instance for the same contId can return to
 * it. EventBus delivery runs only between onResume and onPause.
 */
package com.quavanix.ebook.ui.post.news.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.BetterNestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.click.Throttle
import cn.bratetia.http.exception.ApiException
import com.gyf.immersionbar.ImmersionBar
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.bean.VoiceInfo
import com.quavanix.ebook.bean.reprot.ReportObject
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.NewsRelateBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.body.VoiceBody
import com.quavanix.ebook.lib.audio.global.AudioGlobalManager
import com.quavanix.ebook.lib.audio.global.listener.IAudioListener
import com.quavanix.ebook.share.helper.ShareHelper
import com.quavanix.ebook.ui.base.praise.NewNewsPraiseView
import com.quavanix.ebook.ui.dialog.post.NewPostMoreToolFragment
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController
import com.quavanix.ebook.ui.main.base.comment.input.CommentInputFragment
import com.quavanix.ebook.ui.main.common.CommonController
import com.quavanix.ebook.ui.post.news.NormDetailsController
import com.quavanix.ebook.ui.post.news.RecommendController
import com.quavanix.ebook.ui.post.news.base.adapter.NormDetailsAdapter
import com.quavanix.ebook.ui.post.news.base.data.NewsClickedBean
import com.quavanix.ebook.ui.post.news.base.media.MediaSuspendView
import com.quavanix.ebook.ui.post.preview.ImagePreviewActivity
import com.quavanix.ebook.widget.follow.FollowGoneShapeView
import commentevent.RefreshCommentEvent
import util.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import imageloader.ImageLoader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import log.Logger
import org.greenrobot.eventbus.ThreadMode
import app.player.util.PlayerHelper
import app.constants.Router
import app.lifecycle.ActivityStack
import state.StateSwitchHelper
import thread.ThreadUtils
import toast.ToastUtils
import user.UserManager
import app.util.UserUtils
import event.WebLoadFinishEvent

/**
 * Subclasses supply the controller and adapter. The fragment itself is the more-tool dialog's
 * collect handler, the scroll view's listener, the global audio listener and the login-state
 * listener.
 */
abstract class NormDetailsFragment<NA : NormDetailsAdapter> : BaseFragment(), NewPostMoreToolFragment.CollectHandler, BetterNestedScrollView.OnScrollChangeListener, IAudioListener, UserManager.UserNotificationListener {
    /**
     * Stays null until the first bindDetail, so list-related code either checks it or runs only
     * after a detail has been bound.
     */
    private var adapter: NA? = null
    private val commonController: CommonController by lazy { CommonController(lifecycle) }
    private val commentController: CommentController by lazy { CommentController(lifecycle) }
    private val recommendController: RecommendController by lazy { RecommendController(lifecycle) }
    private val shareHelper: ShareHelper by lazy {
        ShareHelper()
    }
    /**
     * Assigned in initSwipeState before loadDetail runs; userStateChange and loadDetail depend on
     * it being set.
     */
    private lateinit var controller: NormDetailsController
    private var statusBarView: View? = null

    private var bottomBar: ViewGroup? = null
    private var topBar: ViewGroup? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var layoutManager: LinearLayoutManager? = null
    private var stateLayout: StateSwitchLayout? = null
    private var scrollView: BetterNestedScrollView? = null
    private var headerContainer: ViewGroup? = null
    private var footerContainer: ViewGroup? = null
    /**
     * False until the delayed step in handleWebLoadFinishEvent. While false, loadRecommend and
     * loadComments only cache their results.
     */
    private var recommendLoaded = false
    private var mediaSuspendView: MediaSuspendView? = null

    //评论所需的数据
    private var commentEntry: ViewGroup? = null
    /**
     * Last first-page comment result; setRecommendOrCommentData replays it into the adapter.
     */
    private var commentPageBody: PageBody<CommentBody>? = null

    //点赞所需的数据
    private var praiseCountView: TextView? = null
    private var praiseView: NewNewsPraiseView? = null
    private var toolbarContainer: ViewGroup? = null

    private var titleView: TextView? = null
    private var switchButton: ViewGroup? = null
    /**
     * Null until loadDetail succeeds; click handlers that need it return early while it is null.
     */
    internal var detailBody: NewsDetailBody? = null
    @JvmField
    protected var contId: Long = 0
    private var userAvatar: ImageView? = null
    private var vipBadge: ImageView? = null
    private var nicknameView: TextView? = null
    private var followView: FollowGoneShapeView? = null
    /**
     * Computed on the first scroll event at which item 0 is laid out. While item 0 is not found it
     * stays 0 and is computed again on the next event.
     */
    private var scrollThreshold = 0
    private var userInfoLayout: ViewGroup? = null

    private var backButton: View? = null
    private var audioButton: View? = null
    private var audioContainer: View? = null
    private var relateBody: NewsRelateBody? = null
    /**
     * Set from "key_to_comment". When true, the post-load step jumps to the comments instead of
     * restoring the old scroll position.
     */
    private var toComment = false

    private var shareIcon: ImageView? = null

    private var shareButton: LinearLayout? = null
    private var topRightIcon: ImageView? = null
    private var moreButton: View? = null
    private var moreToolFragment: NewPostMoreToolFragment? = null

    private var needRefresh = false

    //打开的时候只展示评论
    protected var onlyComment = false
    private var wxApi: IWXAPI? = null
    /**
     * createTime and loadTime only feed the elapsed-time prints in handleWebLoadFinishEvent.
     */
    private var createTime: Long = 0
    private var loadTime: Long = 0
    protected var offline = false
    private var offlineFilePath: String? = null
    private var forwardType: String? = null
    protected var reportObject: ReportObject? = null
    override fun getLayoutId(): Int {
        return R.layout.D1
    }

    override fun initImmersionBar() {
        // titleBar(topBar) makes the top bar account for the status bar. initSwipeState calls this
        // again at its end, after topBar has been found.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(topBar).init()
    }

    /**
     * Must run before initSwipeState, because the later setup code dereferences these views with
     * !!.
     */
    public override fun initViews(root: View) {
        userInfoLayout = root.findViewById<ViewGroup>(R.id.qb)
        nicknameView = root.findViewById<TextView>(R.id.Sk)
        userAvatar = root.findViewById<ImageView>(R.id.t9)
        vipBadge = root.findViewById<ImageView>(R.id.u9)
        followView = root.findViewById<FollowGoneShapeView>(R.id.B5)
        statusBarView = root.findViewById<View>(R.id.R4)
        headerContainer = root.findViewById<ViewGroup>(R.id.sj)
        bottomBar = root.findViewById<ViewGroup>(R.id.R0)
        topBar = root.findViewById<ViewGroup>(R.id.uj)
        commentEntry = root.findViewById<ViewGroup>(R.id.qe)
        praiseIcon = root.findViewById<ImageView>(R.id.Ce)
        titleView = root.findViewById<TextView>(R.id.De)
        switchButton = root.findViewById<ViewGroup>(R.id.Be)
        praiseView = root.findViewById<NewNewsPraiseView>(R.id.we)
        shareIcon = root.findViewById<ImageView>(R.id.Ae)
        shareButton = root.findViewById<LinearLayout>(R.id.ze)
        topRightIcon = root.findViewById(R.id.U6)
        footerContainer = root.findViewById<ViewGroup>(R.id.a4)
        scrollView = root.findViewById<BetterNestedScrollView>(R.id.jd)
        mediaSuspendView = root.findViewById<MediaSuspendView>(R.id.zc)

        toolbarContainer = root.findViewById<ViewGroup>(R.id.pa)
        praiseCountView = root.findViewById<TextView>(R.id.Fc)

        audioButton = root.findViewById<View>(R.id.xj)
        audioContainer = root.findViewById<View>(R.id.yj)
        backButton = root.findViewById<View>(R.id.vj)

        moreButton = root.findViewById<View>(R.id.se)
        recyclerView = root.findViewById<RecyclerView>(R.id.Zf)
        refreshLayout = root.findViewById<SmartRefreshLayout>(R.id.eg)
        stateLayout = root.findViewById<StateSwitchLayout>(R.id.ai)
        backButton!!.setOnClickListener({ view: View? -> this.goBack(view) })
        audioButton!!.setOnClickListener({ view: View? -> this.playAudio(view) })
        // The handler reads the Boolean tag R.id.Y2. bindDetail sets that tag together with
        // detailBody, and postSwitchClick returns before the cast while detailBody is null.
        switchButton!!.setOnClickListener({ view: View ->
            this.postSwitchClick(
                view
            )
        })
        commentEntry!!.setOnClickListener({ view: View? ->
            this.populCommentClicked(
                view
            )
        })
        shareButton!!.setOnClickListener({ view: View? -> this.doShare(view) })
        moreButton!!.setOnClickListener({ view: View? -> this.openMoreTool(view) })
    }

    /**
     * The controller is created first because loadDetail uses it. The refresh and list views are
     * configured before bindDetail attaches the adapter.
     */
    override fun initSwipeState(arg: Bundle?) {
        controller = createController()
        setupStateLayout()
        setupRefreshLayout()
        setupRecyclerView()
        // The listener fires on every layout pass, so the floating media view is realigned
        // whenever content size changes.
        this.scrollView!!.getViewTreeObserver().addOnGlobalLayoutListener { this.onLayoutReady() }
        // The top bar goes INVISIBLE (it keeps its space) while the tiny floating view is shown,
        // and becomes visible again when that view hides.
        mediaSuspendView!!.setTinyViewCallback(object : MediaSuspendView.TinyViewCallback {
            override fun onHidden() {
                this@NormDetailsFragment.topBar!!.visibility = View.VISIBLE
            }

            override fun onShown() {
                this@NormDetailsFragment.topBar!!.visibility =
                    View.INVISIBLE
            }
        })
        loadDetail()
        initImmersionBar()
    }

    protected open fun setupStateLayout() {
        // Both the error retry and the server-message retry simply re-run loadDetail.
        this.stateLayout!!.setErrorClickListener({ view: View? -> this.onErrorRetry(view) })
        this.stateLayout!!.setSvrMsgClickListener({ view: View? -> this.onServerMsgRetry(view) })
    }

    protected open fun setupRefreshLayout() {
        // A pull refresh reloads the first comment page and a load-more fetches the next page.
        // Without a network, each finishes as failed and shows a toast.
        this.refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                if (App.isNetConnected()) {
                    this@NormDetailsFragment.loadComments()
                } else {
                    refreshlayout.finishRefresh(false)
                    ToastUtils.show(R.string.z1)
                }
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                if (App.isNetConnected()) {
                    this@NormDetailsFragment.loadMoreComments()
                } else {
                    refreshlayout.finishLoadMore(false)
                    ToastUtils.show(R.string.z1)
                }
            }
        })
        val layout = refreshLayout!!
        layout.setHeaderHeight(50f)
        layout.setFooterHeight(50f)
        layout.setEnableAutoLoadMore(true)
        layout.setReboundInterpolator(DecelerateInterpolator())
        layout.setEnableOverScrollDrag(false)
        // Load-more starts disabled; finishRefreshLoadMore and the resume helpers enable it only
        // when the comment controller reports another page.
        layout.setEnableLoadMore(false)
        layout.setNestedScrollingEnabled(true)
    }

    protected open fun setupRecyclerView() {
        // Item tops taken from this manager are later used as scrollView offsets.
        layoutManager = FocusForbidLinearLayoutManager(context)
        this.recyclerView!!.setLayoutManager(layoutManager)
        val itemAnimator = DefaultItemAnimator()
        // A zero change duration and no change animations make notify-driven updates redraw in
        // place.
        itemAnimator.setChangeDuration(0)
        itemAnimator.setSupportsChangeAnimations(false)
        this.recyclerView!!.setItemAnimator(itemAnimator)
        // The outer BetterNestedScrollView does all scrolling, so scroll positions are measured on
        // it rather than on the list.
        this.recyclerView!!.setNestedScrollingEnabled(false)
    }

    private fun onLayoutReady() {
        updateMediaTopMargin()
    }

    // 悬浮view跟随正文条目的顶部位置
    private fun updateMediaTopMargin() {
        // Posted, so the lookup runs after the current layout pass has placed the items.
        this.recyclerView!!.post {
            if (this.adapter != null) {
                // Uses the content item's top as the web view margin. If that item is not laid out
                // yet, the margin is left unchanged.
                val view = layoutManager!!.findViewByPosition(adapter!!.getContentPosition())
                if (view != null) {
                    mediaSuspendView!!.setWebTopMargin(view.top)
                }
            }
        }
    }

    private fun saveLastPosition() {
        // Saves only when stateLayout.g() is true and a detail is bound. It writes the instance
        // field and the companion statics, so both restore(false) and a later instance can use the
        // value.
        if (this.stateLayout!!.g()) {
            val bd = this.detailBody
            if (bd != null) {
                lastContId = bd.contId
                this.mLastNormDetailsFirstVisibleItemPxY = this.scrollView!!.getScrollY()
                Logger.log("saveLastPosition ,mLastNormDetailsFirstVisibleItemPxY:" + this.mLastNormDetailsFirstVisibleItemPxY)
                lastScrollY = this.mLastNormDetailsFirstVisibleItemPxY
            }
        }
    }

    //将指定条目滚动到指定的位置（相对于顶部的距离）
    private fun scrollToItem(pos: Int) {
        val view = layoutManager!!.findViewByPosition(pos)
        if (view != null) {
            // Load-more and bounce are disabled during the programmatic jump and re-enabled 100 ms
            // later by resumeRefreshForItem.
            refreshLayout!!.setEnableLoadMore(false)
            refreshLayout!!.setEnableOverScrollBounce(false)

            // Example: the item's top is 1200 px, so the scroll view moves to y = 1200. If the
            // item is not laid out, nothing happens.
            this.scrollView!!.scrollTo(0, view.top)
            val f = this
            this.scrollView!!.postDelayed({ f.resumeRefreshForItem() }, 100)
        }
    }

    private fun resumeRefreshForItem() {
        // Load-more comes back only if the comment controller has another page.
        refreshLayout!!.setEnableLoadMore(commentController.hasNextPage())
        refreshLayout!!.setEnableOverScrollBounce(true)
    }

    private fun scrollToOffset(scrollY: Int) {
        // -1 means "scroll to the content item" rather than to a pixel offset.
        if (scrollY == -1) {
            val targetForComment = this.adapter!!.getContentPosition() //  position of target in full list
            scrollToItem(targetForComment)
        } else {
            // Clamped to the scroll range. Example: a saved 5000 with a range of 3200 scrolls to
            // 3200.
            val nextScrollY = scrollY.coerceAtMost(scrollView!!.scrollRange)
            this.scrollView!!.scrollTo(0, nextScrollY)
            this.refreshLayout!!.setEnableLoadMore(false)
            this.refreshLayout!!.setEnableOverScrollBounce(false)
            val f = this
            this.scrollView!!.postDelayed({ f.resumeRefreshForOffset() }, 100)
        }
    }

    private fun resumeRefreshForOffset() {
        this.refreshLayout!!.setEnableLoadMore(commentController.hasNextPage())
        this.refreshLayout!!.setEnableOverScrollBounce(true)
    }

    private fun populCommentClicked(view: View?) {
        // Throttled per view id; a null view passes a null id.
        if (Throttle.isThrottled(view?.getId())) {
            return
        }
        this.showCommentInput()
    }

    private fun showCommentInput() {
        if (this.detailBody == null) {
            return
        }
        // After a comment is sent, the callback scrolls to position getTotalCount(), the same
        // position onScrollChange treats as the comment anchor.
        val input = CommentInputFragment.newInstance()
        input.setData(this.detailBody!!.contId)
        input.setCallbacks({ comment: CommentBody? ->
            val pos = adapter!!.getTotalCount()
            this.scrollToItem(pos)
        }, {})
        input.showComment(getChildFragmentManager())
    }

    //分享
    private fun doShare(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }
        val detailBody = detailBody ?: return
        // Sharing needs shareInfo; bindDetail already passed the same info to shareHelper.prepare.
        val shareInfo: ShareBody? = detailBody.shareInfo
        if (shareInfo != null) {
            this.shareHelper.share(shareInfo, getChildFragmentManager())
        }
    }

    //点赞评论按钮切换
    private fun postSwitchClick(view: View) {
        val bd = this.detailBody
        if (bd == null) return
        // A false tag means comments are not showing: the current offset is saved and the view
        // jumps to the comment anchor. A true tag calls restore(false), which scrolls back to
        // mLastNormDetailsFirstVisibleItemPxY.
        val commentShowed = view.getTag(R.id.Y2) as Boolean
        Logger.log("postSwitchClick ,showComment:" + commentShowed)
        if (!commentShowed) {
            //选择评论，记住当前滚动的位置
            this.saveLastPosition()
            //滚动到评论列表位置
            val targetForComment = adapter!!.getTotalCount() //  position of target in full list
            scrollToItem(targetForComment)
        } else {
            //恢复
            if (!restore(false)) {
                val targetForPraise = 1
                scrollToItem(
                    targetForPraise
                )
                updateCommentIcon(true)
            }
        }
    }

    //切换点赞评论
    private fun updateCommentIcon(comment: Boolean) {
        // In comment mode the title is invisible and icon d0 is shown. Otherwise the title shows
        // interactionNum, with icon e0 when a number exists or a0 when it does not. The mode is
        // stored in the tag for the next click.
        val interactionNum: String? = detailBody?.interactionNum
        val hasNum = UserUtils.hasText(interactionNum)
        titleView!!.text = if (hasNum) interactionNum else ""

        titleView!!.visibility = if (comment) View.INVISIBLE else View.VISIBLE
        praiseIcon!!.setImageResource(if (comment) R.drawable.d0 else (if (hasNum) R.drawable.e0 else R.drawable.a0))

        switchButton!!.setTag(R.id.Y2, comment)
    }

    private fun setRecommendOrCommentData() {
        Logger.log("setRecommendOrCommentData")
        // Returns once recommendLoaded is set; from then on loadRecommend and loadComments push
        // their results into the adapter themselves.
        if (recommendLoaded) {
            return
        }

        //第一次进来展示推荐内容
        val relate = relateBody
        if (relate != null) {
            // Pushes whatever related news and comments arrived before the web content finished.
            adapter?.addRelatedNews(relate)
        }
        val page = commentPageBody
        if (page != null) {
            adapter?.updateComments(page.list, page.hasNext)
        }
    }

    /**
     * Assigned in initViews together with the other toolbar views.
     */
    private var praiseIcon: ImageView? = null

    private fun onErrorRetry(view: View?) {
        loadDetail()
    }

    private fun onServerMsgRetry(view: View?) {
        loadDetail()
    }

    fun goBack(view: View?) {
        val activity: ComponentActivity = getActivity() ?: return
        activity.onBackPressed()
    }

    /**
     * 登录态变更
     */
    override fun userStateChange(isLogin: Boolean) {
        if (isLogin && adapter != null) {
            controller.loadContent({ detailBody: NewsDetailBody -> this.updateDetail(detailBody) })
        }
    }

    //上一个页面滑动的位置
    private var mLastNormDetailsFirstVisibleItemPxY = 0
    override fun onScrollChange(nsv: BetterNestedScrollView, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        val manager: LinearLayoutManager? = this.layoutManager
        if (manager != null) {
            val commentView = manager.findViewByPosition(adapter!!.getTotalCount())
            if (commentView != null) {
                // Negative once the comment anchor's top is above the viewport's bottom edge.
                // Example: top 3000, height 1800, scrollY 1300 gives -100, so comment mode is on.
                val bottom: Int = commentView.getTop() - (nsv.getHeight() + nsv.getScrollY())
                this.updateCommentIcon(bottom < 0)
            }
            if (this.scrollThreshold == 0) {
                val firstView = manager.findViewByPosition(0)
                this.scrollThreshold = if (firstView != null) {
                    // Example: item 0's bottom is 600 px and 50 dp is 150 px at density 3, giving
                    // a threshold of 450. The user info then shows once scrollY exceeds 450.
                    firstView.bottom - DensityUtils.dpToPx(50F, requireContext())
                } else {
                    0
                }
            }
            // The check runs only when the detail has userInfo; showUserInfo hides the layout at
            // bind time.
            if (this.detailBody != null && this.detailBody!!.userInfo != null) {
                userInfoLayout!!.visibility =
                    if (scrollThreshold >= scrollY) View.GONE else View.VISIBLE
            }
        }
        // The floating media children are offset on every scroll event, even when no layout
        // manager is set.
        this.mediaSuspendView!!.offsetChildren(scrollY)
    }

    /**
     * Sets each image's origin so the preview can animate from the clicked spot. Unmatched images
     * get width 0, and the match gets width, height, x and a y converted from content coordinates.
     */
    private fun markClickedImage(images: ArrayList<ImageObject>?, data: NewsClickedBean) {
        if (images == null) {
            return
        }
        // 目前原生页面共享一个数据结构，需要全部重置
        for (i in 0 until images.size) {
            val e = images[i]
            // 不相等的全重置为0,保证下次生成的位置正确
            if (!TextUtils.equals(e.getId(), data.imageId.toString())) {
                e.setOriginW(0)
            } else {
                e.setOriginW(data.pos_w)
                e.setOriginH(data.pos_h)
                e.setOriginX(data.pos_x)
                val firstView = layoutManager!!.findViewByPosition(
                    adapter!!.getContentPosition()
                )
                if (firstView != null) {
                    // Example: top bar 150, content item top 400 and pos_y 900 give 1450. With
                    // scrollY 1000, origin Y becomes 450.
                    val topY = topBar!!.getHeight() + firstView.getTop() + data.pos_y
                    e.setOriginY(topY - scrollView!!.getScrollY())
                }
            }
        }
    }

    @Subscribe
    fun handleNewsClickedBean(data: NewsClickedBean) {
        Logger.log("handleNewsClickedBean ," + data)
        when (data.type) {
            3 -> {
                val detailBody = detailBody
                var pageIndex = 0
                if (detailBody != null) {
                    val textInfo =
                        if ((detailBody.textInfo == null)) null else detailBody.textInfo
                    val images =
                        if ((textInfo == null)) null else textInfo.images

                    if (images != null) {
                        for (i in images.indices) {
                            if (TextUtils.equals(
                                    images.get(i).getId(),
                                    data.imageId.toString()
                                )
                            ) {
                                pageIndex = i
                            }
                        }

                        markClickedImage(images, data)
                        // 传列表
                        if (!images.isEmpty()) {
                            Router.openImagePreview(
                                getActivity(),
                                pageIndex,
                                images
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Sticky, so an event posted before onResume registers the fragment is still delivered on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("ObjectAnimatorBinding")
    fun handleWebLoadFinishEvent(event: WebLoadFinishEvent) {
        val eventHasCode = event.ownerHashCode()
        val activityHashCode = getActivity()?.hashCode() ?: 0
        println("event handle eventHasCode $eventHasCode, activityHashCode $activityHashCode")
        // Events owned by another activity are ignored, and -1 means the event has no owner. With
        // no activity, the hash is taken as 0.
        if (eventHasCode != -1 && eventHasCode != activityHashCode) {
            return
        }
        // Removed, so re-registering after a later onResume does not deliver the same event again.
        EventBus.getDefault().removeStickyEvent(event)
        println("all2 " + (System.currentTimeMillis() - loadTime))
        println("all1 " + (System.currentTimeMillis() - createTime))
        val detailBody: NewsDetailBody? = this.detailBody
        var hasPostBody = false
        if ((detailBody != null) && detailBody.textInfo != null) {
            hasPostBody = true
        }
        // Nothing more happens unless the detail has textInfo.
        if (!hasPostBody) {
            return
        }

        // After 200 ms the cached related news and comments are pushed and recommendLoaded is set.
        // After the next scroll-view frame, the view either jumps to the comments (300 ms later)
        // or restores the old scroll position.
        ThreadUtils.runDelayed(
            this, 200,
            {
                setRecommendOrCommentData()
                recommendLoaded = true
                this.scrollView!!.post({
                    if (toComment) {
                        recyclerView!!.postDelayed({ this.triggerPraiseComment() }, 300)
                    } else {
                        // 这里恢复滑动
                        if (restore(true)) {
                            // 自身contId相同,没有被销毁,还原滑动
                            if (this.contId == lastContId && lastScrollY > 0) {
                                scrollView!!.scrollTo(0, lastScrollY)
                            }
                        }
                    }
                })
            })
    }

    // 进行点赞评论跳转切换，避免缓存旧的
    private fun triggerPraiseComment() {
        // Forcing the tag to false makes performClick always take the "go to comments" branch,
        // whatever mode the tag held before.
        switchButton!!.setTag(R.id.Y2, false)
        switchButton!!.performClick()
    }

    private fun openMoreTool(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }
        val detailBody = detailBody ?: return
        // Passes the contId and the current favorite flag; the collect handler is set right after
        // show.
        moreToolFragment =
            NewPostMoreToolFragment.newInstance(contId, detailBody.favorite)
        moreToolFragment?.show(childFragmentManager, NewPostMoreToolFragment::class.java.getSimpleName())
        moreToolFragment!!.setCollectHandler(this)
    }

    override fun doCollect(
        favorite: Boolean, callback: (Boolean) -> Unit
    ) {
        this.collectFavorite(favorite, callback)
    }

    /**
     * With no detail bound it returns without invoking the callback. A true flag removes the
     * favorite and a false flag adds it; each wrapper receives the callback and this fragment.
     */
    private fun collectFavorite(favorite: Boolean, callback: (Boolean) -> Unit) {
        if (detailBody == null) {
            return
        }
        if (favorite) {
            commonController.removeFavorite(contId, FavoriteRemovedCallback(callback, this))
        } else {
            commonController.addFavorite2(contId, FavoriteAddedCallback(callback, this))
        }
    }

    /**
     * The audio button is shown only when voiceInfo.hasVoice is true. The listener is registered
     * only then, matching onDestroyView, which unregisters only while the button is visible.
     */
    private fun setupAudio(bd: NewsDetailBody) {
        val voiceInfo = bd.voiceInfo
        // 语音
        val hasVoice = voiceInfo != null && voiceInfo.hasVoice
        audioButton!!.visibility = if (hasVoice) View.VISIBLE else View.GONE
        if (hasVoice) {
            // 有语音包,专栏语音正在播放，图标切换成播放中的样式
            audioButton!!.isSelected = AudioGlobalManager.instance().isPlaying(this.contId.toString())
            // 注册语音播放状态监听
            AudioGlobalManager.instance().registerAudioListener(this)
        }
    }

    /**
     * With first = true, a detail must be bound and its contId must equal lastContId, and
     * lastScrollY is used. With first = false, the instance offset is used with no check. Returns
     * true whenever it scrolled.
     */
    private fun restore(first: Boolean): Boolean {
        if (first) {
            val nn: NewsDetailBody? = detailBody ?: return false
            if (nn!!.contId != lastContId) {
                return false
            }
        }

        val target = if (first) lastScrollY else mLastNormDetailsFirstVisibleItemPxY
        scrollToOffset(target)
        return true
    }


    /**
     * 语音播放入口
     *
     * @param view
     */
    private fun playAudio(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }
        if (detailBody != null) {
            val voiceInfo: VoiceBody? = detailBody!!.voiceInfo
            // Built from the detail's voice image, name and this contId, with a CardBody whose
            // forwardType is 4.
            AudioGlobalManager.instance().clickAudioStart(getActivity(), VoiceInfo().apply {
                imgSrc = voiceInfo?.imgSrc
                contId = this@NormDetailsFragment.contId.toString()
                title = detailBody?.name
                cardBody = CardBody().apply {
                    contId = this@NormDetailsFragment.contId
                    forwardType = 4
                }
            })
        }
    }

    /**
     * IAudioListener
     *
     * @return
     */
    override fun getAudioPosition(): Rect? {
        // The button's on-screen rectangle, as filled by getGlobalVisibleRect.
        val rect = Rect()
        audioButton!!.getGlobalVisibleRect(rect)
        return rect
    }

    override fun onAudioStateChange(voiceInfo: VoiceInfo?, playing: Boolean) {
        // 专栏语音正在播放，图标切换成播放中的样式
        if (this.audioButton!!.getVisibility() == View.VISIBLE) {
            // 是当前详情页播放的那个，播放并且显示图标
            audioButton!!.isSelected = (voiceInfo != null
                    && TextUtils.equals(voiceInfo.getContId(), this.contId.toString())
                    && playing)
        }
    }

    /**
     * update content detail
     * @param detailBody
     */
    fun updateDetail(detailBody: NewsDetailBody) {
        if (adapter != null) {
            adapter!!.updateHeader(detailBody)
        }
    }

    /**
     * The success flag selects a pull refresh (true) or a load-more (false). A load-more finishes
     * as successful when no exception is passed, and load-more is then enabled according to
     * hasMore.
     */
    private fun finishRefreshLoadMore(
        success: Boolean,
        hasMore: Boolean,
        loadMoreException: Throwable? = null
    ) {
        if (success) {
            refreshLayout!!.finishRefresh()
        } else {
            refreshLayout!!.finishLoadMore(loadMoreException == null)
        }
        refreshLayout!!.setEnableLoadMore(hasMore)
    }

    /**
     * Appends the next page. Success and error both finish the load-more and re-enable it only if
     * another page exists.
     */
    private fun loadMoreComments() {
        commentController.loadNextPage(
            this.contId, { result: PageBody<CommentBody>? ->
                this.adapter?.appendComments(
                    if (result == null) null else result.list,
                    result?.hasNext ?: false
                )
                finishRefreshLoadMore(false, commentController.hasNextPage())
            },
            { loadMoreException: ApiException? ->
                finishRefreshLoadMore(
                    false,
                    commentController.hasNextPage(),
                    loadMoreException
                )
            })
    }

    /**
     * Always caches the first page; the adapter receives it only after recommendLoaded. An error
     * still finishes the refresh.
     */
    private fun loadComments() {
        commentController.loadFirstPage(this.contId, onSuccess = { result: PageBody<CommentBody>? ->
            this.commentPageBody = result
            if (this.recommendLoaded) {
                this.adapter?.updateComments(
                    if (result == null) null else result.list,
                    result?.hasNext ?: false
                )
            }
            finishRefreshLoadMore(true, commentController.hasNextPage())
        },
            onError = { loadMoreException: ApiException? ->
                finishRefreshLoadMore(
                    true,
                    commentController.hasNextPage()
                )
            })
    }

    /**
     * On success it binds the detail, switches to state 4, runs the web-load handler with this
     * activity's hash so the owner check passes, and fetches related news (channel 0 when nodeInfo
     * is missing) and comments. Failures go to switchState.
     */
    private fun loadDetail() {
        //拉取详情
        controller.loadContentWithState(
            { detailBody: NewsDetailBody ->
                bindDetail(detailBody)
                switchState(4, null)
                handleWebLoadFinishEvent(WebLoadFinishEvent(requireActivity().hashCode()))
                val firstChannelId =
                    if ((detailBody.nodeInfo == null)) null else detailBody.nodeInfo.channelId
                loadRecommend(firstChannelId ?: 0L)
                loadComments()
            }, {
                    state: Int,
                    error: Any? ->
                switchState(state, error)
            }
        )
    }

    /**
     * Can run more than once, for retries and reloads, but the adapter is created only on the
     * first call. Related news already fetched is added straight away.
     */
    fun bindDetail(detail: NewsDetailBody) {
        this.detailBody = detail
        loadTime = System.currentTimeMillis()
        showUserInfo(this.detailBody!!.userInfo)
        switchButton!!.setTag(R.id.Y2, false)

        //修改点赞、评论标题的样式
        val interactionNum: String? = this.detailBody?.interactionNum
        val hasNum = UserUtils.hasText(interactionNum)
        titleView!!.text = if (hasNum) interactionNum else ""
        titleView!!.visibility = View.VISIBLE
        praiseIcon!!.setImageResource(if (hasNum) R.drawable.e0 else R.drawable.a0)

        praiseView!!.setContentObject(detailBody)
        // The scroll listener is attached only once a detail is bound, and in the same call the
        // adapter is created.
        scrollView!!.setOnScrollChangeListener(this)
        // 悬浮view
        mediaSuspendView!!.setScrollView(this.scrollView)

        //语音
        setupAudio(detailBody!!)

        if (this.adapter == null) {
            val newAdapter = this.createAdapter(detailBody!!)
            adapter = newAdapter
            val relate = relateBody
            if (relate != null) {
                newAdapter.addRelatedNews(relate)
            }
            recyclerView!!.setAdapter(adapter)
        }

        val shareInfo = this.detailBody?.shareInfo
        if (shareInfo != null) {
            shareHelper.prepare(shareInfo)
        }
    }

    private fun showUserInfo(user: UserBody?) {
        // Hidden at bind time; onScrollChange shows it after the threshold.
        userInfoLayout!!.visibility = View.GONE
        if (user == null) {
            return
        }

        userAvatar!!.visibility = View.VISIBLE
        ImageLoader.getInstance().load(user.pic, userAvatar, ImageLoader.avatarOptions())
        nicknameView!!.text = user.nickname
        nicknameView!!.visibility = View.VISIBLE
        vipBadge!!.visibility = if (UserUtils.isVerified(user)) View.VISIBLE else View.GONE
        followView!!.userBody = user
    }

    /**
     * Caches the related news; the adapter gets it directly only after recommendLoaded.
     */
    private fun loadRecommend(channelId: Long) {
        recommendController.loadRelatedNews(
            this.contId,
            channelId
        ) { result: NewsRelateBody ->
            this.relateBody = result
            if (this.recommendLoaded) {
                this.adapter?.addRelatedNews(result)
            }
        }
    }

    open fun setOfflineFilePath(offlineFilePath: String?) {
        this.offlineFilePath = offlineFilePath
    }

    override fun getContId(): String {
        return this.contId.toString()
    }

    abstract fun createController(): NormDetailsController

    abstract fun createAdapter(body: NewsDetailBody): NA

    /**
     * Arguments are read before super.onCreate, so these fields are set before the base class
     * continues. Missing keys default to false, 0 or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        createTime = System.currentTimeMillis()
        onlyComment = arguments?.getBoolean("key_only_comment") ?: false
        toComment = arguments?.getBoolean("key_to_comment") ?: false
        contId = arguments?.getLong("key_cont_id") ?: 0L
        offline = arguments?.getBoolean("key_offline") ?: false
        setOfflineFilePath(arguments?.getString("key_offline_file_path"))
        forwardType = arguments?.getString("key_forward_type")
        reportObject = arguments?.getParcelable("key_report_object")
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with a true "RESULT" extra sets needRefresh.
        if (requestCode == 1) {
            if (data?.getBooleanExtra("RESULT", false) == true) {
                this.needRefresh = true
            }
        }
    }

    /**
     * Detaches the adapter's web view, drops the login listener and saves the scroll position; the
     * view fields still hold their views after super returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (this.adapter != null) {
            this.adapter!!.detachWebView()
        }

        UserManager.unregister(this)
        saveLastPosition()

        // 微信取消注册
        if (wxApi != null) {
            wxApi!!.unregisterApp()
            wxApi!!.detach()
        }


        // 移除语音监听
        if (audioButton!!.visibility == View.VISIBLE) {
            AudioGlobalManager.instance().unregisterAudioListener(this)
        }
    }

    /**
     * Registration is limited to the resumed period; onResume registers again, and the sticky
     * web-load event is delivered then.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommentEvent(event: RefreshCommentEvent) {
        this.refreshCommentsIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }


    /**
     * Videos are paused when the fragment stops, unless the top activity is the image preview
     * opened from this screen.
     */
    override fun onStop() {
        super.onStop()
        //因为点击图片预览的时候也会被压后台,这里判断ActivityStack去掉图片预览页面的暂停操作
        val activity = ActivityStack.getTopActivity()
        if (activity != null && activity !is ImagePreviewActivity) {
            //播放器暂停
            PlayerHelper.dispatchActivityVideosOff(ActivityStack.getTopActivity(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with UserManager.unregister in onDestroyView.
        UserManager.register(this)
    }

    /**
     * The state layout switches to the given state, and error details are shown only when the
     * error is a Throwable.
     */
    override fun switchState(state: Int, error: Any?) {
        stateLayout!!.q(state)
        if (error is Throwable) {
            val layout = stateLayout
            if (layout != null) {
                StateSwitchHelper.showError(layout, state, error)
            }
        }
    }

    /**
     * Triggered by RefreshCommentEvent; reloads the first comment page only when stateLayout.g()
     * is true.
     */
    fun refreshCommentsIfNeeded() {
        val layout = stateLayout
        if (layout != null && layout.g()) {
            loadComments()
        }
    }

    /**
     * These statics are shared by every instance of every subclass in the process, so a new screen
     * can restore the last saved position for the same contId.
     */
    companion object {
        private var lastContId: Long = 0

        private var lastScrollY: Int = 0
    }
}
