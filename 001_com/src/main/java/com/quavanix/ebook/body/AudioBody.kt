/*
 * Describes one audio item with bit rate, description, duration, size, URL and id, and writes it
 * to an Android Parcel in constructor order.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class AudioBody(
        val bitRate: Int = 0,
        val desc: String? = null,
        val duration: Number? = null,
        val fileSize: Int = 0,
        val url: String? = null,
        val id: String? = null) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bitRate)
        out.writeString(desc)
        // The duration is a Number of unknown concrete type, so it goes through Java
        // serialization, which keeps the concrete class. An Int duration comes back as an Int, and
        // null comes back as null.
        out.writeSerializable(duration)
        out.writeInt(fileSize)
        out.writeString(url)
        out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<AudioBody> {
        override fun createFromParcel(parcel: Parcel): AudioBody {
            return AudioBody(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as Number?,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AudioBody?> {
            return arrayOfNulls(size)
        }
    }
}
