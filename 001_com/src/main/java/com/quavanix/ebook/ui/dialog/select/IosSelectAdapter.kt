/*
 * RecyclerView adapter that shows a list of strings, one title row per item. Each row's click is
 * forwarded to an optional OnItemClickCallback together with the row's position.
 */
package com.quavanix.ebook.ui.dialog.select

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavanix.ebook.databinding.ItemIosSelectBinding

import app.listener.OnItemClickCallback

class IosSelectAdapter : RecyclerView.Adapter<IosSelectViewHolder>() {
    private val items = ArrayList<String>()

    private var listener: OnItemClickCallback? = null

    override fun onBindViewHolder(holder: IosSelectViewHolder, position: Int) {
        holder.bindTitle(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IosSelectViewHolder {
        val vb = ItemIosSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = IosSelectViewHolder(vb)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so a recycled holder reports its current
            // row. During layout changes it can be RecyclerView.NO_POSITION (-1).
            listener?.onItemClick(it, holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends to the items already held rather than replacing them. A null list adds nothing but
     * still triggers a full refresh.
     */
    fun addItems(list: java.util.ArrayList<String>?) {
        list?.run { items.addAll(this) }
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnItemClickCallback?) {
        this.listener = listener
    }
}
