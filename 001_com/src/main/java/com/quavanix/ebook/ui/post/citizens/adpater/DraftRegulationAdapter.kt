/*
 * Holds a paged list of DraftRegulationBody rows, with a footer row after the last page while more
 * pages remain. setItems replaces everything and redraws the whole list, while updateItems appends
 * a page and reports only the removed footer and the inserted range. Rows are told apart by
 * runtime type: bodies become draft rows and the Pair footer becomes a NoMoreFooterViewHolder.
 */
package com.quavanix.ebook.ui.post.citizens.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.DraftRegulationBody
import com.quavanix.ebook.databinding.ItemDraftRequlationBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.post.citizens.viewholder.DraftRegulationViewHolder

private const val ITEM_FOOTER = 1002
private const val ITEM_DRAFT = 10001

class DraftRegulationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mixed list of bodies and at most one footer pair, which is kept as the last element.
     */
    private val featuredDraftRegulations = ArrayList<Any>()
    /**
     * A single pair value, so remove finds it by equality and getItemViewType recognises it as a
     * Pair.
     */
    private val footer = ITEM_FOOTER to ""

    fun updateItems(list: ArrayList<DraftRegulationBody>?, isEnd: Boolean) {
        val newCount = list?.size ?: 0
        // Read before changing the list, so it includes any old footer, e.g. 10 bodies plus footer
        // gives 11, which drops back to 10 when that footer is removed.
        var oldCount = itemCount
        // A null or empty page changes nothing, leaving any existing footer in place even when
        // isEnd is true.
        if (!list.isNullOrEmpty()) {
            if (featuredDraftRegulations.remove(footer)) notifyItemRemoved(--oldCount)
            featuredDraftRegulations.addAll(list)
            if (!isEnd) {
                featuredDraftRegulations.add(footer)
            }
            // Starts at the old count less any removed footer, e.g. old 11 with 5 new bodies and no
            // end inserts 10 to 15.
            notifyItemRangeInserted(oldCount, newCount + if (isEnd) 0 else 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = featuredDraftRegulations[position]
        if (data is DraftRegulationBody) {
            return ITEM_DRAFT
        }

        if (data is Pair<*, *>) {
            return ITEM_FOOTER
        }
        return super.getItemViewType(position)
    }

    fun setItems(list: ArrayList<DraftRegulationBody>?, isEnd: Boolean) {
        featuredDraftRegulations.clear()
        // A null or empty list leaves no rows at all, not even a footer.
        if (!list.isNullOrEmpty()) {
            featuredDraftRegulations.addAll(list)
            if (!isEnd) {
                featuredDraftRegulations.add(footer)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer and unknown rows carry no data, so only draft rows are bound.
        if (holder is DraftRegulationViewHolder) {
            holder.bind(featuredDraftRegulations[position] as DraftRegulationBody)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            ITEM_FOOTER -> {
                NoMoreFooterViewHolder.create(parent)
            }
            ITEM_DRAFT -> {
                ItemDraftRequlationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .run { DraftRegulationViewHolder(this) }
            }
            else -> {
                ItemDefaultUnknownViewHolder.create(parent)
            }
        }
        return view
    }

    override fun getItemCount(): Int {
        return featuredDraftRegulations.size
    }
}
