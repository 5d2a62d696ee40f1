/*
 * Holds a bucket, endpoint and image and video name prefixes as non-null strings, empty by
 * default, and parcels them as four strings in a fixed order.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
@Keep
data class OssTokenInfo(
    var bucket: String = "",
    var endPoint: String = "",
    var imgNamePre:String = "",
    var videoNamePre:String = ""
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in createFromParcel, or the values land in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bucket)
        out.writeString(endPoint)
        out.writeString(imgNamePre)
        out.writeString(videoNamePre)
    }

    companion object CREATOR : Parcelable.Creator<OssTokenInfo> {
        /**
         * Each readString result is asserted non-null with !!, so a parcel holding a null string
         * throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): OssTokenInfo {
            return OssTokenInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OssTokenInfo?> {
            return arrayOfNulls(size)
        }
    }

}
