/*
 * Supplies the Dialog that ProgressDisposableSubscriber fetches once in its constructor.
 */
package cn.bratetia.http.subscriber

import android.app.Dialog

interface IProgressDialog {
    fun getDialog(): Dialog
}
