/*
 * Applies a 15dp start and end margin to its item view and does nothing more; it has no bindData
 * of its own.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard105NegBinding
import ext.ViewMarginUtil
import util.DensityUtils

class Card105NegViewHolder(
    private val from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard105NegBinding, CardBody>(itemView) {

    init {
        // 左右边距
        val margin = DensityUtils.dp2px(15f, itemView.context)
        // Start and end margins, unlike left and right, swap sides in right-to-left layouts.
        ViewMarginUtil.setStartMargin(itemView, margin)
        ViewMarginUtil.setEndMargin(itemView, margin)
    }

    override fun getBindingClass(): Class<ItemCard105NegBinding> = ItemCard105NegBinding::class.java
}
