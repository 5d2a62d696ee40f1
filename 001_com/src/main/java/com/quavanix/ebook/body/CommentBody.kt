/*
 * Parcelable comment record with optional nested replies, the commented object and the users
 * involved. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * The nullable child list and localHasPraised each get a leading 0/1 presence int. Replies are
 * written inline by recursion, while the card and user bodies go through the parcel's own
 * parcelable support.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public data class CommentBody(
    var childList: ArrayList<CommentBody>? = null,
    val childNum: String? = null,
    val commentId: Long = 0,
    /**
     * 评论对象
     */
    val contObject: CardBody? = null,
    /**
     * 评论的内容
     */
    val content: String? = null,
    val objectType: Int = 0,
    val parentId: String? = null,
    var praiseTimes: String? = null,
    val pubTime: String? = null,
    /**
     * 回复谁
     */
    val quoteUserInfo: UserBody?,
    /**
     * 谁回复的
     */
    val userInfo: UserBody?,
    val objId: Long,
    val ipLocation: String? = null,
    // 本地点赞
    var localHasPraised: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and any change must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks a null list, while an empty list writes 1 then size 0 and reads back as an
        // empty list rather than null.
        if (childList == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(childList!!.size)
            // Each reply writes its fields directly instead of going through writeParcelable, so
            // no class name comes before it and the reader must call CREATOR itself.
            childList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(childNum)
        out.writeLong(commentId)
        out.writeParcelable(contObject, flags)
        out.writeString(content)
        out.writeInt(objectType)
        out.writeString(parentId)
        out.writeString(praiseTimes)
        out.writeString(pubTime)
        out.writeParcelable(quoteUserInfo, flags)
        out.writeParcelable(userInfo, flags)
        out.writeLong(objId)
        out.writeString(ipLocation)
        // Encodes three states: null as 0, false as 1 then 0, and true as 1 then 1.
        if (localHasPraised == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (localHasPraised == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBody> = object : Parcelable.Creator<CommentBody> {
            // Rebuilds a comment by reading into locals in exactly the order writeToParcel used,
            // then passing them to the constructor.
            override fun createFromParcel(parcel: Parcel): CommentBody {
                var childList: ArrayList<CommentBody>? = null
                var readInt = parcel.readInt()
                if (readInt != 0) {
                    val size = parcel.readInt()
                    childList = ArrayList(size)
                    for (i in 0 until size) {
                        // This recursion mirrors the writer, so the call depth follows how deeply
                        // the replies are nested.
                        val commentBody = CommentBody.CREATOR.createFromParcel(parcel)
                        childList.add(commentBody)
                    }
                }
                val childNum = parcel.readString()
                val commentId = parcel.readLong()
                // Nested bodies are read with this class's loader, which must be able to load
                // whatever concrete CardBody subclass was written.
                val contObject = parcel.readParcelable<CardBody>(CommentBody::class.java.classLoader)
                val content = parcel.readString()
                val objectType = parcel.readInt()
                val parentId = parcel.readString()
                val praiseTimes = parcel.readString()
                val pubTime = parcel.readString()
                val quoteUserInfo =
                    parcel.readParcelable<UserBody>(CommentBody::class.java.classLoader)
                val userInfo = parcel.readParcelable<UserBody>(CommentBody::class.java.classLoader)
                val objId = parcel.readLong()
                val ipLocation = parcel.readString()
                var hasPraised: Boolean? = null
                // Reads the presence int, so for example the ints 1 then 0 give false, while a
                // lone 0 gives null.
                readInt = parcel.readInt()
                if (readInt != 0) {
                    hasPraised = parcel.readInt() != 0
                }
                return CommentBody(
                    childList = childList,
                    childNum = childNum,
                    commentId = commentId,
                    contObject = contObject,
                    content = content,
                    objectType = objectType,
                    parentId = parentId,
                    praiseTimes = praiseTimes,
                    pubTime = pubTime,
                    quoteUserInfo = quoteUserInfo,
                    userInfo = userInfo,
                    objId = objId,
                    ipLocation = ipLocation,
                    localHasPraised = hasPraised
                )
            }

            override fun newArray(size: Int): Array<CommentBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
