/*
 * Holds a push target: a content id, a forward type, an optional link and the full parameter map.
 * parse builds it from URL-style parameters, and CREATOR rebuilds it from a Parcel. writeToParcel
 * and CREATOR must agree on one order: long, int and string first, then a presence flag, an entry
 * count and alternating key and value strings.
 */
package com.quavanix.ebook.lib.push

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.util.StringUtils

/**
 * 跳转
 * */
@Keep
class PushBody(
        val contId: Long,
        val forwardType: Int,
        val link: String?,
        val extraMap: Map<String, String>?
) : Parcelable {

    companion object {
        /**
         * A null map or a missing key becomes the string "0" before it reaches the StringUtils
         * parsers. link stays null when it is absent, and the whole input map is kept as extraMap.
         */
        fun parse(urlParamsMap: Map<String, String>?): PushBody {
            val contId: String = urlParamsMap?.get("contId") ?: "0"
            val forwardType: String = urlParamsMap?.get("forwardType") ?: "0"

            val link: String? = urlParamsMap?.get("link")

            return PushBody(
                    StringUtils.parseLongOrZero(contId),
                    StringUtils.parseIntOrZero(forwardType),
                    link,
                    urlParamsMap
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushBody> {
            override fun createFromParcel(parcel: Parcel) = PushBody(
                    contId = parcel.readLong(),
                    forwardType = parcel.readInt(),
                    link = parcel.readString(),
                    extraMap = if (parcel.readInt() == 0) null else {
                        // A leading 0 marks a null map. Otherwise a count follows, and that many
                        // key/value string pairs are read into an insertion-ordered LinkedHashMap.
                        val size = parcel.readInt()
                        // readString is typed nullable, so the map is built with nullable types
                        // and then cast to Map<String, String> without a check.
                        @Suppress("UNCHECKED_CAST")
                        (LinkedHashMap<String?, String?>(size).apply {
                            for (index in 0 until size)
                                put(
                                        parcel.readString(),
                                        parcel.readString()
                                )
                        } as Map<String, String>)
                    }

            )

            override fun newArray(size: Int): Array<PushBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(contId)
        out.writeInt(forwardType)
        out.writeString(link)
        // Writes 0 for a null map. Otherwise it writes 1, the entry count, and then each key
        // followed by its value, matching the read order in CREATOR.
        if (extraMap == null)
            out.writeInt(0)
        else
            extraMap.let { map ->
                out.writeInt(1)
                out.writeInt(map.size)
                map.forEach {
                    out.writeString(
                            it.key
                    )
                    out.writeString(
                            it.value
                    )
                }
            }
    }
}
