/*
 * Sends favourite add and remove requests for a content id through the same addFavorite endpoint,
 * told apart only by the "cancel" flag. Each call builds a two-entry parameter map, subscribes
 * through RxHelper's transform, and stores the subscription in the inherited disposables
 * collection. The caller's callback gets the response only in onNext, and errors are left to
 * SimpleNetObserverSubscriber.
 */
package com.quavanix.ebook.ui.main.common

import app.cache.RxHelper
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.Disposable
import service.NetworkManager
import java.util.HashMap

class CommonController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    /**
     * Sends cancel=false so the server records a favourite, and the callback sees the response
     * after the code remap below.
     */
    fun addFavorite2(contId: Long, refreshFavorite: (BaseInfo) -> Unit) {
        val params: MutableMap<String, Any> = HashMap(2)
        params["cancel"] = false
        params["contId"] = contId
        NetworkManager.instance.createService(PaperService::class.java)
                .addFavorite(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<BaseInfo>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Stored so the controller's shared disposables collection holds this
                        // in-flight request alongside the others.
                        disposables.add(d)
                    }

                    override fun onNext(baseInfo: BaseInfo) {
                        super.onNext(baseInfo)
                        // Code 10000 is reported to the caller as 200
                        if ("10000" == baseInfo.code) {
                            baseInfo.code = "200"
                        }
                        refreshFavorite(baseInfo)
                    }
                })
    }

    /**
     * Same request as addFavorite2 but with cancel=true, and the response code is passed on
     * unchanged, so "10000" stays "10000".
     */
    fun removeFavorite(contId: Long, refreshFavorite: (BaseInfo) -> Unit) {
        val params: MutableMap<String, Any> = HashMap(2)
        params["cancel"] = true
        params["contId"] = contId
        NetworkManager.instance.createService(PaperService::class.java)
                .addFavorite(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<BaseInfo>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun onNext(baseInfo: BaseInfo) {
                        super.onNext(baseInfo)
                        refreshFavorite(baseInfo)
                    }
                })
    }
}
