/*
 * Ties a request to a DialogFragment. onStart shows the fragment before the network check, and
 * completion, error or network failure dismiss it before the base handling runs. Dismissing the
 * dialog calls onDismiss, which disposes the subscription, so closing the dialog cancels the
 * request.
 */
package cn.bratetia.http.subscriber

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 在RxJava中，如果不显式调用 Disposable#dispose()
 * 的话，Observable在OnComplete和OnError才会解绑。
 * 该类在请求开始的时候显示对话框，对话框关闭时取消（dispose）该请求。
 */
abstract class CompatProgressDisposableSubscriber<T>(
    context: Context?,
    private val fragmentManager: FragmentManager,
    private val tag: String,
    private val dialog: DialogFragment
) : BaseDisposableSubscriber<T>(context), ProgressDismissListener {


    @CallSuper
    override fun onStart() {
        dialog.showNow(fragmentManager, tag)
        // The listener is set after showNow, so dialog.dialog exists; the fragment's own
        // dismiss handling is still called.
        dialog.dialog?.setOnDismissListener { dialog.onDismiss(it); onDismiss(it) }
        // The network check runs after the dialog is shown, so a failed check dismisses a dialog
        // that already exists.
        super.onStart()
    }

    @CallSuper
    override fun onComplete() {
        dismiss()
        super.onComplete()
    }

    @CallSuper
    override fun onNetworkAvailableClosed(throwable: Throwable) {
        dismiss()
        super.onNetworkAvailableClosed(throwable)
    }

    @CallSuper
    override fun onError(throwable: Throwable) {
        dismiss()
        super.onError(throwable)
    }

    open fun dismiss() {
        dialog.dismiss()
    }

    override fun onDismiss(di: DialogInterface) {
        // Dismissals this class triggers itself also land here, so the guard skips dispose once
        // the subscription has ended.
        if (!this.isDisposed) {
            dispose()
        }
    }
}
