/*
 * Requests all workbench data from PaperService, maps the response through SimpleMapping into a
 * WorkbenchBody and applies RxHelper.ioToMainTransform. It then subscribes a WorkbenchSubscriber
 * that wraps the caller's success and error callbacks.
 */
package com.quavanix.ebook.ui.mine.workbench

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.WorkbenchBody
import com.quavanix.ebook.network.PaperService
import app.cache.RxHelper
import service.NetworkManager

class WorkbenchController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    fun requestWorkbench(onSuccess: (WorkbenchBody) -> Unit, onError: (ApiException) -> Unit) {
        NetworkManager.getInstance()
            .create(PaperService::class.java)
            .workbenchAll()
            .map(SimpleMapping<WorkbenchBody>())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(WorkbenchSubscriber(onSuccess, onError))
    }
}
