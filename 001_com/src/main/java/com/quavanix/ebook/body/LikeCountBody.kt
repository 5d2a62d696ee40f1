/*
 * Holds a like count as a string and passes it through a Parcel, writing and reading that single
 * string in the same order.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class LikeCountBody(
    val likeCount: String
) : Body(), Parcelable {

    /**
     * Reads back the string written by writeToParcel; the non-null assertion throws if the parcel
     * holds null at that spot.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(likeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeCountBody> {
        override fun createFromParcel(parcel: Parcel): LikeCountBody {
            return LikeCountBody(parcel)
        }

        override fun newArray(size: Int): Array<LikeCountBody?> {
            return arrayOfNulls(size)
        }
    }
}
