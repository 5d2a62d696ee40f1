/*
 * Draws each day cell of a month grid: a filled circle from r plus day text from s, with the text
 * paint chosen by the day's state. Paint colors and the normal typeface are set at construction
 * and set again whenever the window becomes visible. m sets the circle radius, which stays 0 until
 * m runs.
 */
package com.quavanix.ebook.ui.daily.calendar

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import app.comment.FontManager

import cn.bratetia.android.library.calendar.Calendar
import cn.bratetia.android.library.calendar.MonthView

import com.quavanix.ebook.R

import size.SizeUtil

import util.DensityUtils

class DailyMonthView(context: Context?) : MonthView(context) {

  init {
    initPaints()
  }

  private var radius = 0f

  /**
   * Colors come from resources on each call, and postInvalidate makes the next draw use them.
   */
  private fun initPaints() {
    i.color = ContextCompat.getColor(context, R.color.calendar_selected_background)
    k.color = resources.getColor(R.color.calendar_selected_text)
    k.isFakeBoldText = false
    k.typeface = FontManager.getNormalTypeface()

    j.color = resources.getColor(R.color.calendar_scheme_text)
    j.isFakeBoldText = false
    j.typeface = FontManager.getNormalTypeface()

    b.color = resources.getColor(R.color.calendar_month_text)
    b.isFakeBoldText = false
    b.typeface = FontManager.getNormalTypeface()

    postInvalidate()
  }

  override fun onWindowVisibilityChanged(visibility: Int) {
    super.onWindowVisibilityChanged(visibility)
    if (visibility == VISIBLE) {
      initPaints()
    }
  }

  /**
   * Draws nothing.
   */
  override fun q(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
    // do nothing
  }

  /**
   * Centers the circle at x + q / 2 and y + p / 2, moved down by 0.5 dp, using paint i. Returns
   * true.
   */
  override fun r(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
    canvas!!.drawCircle(
      (x + q / 2).toFloat(),
      (y + p / 2 + DensityUtils.dpToPx(0.5f, context)).toFloat(),
      radius,
      i
    )
    return true
  }

  /**
   * Selected takes priority over scheme, and scheme over plain, so a selected day with a scheme
   * uses k. The text is centered at x + q / 2 with its baseline at y + r.
   */
  override fun s(
    canvas: Canvas?,
    calendar: Calendar?,
    x: Int,
    y: Int,
    hasScheme: Boolean,
    isSelected: Boolean
  ) {
    val cx = x + q / 2
    if (isSelected) {
      canvas!!.drawText(
        calendar!!.day.toString(), cx.toFloat(), y + r,
        k
      )
    } else if (hasScheme) {
      canvas!!.drawText(
        calendar!!.day.toString(), cx.toFloat(), y + r,
        j
      )
    } else {
      canvas!!.drawText(
        calendar!!.day.toString(), cx.toFloat(), y + r, b
      )
    }
  }

  /**
   * For example, q 110 and p 99 give 99 / 11 * 5 = 45.
   */
  override fun m() {
    // Radius is five elevenths of the shorter cell side.
    radius = (minOf(q, p) / 11f) * 5
  }

}
