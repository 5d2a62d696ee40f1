/*
 * Shows a web page inside a WebView, with native controls filled from a news-detail request when
 * the arguments carry a numeric content id. onCreate reads the AdInfo, content id, forward type
 * and report object from the arguments. initWebContent then builds and configures the WebView,
 * either from initSwipeState or from onLazyInitView depending on shouldLoadOnStart, and the page
 * loads last. The chrome client and the web client drive the loading and error states, fullscreen
 * video, geolocation prompts and file picking through FileChooser. Presenter callbacks set
 * contentUnavailable and errorInfo, which the page callbacks read later. Lifecycle overrides pause
 * and resume page audio, route picker results and release the WebView.
 */
package com.quavanix.ebook.ui.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.gson.JsonObject
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.AdInfo
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.bean.reprot.ReportObject
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.share.helper.ShareHelper3
import com.quavanix.ebook.ui.base.praise.WebContentPraiseView
import com.quavanix.ebook.ui.main.common.CommonController
import com.quavanix.ebook.ui.main.common.CommonPresenter
import com.quavanix.ebook.ui.pelrorix.PelrorixActivity

import app.cache.LoginGate
import app.constants.Router
import app.task.WebJsBridge
import app.util.PermissionUtils
import app.util.UserUtils

import app.player.util.PlayerHelper
import user.UserManager
import toast.ToastUtils
import app.AppContext

import java.io.File

/**
 * Left open so subclasses can override the hooks hasExtraBar, shouldLoadOnStart, onCloseRequested
 * and showErrorPage, and can reach webView and isNavigable.
 */
open class WebFragment : BaseFragment(), NewsDetailView {

    @JvmField
    var titleBar: ViewGroup? = null
    private var footerView: View? = null
    private var backButton: ImageView? = null
    @JvmField
    var titleText: TextView? = null
    /**
     * Its icon switches between drawable Z when newsDetail.favorite is true and X when it is
     * false, both in showNewsDetail and after a successful toggle.
     */
    var favoriteButton: ImageView? = null
        private set
    private var bottomBar: ViewGroup? = null
    private var likeIcon: ImageView? = null
    private var interactionCountText: TextView? = null
    private var shareButton: ImageView? = null
    /**
     * Made visible when a detail body arrives and INVISIBLE when the body is null. It is also
     * forced visible when there is no valid content id and sharing is disabled.
     */
    var commentEntry: View? = null
        private set
    var webViewContainer: ViewGroup? = null
        private set
    @JvmField
    var stateLayout: StateSwitchLayout? = null
    @JvmField
    var errorLayout: ViewGroup? = null
    var descText: TextView? = null
        private set
    /**
     * initViews does not bind this field; initWebContent assigns it from the state layout's
     * loading view, so it stays null until then and onProgressChanged checks for that.
     */
    var progressBar: ProgressBar? = null
        private set
    private var statusBarView: View? = null
    var goBackButton: ImageView? = null
        private set
    @JvmField
    var closeButton: ImageView? = null
    private var extraContainer: ViewGroup? = null
    /**
     * Becomes visible once the WebView first has back history; clicking it calls finishSelf.
     */
    var refreshButton: ImageView? = null
        private set

    /**
     * Created once in initWebContent and reused on later calls; releaseWebView destroys it.
     */
    @JvmField
    protected var webView: WebView? = null

    /**
     * Starts as adInfo.click and is replaced on every http or https link the page follows, so
     * reloadPage reloads the last followed link and not the first one.
     */
    private var url: String? = null
    private var adInfo: AdInfo? = null

    private var contId: String? = null
    private var forwardType: String? = null
    private var praiseView: WebContentPraiseView? = null
    private var presenter: CommonPresenter? = null

