/*
 * Implemented by both progress subscribers to dispose the request from their dialog's listener.
 */
package cn.bratetia.http.subscriber

import android.content.DialogInterface

interface ProgressDismissListener {
    /**
     * 取消该请求
     */
    fun onDismiss(di: DialogInterface)
}
