/*
 * Carries one node detail, made of an id, content, a name and a type, and flattens it into an
 * Android Parcel as a long, two strings and an int.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ActNodeDetailBody(
        val nodeId: Long,
        val content: String?,
        val nodeName: String?,
        val type: Int
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(nodeId)
        out.writeString(content)
        out.writeString(nodeName)
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<ActNodeDetailBody> {
        override fun createFromParcel(parcel: Parcel): ActNodeDetailBody {
            // Kotlin evaluates these arguments left to right, so the reads run in the same order
            // as in writeToParcel. Reordering either side would shift every later field.
            return ActNodeDetailBody(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActNodeDetailBody?> {
            return arrayOfNulls(size)
        }
    }
}