    /**
     * Name under which the WebJsBridge instance is exposed to page scripts; the JsBridge instance
     * is exposed separately as "appJs".
     */
    private val JS_INTERFACE_NAME = "shrd"
    private var detailPresenter: NewsDetailPresenter? = null
    private var newsDetail: NewsDetailBody? = null
    /**
     * True only when contId is non-empty and all digits, after "0" has been turned into an empty
     * string; it gates every detail request and the hiding of the native bar.
     */
    private var hasValidContId: Boolean = false
    /**
     * Set when configureWebView runs, so onErrorRetry refetches the detail only if the WebView was
     * never configured.
     */
    private var webViewInitialized: Boolean = false
    /**
     * Replaced each time the page opens a picker; it is kept here so onActivityResult and
     * onDestroy can hand the result back to the page.
     */
    private var fileChooser: FileChooser? = null
    /**
     * Set by showError for code "10006" and cleared by showNewsDetail. While it is true,
     * onPageFinished and onReceivedError show errorLayout with errorInfo's desc in place of the
     * page.
     */
    private var contentUnavailable: Boolean = false
    private var errorInfo: BaseInfo? = null
    /**
     * Read from "key_to_comment"; when it is true, every showNewsDetail call ends with
     * onBodyLoaded, even for a null body.
     */
    private var scrollToComment: Boolean = false
    /**
     * Kept only so onDestroyView can unsubscribe the bridge created in configureWebView.
     */
    private var jsBridgeSubscription: WebJsBridge? = null
    private var reportObject: ReportObject? = null
    /**
     * Latches to true the first time the WebView can go back during a progress update; after that,
     * onProgressChanged stops checking history.
     */
    protected var isNavigable: Boolean = false
    /**
     * Created on the first favorite toggle and bound to this fragment's lifecycle.
     */
    private val controller: CommonController by lazy { CommonController(this.lifecycle) }
    /**
     * The script injected in onPageFinished calls window.appJs.hasAudio when the page has audio
     * elements. onPause and onResume inject their audio scripts only while this flag is set.
     */
    @JvmField
    var hasAudio = false

    /**
     * Presenter callback for the detail request. A null body only hides the comment entry and
     * keeps any earlier newsDetail. With a body, the count is shown only if isValidNumber accepts
     * it: a passing "12" shows "12" with drawable e0, and a failing value clears and hides the
     * text and switches the icon to S.
     */
    override fun showNewsDetail(body: NewsDetailBody?) {
        if (body != null) {
            contentUnavailable = false
            newsDetail = body
            // 收藏按钮
            if (body.favorite) {
                favoriteButton!!.setImageResource(R.drawable.Z)
            } else {
                favoriteButton!!.setImageResource(R.drawable.X)
            }
            praiseView?.setContentObject(body)
            commentEntry?.visibility = View.VISIBLE
            val interactionNum = body.interactionNum
            val hideCount = !UserUtils.isValidNumber(interactionNum)
            interactionCountText!!.text = if (hideCount) "" else interactionNum
            interactionCountText!!.visibility = if (hideCount) View.GONE else View.VISIBLE
            likeIcon!!.setImageResource(if (hideCount) R.drawable.S else R.drawable.e0)
        } else {
            commentEntry!!.visibility = View.INVISIBLE
        }
        if (scrollToComment) {
            onBodyLoaded()
        }
    }

    /**
     * Only code "10006" is handled; any other error leaves the views as they are. The info is kept
     * in errorInfo so page callbacks that fire later can show the same desc.
     */
    override fun showError(info: BaseInfo?) {
        val code: String? = info?.code
        if (TextUtils.equals(code, "10006")) {
            contentUnavailable = true
            errorInfo = info
            descText!!.text = info?.desc
            stateLayout!!.visibility = View.GONE
            errorLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Expects adInfo to be non-null, which onCreate guarantees. The null check on webView means a
     * second call reuses the existing view and does not add another one.
     */
    private fun initWebContent() {
        errorLayout!!.visibility = View.GONE
        progressBar = stateLayout!!.getLoadingView().findViewById(R.id.tf)
        stateLayout!!.setErrorClickListener { v: View -> this.onErrorRetry(v) }
        if (webView == null) {
            webView = WebView(getContext()!!).also {
                it.layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The view is added to the container before configureWebView, so the first loadUrl
                // happens on a view that is already attached.
                webViewContainer!!.addView(it)
                configureWebView(it)
            }
        }
        // With no valid content id and sharing disabled, the favorite, bottom bar and praise
        // controls are hidden, while the comment entry is still made visible.
        if (!hasValidContId && UserUtils.isDisabled(adInfo!!.supportShare)) {
            favoriteButton?.visibility = View.INVISIBLE
            bottomBar?.visibility = View.INVISIBLE
            praiseView?.visibility = View.INVISIBLE
            commentEntry?.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters: settings, cookies, user agent, download listener, both clients and both
     * script interfaces are all set before the final loadUrl, so the first request already sees
     * every handler.
     */
    private fun configureWebView(webView: WebView) {
        webViewInitialized = true
        val settings: WebSettings = webView.settings
        settings.setDefaultTextEncodingName("utf-8")
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.setGeolocationEnabled(true)

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Keeps the platform user agent and appends a fixed app suffix to it.
        settings.setUserAgentString(settings.getUserAgentString() + " com.quavanix.ebook/android/WH755/8030")
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength -> this.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength) }
        webView.setWebChromeClient(object : WebChromeClient() {
            // These hold the fullscreen video view and its callback between onShowCustomView and
            // onHideCustomView.
            private var customView: View? = null
            private var customViewCallback: CustomViewCallback? = null
            // The video poster comes from drawable c2; if decoding throws, it falls back to the
            // platform default.
            override fun getDefaultVideoPoster(): Bitmap? {
                try {
                    return BitmapFactory.decodeResource(
                        _mActivity.getApplicationContext().getResources(),
                        R.drawable.c2
                    )
                } catch (e: Exception) {
                    return super.getDefaultVideoPoster()
                }
            }

            // With no context, the request is denied at once. Otherwise allow, deny and cancel
            // each answer the callback once, with retain false, so the choice is not remembered
            // for that origin.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                val context = getContext()
                if (context == null) {
                    callback?.invoke(origin, false, false)
                    return
                }
                AlertDialog.Builder(context)
                    .setMessage("$origin 请求获取您的位置")
                    .setPositiveButton("允许") { _, _ -> callback?.invoke(origin, true, false) }
                    .setNegativeButton("拒绝") { _, _ -> callback?.invoke(origin, false, false) }
                    .setOnCancelListener { callback?.invoke(origin, false, false) }
                    .show()
            }

            // Does nothing below Android N, just as onShowCustomView does, so on those versions no
            // custom view is ever installed. The activity is rotated back to portrait only if it
            // is not already portrait, and only then is PlayerHelper.exitFullScreen called.
            override fun onHideCustomView() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return
                }
                val activity: Activity? = _mActivity
                if (activity != null) {
                    if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        PlayerHelper.exitFullScreen(activity)
                    }
                }
                if (customViewCallback != null) {
                    customViewCallback!!.onCustomViewHidden()
                    customViewCallback = null
                }
                // Swaps the WebView back in for the video view and restores the title bar; the
                // null check makes a repeated hide harmless.
                if (customView != null) {
                    webViewContainer!!.removeView(customView)
                    webViewContainer!!.addView(this@WebFragment.webView)
                    this@WebFragment.titleBar!!.visibility = View.VISIBLE
                    customView = null
                }
            }

            // Progress always reaches the bar. Because checkPageReady returns true, the early
            // return only triggers once isNavigable has latched.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                val bar = progressBar
                if (bar != null) {
                    bar.progress = newProgress
                }
                if (!checkPageReady() || isNavigable) {
                    return
                }
                isNavigable = view.canGoBack()
                if (isNavigable) {
                    if (refreshButton != null) {
                        refreshButton!!.visibility = View.VISIBLE
                    }
                }
            }

