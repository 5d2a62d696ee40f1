/*
 * Holds one search word with its ranking and remark, and writes it to a Parcel as one int followed
 * by two strings.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class SearchWordBody(
    // 索引
    val ranking: Int = 0,
    // 备注
    var remark: String? = null,
    // 搜索词
    var word: String? = null
) : Body(), Parcelable {
    /**
     * Reads ranking, remark and word in the same order writeToParcel writes them. A null remark or
     * word is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ranking)
        parcel.writeString(remark)
        parcel.writeString(word)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchWordBody> {
            override fun createFromParcel(parcel: Parcel): SearchWordBody = SearchWordBody(parcel)

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<SearchWordBody?>(size)
        }
    }
}
