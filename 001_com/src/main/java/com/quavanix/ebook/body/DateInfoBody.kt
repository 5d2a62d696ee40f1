/*
 * Describes one calendar day as day, month and week strings, era and lunar parts, solar terms and
 * an int year, and parcels these eleven values positionally.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class DateInfoBody(
    val day: String? = null,
    val eraDay: String? = null,
    val eraHour: String? = null,
    val eraMonth: String? = null,
    val eraYear: String? = null,
    val lunarDay: String? = null,
    val lunarMonth: String? = null,
    val month: String? = null,
    val solarTerms: String? = null,
    val week: String? = null,
    val year: Int = 0,
) : Body(), Parcelable {
    override fun describeContents() = 0

    /**
     * Order matters: CREATOR reads the ten strings and the int back in this same sequence, so
     * adding, removing or reordering a field must be done in both places or values shift into the
     * wrong parameters.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(day)
        writeString(eraDay)
        writeString(eraHour)
        writeString(eraMonth)
        writeString(eraYear)
        writeString(lunarDay)
        writeString(lunarMonth)
        writeString(month)
        writeString(solarTerms)
        writeString(week)
        // year defaults to 0 when not given, and that 0 is written and read back unchanged.
        writeInt(year)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateInfoBody> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                DateInfoBody(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt()
                )
            }

            override fun newArray(size: Int): Array<DateInfoBody?> = arrayOfNulls(size)
        }
    }
}
