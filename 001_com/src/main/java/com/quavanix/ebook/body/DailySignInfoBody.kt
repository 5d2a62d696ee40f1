/*
 * Carries today's sign card plus a list of future ones and parcels them by hand: each
 * possibly-null value gets a 0/1 presence flag, the list gets a flag and then a size, and CREATOR
 * must read in exactly the order writeToParcel writes.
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
class DailySignInfoBody(
    var dailySignToday: DailySignBody? = null,
    var dailySignFuture: ArrayList<DailySignBody?>? = null
) : Parcelable {
    // Written by hand in the layout the Parcelize plugin generates (the plugin is not in this build).
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        writeSign(out, dailySignToday, flags)
        val future = dailySignFuture
        // Example: a list [A, null] writes 1, then size 2, then 1 and A's own marker 1, then 0; a
        // null list writes just 0.
        if (future == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(future.size)
            future.forEach { writeSign(out, it, flags) }
        }
    }

    companion object {
        private fun writeSign(out: Parcel, sign: DailySignBody?, flags: Int) {
            if (sign == null) out.writeInt(0) else { out.writeInt(1); sign.writeToParcel(out, flags) }
        }

        private fun readSign(p: Parcel) = if (p.readInt() == 0) null else DailySignBody.CREATOR.createFromParcel(p)

        @JvmField
        val CREATOR = object : Parcelable.Creator<DailySignInfoBody> {
            override fun createFromParcel(p: Parcel): DailySignInfoBody {
                val today = readSign(p)
                val future = if (p.readInt() == 0) null else ArrayList<DailySignBody?>().apply {
                    // The size read here drives the loop, so an empty list (size 0) comes back as
                    // an empty list, not null.
                    repeat(p.readInt()) { add(readSign(p)) }
                }
                return DailySignInfoBody(today, future)
            }

            override fun newArray(size: Int) = arrayOfNulls<DailySignInfoBody>(size)
        }
    }
}
