/*
 * Confirm handler for the dialog: it casts the stored item to CardBody, asks the activity to
 * remove it, then dismisses the dialog.
 */
package com.quavanix.ebook.ui.mine.collect

import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.body.CardBody

internal class ConfirmCancelCallback(
  private val activity: MyCollectActivity,
  private val any: Any,
  private val position: Int
) : (CompatDialog) -> Unit {
  override fun invoke(dialog: CompatDialog) {
    activity.removeCollect(any as CardBody, position)
    dialog.dismiss()
  }
}
