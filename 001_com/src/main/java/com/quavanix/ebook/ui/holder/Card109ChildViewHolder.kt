/*
 * Shows one child entry as an image and a name, and routes the bound body through Router.routeCard
 * when the row is clicked.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard109ChildBinding
import imageloader.ImageLoader
import app.constants.Router

class Card109ChildViewHolder(
    private val from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard109ChildBinding, CardBody>(itemView) {

    /**
     * Holds the body from the last non-null bind. A click before any such bind passes null to
     * routeCard.
     */
    private var clickBody: CardBody? = null

    init {
        itemView.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(v: View) {
        Router.routeCard(clickBody)
    }

    override fun getBindingClass(): Class<*> = ItemCard109ChildBinding::class.java

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        if (body == null) {
            return
        }
        // Set only after the null check, so a null bind leaves the previous body as the click
        // target.
        this.clickBody = body

        binding?.run {
            ImageLoader.getInstance()
                .loadWithOptions(body.pic, this.icon, ImageLoader.centerCropPlaceholderOptions())

            this@run.name.setText(body.name)
        }
    }
}
