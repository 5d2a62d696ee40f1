/*
 * Lists work notices in a RecyclerView, taking each row's view type from the item's cardMode. The
 * backing list comes from the caller and is changed in place, so the caller sees every append or
 * replace. A footer item with cardMode -113 is added when noMore is false. Card holders get the
 * lifecycle scope, the type string and the loader when they are created.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.WorkNoticeContentBody
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.NoticeListLoader
import com.quavanix.ebook.ui.main.fragment.stmine.viewholder.Card114NegViewHolder
import com.quavanix.ebook.ui.main.fragment.stmine.viewholder.Card115NegViewHolder

// View types: -114 and -115 are notice cards, -113 the "no more" footer.
@SuppressLint("NotifyDataSetChanged")
class WorkNoticeAdapter(
    private val mList: ArrayList<WorkNoticeContentBody>,
    private val type: String,
    private val presenter: NoticeListLoader,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When noMore is false, the footer is added to the caller's itemList itself before it is
     * copied. A null itemList becomes a fresh list, so a null input can still add just a footer.
     */
    fun appendItems(noMore: Boolean, itemList: ArrayList<WorkNoticeContentBody>?) {
        var bindItemList = itemList
        bindItemList = bindItemList ?: Lists.newArrayList()
        if (!noMore) {
            bindItemList.add(WorkNoticeContentBody().apply {
                cardMode = -113
            })
        }
        // The count includes the footer. For example, with 20 existing rows, 10 new notices and
        // noMore false, 11 rows are inserted starting at 20.
        val itemCount = bindItemList.size
        val startIndex = this.itemCount
        mList.addAll(bindItemList)
        notifyItemRangeInserted(startIndex, itemCount)
    }

    fun replaceItems(noMore: Boolean, itemList: ArrayList<WorkNoticeContentBody>?) {
        // Null or empty input clears the list and returns without a footer, whatever noMore says.
        if (itemList == null || itemList.isEmpty()) {
            mList.clear()
            notifyDataSetChanged()
            return
        }
        if (mList.isNotEmpty()) {
            mList.clear()
        }
        mList.addAll(itemList)
        if (!noMore) {
            mList.add(WorkNoticeContentBody().apply {
                cardMode = -113
            })
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Card114NegViewHolder) {
            holder.bindItem(mList[position], position)
        } else if (holder is Card115NegViewHolder) {
            holder.bindItem(mList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            -114 -> {
                // Notice card holders share the adapter's scope, type and loader.
                Card114NegViewHolder(lifecycleScope, inflater.inflate(R.layout.S3, parent, false), type, presenter)
            }
            -115 -> {
                Card115NegViewHolder(lifecycleScope, inflater.inflate(R.layout.U3, parent, false), type, presenter)
            }
            -113 -> {
                NoMoreFooterViewHolder.create(parent)
            }
            else -> {
                ItemDefaultUnknownViewHolder(inflater.inflate(R.layout.y4, parent, false))
            }
        }
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Items whose cardMode is not -113, -114 or -115 fall through to the default unknown holder.
     */
    override fun getItemViewType(position: Int): Int = mList[position].cardMode
}
