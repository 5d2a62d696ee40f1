/*
 * Feeds a RecyclerView with one kind of duty record, chosen by the type string given at
 * construction: motions and suggestions, news articles or statements. Each entry is stored with a
 * view-type code derived from that string. onCreateViewHolder maps the code to a layout and a
 * holder, and onBindViewHolder dispatches on the holder's class. setItems replaces the list and
 * addItems appends a page. Both add a no-more footer when limited is false.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.StatementBody
import com.quavanix.ebook.ui.holder.Card116ViewHolder
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder

class MyPerformDutiesAdapter(private val type: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each pair holds the view-type code and the item. A footer is stored with -113 and a
     * placeholder object.
     */
    private val items = Lists.newArrayList<Pair<Int, Any?>>()

    fun addItems(list: ArrayList<*>, limited: Boolean) {
        // Example: with 5 rows present, 3 new items and limited false, the inserted range starts
        // at 5 and counts 4, which includes the footer.
        val prev = itemCount
        var prevCount = list.size
        for (each in list) {
            items.add(Pair(getTypeCode(), each))
        }
        if (!limited) {//没有更多
            prevCount++
            items.add(Pair(-113, Any()))
        }
        notifyItemRangeInserted(prev, prevCount)
    }

    /**
     * This clears and refills the whole list, so it signals a full refresh instead of a ranged
     * insert.
     */
    fun setItems(list: ArrayList<*>, limited: Boolean) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        for (each in list) {
            items.add(Pair(getTypeCode(), each))
        }
        if (!limited) {//没有更多
            items.add(Pair(-113, Any()))
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Card116NegViewHolder -> {//建议、议案
                // The type string tells the holder whether to bind the item as a motion or as a
                // suggestion.
                holder.bind(items[position].second, position, type)
            }
            is Card116ViewHolder -> {//新闻列表
                // An item of an unexpected class is not cast or bound, so the holder keeps its
                // previous content.
                if (items[position].second is CardBody) {
                    holder.bindContent(items[position].second as CardBody, position)
                }
            }

            is Card117NegViewHolder -> {//声明
                if (items[position].second is StatementBody) {
                    holder.bindStatement(items[position].second as StatementBody, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -113 -> {
                NoMoreFooterViewHolder.create(parent)
            }

            -117 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_card_117_neg, parent, false)
                Card117NegViewHolder(view)
            }

            -116 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_card_116_neg, parent, false)
                Card116NegViewHolder(view)
            }

            116 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_card_116, parent, false)
                Card116ViewHolder("SEARCH", view)
            }

            else -> {
                // Any code without its own branch, including -1 for an unrecognized type, gets the
                // unknown-item holder, and onBindViewHolder never binds that holder.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_default_unknown, parent, false)
                ItemDefaultUnknownViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun getTypeCode(): Int {
        return when (this.type) {
            "SUGGESTION", "MOTION" -> -116
            "NEWS_ARTICLES" -> 116
            "STATEMENT" -> -117
            else -> -1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The code stored with each item decides which holder onCreateViewHolder builds.
        return items[position].first
    }
}
