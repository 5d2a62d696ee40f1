/*
 * Shows the account-cancellation notice: an agreement page in a WebView and a button that asks
 * CancelPresenter to check whether the account can be cancelled. The presenter answers through
 * showBaseInfo: code "200" routes to the verification screen, and anything else opens an error
 * dialog with the description. Taps are throttled by view id. The base state layout is driven
 * through switchState, which the WebView client also calls when a page finishes. The presenter is
 * created in onCreate and the WebView is destroyed in onDestroy.
 */
package com.quavanix.ebook.ui.mine.setting.cancellation

import android.app.Dialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import app.click.Throttle
import app.constants.Router
import app.util.ClipboardUtil
import cancel.CancelPresenter
import cancel.CancelView
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.ui.mine.common.MineBaseFragment
import config.AppConfig

/**
 * 账号注销提醒页
 */
class CancellationNoticeFragment : MineBaseFragment(), CancelView {
    private var toolbarView: View? = null
    private var titleView: TextView? = null
    private var webView: WebView? = null
    private var logoutButton: TextView? = null
    /**
     * Readable from outside but assigned only in initViews.
     */
    var stateLayout: StateSwitchLayout? = null
        private set

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        titleView = bindSource.findViewById(R.id.Zi)
        webView = bindSource.findViewById(R.id.qo)
        logoutButton = bindSource.findViewById(R.id.C)
        toolbarView = bindSource.findViewById(R.id.dj)
        stateLayout = bindSource.findViewById(R.id.ai)
        // Taps go through onLogoutClick to requestLogout, which applies the throttle.
        logoutButton?.setOnClickListener { v -> onLogoutClick(v) }
    }

    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .titleBar(toolbarView)
                .init()
    }

    private var presenter: CancelPresenter? = null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // BaseFragment runs initData from onCreate, before initViews binds the button, so it is
        // still null here on a first create; onViewCreated sets it back to VISIBLE.
        logoutButton?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = CancelPresenter(this)
    }

    override fun showBaseInfo(baseInfo: BaseInfo) {
        // TextUtils.equals is null-safe, so a null code takes the error-dialog branch.
        if (TextUtils.equals(baseInfo.code, "200")) {
            Router.openCancellationVerify()
        } else {
            showErrorDialog(baseInfo.desc)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed in onDestroy, not onDestroyView, so it lives as long as the
        // fragment instance.
        webView?.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView!!.setText(R.string.y)
        // Passes state 4 before any page loads; onPageFinished passes the same state again.
        switchState(4)
        logoutButton!!.visibility = View.VISIBLE
        // The agreement loads only when welcome info, its URL and a non-empty value are all
        // present; otherwise the WebView stays blank.
        AppConfig.getWelcomeInfo()?.permanentLogoutAgreementUrl?.run {
            if (isNotEmpty()) {
                val agree = AppConfig.getWelcomeInfo()!!.permanentLogoutAgreementUrl!!
                loadAgreementPage(webView!!, agree)
            }
        }
    }

    override fun getLayoutId() = R.layout.h1

    override fun switchState(state: Int, msg: Any?) {
        super.switchState(state, msg)
        stateLayout!!.q(state)
        // A message is shown only for state 5 when msg is a Throwable; any other msg type is
        // ignored.
        if (state == 5) {
            if (msg is Throwable) {
                stateLayout!!.setSvrMsgContent(msg.message)
            }
        }
    }

    private fun loadAgreementPage(view: WebView, url: String) {
        val settings = view.settings
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptCanOpenWindowsAutomatically = true // 允许js弹出窗口
        settings.javaScriptEnabled = true // 允许执行JS
        settings.setSupportZoom(true) // 缩放

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true // 增加localStorage ，如果不添加，取不到所存的值~（绝对是坑)
        settings.setGeolocationEnabled(true)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val oldAgent = settings.userAgentString
        val userAgent = ClipboardUtil.getUserAgentSuffix()
        val newUserAgent = "$oldAgent $userAgent"
        settings.userAgentString = newUserAgent
        //添加webViewClient
        view.webViewClient = object : WebViewClient() {
            // Reset at each page start and set by onReceivedError.
            private var hasNetworkError = false

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?,
            ) {
                hasNetworkError = false
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Guards against the view not being bound yet.
                if (stateLayout != null) {
                    switchState(4)
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // && binds tighter than ||, so this matches either code -2 with the disconnected
                // description or code -1 with the unknown description, and both branches require
                // error to be non-null.
                val networkError = (error != null && error.errorCode == -2
                        && TextUtils.equals(error.description, "net::ERR_INTERNET_DISCONNECTED"))
                        || error != null && error.errorCode == -1
                        && TextUtils.equals(error.description, "net::net::<unknown>")
                if (networkError) hasNetworkError = true
            }
        }
        view.loadUrl(url)
    }

    private fun requestLogout(view: View) {
        // The throttle stops rapid taps from sending several cancellation checks.
        if (Throttle.isThrottled(view.id)) return
        // The result arrives later through showBaseInfo.
        presenter!!.checkCancellation2()
    }

    private fun showErrorDialog(errMsg: String?) {
        // Uses the hosting activity as context, so the fragment must be attached when the
        // presenter reports back.
        val dialog: Dialog = CompatDialog(_mActivity, R.style.d)
        dialog.setContentView(R.layout.n0)
        val msg: TextView = dialog.findViewById(R.id.q3)
        msg.text = errMsg
        // The confirm button only dismisses the dialog; nothing is retried.
        dialog.findViewById<View>(R.id.yi).setOnClickListener { v -> onErrorDialogConfirm(dialog, v) }
        dialog.show()
    }

    private fun onLogoutClick(view: View) {
        requestLogout(view)
    }

    private fun onErrorDialogConfirm(opDialog: Dialog, view: View) {
        opDialog.dismiss()
    }

    companion object {
        fun newInstance(): CancellationNoticeFragment {
            // Arguments are empty, so the fragment takes no parameters.
            val args = Bundle()
            val fragment = CancellationNoticeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
