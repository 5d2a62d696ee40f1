/*
 * Shows a person entry from a card's searchRenBody: an avatar, a name, and two labelled lines with
 * that entry's dbid and workPosition. All text goes through HtmlCompat, so markup in these fields
 * is rendered rather than shown raw. Clicking opens the user home for the bound searchRenBody.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.core.text.HtmlCompat
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard110NegBinding
import imageloader.ImageLoader
import app.constants.Router

class Card110NegViewHolder(
    private val from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard110NegBinding, CardBody>(itemView) {

    init {
        itemView.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(v: View) {
        body?.run {
            searchRenBody?.let {
                Router.openUserHome(it)
            }
        }
    }

    override fun getBindingClass(): Class<*> = ItemCard110NegBinding::class.java

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        // Returning early when searchRenBody is null leaves the views as a recycled holder last
        // set them.
        if (body == null || body.searchRenBody == null) {
            return
        }

        binding?.run {
            // The same drawable is passed for all three custom options.
            ImageLoader.getInstance().loadWithOptions(
                body.searchRenBody?.photo,
                this.personalAvatar,
                ImageLoader.customOptions(R.drawable.n2, R.drawable.n2, R.drawable.n2)
            )
            this.personalName.setText(
                HtmlCompat.fromHtml(
                    body.searchRenBody?.name ?: "",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            // The value is put into the fixed label prefix first and parsed as HTML afterwards. A
            // null dbid gives the label followed by nothing; dbid "12" gives the label followed by
            // 12.
            this.serialNumber.setText(
                HtmlCompat.fromHtml(
                    "代表编号：%s".format(body.searchRenBody?.dbid ?: ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            this.delegation.setText(
                HtmlCompat.fromHtml(
                    "所属代表团：%s".format(body.searchRenBody?.workPosition ?: ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        }
    }
}
