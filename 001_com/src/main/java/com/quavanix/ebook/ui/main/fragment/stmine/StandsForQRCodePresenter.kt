/*
 * Requests the current user's QR code from PaperService and passes the outcome to the two
 * callbacks the caller supplies. The response is unwrapped with SimpleMapping, fetched on the io
 * scheduler and delivered on the Android main thread. There StandsForQRCodeObserver calls method
 * with the body, or failMethod with the ApiException.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.body.MyQRCodeBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

/**
 * The context is only passed on to the observer's base class.
 */
class StandsForQRCodePresenter constructor(private val requireContext: Context) {
    /**
     * 请求二维码
     *
     * @param method  请求成功
     * @param failMethod 请求失败
     */

    fun requestQrCode(
        method: (data: MyQRCodeBody?) -> Unit,
        failMethod: (error: ApiException) -> Unit
    ) {
        NetworkManager.instance().create(PaperService::class.java)
            .myQrCode
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StandsForQRCodeObserver(method, failMethod, requireContext))
    }

    /**
     * Overrides doNext rather than onNext, so the body reaches method through the base subscriber.
     * On error, the base handling runs first and failMethod is called after it.
     */
    private class StandsForQRCodeObserver constructor(
        private val method: (data: MyQRCodeBody?) -> Unit,
        private val failMethod: (error: ApiException) -> Unit,
        context: Context,
    ) : SimpleNetObserverSubscriber<MyQRCodeBody?>(context = context) {

        override fun doError(exception: ApiException) {
            super.doError(exception)
            failMethod.invoke(exception)
        }

        override fun doNext(body: MyQRCodeBody?) {
            method.invoke(body)
        }
    }
}
