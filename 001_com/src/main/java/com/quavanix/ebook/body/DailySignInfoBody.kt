package com.quavanix.ebook.body

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

/**
 * The parcelled today and future entries go through DailySignBody's own parcel code, so their
 * fields arrive empty.
 */
@Keep
@StabilityInferred(parameters = 0)
@Parcelize
class DailySignInfoBody(
    var dailySignToday: DailySignBody? = null,
    var dailySignFuture: ArrayList<DailySignBody?>? = null
) : Parcelable
