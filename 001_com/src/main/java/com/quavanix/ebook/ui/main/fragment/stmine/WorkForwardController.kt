/*
 * Sends one getForwardUrl request with the workbench id and reports through the two lambdas on the
 * main thread. The subscription is added to the controller's disposables, so disposing them
 * cancels the request, and after that neither lambda runs.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.WorkForwardBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

/**
 * Asks the server where a workbench entry leads; onFinish runs after success and after an error.
 */
class WorkForwardController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    fun fetchWorkForward(workbenchId: Long, onSuccess: (WorkForwardBody) -> Unit, onFinish: () -> Unit) {
        val params = HashMap<String, Any>()
        params["workbenchId"] = workbenchId
        NetworkManager.instance().create(PaperService::class.java)
            .getForwardUrl(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<WorkForwardBody>() {
                // Records the subscription so the controller can cancel a request still in flight.
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }

                // onSuccess runs before onFinish, so whatever onFinish does comes after the body
                // has been handled.
                override fun onNext(body: WorkForwardBody) {
                    super.onNext(body)
                    onSuccess.invoke(body)
                    onFinish.invoke()
                }

                // On error only onFinish runs, after the base class's own error handling.
                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    onFinish.invoke()
                }
            })
    }
}
