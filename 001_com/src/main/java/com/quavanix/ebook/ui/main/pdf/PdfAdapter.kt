/*
 * Shows a list of MonthlyPdfBody entries in a RecyclerView with single selection. Each view holder
 * gets selectCallback, which flags only the tapped entry as selected, redraws every row and passes
 * the entry to the caller's callback. replaceItems swaps the whole list, while appendItems adds to
 * the end and notifies only the new range.
 */
package com.quavanix.ebook.ui.main.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.MonthlyPdfBody

class PdfAdapter(list: ArrayList<MonthlyPdfBody>, itemCallbackMethod: (MonthlyPdfBody) -> Unit) : RecyclerView.Adapter<ItemPdfViewHolder>() {
    val items: ArrayList<MonthlyPdfBody> = list
    /**
     * Runs from a view holder and clears selected on all other entries, so at most one entry stays
     * selected.
     */
    private val selectCallback: (bean: MonthlyPdfBody, position: Int) -> Unit = { bean, position ->
        items.forEachIndexed { index, articleBody ->
            articleBody.selected = index == position
        }
        notifyItemRangeChanged(0, itemCount)
        itemCallbackMethod(bean)
    }

    /**
     * 更新数据
     *
     * @param tempList   需要使用的数据
     */
    fun replaceItems(isLoadMore: Boolean, tempList: ArrayList<MonthlyPdfBody>) {
        if (tempList.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
            return
        }
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(tempList)
        notifyDataSetChanged()
    }

    /**
     * 添加数据
     *
     * @param tempList 需要添加的数据
     */
    fun appendItems(isLoadMore: Boolean, tempList: ArrayList<MonthlyPdfBody>) {
        if (tempList.isEmpty()) {
            return
        }
        val addSize = tempList.size
        // The old count is read before addAll, so with 5 items and 3 added, the inserted range
        // starts at 5 with length 3.
        val sizeOld = itemCount
        items.addAll(tempList)
        notifyItemRangeInserted(sizeOld, addSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPdfViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_holder, parent, false)
        return ItemPdfViewHolder(view, selectCallback)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemPdfViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
