/*
 * Renders news article HTML built by HtmlPages in a WebView, sizes the view to the height the page
 * script reports, and relays page events back to the app. loadData runs initWebView, which
 * installs a chrome client, a page client and two script bridges named "shrd" and "media"; then it
 * loads the HTML. When the page finishes, webOnload and then webOnChange are run. The page answers
 * through the bridges with its height, its horizontal-component bands and clicks. Font preference
 * changes, network changes and configuration changes send webOnChange or webOnload again. Touches
 * feed a velocity tracker whose flings drive an OverScroller-based flinger.
 */
package com.quavanix.ebook.ui.post.news.base.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.OverScroller

import androidx.core.view.ViewCompat

import com.quavanix.ebook.App
import com.quavanix.ebook.body.NewsContentBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.ui.pelrorix.LinkBody
import com.quavanix.ebook.ui.post.news.base.data.NewsClickedBean

import app.html.HtmlPages
import app.constants.Router
import app.click.Throttle
import json.JsonUtils
import org.greenrobot.eventbus.EventBus
import event.WebLoadFinishEvent
import format.CountFormatter
import util.NetworkUtils
import app.player.util.PlayerHelper
import listener.NetChangeListener
import thread.ThreadUtils
import log.Logger
import toast.ToastUtils
import app.AppContext

import kotlin.math.max
import kotlin.math.min

