/*
 * Stores a place name with latitude and longitude kept as nullable strings, and passes all three
 * through a Parcel.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class LocationBody(
    val locationName: String?,
    val latitude: String?,
    val longitude: String?
) : Body(), Parcelable {
    companion object CREATOR : Parcelable.Creator<LocationBody> {
        override fun createFromParcel(parcel: Parcel): LocationBody {
            return LocationBody(parcel)
        }

        override fun newArray(size: Int): Array<LocationBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads three strings in exactly the order writeToParcel writes them: name, then latitude,
     * then longitude. Because every field is nullable, a null that was written comes back as null
     * without failing; reordering either side would swap coordinates silently.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }
}
