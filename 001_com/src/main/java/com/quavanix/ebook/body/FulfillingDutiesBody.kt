package com.quavanix.ebook.body

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
class FulfillingDutiesBody(
    val advicesCount: Long = 0L,
    val billsCount: Long = 0L,
    val newsCount: Long = 0L,
    val speechsCount: Long = 0L
) : Body(), Parcelable {
    /**
     * True only when all four counts are zero, e.g. 0, 0, 0, 0; any nonzero count makes it false.
     */
    fun isNullOrEmpty() =
        advicesCount == 0L && billsCount == 0L && newsCount == 0L && speechsCount == 0L
}
