/*
 * Holds a card body for an item laid out with the ItemCardOne119 binding. Binding only passes the
 * model and position to the base wrapper, and no view content is set here.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCardOne119Binding

class Card122ViewHolder(private val from: String, itemView: View) :
    ViewHolderViewBindingWrapper<ItemCardOne119Binding, CardBody>(
        itemView
    ) {

    override fun getBindingClass(): Class<*> = ItemCardOne119Binding::class.java

    fun bindView(model: CardBody?, position: Int) {
        super.bind(model, position)
    }
}
