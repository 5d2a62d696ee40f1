/*
 * Parcelable holder for an access key id, secret, expiration and security token, all non-null
 * strings. writeToParcel writes them in declaration order, and createFromParcel reads them back in
 * that order and passes them by position to the constructor.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public data class Credentials(
    var accessKeyId: String = "",
    var accessKeySecret: String = "",
    var expiration:String = "",
    var securityToken: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are non-nullable, so no null is ever written, and the !! reads in
     * createFromParcel depend on that.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessKeyId)
        out.writeString(accessKeySecret)
        out.writeString(expiration)
        out.writeString(securityToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credentials> =
            object : Parcelable.Creator<Credentials> {
                override fun createFromParcel(parcel: Parcel): Credentials {
                    return Credentials(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Credentials?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
