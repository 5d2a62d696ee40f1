/*
 * Adapts the network observer base class to two plain callbacks for the workbench request.
 */
package com.quavanix.ebook.ui.mine.workbench

import app.AppContext
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.WorkbenchBody
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import toast.ToastUtils

class WorkbenchSubscriber(
    private val onSuccess: (WorkbenchBody) -> Unit,
    private val onError: (ApiException) -> Unit
) :
    SimpleNetObserverSubscriber<WorkbenchBody?>() {

    override fun doError(exception: ApiException) {
        // The base handling runs first, then the caller's callback, then a toast: the exception's
        // own message for API errors, otherwise a fixed string resource.
        super.doError(exception)
        onError(exception)
        ToastUtils.show(
            if (exception.isApi) {
                exception.message
            } else {
                AppContext.getContext().getString(R.string.x1)
            },
        )
    }

    override fun onNext(body: WorkbenchBody?) {
        super.onNext(body)
        onSuccess(body!!)
    }
}
