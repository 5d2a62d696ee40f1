/*
 * Shows the About page: a title, a version label and a WebView that loads the about URL from
 * AppConfig's welcome info. Views are looked up in initViews and filled in initSwipeState. The
 * presenter is created in onCreate, and in onDestroyView it is unsubscribed and the WebView is
 * destroyed.
 */
package com.quavanix.ebook.ui.mine.setting.adbout

import about.AboutPresenter
import about.AboutView
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import app.util.ClipboardUtil
import com.quavanix.ebook.R
import com.quavanix.ebook.ui.mine.common.MineBaseFragment
import build.BuildFlags
import config.AppConfig
import app.AppContext

class AboutFragment : MineBaseFragment(), AboutView {
    private var toolbarView: View? = null
    private var webView: WebView? = null
    private var titleText: TextView? = null
    private var versionText: TextView? = null

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        webView = bindSource.findViewById(R.id.qo)
        titleText = bindSource.findViewById(R.id.Zi)
        toolbarView = bindSource.findViewById(R.id.dj)
        versionText = bindSource.findViewById(R.id.hn)
    }

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        titleText!!.setText(R.string.a)
        // Test builds append ".12" to the version name, so a name of 3.4.0 is shown as 3.4.0.12.
        if (BuildFlags.isTestBuild()) {
            versionText!!.text =
                getString(R.string.i, AppContext.getVersionName() + ".12")//应用版本号
        } else {
            versionText!!.text =
                getString(R.string.i, AppContext.getVersionName())//应用版本号
        }
        // Welcome info or its aboutUs field may be null; loadAboutPage then falls back to a fixed
        // URL.
        val welcomeInfo = AppConfig.getWelcomeInfo()
        loadAboutPage(welcomeInfo?.aboutUs)
    }

    private fun loadAboutPage(url: String?) {
        // webView must have been bound by initViews, otherwise this throws.
        webView!!.let {
            val settings = it.settings
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptCanOpenWindowsAutomatically = true//允许js弹出窗口
            settings.javaScriptEnabled = true // 允许执行JS
            settings.setSupportZoom(true)//缩放
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled =
                true //增加localStorage ，如果不添加，取不到所存的值~（绝对是坑)
            settings.setGeolocationEnabled(true)

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Keeps the WebView's default agent and adds the app suffix after a space, giving
            // "<default> <suffix>".
            val oldAgent = settings.userAgentString
            val appendAgent = ClipboardUtil.getUserAgentSuffix()
            val newUserAgent = "$oldAgent $appendAgent"
            settings.userAgentString = newUserAgent
        }

        // A null URL loads a built-in about page address instead.
        webView?.loadUrl(url ?: "https://m.news.example/html/app_about?app=1")//加载该页面
    }

    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .titleBar(toolbarView)
                .init()
    }

    private var presenter: AboutPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = AboutPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreate always runs before onDestroyView in the fragment lifecycle, so the presenter is
        // set here.
        presenter!!.unSubscribe()
        webView?.destroy()
    }

    override fun getLayoutId() = R.layout.V0

    companion object {
        /**
         * Arguments are an empty Bundle, so the fragment reads no parameters.
         */
        fun newInstance(): AboutFragment {
            return AboutFragment().apply { arguments = Bundle() }
        }
    }
}
