/*
 * Ties a request to the Dialog supplied by IProgressDialog. The dialog is shown only after the
 * network check leaves the subscriber undisposed, and it is dismissed on completion, error or
 * network failure. Only a cancel of the dialog reaches onDismiss, because the listener set here is
 * a cancel listener. The dismiss calls made on completion or error therefore do not dispose
 * through it.
 */
package cn.bratetia.http.subscriber

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.CallSuper

/**
 * 在RxJava中，如果不显式调用 Disposable#dispose()
 * 的话，Observable在OnComplete和OnError才会解绑。
 * 该类在请求开始的时候显示对话框，对话框被取消时取消（dispose）该请求。
 */
abstract class ProgressDisposableSubscriber<T> @JvmOverloads constructor(
    context: Context?,
    mProgressDialog: IProgressDialog,
    isCancel: Boolean = false
) : BaseDisposableSubscriber<T>(context), ProgressDismissListener {

    /**
     * Fetched once, so every call uses the same Dialog.
     */
    private val dialog: Dialog = mProgressDialog.getDialog()

    init {
        dialog.apply {
            // With isCancel false, the default, the back key and outside touches cannot cancel the
            // dialog.
            setCancelable(isCancel)
            setOnCancelListener { onDismiss(it) }
        }
    }


    @CallSuper
    override fun onStart() {
        super.onStart()
        // The dialog is not shown when the network check has already disposed the subscriber.
        if (!this.isDisposed) {
            dialog.show()
        }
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

    private fun dismiss() {
        dialog.dismiss()
    }

    override fun onDismiss(di: DialogInterface) {
        if (!this.isDisposed) {
            dispose()
        }
    }
}