class WebViewContainer @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr),
    NetChangeListener {

    private var onCallBackVelocity: VelocityCallback? = null

    private fun addJavascriptInterface() {
        // Bridge methods are invoked off the UI thread, so each one that touches the view hops
        // back with post or ThreadUtils before doing view work.
        addJavascriptInterface(object : Any() {
            /** 文章最大高度 */
            @JavascriptInterface
            fun contentHeight(height: String) {
                // startTime is set in the constructor, so this logs milliseconds since the view
                // was built, not since the last load.
                Logger.info(TAG, "contentHeight , time:${System.currentTimeMillis() - startTime}")
                post {
                    // The page reports CSS pixels as text; multiplying by the zoom gives view
                    // pixels, e.g. "500" at zoom 2.0 becomes 1000.
                    val f = CountFormatter.parseNumber(height)
                    val contHeight: Int = (f * HtmlPages.getZoom(this@WebViewContainer)).toInt()
                    setWebViewHeight(contHeight)
                    val activity = AppContext.currentActivity()
                    val eventHashCode = activity?.hashCode() ?: -1
                    // The sticky event carries the current activity's hash, or -1 when there is
                    // none, so a listener can match it to its own activity. The 30 ms delay lets
                    // the height change reach layout first.
                    postDelayed({ EventBus.getDefault().postSticky(WebLoadFinishEvent(eventHashCode)) },
                        30)
                }
            }

            /** 文章被点击 */
            @JavascriptInterface
            fun newsClicked(link: String?) {
                // Repeated taps that Throttle reports for the same link are dropped here before
                // any parsing.
                if (Throttle.isThrottled(link)) return /*防抖*/
                postDelayed({
                    val linkObj = JsonUtils.fromJson(link, LinkBody::class.java)
                    //如果被点击的文章属于隐藏文章，特殊链接
                    //0，0   重新加载过滤
                    if (!(TextUtils.equals(linkObj?.contId, "0") && TextUtils.equals(
                            linkObj?.forwardType, "0"
                        ))
                    ) {
                        Router.switchLinkToDetail(linkObj)
                    }
                }, 300)
            }

            /** 指示器高度占位 */
            @JavascriptInterface
            fun initHorizontalComponent(top: String?, bottom: String?) {
                post {
                    // Top and bottom are page coordinates scaled to view pixels the same way as
                    // contentHeight.
                    val top1: Int =
                        (CountFormatter.parseNumber(top) * HtmlPages.getZoom(this@WebViewContainer)).toInt()
                    val bottom1: Int =
                        (CountFormatter.parseNumber(bottom) * HtmlPages.getZoom(this@WebViewContainer)).toInt()
                    setWebViewHorizontalComponent(top1, bottom1)
                }
            }

            /** 显示toast */
            @JavascriptInterface
            fun showToast(toast: String) {
                ThreadUtils.runOnMainThread(this) {
                    ToastUtils.show(toast)
                }
            }

        }, "shrd")

        /**
         * 用来回调新闻指定点击区域（视频、图片、音频、vr）区域信息,
         * 功能位置
         * 视频位置信息，手势，点击属于视频区域，直接全屏
         *
         * 图集位置信息，手势，对应点击对应图集位置
         * 点击图集的时候需要定位选中的图集位置位置
         */
        addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun newsClicked(link: String) {
                post {
                    // Clicks that arrive before onPageFinished has set mPageFinished are ignored.
                    if (mPageFinished) {
                        val targetObj = JsonUtils.fromJson(link, NewsClickedBean::class.java)

                        targetObj?.let {
                            val current = it

                            // All four position fields are scaled in place by the same zoom, e.g.
                            // pos_x 10 at zoom 2.5 becomes 25, before the bean is posted
                            // non-sticky on EventBus.
                            current.pos_x =
                                (current.pos_x * HtmlPages.getZoom(this@WebViewContainer)).toInt()
                            current.pos_y =
                                (current.pos_y * HtmlPages.getZoom(this@WebViewContainer)).toInt()

                            current.pos_h =
                                (current.pos_h * HtmlPages.getZoom(this@WebViewContainer)).toInt()
                            current.pos_w =
                                (current.pos_w * HtmlPages.getZoom(this@WebViewContainer)).toInt()

                            EventBus.getDefault().post(current)
                        }
                    }
                }
            }
        }, "media")


    }

    /**
     * Installs fresh clients and both bridges; loadData calls this before every load, so the
     * latest instances replace the earlier ones.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {


        /**
         * 处理全屏视频
         */
        webChromeClient = object : WebChromeClient() {

            private var customView //全屏播放时父容器
                    : View? = null
            private var customCallback: CustomViewCallback? = null

            override fun onHideCustomView() {
                // Fullscreen video is handled only on API 24 and above; on older versions both
                // callbacks do nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //竖屏
                    val activity = NetworkUtils.findActivity<android.app.Activity>(context)
                    // Orientation and the PlayerHelper fullscreen state are switched only when the
                    // activity is not already portrait.
                    if (activity != null && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        PlayerHelper.exitFullScreen(activity)
                    }
                    // Tells WebView the custom view is gone and drops the callback so it is not
                    // notified twice.
                    if (customCallback != null) {
                        customCallback!!.onCustomViewHidden()
                        customCallback = null
                    }
                    //将全屏视频的父容器中View移除
                    if (customView != null) {
                        // The view is removed from the same content root that onShowCustomView
                        // added it to.
                        val frameLayout = PlayerHelper.getContentRoot(context)
                        //必须为FrameLayout
                        frameLayout.removeView(customView)
                    }
                }
            }

            /**
             * 全屏播放配置
             */
            override fun onShowCustomView(view: View, customViewCallback: CustomViewCallback) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //横屏
                    val activity = NetworkUtils.findActivity<android.app.Activity>(context)
                    if (activity != null && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        PlayerHelper.enterFullScreen(
                            activity,
                        )
                    }
                    // If a previous custom view is still showing, its callback is finished before
                    // the new view and callback are stored.
                    if (customCallback != null) {
                        customCallback!!.onCustomViewHidden()
                        customCallback = null
                    }
                    customView = view
                    customCallback = customViewCallback
                    //必须为FrameLayout
                    val context = context
                    val contentView = PlayerHelper.getContentRoot(context)
                    //将需要全屏的View添加到父容器
                    contentView.addView(customView)
                }
            }
        }

        /**
         * 页面加载回调
         */
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Logger.info("xwc:$url")
                Logger.info(TAG, "onPageFinished")
                // Set before the script calls below so the media bridge accepts clicks from this
                // point on.
                mPageFinished = true
                val activity = NetworkUtils.findActivity<android.app.Activity>(context)
                println("event post eventHasCode ${if (activity == null) -1 else activity.hashCode()}")

                //加载完调用js初始化设置
                postDelayed({ runJavascriptWebOnload() }, 3)


                // The first settings call after load marks only the font as changed.
                postDelayed({ runJavascriptWebOnChange(false, true, false, false) }, 6)

                println("web ${System.currentTimeMillis() - timeTag}")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.info(TAG, "onPageStarted , url:$url")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                // Returning true means the WebView itself never navigates to a requested URL; the
                // built page stays loaded.
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                Logger.error(TAG, "onReceivedError ${error.description}")
            }
        }

        addJavascriptInterface()
    }

    private val TAG = "WebViewContainer"

    // 禁用外部处理的区域，以此解决webView和ViewPager横向滑动事件冲突问题
    private val mDisableRanges = ArrayList<Rect>()
    /**
     * The last applied view height. setWebViewHeight compares against it so that an unchanged
     * height does not trigger another layout.
     */
    private var mWebContHeight = 0

    /** webview 容器底部偏移量  */
    private var webViewBottomOffset = 1



    /**
     * Recomputed in onOverScrolled; readable from outside but only written here.
     */
    var isToBottom = false
        private set


    /**
     * Y of the most recent touch in view coordinates, read by isDisableSwipeRange.
     */
    private var mLastY = 0f
    private var mVelocityTracker: VelocityTracker? = null


    private val mViewFlinger: ViewFlinger
    /**
     * Changed only through setScrollState, which stops the flinger on any state other than
     * SETTLING.
     */
    private var mScrollState: Int = SCROLL_STATE_IDLE
    private var timeTag: Long = 0

    private var mLastTouchX = 0
    private var mLastTouchY = 0
    private var mInitialTouchX = 0
    private var mInitialTouchY = 0
    /**
     * Pointer whose Y velocity is read on ACTION_UP; set on ACTION_DOWN from the first pointer.
     */
    private var mScrollPointerId = INVALID_POINTER

    // Touch/scrolling handling

    private var mMinFlingVelocity //最小滚动速度
            = 0
    private var mMaxFlingVelocity //最大滚动速度
            = 0

    /**
     * Stays true once the first page finishes; nothing in this class sets it back to false.
     */
    private var mPageFinished = false
    private var startTime: Long = 0


    /**
     * Net listener registration in the second init block is undone only here, so owners must call
     * this when done with the view.
     */
    fun detach() {
        App.removeNetChangeListener(this)
    }

    init {
        mViewFlinger = ViewFlinger()
        setBackgroundColor(Color.TRANSPARENT)
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        // Hardware layer rendering for the whole view.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings = settings
        webSettings.defaultTextEncodingName = "utf-8"
        // A fixed text zoom of 100 keeps the system font scale from resizing page text; font size
        // reaches the page through webOnChange instead.
        webSettings.textZoom = 100
        webSettings.javaScriptEnabled = true // 开启javascript
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true // 设置允许访问文件数据
        //设置图片缩放
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true) //是否可以缩放，默认true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.loadsImagesAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        val configuration = ViewConfiguration.get(context)
        // Fling thresholds come from the platform scaled for screen density; onTouchEvent uses
        // them to drop slow flings and cap fast ones.
        mMinFlingVelocity = configuration.scaledMinimumFlingVelocity
        mMaxFlingVelocity = configuration.scaledMaximumFlingVelocity
        isVerticalScrollBarEnabled = false
        startTime = System.currentTimeMillis()

    }

    fun attachView(callback: VelocityCallback?) {}


    /**
     * A null body loads nothing; a null text or content becomes an empty string passed to
     * buildPageHtml.
     */
    fun loadData(newsDetailBody: NewsDetailBody?) {
        Logger.info(TAG, "loadData ,newsDetailBody:$newsDetailBody")
        newsDetailBody?.apply {
            // timeTag marks the load start for the timing printed in onPageFinished.
            timeTag = System.currentTimeMillis()
            initWebView()
            val pageHtml = HtmlPages.buildPageHtml(newsDetailBody.textInfo?.content ?: "")
            // The null base URL loads the HTML with no origin of its own.
            loadDataWithBaseURL(null, pageHtml, "text/html", "utf-8", null)
            Logger.info(TAG, "loadDataWithBaseURL")
        }
    }

    /**
     * Same flow as the NewsDetailBody overload but takes the HTML straight from content.
     */
    fun loadData(newsDetailBody: NewsContentBody?) {
        Logger.info(TAG, "loadData ,newsDetailBody:$newsDetailBody")
        newsDetailBody?.apply {
            timeTag = System.currentTimeMillis()
            initWebView()
            val pageHtml = HtmlPages.buildPageHtml(newsDetailBody.content ?: "")
            loadDataWithBaseURL(null, pageHtml, "text/html", "utf-8", null)
            Logger.info(TAG, "loadDataWithBaseURL")
        }
    }


    /**
     * Only top and bottom are set, so a band spans the full width. A band equal to an existing
     * one, e.g. a second report of 120..480, is not added again.
     */
    private fun setWebViewHorizontalComponent(top: Int, bottom: Int) {
        val rect = Rect()

        rect.top = top

        rect.bottom = bottom

        var isReservedRect = false

        for (i in mDisableRanges) {
            if (rect.top == i.top && rect.bottom == i.bottom) {
                isReservedRect = true
                break
            }
        }

        if (!isReservedRect) {
            mDisableRanges.add(rect)
        }
    }

    /**
     * A touch exactly on a band edge counts as inside, e.g. Y 120 with band 120..480 returns true.
     */
    private fun isDisableSwipeRange(): Boolean {
        // mLastY holds the Y of the latest touch event seen by onTouchEvent.
        val touchY = mLastY.toInt()
        for (range in mDisableRanges) {
            if (touchY >= range.top && touchY <= range.bottom) {
                return true
            }
        }
        return false
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // Inside a recorded band the view reports it cannot scroll horizontally in either
        // direction; elsewhere WebView decides.
        return if (isDisableSwipeRange()) {
            false
        } else {
            super.canScrollHorizontally(direction)
        }
    }

    private fun onChangeWeb(
        isFontSizeChanged: Boolean,
        isFontChanged: Boolean,
        isEyeModeChanged: Boolean,
        isNetChanged: Boolean
    ) {
        // Posting moves the script call onto the view's UI thread, since network and preference
        // callbacks may arrive from elsewhere.
        post {
            runJavascriptWebOnChange(
                isFontSizeChanged,
                isFontChanged,
                isEyeModeChanged,
                isNetChanged
            )
        }
    }


    //window挂载
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The preference listener is held only while the view is in a window, so font changes made
        // while it is detached are not sent to the page.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener)
    }

    //window移除
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(
            mOnSharedPreferenceChangeListener
        )
    }


    /**
     * 注意：onOverScrolled只会在 scrollBy / scrollTo 调用的时候才会进入
     * */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)

        // Despite its name, width holds the vertical extent, the visible height. The remaining
        // distance is range minus visible height minus offset, e.g. 3000 - (1000 + 1999) = 1,
        // which is within the default offset of 1, so isToBottom becomes true.
        val width = computeVerticalScrollExtent()
        val offset = computeVerticalScrollOffset()
        val range = computeVerticalScrollRange()
        val farawy = range - (width + offset)
        isToBottom = farawy <= webViewBottomOffset
        //range - (width + offset) == 0 为划到底部，yvilodity 中才会有值获取
        if (clampedY && isToBottom) {
            mViewFlinger.getCurrentVelocity()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The tracker is obtained once and then reused across gestures, being cleared rather than
        // recycled.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }

        // A copy is handed to the tracker so the original event stays untouched for
        // super.onTouchEvent.
        val vtev = MotionEvent.obtain(event)
        val action = event.action
        mLastY = event.y

        var eventAddedToVelocityTracker = false
        when (action) {
            MotionEvent.ACTION_DOWN -> {

                // A new press stops an active fling by moving the state from SETTLING to IDLE; if
                // already idle, setScrollState returns early.
                setScrollState(SCROLL_STATE_IDLE)

                mScrollPointerId = event.getPointerId(0)
                // Adding 0.5 before toInt rounds non-negative coordinates to the nearest pixel,
                // e.g. 10.6 becomes 11.
                mLastTouchX = (event.x + 0.5f).toInt()
                mInitialTouchX = mLastTouchX
                mLastTouchY = (event.y + 0.5f).toInt()
                mInitialTouchY = mLastTouchY
            }

            MotionEvent.ACTION_MOVE -> {
                val x = (event.x + 0.5f).toInt()
                val y = (event.y + 0.5f).toInt()

                val dx = mLastTouchX - x
                val dy = mLastTouchY - y

                if (Math.abs(dy) > Math.abs(dx)) {
                }
            }

            MotionEvent.ACTION_UP -> {
                // A velocity tracker is now active
                mVelocityTracker!!.addMovement(vtev)
                eventAddedToVelocityTracker = true
                // Velocity is measured in pixels per second and capped at the maximum fling speed.
                // It is negated so that an upward swipe gives a positive value.
                mVelocityTracker!!.computeCurrentVelocity(1000, mMaxFlingVelocity.toFloat())
                val yvelocity = -mVelocityTracker!!.getYVelocity(mScrollPointerId)

                // Speeds below the minimum become 0; others are clamped to plus or minus the
                // maximum, e.g. min 50 and max 8000 turn -12000 into -8000 and 30 into 0.
                val velocity =
                    if ((Math.abs(yvelocity) < mMinFlingVelocity)) 0f else max(
                        -mMaxFlingVelocity.toFloat(), min(yvelocity, mMaxFlingVelocity.toFloat())
                    )

                if (velocity != 0f) {
                    mViewFlinger.fling(velocity.toInt())
                } else {
                    setScrollState(SCROLL_STATE_IDLE)
                }

                resetTouch()
            }
            MotionEvent.ACTION_CANCEL -> {
                resetTouch()
                // Marking the cancel event as added keeps it out of the tracker that was just
                // cleared.
                eventAddedToVelocityTracker = true
            }
        }

        if (!eventAddedToVelocityTracker) {
            mVelocityTracker!!.addMovement(vtev)
        }
        vtev.recycle()
        // The view's own scrolling still comes from WebView; this method only observes the
        // gesture.
        return super.onTouchEvent(event)
    }

    private fun resetTouch() {
        mVelocityTracker?.clear()
    }

    private fun setScrollState(state: Int) {
        // Repeating the current state does nothing, so stop is not called twice.
        if (state == mScrollState) {
            return
        }
        mScrollState = state
        if (state != SCROLL_STATE_SETTLING) {
            mViewFlinger.stop()
        }
    }

    /**
     * Drives an OverScroller fling frame by frame through postOnAnimation. run only advances the
     * scroller and applies no scroll to the view; its velocity is read by getCurrentVelocity.
     */
    private inner class ViewFlinger : Runnable {
        private var pendingRun = false
        private var inRun = false

        private val scroller = OverScroller(
            getContext(), sQuinticInterpolator
        )

        private fun markRunning() {
            pendingRun = false
            inRun = true
        }

        private fun endRun() {
            inRun = false
            // A reschedule requested while run was executing is deferred until run ends, so the
            // runnable is never posted twice for one frame.
            if (pendingRun) {
                scheduleRun()
            }
        }

        private fun scheduleRun() {
            if (inRun) {
                pendingRun = true
            } else {
                // Removing first ensures at most one pending post of this runnable.
                removeCallbacks(this)
                ViewCompat.postOnAnimation(this@WebViewContainer, this)
            }
        }

        fun fling(velocityY: Int) {
            setScrollState(SCROLL_STATE_SETTLING)
            // The fling starts at origin with unbounded limits, so it decays only by friction and
            // never stops at an edge.
            scroller.fling(
                0, 0, 0, velocityY, Int.MIN_VALUE, Int.MAX_VALUE,
                Int.MIN_VALUE, Int.MAX_VALUE
            )
            scheduleRun()
        }

        fun stop() {
            removeCallbacks(this)
            scroller.abortAnimation()
        }

        override fun run() {
            markRunning()
            // computeScrollOffset returns false once the fling is over, which ends the frame loop.
            if (scroller.computeScrollOffset()) {
                scheduleRun()
            }
            endRun()
        }

        fun getCurrentVelocity(): Int {
            return scroller.currVelocity.toInt()
        }

    }

    /**
     * Marker type accepted by attachView; it declares no members.
     */
    interface VelocityCallback

    // //////////////js 交互模块////////////////////////////////////////////////////
    private fun runJavascriptWebOnload() {
        loadUrl("javascript:webOnload()")
    }

    private fun runJavascriptWebOnChange(
        isFontSizeChanged: Boolean,
        isFontChanged: Boolean,
        isEyeModeChanged: Boolean,
        isNetChanged: Boolean
    ) {
        // The settings JSON from HtmlPages is passed as a literal argument to the page's
        // webOnChange.
        loadUrl(
            "javascript:webOnChange(" + HtmlPages.buildSettingsJson(
                isFontSizeChanged,
                isFontChanged,
                isEyeModeChanged,
                isNetChanged
            ) + ")"
        )

        // 重置
        mDisableRanges.clear()
    }


    override fun dispatchConfigurationChanged(newConfig: Configuration) {
        super.dispatchConfigurationChanged(newConfig)
        // After rotation or another configuration change, webOnload runs again 300 ms later.
        postDelayed({ runJavascriptWebOnload() }, 300)
    }

    private fun setWebViewHeight(webContHeight: Int) {
        Logger.info(TAG, "setWebViewHeight ,webContHeight: $webContHeight")
        // A reported height of 0 is treated as a signal to reload rather than a size to apply.
        val isToBottom = webContHeight == 0

        // Layout params change only for a new non-zero height, e.g. 1000 after 800, but not 1000
        // twice.
        if (mWebContHeight != webContHeight && !isToBottom) {
            mWebContHeight = webContHeight

            var layoutParams = layoutParams
            layoutParams.height = webContHeight
            setLayoutParams(layoutParams)

            var layoutParams2 = layoutParams
            layoutParams2.height = webContHeight
            setLayoutParams(layoutParams2)
        }

        // 高度为 0 时重新加载页面
        if (isToBottom) {
            // Reload is posted so it runs after the current bridge callback has returned.
            post { reload() }
        }
    }

    override fun onNetAllDisconnect() {
        // Each network callback sends webOnChange with only the network flag set.
        onChangeWeb(false, false, false, true)
    }

    override fun onWifiConnect() {
        onChangeWeb(false, false, false, true)
    }

    override fun onMobileConnect() {
        onChangeWeb(false, false, false, true)
    }

    fun setWebViewBottomOffset(webViewBottomOffset: Int) {
        this.webViewBottomOffset = webViewBottomOffset
    }

    /**
     * Only the font_size_key and font_key preferences reach the page; changes to any other key in
     * the file are ignored.
     */
    private var mOnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (TextUtils.equals("font_size_key", key)) {
                onChangeWeb(true, false, false, false)
            } else if (TextUtils.equals("font_key", key)) {
                onChangeWeb(false, true, false, false)
            }
        }
    /**
     * Read from the private "paper.prop" file, the same instance that is registered on attach and
     * unregistered on detach.
     */
    private val mSharedPreferences: SharedPreferences =
        context.getSharedPreferences("paper.prop", Context.MODE_PRIVATE)

    init {
        // Runs after every field above is initialised, so a network callback that arrives at once
        // finds the listener and preferences ready.
        App.addNetChangeListener(this)
    }


    companion object {
        /**
         * Not currently scrolling.
         */
        const val SCROLL_STATE_IDLE: Int = 0

        /**
         * Currently animating a fling to its final position.
         */
        const val SCROLL_STATE_SETTLING: Int = 2


        /**
         * No pointer is being tracked.
         */
        private const val INVALID_POINTER = -1


        /**
         * Quintic ease-out interpolator used for flings.
         */
        private val sQuinticInterpolator = Interpolator { t ->
            var t = t
            // Quintic ease-out (t-1)^5 + 1 maps 0 to 0 and 1 to 1 and front-loads motion, e.g. t =
            // 0.5 gives 0.96875.
            t -= 1.0f
            t * t * t * t * t + 1.0f
        }


    }

}
