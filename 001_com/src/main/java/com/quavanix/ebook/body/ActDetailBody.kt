/*
 * Holds a detail payload made of a text content, a paged card list, a separate card list and a
 * news content block, and moves it across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. The content string comes first,
 * then each optional part with an int flag in front, where 0 means null and 1 means present. The
 * nested PageBody and NewsContentBody are written inline by their own writeToParcel and read back
 * through their CREATOR.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ActDetailBody(
        val content: String? = null,
        val pageInfo: PageBody<CardBody>?,
        val productionList: ArrayList<CardBody>?,
        val textInfo: NewsContentBody?) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)

        if (pageInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pageInfo.writeToParcel(out, flags)
        }

        if (productionList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as a flag, then a count, then one parcelable per element. Two
            // cards give 1, 2, card, card, and an absent list gives just 0.
            out.writeInt(productionList.size)
            for (parcelable in productionList) {
                // writeParcelable records each element's class name, which lets readParcelable
                // rebuild it with the class loader passed in.
                out.writeParcelable(parcelable, flags)
            }
        }

        if (textInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            textInfo.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActDetailBody> {
        override fun createFromParcel(parcel: Parcel): ActDetailBody {
            val content = parcel.readString()

            val readPageInfo = parcel.readInt()
            val pageInfo = if (readPageInfo == 0) null else PageBody.CREATOR.createFromParcel(parcel)

            val readList = parcel.readInt()
            var productionList: ArrayList<CardBody>? = null
            if (readList != 0) {
                val size = parcel.readInt()
                // The list is presized with the count that was written, so it does not grow while
                // the elements are read.
                productionList = ArrayList(size)
                for (i in 0 until size) {
                    val readParcelable = parcel.readParcelable<Parcelable>(ActDetailBody::class.java.classLoader)
                    // The cast throws if the parcel yields something other than a CardBody.
                    productionList.add(readParcelable as CardBody)
                }
            }
            val textInfo = if (parcel.readInt() == 0) null else NewsContentBody.CREATOR.createFromParcel(parcel)

            return ActDetailBody(
                    content,
                    pageInfo as PageBody<CardBody>?,
                    productionList,
                    textInfo)
        }

        override fun newArray(size: Int): Array<ActDetailBody?> {
            return arrayOfNulls(size)
        }
    }
}