            // Forces landscape and enters fullscreen when the activity is not already landscape.
            // An earlier callback is told its view is hidden before the new one is tracked, then
            // the video view takes the WebView's place and the title bar is hidden.
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return
                }
                val activity: Activity? = _mActivity
                if (activity != null) {
                    if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        PlayerHelper.enterFullScreen(activity)
                    }
                }
                if (customViewCallback != null) {
                    customViewCallback!!.onCustomViewHidden()
                    customViewCallback = null
                }
                customView = view
                customViewCallback = callback
                webViewContainer!!.removeView(this@WebFragment.webView)
                webViewContainer!!.addView(customView)
                this@WebFragment.titleBar!!.visibility = View.GONE
            }

            //增加H5文件选择器
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                var type = ""
                val acceptTypes = fileChooserParams.getAcceptTypes()
                for (i in acceptTypes.indices) {
                    if (acceptTypes[i] == null || acceptTypes[i].length == 0) {
                        continue
                    }

                    type += acceptTypes[i] + ";"
                }
                if (type.length == 0) {
                    type = "*/*"
                }
                // Adapts the picker's single Uri to the array the WebView expects; a null Uri is
                // passed on as a null array. Returning true tells the WebView this code will
                // invoke the callback.
                openChooser(ValueCallback<Uri?> { uri -> deliver(filePathCallback, uri) }, type, "filesystem")
                return true
            }

            fun openChooser(
                filePathCallback: ValueCallback<Uri?>?,
                acceptType: String,
                capture: String
            ) {
                // A new FileChooser is built for every request and replaces the previous one in
                // the fragment field.
                fileChooser = FileChooser(ActivityLauncher())
                fileChooser!!.open(filePathCallback, acceptType, capture)
            }

            private fun deliver(callback: ValueCallback<Array<Uri>>, uri: Uri?) {
                callback.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            }

            // Left empty, so page titles never change titleText.
            override fun onReceivedTitle(view: WebView, title: String) {
            }
        })
        webView.setWebViewClient(object : WebViewClient() {
            // Per-load flag, reset in onPageStarted and set by onReceivedError for the two
            // disconnect cases; onPageFinished skips restoring the page while it is set.
            private var pageFailed = false
            override fun onPageFinished(view: WebView, url: String) {
                // Runs after every finished load. It defines the page global isHtmlAudioPaused,
                // which the onPause and onResume scripts read, and calls window.appJs.hasAudio
                // when the page has any audio tag. Page-side errors are caught in the script.
                this@WebFragment.webView!!.loadUrl("javascript:var radioTags = document.getElementsByTagName('audio'); var isHtmlAudioPaused = false;if(radioTags.length > 0) {try{window.appJs.log('has audio'); window.appJs.hasAudio();}catch(err){}}");
                if (stateLayout != null) {
                    // Every finish moves the state layout to state 4, and onPageStarted moves it
                    // to state 1.
                    switchState(4)
                }
                // contentUnavailable wins over a successful load; errorInfo is set alongside it in
                // showError, so its desc is available here.
                if (contentUnavailable) {
                    descText!!.text = errorInfo!!.desc
                    stateLayout?.visibility = View.GONE
                    errorLayout!!.visibility = View.VISIBLE
                } else {
                    if (!pageFailed) {
                        if (stateLayout != null) {
                            stateLayout!!.visibility = View.VISIBLE
                        }
                        errorLayout!!.visibility = View.GONE
                        // Applies the same rule as initWebContent, because a finished load must
                        // not leave the comment entry hidden in that mode.
                        if (!hasValidContId && UserUtils.isDisabled(adInfo!!.supportShare)) {
                            commentEntry!!.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Clears the failure flag for the new load. The go-back button is shown through a post
            // to the view's queue whenever history exists; it is never hidden here.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageFailed = false
                if (stateLayout != null) {
                    switchState(1)
                }
                if (this@WebFragment.webView!!.canGoBack()) {
                    this@WebFragment.webView!!.post(Runnable { showGoBackButton() })
                }
            }

            private fun showGoBackButton() {
                goBackButton!!.visibility = View.VISIBLE
            }

            // This callback also fires for subresources, so only two exact pairs of error code and
            // description switch to the error page. Any other failure leaves the state layout as
            // it is.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val unavailable = contentUnavailable
                if (unavailable) {
                    descText!!.text = errorInfo!!.desc
                    stateLayout!!.visibility = View.GONE
                    errorLayout!!.visibility = View.VISIBLE
                } else if ((error != null && error.getErrorCode() == -2 && TextUtils.equals(
                        error.description,
                        "net::ERR_INTERNET_DISCONNECTED"
                    )
                            ) || (error != null && error.getErrorCode() == -1 && TextUtils.equals(
                        error.description,
                        "net::net::<unknown>"
                    ))
                ) {
                    pageFailed = true
                    stateLayout!!.visibility = View.GONE
                    showErrorPage(view)
                }
            }

            // The user decides: the positive button (string n0) proceeds with the load and the
            // negative button (string m0) cancels it.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                val context = getContext() ?: return
                val builder = AlertDialog.Builder(context)
                builder.setMessage(R.string.F1)
                builder.setPositiveButton(R.string.n0, DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> this.proceedSsl(handler, dialog, which) })
                builder.setNegativeButton(R.string.m0, DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> this.cancelSsl(handler, dialog, which) })

                val dialog = builder.create()
                dialog.show()
            }

            private fun proceedSsl(
                handler: SslErrorHandler?,
                dialog: DialogInterface?,
                which: Int
            ) {
                handler?.proceed()
            }

            private fun cancelSsl(handler: SslErrorHandler?, dialog: DialogInterface?, which: Int) {
                handler?.cancel()
            }

            // http and https links are recorded in url and return false, so the WebView loads them
            // itself. A URL starting with "weihui" opens PelrorixActivity with the URL as its
            // data. Any other scheme is handed to the system only when adInfo.supportApp is
            // enabled; for example, "tel:123" with it disabled does nothing. Every non-http case,
            // and an empty URL, returns true so the WebView never loads it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        updateUrl(url)
                        return false
                    } else if (url.startsWith("weihui")) {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PelrorixActivity::class.java)
                        startActivity(intent)
                    } else {
                        if (UserUtils.isEnabled(adInfo!!.supportApp)) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                return true
            }
        })

        // An anonymous subclass is used here, and the instance is kept in jsBridgeSubscription for
        // unsubscribing later.
        val jsBridge = object : WebJsBridge(webView) {}
        jsBridgeSubscription = jsBridge
        // Both interfaces are registered before loadUrl, so scripts on the first page can call
        // them.
        webView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME); // 与HTML交互封装类
        webView.addJavascriptInterface(JsBridge(webView, this), "appJs");
        // A null url loads nothing. onCreate always sets url from adInfo.click, which may be an
        // empty string.
        url?.let { webView.loadUrl(it) }
    }

    /**
     * Only the URL is used: it is offered to any browsable activity in a new task. A missing
     * handler or an unparsable URL is caught and printed.
     */
    private fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setData(Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The go-back id steps back at most one entry and then re-evaluates history, so returning to
     * the first page makes the button INVISIBLE. The close id defers to onCloseRequested.
     */
    private fun onNavigationClick(view: View) {
        // 导航类
        val id = view.id
        if (id == R.id.Q0 && webView != null) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            }
            goBackButton!!.visibility = if (webView!!.canGoBack()) View.VISIBLE else View.INVISIBLE
        } else if (id == R.id.Y0) {
            onCloseRequested()
        }
    }

    /**
     * 向页面回传用户信息
     */
    internal fun sendUserInfoToPage(functionType: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userId", UserManager.getUserId())
        jsonObject.addProperty("functionType", functionType)
        webView!!.loadUrl("javascript:userInfoCallback($jsonObject)")
    }

    /**
     * Hook for the close button; it does nothing here.
     */
    protected open fun onCloseRequested() {
    }

    /**
     * 重新加载网页
     */
    private fun reloadPage(v: View) {
        webView!!.loadUrl(url!!)
        if (hasValidContId) {
            detailPresenter!!.loadNewsDetail(contId, forwardType)
        }
    }

    /**
     * 收藏操作：上传加减，并刷新收藏图标
     */
    private fun toggleFavorite() {
        val detailBody = newsDetail
        if (detailBody == null) {
            return
        }
        if (detailBody.favorite) {
            controller.removeFavorite(detailBody.contId) { info ->
                if (UserUtils.isSuccess(info)) {
                    newsDetail?.favorite = false
                    ToastUtils.showRes(R.string.M3)
                    favoriteButton!!.setImageResource(R.drawable.X)
                } else {
                    if (!TextUtils.isEmpty(info.desc)) {
                        ToastUtils.showText(info.desc)
                    } else {
                        ToastUtils.showRes(R.string.L3)
                    }
                }
            }
        } else {
            controller.addFavorite2(detailBody.contId) { info ->
                if (UserUtils.isSuccess(info)) {
                    newsDetail?.favorite = true
                    favoriteButton!!.setImageResource(R.drawable.Z)
                    ToastUtils.showRes(R.string.M)
                } else {
                    if (!TextUtils.isEmpty(info.desc)) {
                        ToastUtils.showText(info.desc)
                    } else {
                        ToastUtils.showRes(R.string.L)
                    }
                }
            }
        }
    }

    /**
     * Bound to the state layout's error click. The detail is refetched only if the WebView was
     * never configured and the id is valid; the page is always reloaded.
     */
    private fun onErrorRetry(v: View) {
        // 重新加载详情数据
        if (!webViewInitialized && hasValidContId) {
            detailPresenter!!.loadNewsDetail(contId, forwardType)
        }

        webView!!.reload()
    }

    /**
     * Most of these views are dereferenced with !! further down, so both layouts returned by
     * getLayoutId must contain these ids.
     */
    override fun initViews(bindSource: View) {
        super.initViews(bindSource)

        titleBar = bindSource.findViewById(R.id.uj)
        statusBarView = bindSource.findViewById(R.id.en)
        backButton = bindSource.findViewById(R.id.pj)
        refreshButton = bindSource.findViewById(R.id.U8)
        titleText = bindSource.findViewById(R.id.Oj)
        favoriteButton = bindSource.findViewById(R.id.x2)
        praiseView = bindSource.findViewById(R.id.ue)
        bottomBar = bindSource.findViewById(R.id.N2)
        likeIcon = bindSource.findViewById(R.id.L2)
        interactionCountText = bindSource.findViewById(R.id.Q2)
        shareButton = bindSource.findViewById(R.id.ph)
        commentEntry = bindSource.findViewById(R.id.vf)
        webViewContainer = bindSource.findViewById(R.id.po)
        stateLayout = bindSource.findViewById(R.id.ai)
        errorLayout = bindSource.findViewById(R.id.kd)
        descText = bindSource.findViewById(R.id.Wh)
        footerView = bindSource.findViewById(R.id.y4)
        goBackButton = bindSource.findViewById(R.id.Q0)
        closeButton = bindSource.findViewById(R.id.Y0)
        extraContainer = bindSource.findViewById(R.id.W0)

        // The extra container is shown only when a subclass overrides hasExtraBar.
        if (hasExtraBar()) {
            extraContainer!!.visibility = View.VISIBLE
        }
        // Back, title bar, favorite, share and like all go through handleClick. The title bar
        // matches no branch there, so its click does nothing.
        backButton!!.setOnClickListener { v: View -> this.handleClick(v) }
        titleBar!!.setOnClickListener { v: View -> this.handleClick(v) }
        favoriteButton!!.setOnClickListener { v: View -> this.handleClick(v) }
        shareButton!!.setOnClickListener { v: View -> this.handleClick(v) }
        likeIcon!!.setOnClickListener { v: View -> this.handleClick(v) }
        errorLayout!!.setOnClickListener { v: View -> this.reloadPage(v) }
        goBackButton!!.setOnClickListener { v: View -> this.onNavigationClick(v) }
        closeButton!!.setOnClickListener { v: View -> this.onNavigationClick(v) }
        refreshButton?.setOnClickListener { v: View -> finishSelf() }
    }

    /**
     * Reads every argument before any view exists. A missing AdInfo is replaced by one with an
     * empty click, so adInfo is never null afterwards and url is never null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = getArguments()
        adInfo = bundle?.getParcelable<AdInfo>("key_ad_info")
        if (adInfo == null) {
            adInfo = AdInfo()
            adInfo!!.click = ""
        }
        url = if (adInfo != null) adInfo!!.click else ""
        contId = bundle?.getString("key_cont_id")
        forwardType = bundle?.getString("key_forward_type")
        reportObject = bundle?.getParcelable("key_report_object")
        detailPresenter = NewsDetailPresenter(this, reportObject)
        presenter = CommonPresenter(getContext())

        // "0" counts as no content id. For example, "0" becomes "" and gives false, "123" gives
        // true, and "12a" gives false.
        if (TextUtils.equals(contId, "0")) {
            contId = ""
        }
        hasValidContId = !TextUtils.isEmpty(contId) && TextUtils.isDigitsOnly(contId)
        scrollToComment = bundle?.getBoolean("key_to_comment", false) ?: false
    }

    protected open fun hasExtraBar() = false

    override fun initImmersionBar() {
        if (UserUtils.isFullScreen(adInfo)) {
            immersionBar.statusBarView(statusBarView).statusBarDarkFont(true).keyboardEnable(true).init()
        } else {
            immersionBar.statusBarView(statusBarView).statusBarDarkFont(true).keyboardEnable(true).init()
        }
    }

    /**
     * Layout I2 is used when isFullScreen(adInfo) is true, and H2 otherwise.
     */
    override fun getLayoutId(): Int {
        return if (UserUtils.isFullScreen(adInfo)) R.layout.I2 else R.layout.H2
    }

    /**
     * Favorite toggling runs through LoginGate.runAfterLogin. Share does nothing until the detail
     * carries shareInfo. The like icon opens comments with the detail's contId, or 0L before the
     * detail has arrived.
     */
    fun handleClick(view: View) {
        val id = view.id
        if (id == R.id.pj) {
            _mActivity.onBackPressed()
        } else if (id == R.id.x2) {
            LoginGate.runAfterLogin { toggleFavorite() }
        } else if (id == R.id.ph) {
            val shareInfo: ShareBody? = newsDetail?.shareInfo
            if (shareInfo != null) {
                ShareHelper3().showShareSheet(shareInfo, getChildFragmentManager())
            }
        } else if (id == R.id.L2) {
            Router.openImageAtlasComment(newsDetail?.contId ?: 0L)
        }
    }

    /**
     * When shouldLoadOnStart is false the WebView is built here; otherwise onLazyInitView builds
     * it. The detail request is made here either way, and forward type "30" hides the title bar.
     */
    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        if (!shouldLoadOnStart()) {
            initWebContent()
        }

        if (hasValidContId) {
            detailPresenter!!.loadNewsDetail(contId, forwardType)
        }
        if (TextUtils.equals(forwardType, "30")) {
            titleBar?.visibility = View.GONE
        }
    }

    /**
     * Default true, which defers WebView creation to onLazyInitView.
     */
    protected open fun shouldLoadOnStart() = true

    override fun onLazyInitView(bundle: Bundle?) {
        super.onLazyInitView(bundle)
        if (shouldLoadOnStart()) {
            initWebContent()
        }
    }

    /**
     * Forwards the state to the state layout. For state 5 with a Throwable, its message is also
     * set as the server message text.
     */
    override fun switchState(state: Int, obj: Any?) {
        super.switchState(state, obj)
        stateLayout!!.q(state)
        if (state == 5 && obj is Throwable) {
            stateLayout!!.setSvrMsgContent(obj.message)
        }
    }

    /**
     * Default only shows errorLayout; subclasses can replace this for the disconnect case.
     */
    protected open fun showErrorPage(view: WebView?) {
        errorLayout!!.visibility = View.VISIBLE
    }

    protected fun updateUrl(url: String?) {
        this.url = url
    }

    private fun checkPageReady(): Boolean {
        return true
    }

    private fun onBodyLoaded() {
    }

    /**
     * The runnable runs inside PermissionUtils' camera-permission callback, so a launch happens
     * only after that request returns.
     */
    private fun runOnHostActivity(runnable: Runnable) {
        PermissionUtils.requestCameraPermissions(_mActivity) { runnable.run() }
    }

    /**
     * The WebView is resumed before super. The script restarts the first audio element only if the
     * page had not paused it itself: a track that was playing before onPause has isHtmlAudioPaused
     * false and is now paused, so play is called.
     */
    override fun onResume() {
        webView?.onResume()
        if (hasAudio) {
            webView?.loadUrl("javascript:audioEty = document.getElementsByTagName('audio')[0]; if(!isHtmlAudioPaused && audioEty.paused) {try{window.appJs.log('to resume audio'); audioEty.play();}catch(err){}} else {window.appJs.log('audio not paused');}");
        }
        super.onResume()
    }

    /**
     * The script records whether the first audio element was already paused before pausing it,
     * which is what onResume relies on.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
        if (hasAudio) {
            webView?.loadUrl("javascript:audioEty = document.getElementsByTagName('audio')[0]; isHtmlAudioPaused = audioEty.paused;if(!audioEty.paused) {try{window.appJs.log('to pause audio'); audioEty.pause();}catch(err){}}");
        }
    }

    /**
     * Only the picker request code reaches the chooser; super still sees every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_FILE_PICKER && fileChooser != null) {
            fileChooser!!.onResult(resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back presses step through web history first and go to the base handling only when there is
     * none.
     */
    override fun onBackPressedSupport(): Boolean {
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * A chooser that never delivered is resolved with resultCode 0 and no data before the WebView
     * is destroyed.
     */
    override fun onDestroy() {
        if (fileChooser != null && !fileChooser!!.isResultDelivered) {
            fileChooser!!.onResult(0, null)
            fileChooser = null
        }

        releaseWebView()
        super.onDestroy()
    }

    /**
     * 释放 WebView
     */
    private fun releaseWebView() {
        val view = webView ?: return
        (view.parent as ViewGroup?)?.removeView(view)
        view.stopLoading()
        view.settings.javaScriptEnabled = false
        view.clearHistory()
        view.clearView()
        view.removeAllViews()
        view.destroy()
    }

    /**
     * Both presenters were created in onCreate, so the !! dereferences hold whenever the view
     * existed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        detailPresenter!!.unSubscribe()
        presenter!!.release()
        jsBridgeSubscription?.unSubscribe()
    }

    /**
     * Starts activities through the fragment, so their results come back to this fragment's
     * onActivityResult.
     */
    inner class ActivityLauncher {
        fun launchForResult(intent: Intent?, requestCode: Int) {
            runOnHostActivity(Runnable {
                startActivityForResult(
                    intent,
                    requestCode
                )
            })
        }

        /**
         * Returns null when the fragment is detached; FileChooser dereferences it with !!.
         */
        fun getActivity(): Activity? = this@WebFragment.activity
    }

    /**
     * One instance handles one picker request: open stores the page callback and launches an
     * intent, and onActivityResult later passes the result to onResult.
     */
    inner class FileChooser(private val mController: ActivityLauncher) {
        private var filePathCallback: ValueCallback<Uri?>? = null
        private var resultDelivered = false
        /**
         * Set when the first launch threw ActivityNotFoundException and the generic chooser was
         * tried instead; the next cancelled result is then swallowed once.
         */
        private var fallbackAttempted = false
        /**
         * Written by every createCameraIntent call, even when the camera is only one option in a
         * chooser. It is used when an OK result carries no data.
         */
        private var cameraOutputUri: Uri? = null

        /**
         * A gallery pick returns OK with data, and that Uri is delivered. A camera shot with
         * EXTRA_OUTPUT returns OK without data, so the stored output Uri is delivered and a
         * media-scan broadcast is sent for it. Any other outcome delivers null.
         */
        fun onResult(resultCode: Int, intent: Intent?) {
            if (resultCode == Activity.RESULT_CANCELED && this.fallbackAttempted) {
                this.fallbackAttempted = false
                return
            }

            var resultUri: Uri? = null
            if (intent != null && resultCode == Activity.RESULT_OK) {
                resultUri = intent.data
            }
            if (resultUri == null && resultCode == Activity.RESULT_OK) {
                if (this.cameraOutputUri != null) {
                    resultUri = this.cameraOutputUri
                    this.cameraOutputUri = null
                    this.mController.getActivity()!!
                        .sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                resultUri
                            )
                        )
                }
            }
            // filePathCallback was set in open before any intent launched.
            this.filePathCallback!!.onReceiveValue(resultUri)
            this.resultDelivered = true
            fallbackAttempted = false
        }

        val isResultDelivered: Boolean
            get() = this.resultDelivered

        fun open(
            filePathCallback: ValueCallback<Uri?>?,
            acceptType: String,
            capture: String
        ) {
            if (this.filePathCallback != null) return
            this.filePathCallback = filePathCallback

            val mimeTypes = acceptType.split(";".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val mimeType = mimeTypes[0]
            var capturePreference = if (capture.length > 0) capture else "filesystem"

            if (capture == "filesystem") {
                for (mimeTypeEntry in mimeTypes) {
                    val parts = mimeTypeEntry.split("=".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (parts.size == 2 && "capture" == parts[0]) {
                        capturePreference = parts[1]
                    }
                }
            }
            // Cleared before any intent is built, so only a camera intent built during this open
            // can set it.
            this.cameraOutputUri = null
            // Without the camera preference, the chooser offers the camera as an extra option and
            // uses an image content picker as its main intent; the video and audio branches follow
            // the same pattern.
            if (mimeType == "image/*") {
                if (capturePreference == "camera") {
                    launchChooser(this.createCameraIntent())
                    return
                }
                val intent = createChooserIntent(this.createCameraIntent())
                intent.putExtra(
                    Intent.EXTRA_INTENT,
                    this.createGetContentIntent("image/*")
                )
                this.launchChooser(intent)
                return
            }

            if (mimeType == "video/*") {
                if (capturePreference == "camcorder") {
                    launchChooser(this.createVideoIntent())
                    return
                }
                val intent = createChooserIntent(this.createVideoIntent())
                intent.putExtra(
                    Intent.EXTRA_INTENT,
                    this.createGetContentIntent("video/*")
                )
                this.launchChooser(intent)
                return
            }

            if (mimeType == "audio/*") {
                if (capturePreference == "microphone") {
                    launchChooser(this.createAudioIntent())
                    return
                }
                val intent = createChooserIntent(this.createAudioIntent())
                intent.putExtra(
                    Intent.EXTRA_INTENT,
                    this.createGetContentIntent("audio/*")
                )
                this.launchChooser(intent)
                return
            }

            this.launchChooser(this.createFileChooserIntent())
        }

        private fun createFileChooserIntent(): Intent {
            val content = createGetContentIntent("*/*")

            val chooser = createChooserIntent(
                this.createCameraIntent(),
                this.createVideoIntent(),
                this.createAudioIntent()
            )
            chooser.putExtra(Intent.EXTRA_INTENT, content)
            return chooser
        }

        /**
         * The given intents become the chooser's extra options under the title from string F;
         * callers put the main intent in EXTRA_INTENT afterwards.
         */
        private fun createChooserIntent(vararg intents: Intent): Intent {
            val chooser = Intent(Intent.ACTION_CHOOSER)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
            chooser.putExtra(
                Intent.EXTRA_TITLE,
                mController.getActivity()!!.getResources().getString(R.string.F)
            )
            return chooser
        }

        /**
         * The target file is DCIM/<current millis>.jpg in public storage. On Q and later, a
         * MediaStore images row named after that file is inserted and its content Uri is used
         * instead of the file Uri; that Uri becomes both EXTRA_OUTPUT and cameraOutputUri.
         */
        private fun createCameraIntent(): Intent {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val externalDataDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val cameraDir = File(externalDataDir.absolutePath)

            val filePath =
                cameraDir.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
            val fileUri = Uri.fromFile(File(filePath))
            var outputUri: Uri? = fileUri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val mediaStoreUri =
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileUri.lastPathSegment)
                values.put(
                    MediaStore.MediaColumns.TITLE,
                    fileUri.lastPathSegment
                )
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                outputUri = AppContext.get().getContentResolver()
                    .insert(mediaStoreUri, values)
            }
            this.cameraOutputUri = outputUri
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            return cameraIntent
        }

        private fun createVideoIntent(): Intent {
            return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        }

        private fun createAudioIntent(): Intent {
            return Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        }

        /**
         * Asks for openable content of the given MIME type.
         */
        private fun createGetContentIntent(mimeType: String): Intent {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.setType(mimeType)
            return intent
        }

        /**
         * If no activity handles the intent, the generic chooser is tried once with
         * fallbackAttempted set; if that also throws, toast P3 is shown.
         */
        private fun launchChooser(intent: Intent) {
            try {
                this.mController.launchForResult(intent, REQUEST_CODE_FILE_PICKER)
            } catch (e: ActivityNotFoundException) {
                try {
                    fallbackAttempted = true
                    mController.launchForResult(
                        createFileChooserIntent(),
                        REQUEST_CODE_FILE_PICKER
                    )
                } catch (error: ActivityNotFoundException) {
                    Toast.makeText(mController.getActivity(), R.string.P3, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by launchChooser and the filter in onActivityResult.
         */
        private const val REQUEST_CODE_FILE_PICKER = 4

        @JvmStatic
        fun newInstance(intent: Intent): WebFragment {
            val extras = intent.extras
            val fragment = WebFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
