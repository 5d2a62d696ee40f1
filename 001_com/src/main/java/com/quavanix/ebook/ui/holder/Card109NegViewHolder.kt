/*
 * Declares only its binding class and binds no data of its own.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard109NegBinding

class Card109NegViewHolder(
    private val from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard109NegBinding, CardBody>(itemView) {

    override fun getBindingClass(): Class<*> = ItemCard109NegBinding::class.java

}
