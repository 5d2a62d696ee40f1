/*
 * Holds search criteria (title, author, content, a time string, start and end times as longs, a
 * search type defaulting to 1, a word and an optional node) and writes them to an Android Parcel.
 * The Parcel constructor must read values in exactly the order writeToParcel writes them. A field
 * added to only one side, or at a different position, shifts every later value.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class SearchParamsBody(
    val title: String? = null,
    val author: String? = null,
    val content: String? = null,
    val time:String? = null,
    val startTime:Long = 0L,
    val endTime:Long = 0L,
    val searchType:Int = 1,
    val word:String? = null,
    val nodeBody: NodeBody? = null,

    ) : Body(), Parcelable {

    /**
     * Reads the nine values back in write order. A 0 flag before nodeBody yields null, and any
     * other flag reads a nested NodeBody from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { NodeBody.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(content)
        parcel.writeString(time)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(searchType)
        parcel.writeString(word)
        if (nodeBody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nodeBody.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchParamsBody> {
            override fun createFromParcel(parcel: Parcel) = SearchParamsBody(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SearchParamsBody>(size)
        }
    }
}
