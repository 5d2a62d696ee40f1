/*
 * Adapter over a list of image path strings, one ItemShareViewHolder per entry, all sharing the
 * click callback given here. replaceData clears and refills the same list object it was built
 * with, so the caller's list changes too, then redraws every row.
 */
package com.quavanix.ebook.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.databinding.ItemShareHolderBinding
import com.quavanix.ebook.share.ShareMoreCardDialogFragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @description: 图片列表呈现适配器
 */
class ShareAdapter(
    private val dataSet: CopyOnWriteArrayList<String>,
    private val callback: ShareMoreCardDialogFragment.OnBodyClickListener,
) : RecyclerView.Adapter<ItemShareViewHolder>() {

    override fun onBindViewHolder(holder: ItemShareViewHolder, position: Int) {
        val body = dataSet[position]
        holder.bind(body, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemShareViewHolder {
        val binding = ItemShareHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemShareViewHolder(binding,callback)
    }

    /**
     * 覆盖数据
     */
    fun replaceData(data: CopyOnWriteArrayList<String>) {
        // If data is this same list object, clear empties both and nothing is added back.
        dataSet.clear()
        dataSet.addAll(data)
        // Redraws all rows without per-item change events.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

}
