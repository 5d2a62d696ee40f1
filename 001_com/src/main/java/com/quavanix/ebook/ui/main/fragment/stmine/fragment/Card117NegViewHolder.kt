/*
 * Shows a statement entry with its name and publish time, and a click opens its link in the
 * watermark web view. The holder is created with equal side margins and a click listener. The
 * adapter then calls bindStatement, which hands the item to the base bind before it fills the
 * views.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.view.View
import app.constants.Router
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.StatementBody
import com.quavanix.ebook.databinding.ItemCard117NegBinding
import ext.ViewMarginUtil
import util.DensityUtils

/**
 * 声明
 * */
class Card117NegViewHolder(itemView: View) : ViewHolderViewBindingWrapper<ItemCard117NegBinding, StatementBody>(itemView) {

    override fun getBindingClass(): Class<ItemCard117NegBinding> {
        return ItemCard117NegBinding::class.java
    }

    init {
        val margin = DensityUtils.dp2px(15f, itemView.context)
        ViewMarginUtil.setStartMargin(itemView, margin)
        ViewMarginUtil.setEndMargin(itemView, margin)
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    private fun onItemClick(holder: Card117NegViewHolder, view: View) {
        holder.body?.let { Router.openWatermarkWeb(it.link ?: "") }
    }

    fun bindStatement(item: StatementBody?, position: Int) {
        super.bind(item, position)
        // A null item is still passed to the base bind, but it leaves the text views untouched.
        if (item == null) return

        binding?.apply {
            name.text = item.name ?: ""
            pubTime.text = item.pubTime ?: ""
        }
    }

}
