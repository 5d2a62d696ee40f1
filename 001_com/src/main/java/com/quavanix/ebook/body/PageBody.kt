/*
 * Holds one page of records with its paging state: page numbers, size, totals, start time and
 * filter ids. toNewPageBody moves that state onto this page with a new list; the Parcelable part
 * writes a single int and reads back a default PageBody<Any>.
 */
package com.quavanix.ebook.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(0)
class PageBody<T> :Body,Parcelable{
    constructor()
    var hasNext // 是否有下一页 true表示有下一页
            = false
    var pageSize // 页大小
            = 0
    var pageNum // 当前页码
            = 0
    var prevPageNum // 前一页页码
            = 0
    var nextPageNum // 下一页页码
            = 0
    var total // 总记录数
            = 0
    var pages // 总页数 - totalPages
            = 0
    var startTime = 0L
    var filterIds: String? = ""
    var filterIdArray: ArrayList<String>? = null

    var list: ArrayList<T>? = null // 每一页的记录
    /**
     * Copies all paging fields from body when it is non-null, then always sets list, so a null
     * body changes only list. filterIdArray is shared by reference. Example: a body with pageNum 3
     * and hasNext true yields pageNum 3 and hasNext true plus the given list.
     */
    fun toNewPageBody(body: PageBody<*>?, list: ArrayList<T>) {
        if (null != body) {
            this.hasNext = body.hasNext
            this.pageSize = body.pageSize
            this.pageNum = body.pageNum
            this.prevPageNum = body.prevPageNum
            this.nextPageNum = body.nextPageNum
            this.total = body.total
            this.pages = body.pages
            this.startTime = body.startTime
            this.filterIds = body.filterIds
            this.filterIdArray = body.filterIdArray
        }
        this.list = list
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PageBody<*>> {
        override fun createFromParcel(parcel: Parcel): PageBody<*> {
            parcel.readInt()
            return PageBody<Any>()
        }

        override fun newArray(size: Int): Array<PageBody<*>?> {
            return arrayOfNulls(size)
        }
    }
}
