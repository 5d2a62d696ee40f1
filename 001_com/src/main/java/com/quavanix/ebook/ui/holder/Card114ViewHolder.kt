/*
 * Shows a card with a cover picture, an optional publish time and a recommend marker, inset 15dp
 * on each side. bindTime fills these views from a CardBody after passing the data to the base
 * bind, and a tap on the item routes whatever card is held in body. The cover is loaded from pic.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard114Binding
import util.DensityUtils
import imageloader.ImageLoader
import app.constants.Router
import ext.ViewMarginUtil

class Card114ViewHolder(
    private val from: String,
    itemView: View,
    lifecycleScope: LifecycleCoroutineScope,
) : ViewHolderViewBindingWrapper<ItemCard114Binding, CardBody>(itemView) {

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
        // Nothing happens on a tap if no card is held in body.
        body?.let { Router.routeCard(it) }
    }

    fun bindTime(data: CardBody?, position: Int) {
        super.bind(data, position)
        // Null data still reaches the base bind above, but leaves every view as it was.
        if (data == null) return
        val binding = binding ?: return

        ImageLoader.getInstance().loadDefault(data.pic, binding.cover)

        // 时间
        binding.tvTime.text = data.pubTime
        // isVisible false makes the view GONE, so a null or empty pubTime leaves no blank gap.
        binding.tvTime.isVisible = !data.pubTime.isNullOrEmpty()

        // 标签描述
        binding.recommend.isVisible = !data.cornerLabelDesc.isNullOrBlank()
    }

    override fun getBindingClass(): Class<ItemCard114Binding> = ItemCard114Binding::class.java

}
