/*
 * Shows a card as a single cover image inset 15dp on each side, with an aspect ratio taken from
 * the image's own width and height. bindCover fills the view from a CardBody, and a tap anywhere
 * on the item routes the card held in body through Router.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard113Binding
import util.DensityUtils
import imageloader.ImageLoader
import app.constants.Router
import ext.ViewMarginUtil

class Card113ViewHolder(
    private val from: String,
    itemView: View,
) : ViewHolderViewBindingWrapper<ItemCard113Binding, CardBody>(itemView) {

    init {
        // 设置外边距 15dp
        val margin = DensityUtils.dpToPx(15f, itemView.context)
        ViewMarginUtil.setMarginStart(itemView, margin)
        ViewMarginUtil.setMarginEnd(itemView, margin)

        itemView.setOnClickListener {
            onCardClick(it)
        }
    }

    private fun onCardClick(view: View) {
        // body is read at click time, so a tap routes the card bound last; nothing happens if none
        // is held.
        body?.let { Router.routeCard(it) }
    }

    fun bindCover(data: CardBody?, position: Int) {
        // The base bind gets the call even for null data; only the cover loading and sizing below
        // are skipped then.
        super.bind(data, position)
        if (data == null) return
        val binding = binding ?: return
        ImageLoader.getInstance().loadDefault(data.image?.url, binding.cover)
        val layoutParams = binding.cover.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is the image's width:height, e.g. 690 by 388 gives "690:388"; with no image
        // the slot falls back to a 345:194 shape.
        layoutParams.dimensionRatio = data.image?.let {
            "${it.width}:${it.height}"
        } ?: "345:194"
    }

    override fun getBindingClass(): Class<ItemCard113Binding> = ItemCard113Binding::class.java
}
