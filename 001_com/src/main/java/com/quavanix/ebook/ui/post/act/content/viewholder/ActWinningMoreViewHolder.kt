/*
 * Wraps a view-bound card row whose whole item view is the click target, reporting the holder's
 * adapter position to the OnItemClickCallback that was set. With no listener set, clicks do
 * nothing.
 */
package com.quavanix.ebook.ui.post.act.content.viewholder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemActWinningMoreBinding
import app.listener.OnItemClickCallback

class ActWinningMoreViewHolder(itemView: View) :
    ViewHolderViewBindingWrapper<ItemActWinningMoreBinding, CardBody>(itemView) {
    private var itemClickListener: OnItemClickCallback? = null

    init {
        itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, bindingAdapterPosition)
        }
    }

    fun setItemClickListener(listener: OnItemClickCallback?) {
        this.itemClickListener = listener
    }

    /**
     * Supplies the binding class that the wrapper base uses for this row.
     */
    override fun getBindingClass(): Class<ItemActWinningMoreBinding> {
        return ItemActWinningMoreBinding::class.java
    }

}
