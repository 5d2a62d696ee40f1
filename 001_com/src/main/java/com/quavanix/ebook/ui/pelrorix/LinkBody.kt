/*
 * Carries the parameters of an in-app link, built either from a deep-link URI's query string or
 * from a MobLink scene's parameter map, and passed between components as a Parcelable. The
 * companion object holds the key names used by both builders, plus the parcel creator.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, since a
 * parcel stores no field names. The nullable map and integer fields are each preceded by a
 * presence flag.
 */
package com.quavanix.ebook.ui.pelrorix

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mob.moblink.Scene

@Keep
class LinkBody @JvmOverloads constructor(
    var contType: String? = null,
    var optType : String? = null,
    var contId : String? = null,
    var cid : String? = null,
    var source : String? = null,
    var wapEvent : HashMap<String, String>? = null,
    var linkType: Int? = 0,
    var actionValue: String? = null,
    var forwardType: String? = "",
    var forwardId: String? = "",
    var link: String? = "",
    var isOutForward:String? = "",
) : Parcelable {
    companion object {
        const val LINK_AUTHORITY = "demo"
        const val THE_SHRD_SCHEME = "shrd"
        const val APP_THE_PAPER_CN_SCHEME = "app.jptnews.cn"
        const val NATIVE_AUTHORITY = "native.app"
        const val PUSH_REFERER = "push"
        const val PUSH_REFERER_MSG = "push_msg"
        const val NATIVE_LINK_TYPE = "linkType"
        /**
         * These KEY_ and FORWARD_ names are the lookup keys used by both toLinkBody overloads.
         */
        const val KEY_CONT_TYPE = "contType"
        const val KEY_OPT_TYPE = "optType"
        const val KEY_CONT_ID = "contId"
        const val KEY_CID = "cid"
        const val KEY_SOURCE = "source"
        const val KEY_WAP_EVENT = "wapEvent"
        const val FORWARD_TYPE = "forwardType"
        const val FORWARD_ID = "forwardId"


        const val KEY_LINK = "link"
        const val KEY_IS_OUT_FORWARD = "isOutForward"

        @JvmField
        val CREATOR: Parcelable.Creator<LinkBody> = object : Parcelable.Creator<LinkBody> {
            override fun createFromParcel(parcel: Parcel): LinkBody {
                // Reads the fields in the order writeToParcel wrote them; reordering either side
                // shifts every later value.
                return LinkBody(
                    contType = parcel.readString(),
                    optType = parcel.readString(),
                    contId = parcel.readString(),
                    cid = parcel.readString(),
                    source = parcel.readString(),
                    wapEvent = if (parcel.readInt() == 0) {
                        // A leading 0 means the map was null. Otherwise a count follows, then that
                        // many key/value string pairs: two entries are stored as 1, 2, "a", "x",
                        // "b", "y".
                        null
                    } else {
                        HashMap<String, String>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                // Keys and values are read alternately, matching the forEach order
                                // in writeToParcel.
                                this[parcel.readString()!!] = parcel.readString()!!
                            }
                        }
                    },
                    linkType = if (parcel.readInt() == 0) {
                        // With the same flag scheme, 0 restores null and anything else means the
                        // next int is the value, so a null linkType survives the round trip even
                        // though the constructor default is 0.
                        null
                    } else {
                        parcel.readInt()
                    },
                    actionValue = parcel.readString(),
                    forwardType = parcel.readString(),
                    forwardId = parcel.readString(),
                    link = parcel.readString(),
                    isOutForward = parcel.readString(),
                )
            }

            // Part of the Parcelable contract; every slot of the new array starts as null.
            override fun newArray(size: Int): Array<LinkBody?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun toLinkBody(uri: Uri?): LinkBody {
            // Only link, contId, cid and forwardType are filled; the rest keep their constructor
            // defaults. For ?contId=12&link=abc, contId becomes "12", link becomes "abc", and cid
            // and forwardType become null, as do all four when the URI is null.
            val params = LinkBody()
            params.link = uri?.getQueryParameter(KEY_LINK)
            params.contId = uri?.getQueryParameter(KEY_CONT_ID)
            params.cid = uri?.getQueryParameter(KEY_CID)
            params.forwardType = uri?.getQueryParameter(FORWARD_TYPE)
            return params
        }

        @JvmStatic
        fun toLinkBody(scene: Scene): LinkBody {
            // Values come from the scene's map through toString, so a number arrives as its text
            // form; linkType and actionValue are not set here.
            val params = LinkBody()
            params.link = scene.params[KEY_LINK]?.toString()
            params.isOutForward = scene.params[KEY_IS_OUT_FORWARD]?.toString()

            params.contType = scene.params[KEY_CONT_TYPE]?.toString()
            params.optType = scene.params[KEY_OPT_TYPE]?.toString()
            params.contId = scene.params[KEY_CONT_ID]?.toString()
            params.cid = scene.params[KEY_CID]?.toString()
            params.source = scene.params[KEY_SOURCE]?.toString()
            // The map is kept only if the value is a HashMap; any other type, or a missing key,
            // leaves wapEvent null.
            params.wapEvent = scene.params[KEY_WAP_EVENT] as? HashMap<String, String>
            params.forwardType = scene.params[FORWARD_TYPE]?.toString()
            params.forwardId = scene.params[FORWARD_ID]?.toString()
            return params
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LinkBody(contType=$contType, optType=$optType, contId=$contId, cid=$cid, source=$source, wapEvent=$wapEvent, linkType=$linkType, actionValue=$actionValue, forwardType=$forwardType, forwardId=$forwardId)"
    }

    /**
     * The order of writes here defines the parcel layout that CREATOR reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contType)
        out.writeString(optType)
        out.writeString(contId)
        out.writeString(cid)
        out.writeString(source)
        // Writes 1, the entry count, then a key and a value for each entry; a null map writes only
        // 0.
        wapEvent?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        } ?: out.writeInt(0)

        linkType?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(actionValue)
        out.writeString(forwardType)
        out.writeString(forwardId)

        out.writeString(link)
        out.writeString(isOutForward)
    }

}
