/*
 * Adds nothing to BaseDisposableSubscriber; it only passes the context through.
 */
package cn.bratetia.http.subscriber

import android.content.Context

abstract class ApiDisposableSubscriber<T>(context: Context?) : BaseDisposableSubscriber<T>(context)
