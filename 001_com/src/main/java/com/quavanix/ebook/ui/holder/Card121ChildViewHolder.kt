/*
 * Binds a child card's cover and name, and routes taps on the row to that card through
 * Router.routeCard.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard121ChildBinding
import imageloader.ImageLoader
import app.constants.Router

class Card121ChildViewHolder(
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard121ChildBinding, CardBody>(itemView) {

    init {
        itemView.setOnClickListener(::onItemClick)
    }

    /**
     * body is read at tap time, so the tap follows whichever card was bound last.
     */
    private fun onItemClick(view: View) {
        Router.routeCard(this.body)
    }

    fun bindData(data: CardBody?, position: Int) {
        super.bind(data, position)
        // A null card returns before any view is touched, so the views keep the previous card's
        // content.
        data ?: return
        binding?.run {
            ImageLoader.getInstance().loadWithOptions(data.pic, ivCover, ImageLoader.centerCropPlaceholderOptions())
        }
        binding?.run {
            name.text = data.name
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard121ChildBinding::class.java
    }
}
