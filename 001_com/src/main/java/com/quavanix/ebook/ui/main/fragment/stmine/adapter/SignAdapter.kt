/*
 * Shows sign records in a RecyclerView, with an optional "no more" footer after them. Items are
 * stored as pairs of view type and payload, and getItemViewType reads the view type back from each
 * pair. appendItems adds a batch and reports only the inserted range. replaceItems rebuilds the
 * whole list and triggers a full rebind. When noMore is false, a footer pair goes after the
 * records.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.SignRecordBody
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.main.fragment.stmine.viewholder.Card118NegViewHolder

// View types: -118 is a sign record card, -113 the "no more" footer.
@SuppressLint("NotifyDataSetChanged")
class SignAdapter(private val type: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The first value of each pair drives getItemViewType and onCreateViewHolder, and the second
     * is the bound payload.
     */
    private val mList = Lists.newArrayList<Pair<Int, Any>>()

    fun appendItems(noMore: Boolean, list: ArrayList<SignRecordBody>) {
        // This reads the adapter's count before the local itemCount shadows it. For example, with
        // 10 existing rows, 5 new records and noMore false, the inserted range starts at 10 and
        // covers 6 rows.
        val startIndex = itemCount
        val itemCount = list.size
        list.forEach {
            mList.add(Pair(-118, it))
        }
        if (!noMore) {
            // The footer's empty SignRecordBody is never bound, because onBindViewHolder binds
            // only card holders.
            mList.add(Pair(-113, SignRecordBody()))
            notifyItemRangeInserted(startIndex, itemCount + 1)
        } else {
            notifyItemRangeInserted(startIndex, itemCount)
        }
    }

    fun replaceItems(noMore: Boolean, list: ArrayList<SignRecordBody>) {
        if (mList.isNotEmpty()) {
            mList.clear()
        }
        list.forEach {
            mList.add(Pair(-118, it))
        }
        if (!noMore) {
            mList.add(Pair(-113, SignRecordBody()))
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Card118NegViewHolder -> {
                // Footer and unknown-type holders receive no bind call.
                holder.bindItem(mList[position].second as SignRecordBody, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            -118 -> {
                Card118NegViewHolder(inflater.inflate(R.layout.a4, parent, false))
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

    override fun getItemViewType(position: Int): Int = mList[position].first
}
