/*
 * Holds four Long counters for advices, bills, news and speechs, each defaulting to 0, and parcels
 * them as four consecutive longs.
 */
package com.quavanix.ebook.body

import android.os.Parcel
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
     * True only when all four counts are exactly 0, so a negative count makes it false. Example:
     * (0, 0, 1, 0) gives false.
     */
    fun isNullOrEmpty() =
        advicesCount == 0L && billsCount == 0L && newsCount == 0L && speechsCount == 0L

    // Written by hand in the layout the Parcelize plugin generates (the plugin is not in this build).
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(advicesCount)
        out.writeLong(billsCount)
        out.writeLong(newsCount)
        out.writeLong(speechsCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FulfillingDutiesBody> {
            // Kotlin evaluates arguments left to right, so the four readLong calls map back to
            // advices, bills, news and speechs in the order writeToParcel wrote them.
            override fun createFromParcel(p: Parcel) =
                FulfillingDutiesBody(p.readLong(), p.readLong(), p.readLong(), p.readLong())

            override fun newArray(size: Int) = arrayOfNulls<FulfillingDutiesBody>(size)
        }
    }
}
