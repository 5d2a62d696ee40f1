/*
 * Decides for each navigation whether the page or WatermarkWebActivity handles it: handle asks the
 * activity's isHandledUrl and, on a match, calls downloadAndOpen and returns true, which stops the
 * web view from loading that url.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of [WatermarkWebActivity]: links to documents the activity handles (Word, PDF
 * and the other document types of isHandledUrl) are downloaded and opened by the activity instead
 * of being loaded in the page; every other link loads in the web view.
 */
class WatermarkWebViewClient(private val activity: WatermarkWebActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handle(request?.url?.toString())
    }

    @Deprecated("Deprecated in Android")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handle(url)
    }

    private fun handle(url: String?): Boolean {
        // A null url is left to the web view, which loads it as usual.
        if (url == null || !activity.isHandledUrl(url)) {
            return false
        }
        activity.downloadAndOpen(url, activity)
        return true
    }
}
