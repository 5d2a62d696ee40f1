/*
 * Fetches OSS information from PaperService, maps the response with SimpleMapping, and runs it on
 * IO with the result delivered on the main thread. The outcome goes to the caller through the
 * onSuccess or onError callback. Each subscription is added to the disposables collection
 * inherited from BaseController.
 */
package com.quavanix.ebook.ui.mine.setting.feedback

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.OssBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

/**
 * 获取 OSS 信息
 */
public class OssController(lifecycle: Lifecycle? = null) : BaseController(lifecycle
) {

    private val tag = "OssHelper"

    fun fetchOssInfo(onSuccess: (OssBody) -> Unit, onError: (ApiException) -> Unit) {
        NetworkManager.getInstance().create(PaperService::class.java)
            .getOssInfo()
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doNext(ossBody: Any?) {
                    // The mapped value is cast to OssBody before it is passed to onSuccess.
                    onSuccess.invoke(ossBody as OssBody)
                }

                override fun doError(throwable: ApiException) {
                    // The base error handling runs first, then the caller's onError gets the same
                    // ApiException.
                    super.doError(throwable)
                    onError.invoke(throwable)
                }
            })
    }
}
