/*
 * Reports the device push token for a logged-in user by sending the token and the removeToken flag
 * as a map to PaperService.deviceReport. The request passes through RxHelper's io-to-main and
 * error-to-empty transforms, and its Disposable is kept in the inherited disposables collection.
 */
package com.quavanix.ebook.lib.push

import androidx.lifecycle.Lifecycle

import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.network.PaperService

import app.cache.RxHelper

import user.UserManager

import config.AppConfig

import service.NetworkManager

/**
 * 三方Sdk
 * */
class ThirdController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    /**
     * 上报设备token
     * */
    fun reportDeviceToken(removeToken: Boolean) {
        // Returns without a request when the token is null or empty, or when no user is logged in.
        val deviceToken = AppConfig.getDeviceToken() ?: return
        if (deviceToken.isEmpty())
            return
        if (!UserManager.isLoggedIn())
            return

        val map = hashMapOf<String, Any>().apply {
            put("deviceToken", deviceToken)
            put("removeToken", removeToken)
        }

        NetworkManager
                .client
                .getService(PaperService::class.java)
                .deviceReport(
                        map
                )
                .compose(RxHelper.ioToMainTransform())
                .compose(RxHelper.errorToEmpty())
                .subscribe()
                .apply {
                    // Keeps the returned Disposable in the inherited disposables collection
                    // instead of discarding it.
                    disposables.add(this)
                }
    }
}
