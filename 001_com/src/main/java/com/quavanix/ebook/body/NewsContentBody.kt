/*
 * Holds news text with optional lists of audio, image and video items, and moves them through a
 * Parcel. Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
 * its items. The parcel constructor reads the same sequence, so both sides must keep the order
 * content, audios, images, videos.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.quavanix.ebook.bean.ImageObject

@Keep
@StabilityInferred(parameters = 0)
class NewsContentBody(
    val content: String?,
    val audios: ArrayList<AudioBody>?,
    val images: ArrayList<ImageObject>?,
    val videos: ArrayList<VideoBody>?
) : Body(), Parcelable {
    companion object CREATOR : Parcelable.Creator<NewsContentBody> {
        override fun createFromParcel(parcel: Parcel): NewsContentBody {
            return NewsContentBody(parcel)
        }

        override fun newArray(size: Int): Array<NewsContentBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each list argument reads the flag first, and only a nonzero flag leads to reading the length
     * and that many items. For example, a two-item audio list is read as 1, 2, item, item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else kotlin.run {
            val length: Int = parcel.readInt()
            ArrayList<AudioBody?>(length).apply {
                for (i in 0 until length) add(AudioBody.CREATOR.createFromParcel(parcel))
            }
        } as ArrayList<AudioBody>,

        if (parcel.readInt() == 0) null else kotlin.run {
            val length: Int = parcel.readInt()
            ArrayList<ImageObject?>(length).apply {
                // Images go through readParcelable with this class's loader, matching
                // writeParcelable in writeToParcel, which writes a class name before each item.
                // Audio and video items are read by their own CREATORs, so no class name appears
                // for them in the stream.
                for (i in 0 until length) add(parcel.readParcelable(NewsContentBody::class.java.classLoader))
            }
        } as ArrayList<ImageObject>,

        if (parcel.readInt() == 0) null else kotlin.run {
            val length: Int = parcel.readInt()
            ArrayList<VideoBody?>(length).apply {
                for (i in 0 until length) add(VideoBody.CREATOR.createFromParcel(parcel))
            }
        } as ArrayList<VideoBody>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        if (audios == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(audios.size)
            for (i in audios!!) i.writeToParcel(parcel, flags)
        }
        if (images == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (i in images!!) parcel.writeParcelable(i, flags)
        }
        if (videos == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            for (i in videos!!) i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
