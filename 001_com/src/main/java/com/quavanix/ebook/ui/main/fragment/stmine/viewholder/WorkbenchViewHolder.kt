/*
 * Holds one workbench entry row. bindItem stores the item and shows its icon and name. A tap hands
 * the stored item to the onItemClick callback, which gets null if the row is tapped before any
 * bind.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.WorkbenchContentBody
import com.quavanix.ebook.databinding.ItemWorkBenchBinding
import imageloader.ImageLoader

class WorkbenchViewHolder(
    private val binding: ItemWorkBenchBinding,
    onItemClick: (WorkbenchContentBody?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind, so after recycling a click reports the item currently shown.
     */
    private var body: WorkbenchContentBody? = null
    
    init {
        itemView.setOnClickListener {
            onItemClick(body)
        }
    }

    fun bindItem(item: WorkbenchContentBody) {
        body = item
        ImageLoader.getInstance().loadDefault(item.icon, binding.ivIcon)
        binding.tvTitle.text = item.workbenchName
    }
}
