/*
 * Success callback for unfavoriting: it clears the card's isCollect flag and redraws only that
 * card's adapter row.
 */
package com.quavanix.ebook.ui.mine.collect

import com.quavanix.ebook.body.CardBody

internal class ClearCollectedAction(
  private val cardBody: CardBody,
  private val activity: MyCollectActivity,
  private val position: Int
) : () -> Unit {
  override fun invoke() {
    cardBody.isCollect = false
    activity.adapter.notifyItemChanged(position)
  }
}
