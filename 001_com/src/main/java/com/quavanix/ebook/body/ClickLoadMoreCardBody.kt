/*
 * Parcelable "click to load more" card body tagged by a fixed cardMode.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 点击加载更多
 * */
@Keep
class ClickLoadMoreCardBody : CardBody() {
    init {
        // Differs from the -120 tag that ClickLoadMoreOneCardBody sets.
        cardMode = -119
    }

    var nextPageNum: Int? = null

    /**
     * Writes only a marker int, so nextPageNum is not parceled and rebuilt copies have it null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickLoadMoreCardBody> = object : Parcelable.Creator<ClickLoadMoreCardBody> {
            override fun createFromParcel(parcel: Parcel): ClickLoadMoreCardBody {
                // Reads back the marker int so the parcel position lines up with what
                // writeToParcel wrote.
                parcel.readInt()
                return ClickLoadMoreCardBody()
            }

            override fun newArray(size: Int): Array<ClickLoadMoreCardBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
