/*
 * Binds ItemCard104NegBinding rows for CardBody items; it overrides only getBindingClass, so it
 * adds no click handling or bind logic of its own.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard104NegBinding

class Card104NegViewHolder(
    from: String,
    itemView: View,
) : ViewHolderViewBindingWrapper<ItemCard104NegBinding, CardBody>(itemView) {
    private val source = from

    override fun getBindingClass(): Class<*> = ItemCard104NegBinding::class.java

}
