/*
 * Runs the wrapped Runnable when the Boolean passed to invoke is true; otherwise it shows a short
 * toast instead.
 */
package com.quavanix.ebook.ui.web

import toast.ToastUtils
import com.quavanix.ebook.R

internal class GrantCallback(private val runnable: Runnable) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            runnable.run()
        } else {
            ToastUtils.showShort(R.string.N3)
        }
    }
}
