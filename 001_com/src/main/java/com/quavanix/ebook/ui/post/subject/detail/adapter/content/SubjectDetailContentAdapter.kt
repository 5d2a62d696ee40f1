/*
 * A RecyclerView adapter that shows one column card per SpecialChildBody and then a single "no
 * more" footer. getItemViewType marks positions inside itemList as 1001 and the extra last
 * position as 1002. onCreateViewHolder turns those into column or footer holders and keeps the
 * most recent column holder for outside use. onBindViewHolder fills only column holders, since the
 * footer needs no data.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.quavanix.ebook.body.SpecialChildBody
import com.quavanix.ebook.databinding.ItemSubjectDetailColumnCardViewBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.post.subject.detail.adapter.content.holder.colunmn.SubjectDetailColumnViewHolder
import com.quavanix.ebook.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectNoMoreFooterViewHolder

class SubjectDetailContentAdapter(private val itemList: ArrayList<SpecialChildBody>,
                                  private val lifecycleScope: LifecycleCoroutineScope) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Points to the column holder created most recently, or null before the first one; only the
     * adapter sets it.
     */
    var columnViewHolder: SubjectDetailColumnViewHolder? = null
        private set


    /**
     * Footer and unknown holders are skipped, so itemList is only indexed at positions below its
     * size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is SubjectDetailColumnViewHolder) {
            val cardBody = itemList[position]
            holder.bind(cardBody, position)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // With 2 items, positions 0 and 1 give 1001 and position 2, the footer slot, gives 1002.
        return if (itemList.size > position) 1001 else 1002
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1001 -> {
                ItemSubjectDetailColumnCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ).let {
                    // True when itemList has 0 or 1 entries; it is read when the holder is
                    // created, so later list changes do not update it.
                    val isEnd = itemList.size <= 1
                    SubjectDetailColumnViewHolder(it, isEnd, lifecycleScope ).apply {
                        // Replaced each time the RecyclerView creates another column holder.
                        columnViewHolder = this
                    }
                }
            }

            // The footer needs no binding, which is why onBindViewHolder skips it.
            1002 -> {
                SubjectNoMoreFooterViewHolder.create(
                        parent)
            }

            else -> {
                //作为一个Item的保护做法
                ItemDefaultUnknownViewHolder.create(parent)
            }
        }
    }

    /**
     * With an empty itemList the count is 1 and only the footer shows.
     */
    override fun getItemCount(): Int {
        //外加一个footerView
        return itemList.size + 1
    }

}
