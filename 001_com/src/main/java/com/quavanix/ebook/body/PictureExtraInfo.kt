/*
 * Holds a picture's width, height, origin source and url, and passes it through an Android Parcel
 * by writing the four fields in a fixed order that the creator reads back in the same order.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 类描述: 图片的一些额外的信息类，例如宽度，高度
 */
@Keep
data class PictureExtraInfo(
    /**
     * 宽
     */
    val width: Int,
    /**
     * 高
     */
    val height: Int,
    /**
     * 图片地址
     */
    val originSrc: String,
    var url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(originSrc)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PictureExtraInfo> {
        override fun createFromParcel(parcel: Parcel): PictureExtraInfo {
            // Reads the fields in writeToParcel's order; the !! throws if either string comes back
            // null, since both fields are non-null.
            return PictureExtraInfo(
                parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PictureExtraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
