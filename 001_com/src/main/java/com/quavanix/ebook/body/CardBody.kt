/*
 * Holds the data for one content card: ids, display fields, counters and flags, plus nested user,
 * node, share and media data and child card lists. Most fields have a private setter, while a few,
 * such as contId, name, link, the like and collect flags and the child lists, can be changed by
 * callers. uniqueKey builds a string from the id, name, picture, node key and forward type. The
 * Parcelable side writes and reads a single int, so createFromParcel returns a card with default
 * field values.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class CardBody : Body(), Parcelable {
    var cardMode = 0
    var type = 0
        private set
    var contId: Long = 0
    var forwardType = 0
    var name: String? = null
    var link: String? = null
    var pic: String? = null
        private set
    var picWidth = 0
        private set
    var picHeight = 0
        private set
    var mediaType = 0
        private set
    var seq = 0
        private set
    var pubTime: String? = null
        private set
    var userList: ArrayList<UserBody>? = null
    var commentNum: String? = null
    var isLike = false
    var praiseTimes: String? = null
    var interactionId = 0
        private set
    var interactionNum: String? = null
        private set
    var cornerLabelDesc: String? = null
        private set
    /**
     * isCollect, isRefresh and isAutoLooper start as true, unlike the other boolean flags.
     */
    var isCollect = true
    var isRefresh = true
    var lastIndex = false
    var isFinish = false
        private set
    var isExpire = false
        private set
    var isAutoLooper = true
    var readTag = false
    var summary: String? = null
        private set
    var nodeInfo: NodeBody? = null
    var knowledgeTop = false
        private set
    var knowledgeNew = false
        private set
    var miniProgramId = 0
        private set
    var miniProgramLink: String? = null
        private set
    var miniProgramNeedAlert = 0
        private set
    var content: String? = null
        private set
    var draftRegulationList: ArrayList<CardBody>? = null
        private set
    var userInfo: UserBody? = null
    var nodeName: String? = null
        private set
    var portalUserId = 0
        private set
    var title: String? = null
        private set
    var childList: ArrayList<CardBody>? = null
    var searchRenBody: SearchRenBody? = null
    var productions: PageBody<CardBody>? = null
    var shareInfo: ShareBody? = null
        private set
    var recTags: ArrayList<RecTagBody>? = null
        private set
    var author: String? = null
        private set
    var dailySign: DailySignBody? = null
        private set
    var video: VideoBody? = null
        private set
    var image: ImageBody? = null
        private set
    var workCycleList: ArrayList<CardBody>? = null
        private set
    var waterMark: WaterMarkBody? = null
        private set
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    fun uniqueKey(): String {
        // The fields are joined with full-width commas, except for a plain comma and space before
        // forwardType. A null pic or nodeInfo turns into the text null, so contId 5, name a, no
        // pic, no node and forwardType 2 give 5，a，null，null, 2.
        return "$contId，$name，$pic，${nodeInfo?.uniqueKey()}, $forwardType"
    }

    companion object CREATOR : Parcelable.Creator<CardBody> {
        override fun createFromParcel(parcel: Parcel): CardBody {
            // Reading the int keeps the parcel position in step with writeToParcel, so any data
            // after it in the same parcel is read from the right offset.
            parcel.readInt()
            return CardBody()
        }

        override fun newArray(size: Int): Array<CardBody?> {
            return arrayOfNulls(size)
        }
    }
}
