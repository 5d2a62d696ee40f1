/*
 * Failure callback for favoriting: it shows the message as a toast and does nothing when the
 * message is null.
 */
package com.quavanix.ebook.ui.mine.collect

import toast.ToastUtils

internal object ShowAddErrorToast : (String?) -> Unit {
  override fun invoke(message: String?) {
    if (message != null) {
      ToastUtils.show(message)
    }
  }
}
