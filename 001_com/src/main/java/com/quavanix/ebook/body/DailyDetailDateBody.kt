/*
 * Holds the current, minimum and maximum month plus a list of day strings, all nullable.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
public class DailyDetailDateBody(
  public val currentMonth: DateInfoBody? = null, public val days: List<String>? = null,
  public val maxMonth: DateInfoBody? = null, public val minMonth: DateInfoBody? = null
)
