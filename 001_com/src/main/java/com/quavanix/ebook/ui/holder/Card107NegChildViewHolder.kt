/*
 * Shows one followed user in a horizontal list with avatar, certification badge and nickname, and
 * opens that user's personal home on tap. A null body returns after the base bind, so a recycled
 * holder keeps its previous content.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.databinding.ItemCard107NegChildBinding
import imageloader.ImageLoader
import app.constants.Router

class Card107NegChildViewHolder(
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard107NegChildBinding, UserBody>(itemView) {

    init {
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    private fun onItemClick(holder: Card107NegChildViewHolder, view: View) {
        // Reads the body saved by the base bind, so the tap targets the most recently bound user.
        holder.body?.run {
            Router.openPersonalHome(userId)
        }
    }

    fun bindData(body: UserBody?, position: Int) {
        super.bind(body, position)
        body ?: return
        binding?.run {
            ImageLoader.getInstance().loadWithOptions(body.pic, personalAvatar, ImageLoader.errorOptions())
            // INVISIBLE keeps the badge's space, so names line up whether or not a user has a
            // certification.
            personalAvatarMark.visibility = if (body.userCert.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            name.text = body.nickname
        }
    }

    override fun getBindingClass(): Class<ItemCard107NegChildBinding> = ItemCard107NegChildBinding::class.java
}
