/*
 * Describes a video's bit rate, cover, description, duration and its formatted text, size,
 * dimensions, url and id as a Parcelable whose fields all have defaults. writeToParcel and the
 * Parcel constructor follow one shared order of ten values, and the Int, Long and String reads
 * must line up with the writes type for type.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class VideoBody constructor(
    val bitRate: Int = 0,
    val coverUrl: String? = null,
    val desc: String? = null,
    val duration: Long = 0L,
    val durationFormat: String? = null,
    val fileSize: Int = 0,
    val height: Int = 0,
    val url: String? = null,
    val videoId: String? = null,
    val width: Int = 0
): Body(), Parcelable {

    /**
     * duration is a Long while fileSize is an Int, so swapping a readLong and a readInt here would
     * throw off every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<VideoBody> {
        override fun createFromParcel(parcel: Parcel): VideoBody {
            return VideoBody(parcel)
        }

        override fun newArray(size: Int): Array<VideoBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bitRate)
        parcel.writeString(coverUrl)
        parcel.writeString(desc)
        parcel.writeLong(duration)
        parcel.writeString(durationFormat)
        parcel.writeInt(fileSize)
        parcel.writeInt(height)
        parcel.writeString(url)
        parcel.writeString(videoId)
        parcel.writeInt(width)
    }
}
