/*
 * Binds a card whose children appear in a horizontally scrolling nested list. The base wrapper
 * stores the body and position first. The nested RecyclerView then gets a new horizontal layout
 * manager, a spacing decoration and a new Card121Adapter over the card's children.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard121Binding
import com.quavanix.ebook.ui.main.fragment.home.adapter.Card121Adapter
import com.quavanix.ebook.widget.decoration.LinearNoDrawDecoration
import log.Logger
import util.DensityUtils

class Card121ViewHolder(itemView: View) : ViewHolderViewBindingWrapper<ItemCard121Binding, CardBody>(itemView) {

    override fun getBindingClass(): Class<*> = ItemCard121Binding::class.java

    /**
     * Built once per holder on first use, so every bind removes and re-adds the same instance. It
     * uses 6dp between items and 14dp at both ends, converted to pixels with the item's context.
     */
    private val decoration by lazy {
        val space = DensityUtils.dp2px(6f, itemView.context)
        val left = DensityUtils.dp2px(14f, itemView.context)
        val right = DensityUtils.dp2px(14f, itemView.context)
        LinearNoDrawDecoration(space, left, right)
    }

    fun bindView(cardBody: CardBody?, position: Int) {
        super.bind(cardBody, position)
        if (cardBody == null) return
        binding?.apply {
            Logger.log(
                "bindView" +
                        " ,10f :${DensityUtils.dp2px(10f, rvPlate.context)}" +
                        " ,screen:${DensityUtils.screenWidth(rvPlate.context)}"
            )
            // Removing first keeps repeated binds of a recycled holder from stacking this
            // decoration and adding its offsets again.
            rvPlate.removeItemDecoration(decoration)
            rvPlate.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvPlate.addItemDecoration(decoration)
            // A null child list becomes an empty adapter, so the previous card's children are
            // still replaced.
            rvPlate.adapter = Card121Adapter(cardBody.childList ?: arrayListOf())
        }
    }
}
