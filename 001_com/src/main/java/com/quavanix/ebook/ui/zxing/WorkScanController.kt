/*
 * Issues the scan-related network requests. Each one builds a parameter map, creates PaperService
 * through NetworkManager, unwraps the response with SimpleMapping and switches threads with
 * RxHelper.ioToMainTransform. Every subscription is added to the inherited disposables collection
 * from onSubscribe. scanCode2 toasts failures and then calls onError, whereas loadSignStatus uses
 * MeetingSignObserver and takes no error callback.
 */
package com.quavanix.ebook.ui.zxing

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.MeetingBody
import com.quavanix.ebook.body.ScanResultBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import app.AppContext
import io.reactivex.disposables.Disposable
import service.NetworkManager
import toast.ToastUtils

class WorkScanController(lifecycle: Lifecycle): BaseController(lifecycle) {

    /**
     * 提交扫码内容
     */
    fun scanCode2(meetingId: Long,param:String,onSuccess: (ScanResultBody) -> Unit, onError:(ApiException) -> Unit){
        // Capacity 2 matches the two entries; meetingId is 0 when the call comes from
        // ScanActivity.
        val params = HashMap<String, Any>(2)
        params["meetingId"] = meetingId
        params["param"] = param
        NetworkManager.getInstance().create(PaperService::class.java)
            .scanCode(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<Any>(){
                override fun doNext(data: Any) {
                    // The mapped response is cast to ScanResultBody before it reaches the caller.
                    onSuccess(data as ScanResultBody)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doError(throwable: ApiException) {
                    // Errors flagged isApi show their own message; any other failure shows the
                    // generic x1 string.
                    ToastUtils.showShort(if(throwable.isApi)throwable.message else AppContext.getContext().getString(R.string.x1))
                    onError(throwable)
                }
            })
    }

    /**
     * 加载会议信息
     *
     */
    fun loadSignStatus(meetingId: Long,onSuccess:(MeetingBody)->Unit){
        val params = HashMap<String, Any>(2)
        params["meetingId"] = meetingId
        NetworkManager.getInstance().create(PaperService::class.java)
            .getMeetingSignStatus(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(MeetingSignObserver(onSuccess, this))
    }

}
