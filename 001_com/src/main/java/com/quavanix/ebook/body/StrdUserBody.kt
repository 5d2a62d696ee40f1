/*
 * Carries a user's avatar, job description, name, title, id, deputy type and an optional watermark
 * string, and is Parcelable so Android can pass it between components. writeToParcel writes the
 * seven fields in declaration order, and the Parcel constructor, called through CREATOR, reads
 * them back in that same order.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

class StrdUserBody(
    val avatar: String?,
    val jobDesc: String?,
    val name: String?,
    val title: String?,
    val userId: Long,
    val deputyType: Int,
    val h5Watermark: String? = null
): Body(), Parcelable {

    /**
     * The reads must mirror writeToParcel exactly, since reordering either side shifts every later
     * field onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()
    )


    companion object CREATOR : Parcelable.Creator<StrdUserBody> {
        override fun createFromParcel(parcel: Parcel): StrdUserBody {
            return StrdUserBody(parcel)
        }

        override fun newArray(size: Int): Array<StrdUserBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(jobDesc)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeLong(userId)
        parcel.writeInt(deputyType)
        parcel.writeString(h5Watermark)
    }
}
