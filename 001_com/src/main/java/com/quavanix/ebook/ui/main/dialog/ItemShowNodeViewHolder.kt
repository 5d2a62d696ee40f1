/*
 * Row holder for a shown node. On bind it colours the name's shape by whether this row is the
 * selected node, matched by nodeId against the node given at construction. The icon appears only
 * in edit mode, and never for nodeType 2. A tap removes the row while editing and selects the node
 * otherwise, using the editing flag saved at the last bind.
 */
package com.quavanix.ebook.ui.main.dialog

import android.view.View
import androidx.core.content.res.ResourcesCompat
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.ItemShowNodeBinding

class ItemShowNodeViewHolder(
    itemView: View,
    private val onRemovedListener: (NodeBody, Int) -> Unit,
    private val node: NodeBody,
    private val onItemSelectedListener: (NodeBody) -> Unit
) : ViewHolderViewBindingWrapper<ItemShowNodeBinding, NodeBody>(itemView) {

    init {
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    companion object {

        private fun onItemClick(
            holder: ItemShowNodeViewHolder,
            v: View
        ) {
            holder.body?.let {
                // In edit mode, nodes of nodeType 2 cannot be removed; these are the same rows
                // that never show the icon.
                if (holder.isEditing && it.nodeType != 2) {
                    holder.onRemovedListener(it, holder.index)
                }

                // Outside edit mode, tapping the node that is already selected does nothing. The
                // two branches exclude each other because isEditing cannot be true and false at
                // once.
                if (!holder.isEditing && it.nodeId != holder.node.nodeId) {
                    holder.onItemSelectedListener(it)
                }
            }
        }
    }

    /**
     * Only bindNode sets this flag, so a change of edit mode reaches a row only after the adapter
     * rebinds it.
     */
    private var isEditing: Boolean = false

    override fun getBindingClass(): Class<*> {
        return ItemShowNodeBinding::class.java
    }

    fun bindNode(body: NodeBody, position: Int, isEditing: Boolean) {
        super.bind(body, position)
        this.isEditing = isEditing
        binding?.apply {
            // Fill colour: the selected colour only when this row's nodeId matches the selected
            // node.
            name.shapeDrawableBuilder.l(
                if (node.nodeId != body.nodeId) {
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.node_solid_normal,
                        null
                    )
                } else {
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.node_solid_selected,
                        null
                    )
                }
            )

            // Stroke colour uses the same nodeId test as the fill above.
            if (node.nodeId != body.nodeId) {
                name.shapeDrawableBuilder.m(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.node_stroke_normal,
                        null
                    )
                )
            } else {
                name.shapeDrawableBuilder.m(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.node_stroke_selected,
                        null
                    )
                )
            }
            name.shapeDrawableBuilder.a()

            // For example, while editing, a nodeType 2 row is GONE and any other row is VISIBLE;
            // when not editing, every row is GONE.
            icon.visibility =
                if (body.nodeType == 2 || !isEditing) View.GONE else View.VISIBLE
            name.text = body.name
        }
    }
}
