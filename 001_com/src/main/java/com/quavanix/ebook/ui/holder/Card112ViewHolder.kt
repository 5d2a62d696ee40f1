/*
 * Shows a user's avatar, a verification mark, a nickname and a description from the card's
 * userInfo. Clicking opens that user's home. Top, bottom and end margins are fixed once. The start
 * margin is chosen on every bind from the position and the from value.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard112Binding
import ext.ViewMarginUtil.setBottomMargin
import ext.ViewMarginUtil.setEndMargin
import ext.ViewMarginUtil.setStartMargin
import ext.ViewMarginUtil.setTopMargin
import imageloader.ImageLoader
import app.constants.Router
import util.DensityUtils

class Card112ViewHolder(
    private val from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard112Binding, CardBody>(itemView) {

    private val edgePadding = DensityUtils.dp2px(15f, itemView.context)
    private val itemSpacing = DensityUtils.dp2px(8f, itemView.context)

    init {
        setTopMargin(itemView, edgePadding)
        setBottomMargin(itemView, edgePadding)
        // The 8dp end margin separates adjacent items. The start margin is set per bind instead.
        setEndMargin(itemView, itemSpacing)

        itemView.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(v: View) {
        body?.run {
            this.userInfo?.let { Router.openUserHome(it) }
        }
    }

    override fun getBindingClass(): Class<*> = ItemCard112Binding::class.java

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        // the first item in search results starts at the screen edge
        setStartMargin(itemView, if (position == 0 && "SEARCH" == from) edgePadding else itemSpacing)

        // The start margin above is applied before this null check, so even a null bind resets a
        // recycled view's margin. A null body, or a body whose userInfo is null, leaves the rest
        // of the row unchanged.
        if (body == null) {
            return
        }

        binding?.run {
            body.userInfo?.let { userInfo ->
                ImageLoader.getInstance()
                    .loadWithOptions(userInfo.pic, personalAvatar, ImageLoader.errorOptions())
                // INVISIBLE keeps the mark's space in the layout. The mark appears only when
                // userCert has non-blank text, and that same text is shown as the description.
                personalAvatarMark.visibility = if (userInfo.userCert.isNullOrBlank()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                name.setText(userInfo.nickname)
                desc.setText(userInfo.userCert)
            }
        }
    }
}
