/*
 * Pairs an OssTokenInfo with Credentials and makes the pair Parcelable by writing each part in
 * turn and reading them back in that same order.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
@Keep
data class OssToken(var ossInfo: OssTokenInfo, var credentials: Credentials):Body(),
    Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order matters: the info strings go first, then the credentials, because createFromParcel
     * reads them in that sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        ossInfo.writeToParcel(out, flags)
        credentials.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<OssToken> {
        override fun createFromParcel(parcel: Parcel): OssToken {
            return OssToken(
                OssTokenInfo.createFromParcel(parcel),
                Credentials.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OssToken?> {
            return arrayOfNulls(size)
        }
    }


}
