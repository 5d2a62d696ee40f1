/*
 * Exposes methods that page JavaScript calls on the WebView. Each entry first asks Throttle
 * whether the same argument came too recently, and drops the call if so. These methods run on the
 * WebView's bridge thread, so work that touches the fragment or the UI is posted to the main
 * thread first. Payloads arrive as JSON strings and are parsed into CardBody, LocationBody or
 * ShareBody; a null parse quietly ends map and share requests. User info goes back to the page
 * only once a login exists, waiting for one if needed.
 */
package com.quavanix.ebook.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.cache.LoginGate
import app.click.Throttle
import app.constants.Router
import app.task.WebJsBridge
import app.util.ClipboardUtil
import app.util.MapNavigator
import com.google.gson.Gson
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.LocationBody
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.share.helper.TitlesShareHelper
import com.quavanix.ebook.ui.base.pay.dialog.MapSelectFragment
import json.JsonUtils
import thread.ThreadUtils
import toast.ToastUtils

/**
 * 提供给js调用的方法
 */
class JsBridge(view:WebView, private val fragment: WebFragment) : WebJsBridge(view){

    @JavascriptInterface
    fun callPhone(phone: String?) {
        if (Throttle.isThrottled(phone) || phone.isNullOrEmpty()) {
            return
        }
        ThreadUtils.runOnUiThread(this) {
            dialPhone(phone, fragment) 
        }
    }

    private fun dialPhone(phone: String, fragment: WebFragment) {
        // ACTION_DIAL only opens the dialer prefilled with the number, e.g. "tel:12345"; the user
        // still places the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phone")
        intent.setData(data)
        fragment.startActivity(intent)
    }

    @JavascriptInterface
    fun getUserInfo(command:String){
        if (Throttle.isThrottled(command)) {
            return
        }
        ClipboardUtil.postToMain {
            requestUserInfo(fragment, command)
        }
    }

    private fun requestUserInfo(fragment: WebFragment, str:String?) {
        // If no login exists yet, the reply is deferred through LoginGate.runAfterLogin, so the
        // page still gets its answer afterwards.
        if (LoginGate.checkLogin(false)) {
            sendUserInfo(fragment, str)
        } else {
            LoginGate.runAfterLogin {
                sendUserInfo(fragment, str)
            }
        }
    }

    private fun sendUserInfo(fragment: WebFragment, str:String?) {
        // A null command becomes an empty string before it reaches the page.
        fragment.sendUserInfoToPage(str ?: "")
    }

    @JavascriptInterface
    fun gpsInfo(str:String){
        if (Throttle.isThrottled(str)) {
            return
        }
        ThreadUtils.runOnUiThread(this) {
            openMapSelect(str, fragment)
        }
    }

    @JavascriptInterface
    fun newsClicked(str: String?) {
        if (Throttle.isThrottled(str)) {
            return
        }

        val body = JsonUtils.fromJson(str, CardBody::class.java)
        Router.routeCard(body)
    }

    @JavascriptInterface
    fun shareInfo(str: String?) {
        if (Throttle.isThrottled(str)) {
            return
        }
        // Parsing happens on the bridge thread; only the share dialog is shown on the main thread,
        // and a null body is ignored there.
        val shareBody: ShareBody? = Gson().fromJson(str, ShareBody::class.java)
        ThreadUtils.runOnUiThread(this) { showShare(shareBody, fragment) }
    }

    @JavascriptInterface
    fun backEvent(){
        ClipboardUtil.postToMain {
            goBack(fragment)
        }
    }

    private fun goBack(fragment: WebFragment) {
        fragment.onBackPressedSupport()
    }

    private fun openMapSelect(str: String, fragment: WebFragment) {
        // Unparseable location JSON ends the request silently; if no map app is installed, a toast
        // is shown instead of the sheet.
        val locationBody = JsonUtils.fromJson(str, LocationBody::class.java) ?: return
        if (!MapNavigator.isAnyMapInstalled()){
            ToastUtils.showShort(R.string.C1)
            return
        }
        val mapSelectFragment = MapSelectFragment.newInstance(locationBody)
        mapSelectFragment.showMapSheet(fragment.childFragmentManager)
    }

    private fun showShare(shareBody: ShareBody?, fragment: WebFragment) {
        if (shareBody == null) return
        val shareHelper = TitlesShareHelper()
        shareHelper.share(shareBody, fragment.childFragmentManager)
    }
}
