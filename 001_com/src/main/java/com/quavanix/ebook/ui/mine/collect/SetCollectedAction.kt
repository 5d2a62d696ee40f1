/*
 * Success callback for favoriting: it sets the card's isCollect flag and redraws only that card's
 * adapter row.
 */
package com.quavanix.ebook.ui.mine.collect

import com.quavanix.ebook.body.CardBody

internal class SetCollectedAction(
  private val cardBody: CardBody,
  private val activity: MyCollectActivity,
  private val position: Int
) : () -> Unit {
  override fun invoke() {
    cardBody.isCollect = true
    activity.adapter.notifyItemChanged(position)
  }
}
