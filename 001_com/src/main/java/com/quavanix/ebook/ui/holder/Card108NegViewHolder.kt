/*
 * Shows one user taken from body.userInfo: avatar, certification badge, nickname, certification
 * text, and a button bound to the same user. A tap opens that user's home. Side margins of 15dp
 * apply only when the source is "FOLLOW".
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard108NegBinding
import ext.ViewMarginUtil
import imageloader.ImageLoader
import app.constants.Router
import util.DensityUtils

class Card108NegViewHolder(
    private val from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard108NegBinding, CardBody>(itemView) {

    init {
        // Other sources keep the margins from the layout.
        if (from == "FOLLOW") {
            with(itemView) {
                ViewMarginUtil.setLeftMargin(this, DensityUtils.dp2px(15f, context))
                ViewMarginUtil.setRightMargin(this, DensityUtils.dp2px(15f, context))
            }
        }
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    private fun onItemClick(holder: Card108NegViewHolder, view: View) {
        holder.body?.run {
            // A body without userInfo makes the tap a no-op.
            userInfo?.let {
                Router.openUserHome(it)
            }
        }
    }

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        body ?: return
        binding?.run {
            // A null userInfo skips every view update, so a recycled holder shows the previous
            // user.
            body.userInfo?.let {
                ImageLoader.getInstance().loadWithOptions(it.pic, personalAvatar, ImageLoader.errorOptions())
                // INVISIBLE rather than GONE keeps the badge's space, so the layout does not
                // shift.
                personalAvatarMark.visibility = if (it.userCert.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                name.text = it.nickname
                desc.text = it.userCert
                // The button receives the same UserBody as the text views, so it always refers to
                // the displayed user.
                btn.userBody = it
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard108NegBinding> = ItemCard108NegBinding::class.java
}
