/*
 * A tag with a numeric type and an optional text value that travels in a Parcel, written as an int
 * and then a nullable string.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class RecTagBody(
    val tagType: Int,
    val tagValue: String?
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tagType)
        out.writeString(tagValue)
    }

    companion object CREATOR : Parcelable.Creator<RecTagBody> {
        override fun createFromParcel(parcel: Parcel): RecTagBody {
            // Reads the int before the string, matching writeToParcel; a null tagValue stays null.
            return RecTagBody(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RecTagBody?> {
            return arrayOfNulls(size)
        }
    }
}
