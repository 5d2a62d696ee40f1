/*
 * Shows one card as a cover image with a watermark, using 15dp side margins. A tap hands the bound
 * body to Router.routeCard, which picks the destination. The click handler reads the body stored
 * by the base bind.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard106Binding
import ext.ViewMarginUtil
import imageloader.ImageLoader
import app.constants.Router
import util.DensityUtils

class Card106ViewHolder(
    private val from: String,
    itemView: View,
    lifecycleScope: LifecycleCoroutineScope
) : ViewHolderViewBindingWrapper<ItemCard106Binding, CardBody>(itemView) {

    init {
        with(itemView) {
            ViewMarginUtil.setLeftMargin(this, DensityUtils.dp2px(15f, context))
            ViewMarginUtil.setRightMargin(this, DensityUtils.dp2px(15f, context))
        }
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    private fun onItemClick(holder: Card106ViewHolder, view: View) {
        // Does nothing until a body has been bound, because holder.body is null before then.
        holder.body?.run {
            Router.routeCard(this)
        }
    }

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        // A null body leaves the previous cover and watermark visible.
        body ?: return
        binding?.run {
            ImageLoader.getInstance().loadDefault(body.pic, cover)
            waterMark.bindWaterMark(body.waterMark)
            // The background is set again after bindWaterMark on every bind, so it is applied
            // whatever that call did.
            waterMark.setBg(R.drawable.water_mark_background)
        }
    }

    override fun getBindingClass(): Class<ItemCard106Binding> = ItemCard106Binding::class.java
}
