/*
 * Carries a voice flag and an optional image source, made Parcelable by writing and reading the
 * two fields in one fixed order.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class VoiceBody(val hasVoice: Boolean, val imgSrc: String?) : Body(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceBody> {
            override fun createFromParcel(parcel: Parcel) = VoiceBody(
                hasVoice = parcel.readInt() != 0,
                imgSrc = parcel.readString()
            )

            override fun newArray(size: Int): Array<VoiceBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean travels as an int, 1 or 0, and createFromParcel reads the fields in this
        // same order, so any change must be made in both places.
        out.writeInt(if (hasVoice) 1 else 0)
        out.writeString(imgSrc)
    }
}
