/*
 * Shows an e-paper page in a WebView and shares it as a poster. The page URL comes from
 * AppConfig's welcome info. Back presses first step back through the WebView's history and only
 * then leave the activity. The menu button asks PaperService for share data about the URL
 * currently shown, and the reply is handed to ShareHelper3 to display a poster.
 */
package com.quavanix.ebook.ui.epaper

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.bratetia.android.activity.CompatActivity
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping

import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.databinding.ActivityEpaperBinding
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.share.helper.ShareHelper3

import app.cache.RxHelper
import app.click.Throttle

import config.AppConfig

import service.NetworkManager

import toast.ToastUtils

class EPaperActivity : CompatActivity<ActivityEpaperBinding>() {

    /**
     * ShareHelper3 is only built on the first call to getShareHelper.
     */
    private val lazyShareHelper = lazy { ShareHelper3() }
    override fun getLayoutResId(): Int {
        return R.layout.i
    }

    override fun getGenericClass(): Class<ActivityEpaperBinding> = ActivityEpaperBinding::class.java

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        initView()
        loadNewsletter()
    }

    override fun onBackPressed() {
        // When the WebView has pages behind it, back goes to the previous page instead of closing
        // the activity.
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
            return
        }
        super.onBackPressed()
    }

    private fun initView() {
        // Status bar setup
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.l)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }

        binding?.title?.text = "电子报"

        binding?.back?.setOnClickListener {
            onBackPressed()
        }

        binding?.menu?.setOnClickListener {
            // Taps that Throttle flags are dropped, so quick repeat taps do not each start a share
            // request.
            if (Throttle.isThrottled(it)) {
                return@setOnClickListener
            }
            requestShare()
        }
    }

    private fun loadNewsletter() {
        // Falls back to an empty string when there is no welcome info or no newsletter URL.
        val newsletterUrl = AppConfig.getWelcomeInfo()?.newsletterUrl ?: ""
        binding?.webView?.apply {
            webViewClient = object : WebViewClient() {
                // Returning true after loadUrl keeps every followed link inside this WebView
                // rather than handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
        }
        // LOAD_NO_CACHE makes the WebView fetch pages from the network instead of its cache.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webView?.clearFormData()
        binding?.webView?.clearHistory()

        binding?.webView?.loadUrl(newsletterUrl)
    }

    private fun requestShare() {
        // Uses the page shown right now, which may differ from the starting URL after the user
        // follows links.
        val url = binding?.webView?.url ?: ""
        val paperService =
            NetworkManager.getInstance().createService(PaperService::class.java) as PaperService
        // The response goes through SimpleMapping and RxHelper.ioToMainTransform. A successful
        // result reaches doNext as a ShareBody, and a failure reaches doError as an ApiException
        // whose message is shown in a toast.
        paperService.getEPaperShareInfo(url)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<ShareBody>() {
                override fun doNext(body: ShareBody) {
                    // The poster is shown through this activity's supportFragmentManager.
                    getShareHelper().sharePoster(body, supportFragmentManager)
                }

                override fun doError(e: ApiException) {
                    ToastUtils.show(e.message)
                }
            })
    }

    fun getShareHelper(): ShareHelper3 {
        return lazyShareHelper.value
    }
}
