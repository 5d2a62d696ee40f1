/*
 * Fills the inflated week bar's child TextViews with weekday names from R.array.week_array. c
 * rotates the names so the first column matches the given week start.
 */
package com.quavanix.ebook.ui.daily.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import cn.bratetia.android.library.calendar.WeekBar

import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.LayoutDailyWeekBarBinding

import java.util.Calendar

class DailyWeekBar(context: Context) : WeekBar(context) {
  private val binding = LayoutDailyWeekBarBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Sunday maps index to the same position. Monday shifts by one, so column 0 gets names[1] and
   * column 6 gets names[0]. Any other start, such as Saturday, puts names[6] first. The array
   * needs seven entries.
   */
  private fun getWeekName(index: Int, weekStart: Int): String {
    val names = context.resources.getStringArray(R.array.week_array)
    return when (weekStart) {
      Calendar.SUNDAY -> names[index]
      Calendar.MONDAY -> names[if (index == 6) 0 else index + 1]
      else -> names[if (index == 0) 6 else index - 1]
    }
  }

  /**
   * Every child must be a TextView, or the cast throws.
   */
  override fun c(weekStart: Int) {
    for (index in 0 until childCount) {
      val view = getChildAt(index)
      val weekName = getWeekName(index, weekStart)
      (view as TextView).text = weekName
    }
  }

}
