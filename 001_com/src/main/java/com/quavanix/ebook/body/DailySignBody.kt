/*
 * Holds one day's sign-in card (text lines and colors, author, three boot image sizes each paired
 * with an Md5 string, a date, share data and a user) and makes it Parcelable so it can be nested
 * inside DailySignInfoBody's parcel.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class DailySignBody : Body(), Parcelable {
    /**
     * Every property has a public getter and a private setter, so outside code can read but never
     * assign; nothing in this class assigns them.
     */
    var abstractInfo: ArrayList<String>? = null
        private set

    var abstractInfoColor: String? = null
        private set

    var authorName: String? = null
        private set

    var bootImgBig: String? = null
        private set

    var bootImgBigMd5: String? = null
        private set

    var bootImgMid: String? = null
        private set

    var bootImgMidMd5: String? = null
        private set

    var bootImgSmall: String? = null
        private set

    var bootImgSmallMd5: String? = null
        private set

    var dateInfo: DateInfoBody? = null
        private set

    var discoverImg: String? = null
        private set

    var shareBtnColor: String? = null
        private set

    var shareInfo: ShareBody? = null
        private set

    var userInfo: UserBody? = null
        private set

    override fun describeContents() = 0

    // Only a marker is written; the fields themselves are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DailySignBody> {
            // Consumes exactly the one int that writeToParcel emits, which keeps the parcel
            // position aligned for whatever DailySignInfoBody reads next; the returned instance
            // has every property null.
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                parcel.readInt()
                DailySignBody()
            }

            override fun newArray(size: Int): Array<DailySignBody?> = arrayOfNulls(size)
        }
    }
}
