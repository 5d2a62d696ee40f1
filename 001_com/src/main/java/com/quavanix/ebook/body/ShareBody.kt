/*
 * Holds what a share action needs (titles, summary, link, QR code link, icon, cover, poster
 * strings and an optional date) and writes it to a Parcel. The Parcel constructor reads fifteen
 * values in exactly the order writeToParcel writes them. A field added to one side must go at the
 * same position in the other, or every later value is read shifted. Only titles, bigSharePic,
 * isDetail and the three poster strings are var, so only these can change after construction.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class ShareBody(

    val nodeName: String? = null,
    // 二维码链接
    val qrCodeShareUrl: String? = null,
    // 分享小图标
    val sharePic: String? = null,
    // 分享链接
    val shareUrl: String? = null,
    // 分享描述
    val subTitle: String? = null,
    // 分享摘要
    val summary: String? = null,
    // 分享标题
    val title: String? = null,
    // 封面图
    val coverPic: String? = null,

    val dateInfo: DateInfoBody? = null,
    // 标题
    var titles:ArrayList<String>? = null,
    var bigSharePic: String? = null,
    var isDetail: Boolean = false,
    var generateBigSharePoster: String? = null,
    var generateCoverPoster: String? = null,
    var generateCoverPoster2: String? = null,

) : Body(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { DateInfoBody.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeName)
        parcel.writeString(qrCodeShareUrl)
        parcel.writeString(sharePic)
        parcel.writeString(shareUrl)
        parcel.writeString(subTitle)
        parcel.writeString(summary)
        parcel.writeString(title)
        parcel.writeString(coverPic)
        // A leading 0 or 1 marks whether a DateInfoBody follows, which lets the reader return null
        // without reading further.
        if (dateInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dateInfo.writeToParcel(parcel, flags)
        }
        // A null list is accepted here, and createStringArrayList in the constructor reads it back
        // as null.
        parcel.writeStringList(titles)
        parcel.writeString(bigSharePic)
        // isDetail is stored as 1 or 0. The constructor treats any nonzero int as true.
        parcel.writeInt(if (isDetail) 1 else 0)
        parcel.writeString(generateBigSharePoster)
        parcel.writeString(generateCoverPoster)
        parcel.writeString(generateCoverPoster2)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareBody> {
            override fun createFromParcel(parcel: Parcel): ShareBody {
                return ShareBody(parcel)
            }

            override fun newArray(size: Int): Array<ShareBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
