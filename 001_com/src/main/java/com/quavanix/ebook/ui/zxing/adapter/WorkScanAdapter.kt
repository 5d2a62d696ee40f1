/*
 * Copies each new list of sign-in records into its own list and shows each record as one text line
 * in an item_work_scan row. setItemList replaces the whole list and redraws every row, so a caller
 * passes the full current list each time, not only new records.
 */
package com.quavanix.ebook.ui.zxing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.SignScanBody
import com.quavanix.ebook.databinding.ItemWorkScanBinding

/**
 * The recent sign-in records of a meeting on the work scan screen, one line each: who signed and when.
 */
class WorkScanAdapter : RecyclerView.Adapter<WorkScanAdapter.Holder>() {
    private val items = ArrayList<SignScanBody>()

    fun setItemList(list: List<SignScanBody>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemWorkScanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // listOfNotNull drops a missing name or time, so a record with only a time shows just the
        // time, and a record with neither shows an empty line.
        holder.binding.tvMessage.text = listOfNotNull(item.userName, item.signTime).joinToString(" ")
    }

    class Holder(val binding: ItemWorkScanBinding) : RecyclerView.ViewHolder(binding.root)
}
