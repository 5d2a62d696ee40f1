/*
 * Holds a card with button text, style, id, jump and media settings, two optional images and an
 * optional video, and moves it through an Android Parcel. Strings and numbers go straight into the
 * parcel. Each nested ImageBody or VideoBody gets an int flag in front, 0 for null and 1 for
 * present, and is then written by its own writeToParcel.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class BootAdBody(
        val buttonText: String? = null, // 按钮文字
        val cardMode: Int = 0, //卡片样式
        val contId: Long,
        val forwardType: Int, //跳转类型
        val image: ImageBody?, //图片
        val image2: ImageBody?, //图片
        val video: VideoBody?, //视频
        val link: String?, //外链
        val mediaType: Int, //媒资类型
        val openType: Int
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(buttonText)
        out.writeInt(cardMode)
        out.writeLong(contId)
        out.writeInt(forwardType)

        // The flag tells the reader whether to call ImageBody.CREATOR. A missing image writes only
        // 0, and a present one writes 1 followed by the image's own fields.
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }

        if (image2 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image2.writeToParcel(out, flags)
        }

        if (video == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            video.writeToParcel(out, flags)
        }
        // link, mediaType and openType come after the nested bodies, so the reader has to finish
        // the image, image2 and video blocks before reading these.
        out.writeString(link)
        out.writeInt(mediaType)
        out.writeInt(openType)
    }

    companion object CREATOR : Parcelable.Creator<BootAdBody> {
        override fun createFromParcel(parcel: Parcel): BootAdBody {
            // The inline flag checks rely on Kotlin evaluating arguments left to right. Each
            // readInt flag is therefore consumed right before its nested body, in the write order
            // image, image2, video.
            return BootAdBody(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ImageBody.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ImageBody.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else VideoBody.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BootAdBody?> {
            return arrayOfNulls(size)
        }
    }
}
