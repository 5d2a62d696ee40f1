/*
 * Describes a user profile as an open, Parcelable class whose properties all have defaults, so it
 * can be built empty or extended. writeToParcel and the Parcel constructor share one ten-field
 * order, and uniqueKey joins selected fields into a single string.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class UserBody(
    var pic: String? = null,
    var userCert: String? = null,
    var userId: Long = 0L,
    var userIntro: String? = null,
    var nickname: String? = null,
    var userType: Int = 0,
    var name: String? = null,
    var isFollow: Boolean = false,
    var sex: Int = 0,
    var userArea: String? = null
): Body(), Parcelable {

    /**
     * isFollow travels as an Int, and any non-zero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * For example, userId 5, pic null, nickname "a", name "b", userIntro null and isFollow true
     * give "5, null, a, b, null，true". The last separator is a full-width comma, and userCert,
     * userType, sex and userArea are not part of the key.
     */
    fun uniqueKey(): String = "${this.userId}, ${this.pic}, ${this.nickname}, ${this.name}, ${this.userIntro}\uff0c${this.isFollow}"

    companion object CREATOR : Parcelable.Creator<UserBody> {
        override fun createFromParcel(parcel: Parcel): UserBody {
            return UserBody(parcel)
        }

        override fun newArray(size: Int): Array<UserBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pic)
        parcel.writeString(userCert)
        parcel.writeLong(userId)
        parcel.writeString(userIntro)
        parcel.writeString(nickname)
        parcel.writeInt(userType)
        parcel.writeString(name)
        parcel.writeInt(if (isFollow) 1 else 0)
        parcel.writeInt(sex)
        parcel.writeString(userArea)
    }
}
