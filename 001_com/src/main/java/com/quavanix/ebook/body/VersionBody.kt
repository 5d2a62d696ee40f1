/*
 * Describes an available app update, with its download address, forced-upgrade flag, update text
 * and version strings, and is Parcelable so it can be passed between Android components. The
 * Parcel constructor reads the five fields in the same order that writeToParcel writes them.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class VersionBody (
    val downloadAddress: String?,
    val forcedUpgrade: Boolean = false,
    val updateInfo: String?,
    val updateVersion: String?,
    val versionName: String?
): Body(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<VersionBody> {
        override fun createFromParcel(parcel: Parcel): VersionBody {
            return VersionBody(parcel)
        }

        override fun newArray(size: Int): Array<VersionBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadAddress)
        // The Boolean is written as 1 or 0, and the Parcel constructor turns any non-zero value
        // back into true.
        parcel.writeInt(if (forcedUpgrade) 1 else 0)
        parcel.writeString(updateInfo)
        parcel.writeString(updateVersion)
        parcel.writeString(versionName)
    }
}
