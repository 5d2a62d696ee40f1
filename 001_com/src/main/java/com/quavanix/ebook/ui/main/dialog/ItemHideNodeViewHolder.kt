/*
 * Row holder for a hidden node: it shows the node's name and, on tap, passes the bound node and
 * its index to the callback supplied by the adapter.
 */
package com.quavanix.ebook.ui.main.dialog

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.ItemHideNodeBinding

class ItemHideNodeViewHolder(
    itemView: View,
    private val method: (NodeBody, Int) -> Unit,
) : ViewHolderViewBindingWrapper<ItemHideNodeBinding, NodeBody>(itemView) {

    init {
        itemView.setOnClickListener { onItemClick(this, method, it) }
    }

    companion object {

        private fun onItemClick(
            holder: ItemHideNodeViewHolder,
            method: (NodeBody, Int) -> Unit,
            v: View
        ) {
            // When body is null the tap is ignored and the callback is not called.
            holder.body?.let {
                method(it, holder.index)
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemHideNodeBinding::class.java
    }

    fun bindNode(body: NodeBody, position: Int) {
        // super.bind receives the node and position; the click handler later reads body and index
        // from this holder.
        super.bind(body, position)
        binding?.name?.text = body.name
    }
}
