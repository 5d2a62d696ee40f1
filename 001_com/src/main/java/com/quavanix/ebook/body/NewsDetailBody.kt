/*
 * Carries a news item's detail fields and flattens them into an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order, since
 * the parcel holds no field names. Adding or moving a field means changing both methods at the
 * same position. Nullable strings go straight through writeString/readString, while each nullable
 * nested body, list, Boolean? and Int? is preceded by a 0/1 presence int. Nested bodies are
 * written through their own writeToParcel and read through their own CREATOR, so their layouts
 * become part of this one.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quavanix.ebook.bean.ImageObject

@Keep
class NewsDetailBody(
    var closeFrontComment: Boolean = false, //不允许评论
    val contId: Long,
    val createUserName: String?,
    val imageSet: ArrayList<ImageObject>?,
    val interactionNum: String?,
    val name: String?,
    val nodeInfo: NodeBody?,
    var praiseTimes: String?,
    val pubTime: String?,
    val shareInfo: ShareBody?,
    val source: String?,
    val textInfo: NewsContentBody?,
    var userInfo: UserBody?,
    val video: VideoBody?,

    var favorite: Boolean = false,
    val summary: String? = null,
    val voiceInfo: VoiceBody? = null,
    val liveInfo: LiveBody? = null,
    val coverPic: String?,
    val specialChildList: kotlin.collections.ArrayList<SpecialChildBody>? = null,
    val reply: String?,
    val activityNodeDetailList: kotlin.collections.ArrayList<ActNodeDetailBody>? = null,
    val expireTime: String?,
    val isExpire: Boolean, //是否过期
    var localIsPraise: Boolean? = false,//添加本地是否点赞
    var contType: Int?,
    var activityType: Int = 0,
    var author: String? = null, //作者
    var originalText: String? = null,
    var link: String? = null,
) : Body() , Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsDetailBody> {
            override fun createFromParcel(parcel: Parcel): NewsDetailBody {
                val closeFrontComment = parcel.readInt() != 0
                val contId = parcel.readLong()
                val createUserName = parcel.readString()
                // imageSet layout: presence flag, then element count, then each image as a
                // parcelable stored with its class name.
                val imageSet: ArrayList<ImageObject>?
                if (parcel.readInt() == 0) {
                    imageSet = null
                } else {
                    val imageSetSize = parcel.readInt()
                    // readParcelable returns a nullable value, so the list is built with nullable
                    // elements and then cast; a null element written by writeParcelable is read
                    // back as null.
                    val images = ArrayList<ImageObject?>(imageSetSize)
                    for (i in 0 until imageSetSize) {
                        images.add(parcel.readParcelable(NewsDetailBody::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    imageSet = images as ArrayList<ImageObject>
                }
                val interactionNum = parcel.readString()
                val name = parcel.readString()
                // A flag of 1 means NodeBody's fields follow inline with no class name, so
                // NodeBody.CREATOR reads them directly; a flag of 0 means nothing follows.
                val nodeInfo = if (parcel.readInt() == 0) null else NodeBody.CREATOR.createFromParcel(parcel)
                val praiseTimes = parcel.readString()
                val pubTime = parcel.readString()
                val shareInfo = if (parcel.readInt() == 0) null else ShareBody.CREATOR.createFromParcel(parcel)
                val source = parcel.readString()
                val textInfo = if (parcel.readInt() == 0) null else NewsContentBody.CREATOR.createFromParcel(parcel)
                // userInfo takes no presence flag because writeParcelable/readParcelable record
                // the class name and handle null themselves.
                val userInfo = parcel.readParcelable<UserBody>(NewsDetailBody::class.java.classLoader)
                val video = if (parcel.readInt() == 0) null else VideoBody.CREATOR.createFromParcel(parcel)
                val favorite = parcel.readInt() != 0
                val summary = parcel.readString()
                val voiceInfo = if (parcel.readInt() == 0) null else VoiceBody.CREATOR.createFromParcel(parcel)
                val liveInfo = if (parcel.readInt() == 0) null else LiveBody.CREATOR.createFromParcel(parcel)
                val coverPic = parcel.readString()
                val specialChildList: ArrayList<SpecialChildBody>?
                if (parcel.readInt() == 0) {
                    specialChildList = null
                } else {
                    val specialChildSize = parcel.readInt()
                    specialChildList = ArrayList(specialChildSize)
                    for (i in 0 until specialChildSize) {
                        specialChildList.add(SpecialChildBody.CREATOR.createFromParcel(parcel))
                    }
                }
                val reply = parcel.readString()
                val activityNodeDetailList: ArrayList<ActNodeDetailBody>?
                if (parcel.readInt() == 0) {
                    activityNodeDetailList = null
                } else {
                    val activityNodeSize = parcel.readInt()
                    activityNodeDetailList = ArrayList(activityNodeSize)
                    for (i in 0 until activityNodeSize) {
                        activityNodeDetailList.add(ActNodeDetailBody.CREATOR.createFromParcel(parcel))
                    }
                }
                val expireTime = parcel.readString()
                val isExpire = parcel.readInt() != 0
                // A Boolean? takes two ints when present and one when null: true is written as 1,
                // 1 and null as a lone 0.
                val localIsPraise = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // contType follows the same pattern: a value of 5 is written as 1, 5, and null as
                // 0.
                val contType = if (parcel.readInt() == 0) null else parcel.readInt()
                val activityType = parcel.readInt()
                val author = parcel.readString()
                val originalText = parcel.readString()
                val link = parcel.readString()
                // Arguments are positional, so their order must track the constructor's parameter
                // list.
                return NewsDetailBody(
                    closeFrontComment, contId, createUserName, imageSet, interactionNum, name, nodeInfo,
                    praiseTimes, pubTime, shareInfo, source, textInfo, userInfo, video, favorite, summary,
                    voiceInfo, liveInfo, coverPic, specialChildList, reply, activityNodeDetailList, expireTime,
                    isExpire, localIsPraise, contType, activityType, author, originalText, link
                )
            }

            // Supplies an empty typed array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<NewsDetailBody?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (closeFrontComment) 1 else 0)
        parcel.writeLong(contId)
        parcel.writeString(createUserName)
        if(imageSet==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The count follows the flag so that the reader knows how many elements to pull.
            parcel.writeInt(imageSet!!.size)
            imageSet!!.forEach {
                // Each image goes through writeParcelable, which stores its class name before its
                // fields, matching readParcelable on the read side.
                parcel.writeParcelable(it,flags)
            }
        }
        parcel.writeString(interactionNum)
        parcel.writeString(name)
        if(nodeInfo==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // Written inline without a class name, which is why the reader calls NodeBody.CREATOR
            // directly.
            nodeInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(praiseTimes)
        parcel.writeString(pubTime)
        if(shareInfo==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            shareInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(source)
        if(textInfo==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            textInfo!!.writeToParcel(parcel, flags)
        }
        // No flag here: writeParcelable writes a null marker itself when userInfo is null.
        parcel.writeParcelable(userInfo,flags)
        if(video==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            video!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeString(summary)
        if(voiceInfo==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            voiceInfo!!.writeToParcel(parcel, flags)
        }
        if(liveInfo==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            liveInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(coverPic)
        if(specialChildList==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // Unlike imageSet, these elements are written inline through their own writeToParcel,
            // so the reader uses SpecialChildBody.CREATOR.
            parcel.writeInt(specialChildList.size)
            specialChildList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(reply)
        if(activityNodeDetailList==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(activityNodeDetailList.size)
            activityNodeDetailList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(expireTime)
        parcel.writeInt(if (isExpire) 1 else 0)
        // Two ints when set and one when null, matching the two readInt calls that build
        // localIsPraise.
        if(localIsPraise==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (localIsPraise!!) 1 else 0)
        }
        if(contType==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(contType!!)
        }
        // activityType is non-null, so it is written bare with no presence flag.
        parcel.writeInt(activityType)
        parcel.writeString(author)
        parcel.writeString(originalText)
        parcel.writeString(link)
    }
}
