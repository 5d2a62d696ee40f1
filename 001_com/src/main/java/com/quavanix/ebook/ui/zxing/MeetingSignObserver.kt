/*
 * Observer for the meeting sign-status request: each response is cast to MeetingBody and passed to
 * onSuccess. Its subscription is added to the controller's disposables, and errors produce no
 * action.
 */
package com.quavanix.ebook.ui.zxing

import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.body.MeetingBody
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable

internal class MeetingSignObserver(
    private val onSuccess: (MeetingBody) -> Unit,
    private val controller: WorkScanController
) : SimpleNetObserverSubscriber<Any>() {
    override fun doNext(data: Any) {
        handleMeeting(data as MeetingBody)
    }

    override fun onSubscribe(disposable: Disposable) {
        super.onSubscribe(disposable)
        // Registering here puts this request in the same disposables collection as the
        // controller's own scan requests.
        controller.disposables.add(disposable)
    }

    override fun doError(throwable: ApiException) {
    }

    fun handleMeeting(data: MeetingBody) {
        onSuccess(data)
    }
}
