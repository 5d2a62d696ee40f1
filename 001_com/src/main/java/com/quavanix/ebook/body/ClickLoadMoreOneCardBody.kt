/*
 * Parcelable "click to load more" card body that also carries a noMore flag, which starts as true.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 点击加载更多
 * */
@Keep
class ClickLoadMoreOneCardBody : CardBody() {
    var nextPageNum: Int? = null
    public var noMore: Boolean? = null

    init {
        cardMode = -120
        // The field initializers above run first, so noMore is set to null and then overwritten
        // here with true.
        noMore = true
    }

    /**
     * Only a marker int is written, so nextPageNum and noMore come back with their initial values,
     * null and true, after a parcel round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickLoadMoreOneCardBody> =
            object : Parcelable.Creator<ClickLoadMoreOneCardBody> {
                override fun createFromParcel(parcel: Parcel): ClickLoadMoreOneCardBody {
                    parcel.readInt()
                    return ClickLoadMoreOneCardBody()
                }

                override fun newArray(size: Int): Array<ClickLoadMoreOneCardBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
