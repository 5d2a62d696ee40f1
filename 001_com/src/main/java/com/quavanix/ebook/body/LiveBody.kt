/*
 * Carries an integer live type and an optional URL, and flattens both into a Parcel so the object
 * can be passed between Android components.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class LiveBody(val liveType: Int = 0, val liveUrl: String?) : Body(), Parcelable {

    companion object CREATOR : Parcelable.Creator<LiveBody> {
        override fun createFromParcel(parcel: Parcel): LiveBody {
            return LiveBody(parcel)
        }

        override fun newArray(size: Int): Array<LiveBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the int first and then the string, the same order writeToParcel writes them; swapping
     * either side would misread both values. A null URL comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(liveType)
        parcel.writeString(liveUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
