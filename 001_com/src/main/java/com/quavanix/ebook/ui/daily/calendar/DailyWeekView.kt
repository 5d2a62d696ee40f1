/*
 * A WeekView whose three drawing hooks draw nothing, so a week row shows no day content. r returns
 * false and does no drawing.
 */
package com.quavanix.ebook.ui.daily.calendar

import android.content.Context
import android.graphics.Canvas

import cn.bratetia.android.library.calendar.Calendar
import cn.bratetia.android.library.calendar.WeekView

class DailyWeekView(context: Context?) : WeekView(context) {

  override fun q(canvas: Canvas?, calendar: Calendar?, x: Int) {
    // do nothing
  }

  override fun r(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {
    // do nothing
    return false
  }

  override fun s(
    canvas: Canvas?,
    calendar: Calendar?,
    x: Int,
    hasScheme: Boolean,
    isSelected: Boolean
  ) {
    // do nothing
  }
}
