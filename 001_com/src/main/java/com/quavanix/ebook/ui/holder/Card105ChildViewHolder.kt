/*
 * Shows one user inside a horizontal user list: avatar, certification badge, nickname and
 * certification text, plus a participate view bound to the same user. A tap opens that user's
 * personal home. The click handler reads the body stored by the base bind, so a tap before any
 * bind does nothing.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.databinding.ItemCard105ChildBinding
import imageloader.ImageLoader
import app.constants.Router

class Card105ChildViewHolder(
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard105ChildBinding, UserBody>(itemView) {

    init {
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    private fun onItemClick(holder: Card105ChildViewHolder, view: View) {
        // Uses the holder's current body, so after recycling the tap follows whatever item was
        // bound last.
        holder.body?.run {
            Router.openPersonalHome(userId)
        }
    }

    fun bindData(body: UserBody?, position: Int) {
        super.bind(body, position)
        // There is no early return on a null body, so each view is still written from null values.
        binding?.run {
            ImageLoader.getInstance().loadWithOptions(body?.pic, personalAvatar, ImageLoader.errorOptions())
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between certified and uncertified users.
            personalAvatarMark.visibility = if (body?.userCert.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            name.text = body?.nickname
            desc.text = body?.userCert
            participate.userBody = body
        }
    }

    override fun getBindingClass(): Class<ItemCard105ChildBinding> = ItemCard105ChildBinding::class.java
}
