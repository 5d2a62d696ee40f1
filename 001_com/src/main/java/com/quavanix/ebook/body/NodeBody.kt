package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import picker.PickerViewData

@Keep
@Entity(tableName = "table_home_node")
class NodeBody(
    @ColumnInfo(defaultValue = "")
    var desc: String? = "",
    var forwardType: Int = 0,
    @ColumnInfo(defaultValue = "")
    var name: String? = "",
    var nodeId: Long = 0L,
    var parentId: Long = 0L,
    @ColumnInfo(defaultValue = "")
    var pic: String? = "",
    var nodeType: Int = 0,
    // 频道 id
    var channelId:Long?= 0L,
    @Ignore
    var childList: ArrayList<NodeBody> = arrayListOf(),
    var isChannel: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var sequence: Int = 0,
    var isShow: Boolean = true,
    @ColumnInfo(defaultValue = "")
    var json:String? = ""
) : Body(), Parcelable,PickerViewData {
    /**
     * The picker shows the node's name, which may be null.
     */
    override fun getPickerViewText(): String? {
        return name
    }

    // Key built from the node's identifying fields
    @Ignore
    fun uniqueKey():String{
        // String templates print null as "null"; for example, nodeId 3, name "A", pic null,
        // forwardType 1, nodeType 2 and isChannel true give "3，A，null，1，2,true", with an ASCII
        // comma as the last separator.
        return "${nodeId}\uff0c$name\uff0c$pic\uff0c$forwardType\uff0c$nodeType,$isChannel"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NodeBody> = object : Parcelable.Creator<NodeBody> {
            override fun createFromParcel(parcel: Parcel): NodeBody {
                val desc = parcel.readString()
                val forwardType = parcel.readInt()
                val name = parcel.readString()
                val nodeId = parcel.readLong()
                val parentId = parcel.readLong()
                val pic = parcel.readString()
                val nodeType = parcel.readInt()
                val channelId = if (parcel.readInt() == 0) null else parcel.readLong()
                // childList is non-null, so only its count is written, followed by each child in
                // this same layout; reading recurses through CREATOR once per child.
                val childListSize = parcel.readInt()
                val childList = ArrayList<NodeBody>(childListSize)
                for (i in 0 until childListSize) {
                    childList.add(CREATOR.createFromParcel(parcel))
                }
                val isChannel = parcel.readInt() != 0
                val id = parcel.readLong()
                val sequence = parcel.readInt()
                val isShow = parcel.readInt() != 0
                val json = parcel.readString()
                return NodeBody(
                    desc, forwardType, name, nodeId, parentId, pic, nodeType, channelId, childList,
                    isChannel, id, sequence, isShow, json
                )
            }

            override fun newArray(size: Int): Array<NodeBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeInt(forwardType)
        parcel.writeString(name)
        parcel.writeLong(nodeId)
        parcel.writeLong(parentId)
        parcel.writeString(pic)
        parcel.writeInt(nodeType)
        if(channelId==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeLong(channelId!!)
        }

        parcel.writeInt(childList.size)
        childList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isChannel) 1 else 0)
        // id is parcelled too, so a node taken from the table keeps its generated key.
        parcel.writeLong(id)

        parcel.writeInt(sequence)

        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeString(json)
    }

}
