/*
 * Keeps a RecyclerView list of CardBody rows followed by at most one "no more" footer, stored as
 * the pair footerItem in the same Any list. setItems replaces everything and redraws the whole
 * list, while appendItems adds rows at the end and reports only the changed range. updateFooter
 * keeps the footer last and present only when hasNext is false. getItemViewType reads the footer's
 * view type from the pair's first element, and onCreateViewHolder stretches that footer across a
 * staggered grid.
 */
package com.quavanix.ebook.ui.main.fragment.visual.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.main.fragment.visual.viewholder.VisualViewHolder

private const val VISUAL_ITEM_VIEW_TYPE = 10001
private const val NO_MORE_FOOTER_ITEM_VIEW_TYPE = 1002

class VisualAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Any>()

    /**
     * Pair equality is by value, so items.remove finds this footer; removing before adding keeps
     * at most one footer, always at the end.
     */
    private val footerItem = NO_MORE_FOOTER_ITEM_VIEW_TYPE to ""

    private fun updateFooter(hasNext: Boolean) {
        items.remove(footerItem)
        if (!hasNext) {
            items.add(footerItem)
        }
    }

    fun appendItems(items: List<CardBody>?, hasNext: Boolean) {
        val oldItemSize = this.items.size
        // The new rows start where the old footer, if any, stood (it is always last).
        val start = if (this.items.lastOrNull() == footerItem) oldItemSize - 1 else oldItemSize
        // A null list adds nothing but still updates the footer. Example: 5 rows plus a footer
        // (size 6) give start 5; appending 3 rows with hasNext true leaves 8 items, so range (5,1)
        // is removed and (5,3) inserted.
        items?.let { this.items.addAll(it) }
        updateFooter(hasNext)
        // The old footer is removed, then the new rows and any new footer are inserted.
        notifyItemRangeRemoved(start, oldItemSize - start)
        notifyItemRangeInserted(start, this.items.size - start)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item) {
            is CardBody -> VISUAL_ITEM_VIEW_TYPE
            is Pair<*, *> -> item.first as Int
            else -> super.getItemViewType(position)
        }
    }

    fun setItems(items: List<CardBody>?, hasNext: Boolean) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        updateFooter(hasNext)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is VisualViewHolder -> holder.bind(items[position] as CardBody, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            NO_MORE_FOOTER_ITEM_VIEW_TYPE -> {
                NoMoreFooterViewHolder.create(parent).also {
                    val lp = it.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    // Full span makes the footer cross all columns instead of taking one cell.
                    lp.isFullSpan = true
                }
            }

            VISUAL_ITEM_VIEW_TYPE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_visual, parent, false)
                VisualViewHolder(itemView)
            }

            else -> ItemDefaultUnknownViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
