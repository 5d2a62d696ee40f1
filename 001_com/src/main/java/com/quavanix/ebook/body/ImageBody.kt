/*
 * Describes one image with author, description, height and width, id, name, tag, url and an
 * interaction count, and parcels these nine fields positionally.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class ImageBody(
    val author: String?,
    val desc: String?,
    val height: Int,
    val width: Int,
    val id: String?,
    val imageName: String?,
    val tag: String?,
    val url: String?,
    val interactionNum: String?
) : Body(), Parcelable {

    override fun describeContents() = 0

    /**
     * Two ints sit between the strings here; CREATOR reads height then width at the same
     * positions, so swapping either side would exchange the dimensions without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(author)
        writeString(desc)
        writeInt(height)
        writeInt(width)
        writeString(id)
        writeString(imageName)
        writeString(tag)
        writeString(url)
        // interactionNum is kept and parcelled as a string, not as a number.
        writeString(interactionNum)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageBody> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                ImageBody(
                    readString(),
                    readString(),
                    readInt(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<ImageBody?> = arrayOfNulls(size)
        }
    }
}
