/*
 * Holds one page of child cards under a node, with flags for more items and for a next child node,
 * plus that node's leaf page number, and writes them to a Parcel. Every nullable field is preceded
 * by a 0 or 1 presence flag. The Parcel constructor must consume these flags and values in the
 * same order writeToParcel emits them.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class SpecialChildBody(
    // 子节点列表
    val contList: ArrayList<CardBody>? = null,
    // 是否还有更多
    val hasMore: Boolean = false,
    // 列表头
    val nodeInfo: NodeBody?,
    // 是否还有下一子节点
    var hasNext: Boolean? = false,
    // 下一子节点叶子页码
    var nextPageNum: Int? = 0


) : Body(), Parcelable {

    /**
     * A nonzero first flag is followed by the list size and then that many CardBody entries, each
     * read with this class's loader. An entry read back as null throws at the not-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            // 标记之后是列表长度
            val size = parcel.readInt()
            ArrayList<CardBody>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(SpecialChildBody::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { NodeBody.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contList.size)
            for (item in contList) {
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeInt(if (hasMore) 1 else 0)
        if (nodeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nodeInfo.writeToParcel(parcel, flags)
        }
        // The do-while(false) only gives break a target. A null hasNext writes just the 0 flag;
        // otherwise a 1 flag is followed by 1 or 0 for the value.
        do {
            if (hasNext == null) {
                parcel.writeInt(0)
                break
            } else {
                parcel.writeInt(1)
            }
            parcel.writeInt(if (hasNext == true) 1 else 0)
        } while (false)
        // For nextPageNum 3 this writes 1 then 3. For null it writes only 0, which the constructor
        // turns back into null.
        nextPageNum.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialChildBody> {
            override fun createFromParcel(parcel: Parcel): SpecialChildBody {
                return SpecialChildBody(parcel)
            }

            override fun newArray(size: Int): Array<SpecialChildBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
