/*
 * Shows a web page inside a WebView, with a watermark overlay and a JavaScript bridge that lets
 * the page route cards, dial numbers, share, open maps, request user info and trigger back
 * navigation. onAfterCreated reads the "link" extra, configures the WebView, installs the chrome,
 * view and bridge clients, extends the user agent, then loads the page. Bridge calls arrive off
 * the main thread and each one is posted to the UI thread before touching views or starting
 * screens. A separate download path saves a document into app storage and reveals the content
 * container, which back presses collapse before they step back through web history or close the
 * screen.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.text.HtmlCompat

import app.click.Throttle
import app.cache.LoginGate
import app.constants.Router
import app.task.WebJsBridge
import app.util.ClipboardUtil
import app.util.MapNavigator
import app.util.Md5Utils
import app.util.StringUtils

import cn.bratetia.http.exception.ApiException

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.LocationBody
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.databinding.ActivityWatermarkWebBinding
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.share.helper.TitlesShareHelper
import com.quavanix.ebook.ui.base.pay.dialog.MapSelectFragment
import com.quavanix.ebook.ui.dialog.loading.LoadingFragment
import com.quavanix.ebook.ui.main.WatermarkWebModel

import helper.RefreshHelper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import json.JsonUtils

import thread.ThreadUtils

import user.UserManager

import toast.ToastUtils

import log.Logger

import util.DensityUtils

@Route(path = "/strd/mine/WatermarkWebActivity")
class WatermarkWebActivity : StBaseActivity<ActivityWatermarkWebBinding>() {

    /**
     * Both ChromeClient.onShowFileChooser and onActivityResult use this property, and lazy gives
     * them one shared instance, so the pending chooser request and its activity result meet in the
     * same model.
     */
    private val fileChooser by lazy {
        WatermarkWebModel()
    }
    /**
     * One dialog instance is shown by downloadAndOpen and dismissed in the subscriber's
     * onComplete, which both success and error paths reach.
     */
    private val loadingDialog by lazy {
        LoadingFragment.newInstance(false)
    }
    private val contentWidth by lazy { DensityUtils.getScreenWidth(this).minus(DensityUtils.getSideMargin(this)) }

    /**
     * Latched by ChromeClient.onProgressChanged: once true it is never reset, so the close button
     * stays visible.
     */
    private var hasHistory = false
    private var url = ""
    private var userAgent = ""
    internal var defaultTitle = ""

    companion object {
        /**
         * Writes into filesDir/document, naming the file by the MD5 of the URL, or by the current
         * millis if that is blank, plus the text after the last dot. For example,
         * ".../a/report.pdf" becomes "<md5>.pdf". A URL without a dot makes the suffix the whole
         * URL. Any exception thrown here reaches the subscriber's error path through
         * Observable.create.
         */
        private fun downloadFile(context: Context, url: String, emitter: ObservableEmitter<String>) {
            val dir = File(context.filesDir.absolutePath + File.separator + "document" + File.separator)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val md5 = Md5Utils.md5(url)
            val suffix = url.substringAfterLast(".")
            val fileName = "${if (md5.isNullOrBlank()) System.currentTimeMillis().toString() else md5}.$suffix"
            val finalFile = File(dir, fileName)
            val connection = URL(url).openConnection()
            // contentLengthLong only exists from API 24. Older devices use the int getter, which
            // returns -1 when the size is unknown or too large.
            val length = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connection.contentLengthLong
            } else {
                connection.contentLength.toLong()
            }
            // Ensures finalFile.length() reflects a usable cache: a missing file is created empty
            // (length 0), and a stale one of a different size is deleted, so length() reads 0.
            if (!finalFile.exists()) {
                finalFile.createNewFile()
            } else if (finalFile.exists() && length != finalFile.length()) {
                finalFile.delete()
            }
            // Reuses the cached file only when its size equals the server's length. If the server
            // sends 2048 and the cached file has 2048 bytes, nothing is fetched and the path is
            // emitted directly. An unknown length (-1) never matches, so the file is fetched every
            // time.
            if (length != finalFile.length()) {  //防止重复下载
                val inputStream = connection.getInputStream()
                var byteCount = 0
                val byteArray = ByteArray(1024)
                val fileOutputStream = FileOutputStream(finalFile)
                // Copies in 1024-byte chunks, writing only the byteCount bytes actually read so a
                // short final chunk leaves no stale tail.
                while (inputStream.read(byteArray).also { byteCount = it } != -1) {
                    fileOutputStream.write(byteArray, 0, byteCount)
                }
                fileOutputStream.close()
                inputStream.close()
            }
            // Emits exactly one path and then completes, which drives onNext followed by
            // onComplete in downloadAndOpen.
            emitter.onNext(finalFile.absolutePath ?: "")
            emitter.onComplete()
        }

        // 判断是否是Word文档
        private fun isWordUrl(url: String): Boolean {
            return url.endsWith(".doc", true) || url.endsWith("", true)
        }

        private fun isSecondaryDocUrl(url: String): Boolean {
            return url.endsWith("", true) || url.endsWith("", true)
        }

        // 判断是否是PDF
        private fun isPdfUrl(url: String): Boolean {
            // The match ignores case, so ".PDF" also counts.
            return url.endsWith(".pdf", true)
        }

        private fun isTertiaryDocUrl(url: String): Boolean {
            return url.endsWith("", true) || url.endsWith("", true)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_watermark_web
    }

    override fun getGenericClass(): Class<ActivityWatermarkWebBinding> {
        return ActivityWatermarkWebBinding::class.java
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the file chooser model can hand the picked files back to the
        // WebView callback it is holding.
        fileChooser.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("CheckResult", "JavascriptInterface", "SetJavaScriptEnabled")
    override fun onAfterCreated(bundle: Bundle?) {
        // A missing extra becomes "", and loadUrl then calls l() on the state layout instead of
        // loading.
        url = intent?.getStringExtra("link") ?: ""
        val objectType = intent?.getStringExtra("key_object_type") ?: ""
        Logger.log("url:$url")
        ImmersionBar.with(this, false)
            .titleBar(binding?.container).statusBarDarkFont(true)
            .init()
        binding?.let {
            it.web.settings.defaultTextEncodingName = "utf-8"
            it.web.settings.javaScriptCanOpenWindowsAutomatically = true
            it.web.settings.javaScriptEnabled = true
            it.web.settings.setSupportZoom(true)
            it.web.settings.useWideViewPort = true
            it.web.settings.loadWithOverviewMode = true
            it.web.settings.domStorageEnabled = true
            it.web.settings.loadsImagesAutomatically = true
            it.web.settings.allowFileAccess = true
            it.web.settings.allowContentAccess = true
            it.web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Registered before the first load so the page's scripts can reach the bridge from the
            // start.
            it.web.addJavascriptInterface(JsBridge(it.web), "")
            //chrome client
            it.web.webChromeClient = chromeClient
            //web client
            it.web.webViewClient = webViewClient
            it.back.setOnClickListener { onBackPressed() }
            // This title stands only until onReceivedTitle replaces it with the page's own title.
            it.title.text = if (objectType == "NOTICE") {
                ""
            } else if (objectType == "WORK") {
                ""
            } else {
                ""
            }
            RefreshHelper.addWaterMark(it.mWaterMarkView)
            it.ivClose.setOnClickListener { finish() }
            // Both retry actions reload the URL stored from the intent, not the page currently
            // shown.
            it.stateSwitchLayout.setSvrMsgClickListener { loadUrl(url) }
            it.stateSwitchLayout.setErrorClickListener { loadUrl(url) }
        }
        // Set before loadUrl so the very first request already carries the extended user agent.
        userAgent = "${binding?.web?.settings?.userAgentString} ${ClipboardUtil.getUserAgentSuffix()}"
        binding?.web?.settings?.userAgentString = userAgent
        loadUrl(url)
    }

    // 加载网页
    private fun loadUrl(url: String?) = if (url.isNullOrBlank()) binding?.stateSwitchLayout?.l() else binding?.web?.loadUrl(url)

    // 发送用户信息给H5
    private fun sendUserInfoToWeb(functionType: String) {
        // The JSON object is inserted as a literal into a javascript: URL, so the page's
        // userInfoCallback receives an object, e.g.
        // userInfoCallback({"userId":"42","functionType":"share"}).
        val jsonObject = JsonObject().apply {
            addProperty("userId", UserManager.getUserId())
            addProperty("functionType", functionType)
        }
        binding?.web?.loadUrl("javascript:userInfoCallback($jsonObject)")
    }

    /**
     * Shows the loading dialog, downloads on the IO scheduler and handles the result on the main
     * thread, where a successful path makes the content container visible.
     */
    internal fun downloadAndOpen(url: String, context: Context) {
        loadingDialog.show(this.supportFragmentManager, "LOADING_TAG")
        Observable.create<String> { downloadFile(context, url, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<String>() {
                override fun doError(throwable: ApiException) {
                    super.doError(throwable)
                    ToastUtils.showText("")
                    // In RxJava an error does not also trigger onComplete, so it is called here to
                    // dismiss the loading dialog.
                    onComplete()
                }

                override fun onComplete() {
                    super.onComplete()
                    // Dismisses only a dialog that is attached. The state-loss variant avoids an
                    // exception when the download finishes after the activity has saved its state.
                    if (loadingDialog.isAdded && loadingDialog.showsDialog) {
                        loadingDialog.dismissNowAllowingStateLoss()
                    }
                }

                override fun onNext(t: String) {
                    super.onNext(t)
                    Logger.log("onNext, source:$t")
                    binding?.content?.visibility = View.VISIBLE
                }
            })
    }

    //** *********** override method **************************************************** /
    override fun onBackPressed() {
        // Without a binding there is nothing to collapse or navigate, so the default back
        // behaviour applies.
        val b = binding ?: kotlin.run {
            super.onBackPressed()
            return
        }
        when {
            //内容开启的时候 只是关闭 回到原始状态
            b.content.visibility == View.VISIBLE -> {
                // Clears the shown document and restores defaultTitle, which the web page may have
                // replaced.
                b.content.removeAllViews()
                b.title.text = defaultTitle
                b.content.visibility = View.GONE
            }
            //网页能返回的时候  回退
            b.web.canGoBack() -> b.web.goBack()
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        val b = binding
        // Removes the content views before super.onDestroy so they are released together with the
        // activity.
        if (b != null && b.content.visibility == View.VISIBLE) {
            b.content.removeAllViews()
        }
        super.onDestroy()
    }

    //** *********** inner class **************************************************** /
    private val chromeClient: WebChromeClient by lazy { ChromeClient(this) }

    class ChromeClient(val activity: WatermarkWebActivity) : WebChromeClient() {

        override fun onPermissionRequest(request: PermissionRequest?) {
            // No super call: WebChromeClient's default denies the request, and a request takes one answer.
            request?.grant(request.resources)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Polls only until history first appears. After that the close button offers a one-tap
            // exit past all web history.
            if (!activity.hasHistory) {
                activity.hasHistory = view?.canGoBack() ?: false
                if (activity.hasHistory) {
                    activity.binding?.ivClose?.visibility = View.VISIBLE
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            val b = activity.binding ?: return
            // Titles matching any listed marker fall back to defaultTitle. Others are parsed with
            // fromHtml so that HTML entities in the page title display as text.
            val useDefaultTitle = StringUtils.containsAny(title, arrayOf("", "", ""))
            if (useDefaultTitle) {
                b.title.text = activity.defaultTitle
            } else {
                b.title.text = HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            activity.fileChooser.onShowFileChooser(filePathCallback, fileChooserParams?.acceptTypes)
            // Returning true tells the WebView the request is being handled, so the file chooser
            // model must eventually invoke filePathCallback.
            return true
        }
    }

    private val webViewClient: WebViewClient by lazy { WatermarkWebViewClient(this) }

    /**
     * Null or blank URLs are never handled, and URLs with the excluded prefix are rejected before
     * any document-type check. Otherwise the result is true only when one of the document
     * predicates matches.
     */
    internal fun isHandledUrl(url: String?): Boolean =
        if (url.isNullOrBlank()) {
            false
        } else {
            if (url.startsWith("", true)) {
                false
            } else if (isWordUrl(url) || isSecondaryDocUrl(url) || isTertiaryDocUrl(url) || isPdfUrl(url)) {
                true
            } else false
        }

    /********************************************* inner class *********************************************/
    inner class JsBridge(webView: WebView) : WebJsBridge(webView) {

        /**
         * Interface methods run on a WebView background thread, which is why each one posts its
         * work to the main thread.
         */
        @JavascriptInterface
        fun newsClicked(command: String?) {
            ClipboardUtil.runOnMainThread { openNews(command) }
        }

        @JavascriptInterface
        fun callPhone(command: String?) {
            // Throttling is keyed by the command string, so a repeated identical command within
            // the throttle window is dropped before the empty check.
            if (Throttle.isThrottled(command)) return
            if (command.isNullOrEmpty()) return
            ThreadUtils.runOnUi(this) {
                dialPhone(command, this@WatermarkWebActivity) }
        }

        @JavascriptInterface
        fun shareInfo(command: String?) {
            if (Throttle.isThrottled(command)) {
                return
            }
            // Parsed on the bridge thread. A null result is ignored later by share.
            val body = Gson().fromJson(command, ShareBody::class.java)
            ThreadUtils.runOnUi(this@JsBridge) {
                share(body, this@WatermarkWebActivity)
            }
        }

        @JavascriptInterface
        fun backEvent() {
            // Goes through onBackPressed, so the page's back request first collapses the content
            // view or steps back in web history, and only then closes the activity.
            ClipboardUtil.runOnMainThread { closeActivity(this@WatermarkWebActivity) }
        }

        @JavascriptInterface
        fun gpsInfo(command: String) {
            if (Throttle.isThrottled(command)) return
            ThreadUtils.runOnUi(this) { openMap(command, this@WatermarkWebActivity) }
        }

        @JavascriptInterface
        fun getUserInfo(command: String) {
            if (Throttle.isThrottled(command)) return
            ClipboardUtil.runOnMainThread { requestUserInfo(this@WatermarkWebActivity, command) }
        }

        private fun requestUserInfo(activity: WatermarkWebActivity, command: String) {
            // When the user is logged in, the info is sent at once. Otherwise the send is handed
            // to LoginGate.runAfterLogin as a callback.
            if (LoginGate.checkLogin(false)) {
                activity.sendUserInfoToWeb(command)
            } else {
                LoginGate.runAfterLogin {
                    sendUserInfoAfterLogin(activity, command)
                }
            }
        }

        private fun sendUserInfoAfterLogin(activity: WatermarkWebActivity, command: String) {
            activity.sendUserInfoToWeb(command)
        }

        /******************************* web event *************************/

        private fun openNews(command: String?) {
            Logger.log("newsClicked ,command:$command")
            Router.routeCard(JsonUtils.fromJson(command, CardBody::class.java))
        }

        private fun closeActivity(activity: WatermarkWebActivity) {
            activity.onBackPressed()
        }

        private fun openMap(command: String, activity: WatermarkWebActivity) {
            // An unparsable command stops silently. A missing map app shows a toast instead of the
            // selection sheet.
            val content = JsonUtils.fromJson(command, LocationBody::class.java) ?: return
            if (!MapNavigator.isAnyMapInstalled()) {
                ToastUtils.showRes(R.string.map_app_not_installed)
                return
            }
            MapSelectFragment.newInstance(content).showMapSheet(activity.supportFragmentManager)
        }

        private fun share(body: ShareBody?, activity: WatermarkWebActivity) {
            body ?: return
            TitlesShareHelper().share(body, activity.supportFragmentManager)
        }

        private fun dialPhone(command: String?, activity: WatermarkWebActivity) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed and the user places the call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("" + command)
            intent.data = data
            activity.startActivity(intent)
        }
    }
}
