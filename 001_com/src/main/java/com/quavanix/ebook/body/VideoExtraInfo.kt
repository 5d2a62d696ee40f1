/*
 * Carries extra details of a video as a Parcelable data class: its duration, file and play urls,
 * dimensions, size and content Uri. The fields are written and read in one fixed order, with the
 * Uri nested as its own Parcelable.
 */
package com.quavanix.ebook.body

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoExtraInfo(
    val duration: Long,
    val fileUrl: String,
    val width: Int,
    val height: Int,
    val playUrl: String,
    val fileSize: Long,
    val uri: Uri
) : Parcelable {

    /**
     * The !! operators throw NullPointerException if a string or the Uri comes back null, so the
     * written values must be non-null, which the property types already require.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readParcelable(VideoExtraInfo::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
        parcel.writeString(fileUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(playUrl)
        parcel.writeLong(fileSize)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoExtraInfo> {
        override fun createFromParcel(parcel: Parcel): VideoExtraInfo {
            return VideoExtraInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoExtraInfo?> {
            return arrayOfNulls(size)
        }
    }


}
