/*
 * Backs a RecyclerView of comment rows whose cells and view types come from a CommentStore. Each
 * cell's type picks its holder and layout: 100 is the fake title, 101 and 102 share the hot-or-new
 * title, 105 is a comment, 106 is the empty row, and any other type gets the unknown-type row.
 * replaceData passes a first page and the sort mode to the store's refresh, and appendData hands a
 * page to setList. Both redraw the whole list. Binding offsets the adapter position by the store's
 * header count before it reads a cell.
 */
package com.quavanix.ebook.ui.main.base.comment

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.CommentList
import com.quavanix.ebook.bean.parse.CommentCell
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter
import com.quavanix.ebook.ui.main.base.comment.holder.CommentContentViewHolder
import com.quavanix.ebook.ui.main.base.comment.holder.CommentNoneViewHolder
import com.quavanix.ebook.ui.main.base.comment.holder.CommentTitleFakeViewHolder
import com.quavanix.ebook.ui.main.base.comment.holder.CommentTitleHotOrNewViewHolder
import com.quavanix.ebook.ui.main.base.comment.holder.CommentUnknownViewHolder
import commentdata.CommentStore

/**
 * Renders comment cells held by a CommentStore, which starts with the "none" row until data comes.
 */
abstract class Comment2Adapter(context: Context) : RecyclerAdapter<CommentList>(context) {
    /**
     * Chooses the layout for the empty row (type 106): true gives p4 and false gives q4.
     */
    private val compactLayout = false

    /**
     * Source of every row, created up front so the !! reads in binding and in the data methods
     * find a store from the start.
     */
    private var dataStore: CommentStore? = CommentStore(null, 0)
    /**
     * Sort mode passed to the store on each refresh in replaceData.
     */
    private var sortMode = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 101 and 102 share one holder and one layout, and binding gives both the same
        // title.
        val viewHolder = when (viewType) {
            100 -> CommentTitleFakeViewHolder(
                inflater.inflate(
                    R.layout.r4,
                    parent,
                    false
                )
            )

            101, 102 -> CommentTitleHotOrNewViewHolder(
                inflater.inflate(
                    R.layout.u4,
                    parent,
                    false
                )
            )

            105 -> CommentContentViewHolder(
                inflater.inflate(
                    R.layout.o4,
                    parent,
                    false
                )
            )

            106 -> CommentNoneViewHolder(
                inflater.inflate(
                    if (compactLayout) R.layout.p4 else R.layout.q4,
                    parent,
                    false
                )
            )

            else -> CommentUnknownViewHolder(
                inflater.inflate(
                    R.layout.y4, parent,
                    false
                )
            )
        }

        return viewHolder as RecyclerView.ViewHolder
    }

    override fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val cells: List<CommentCell> = dataStore!!.getItems()
        // Cells are indexed after the store's header rows: with a header count of 1, position 3
        // reads cell 2.
        val cellIndex: Int = position - dataStore!!.getHeaderCount()
        val cell = cells.get(cellIndex)
        val viewType = cell.type
        // Only title and content types are bound; rows of type 100, 106 or an unknown type show
        // their inflated layout unchanged.
        if (viewType == 101 || viewType == 102) {
            // The cast holds only because onCreateViewHolder built this holder for the same type.
            val tViewHolder = viewHolder as CommentTitleHotOrNewViewHolder
            tViewHolder.setTitle(context.getString(R.string.h2))
        } else if (viewType == 105) {
            val cViewHolder = viewHolder as CommentContentViewHolder
            cViewHolder.bind(cell)
        }
    }

    /**
     * A null store gives zero rows.
     */
    override fun getItemCount(): Int = dataStore?.getItems()?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // The cell's own type drives onCreateViewHolder; the base type is used only when the store
        // is null.
        val cell: CommentCell? = dataStore?.getItems()?.get(position)
        return cell?.type ?: super.getItemViewType(position)
    }

    override fun replaceData(comments: CommentList) {
        // The store reloads from this first page, then the whole list is refreshed.
        dataStore!!.refresh(comments, sortMode)
        notifyDataSetChanged()
    }

    override fun appendData(comments: CommentList) {
        // The page goes to the store's setList, and every row is rebound because no ranged notify
        // is used.
        dataStore!!.setList(comments)
        notifyDataSetChanged()
    }

}
