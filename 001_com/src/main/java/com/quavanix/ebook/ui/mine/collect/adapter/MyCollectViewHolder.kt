/*
 * Shows one favorited CardBody in the ItemCardCollectBinding layout. The init block sets 15dp side
 * margins, hides the avatar and wires two clicks. A tap on the item routes to the card, and a tap
 * on desc opens its nodeInfo on the "NEWS" main tab. Both handlers read body at click time, not at
 * creation. bind fills cover, watermark, title, node name and publish time, and sets the collect
 * button's text and colour from isCollect. The adapter attaches that button's click.
 */
package com.quavanix.ebook.ui.mine.collect.adapter

import android.view.View

import androidx.core.content.ContextCompat

import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper

import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCardCollectBinding

import app.constants.Router

import imageloader.ImageLoader

import ext.ViewMarginUtil

import util.DensityUtils

/**
 * 功能描述：我的收藏列表
 */
class MyCollectViewHolder(itemView: View) :
    ViewHolderViewBindingWrapper<ItemCardCollectBinding, CardBody>(
        itemView
    ) {

    init {
        // Converts 15dp to pixels for the current screen density.
        val space = DensityUtils.dp2px(15F, itemView.context)
        ViewMarginUtil.setMarginStart(itemView, space)
        ViewMarginUtil.setMarginEnd(itemView, space)

        binding?.personalAvatar?.setVisibility(View.GONE)
        binding?.desc?.apply {
            // The avatar is gone, so desc loses its start margin and lines up with the edge.
            ViewMarginUtil.setMarginStart(this, 0)
        }

        itemView.setOnClickListener {
            openCard(this, it)
        }

        // desc has its own listener, so a tap on it opens the node detail instead of the card.
        binding?.desc?.setOnClickListener {
            openNodeDetail(this, it)
        }
    }

    private fun openCard(vh: MyCollectViewHolder, view: View) {
        Router.routeCard(vh.body)
    }

    private fun openNodeDetail(vh: MyCollectViewHolder, view: View) {
        // Does nothing when there is no body or the card has no nodeInfo.
        vh.body?.nodeInfo?.let {
            Router.openMainTab(
                "NEWS",
                it
            )
        }
    }

    override fun bind(body: CardBody?, index: Int) {
        super.bind(body, index)
        // With a null body or binding the views keep whatever a previous bind left in them.
        if (body != null && binding != null) {
            binding?.apply {
                // A null or blank pic hides the whole cover. Otherwise the image loads
                // center-cropped with a placeholder and the cover is shown again, since a recycled
                // holder may have hidden it.
                if (body.pic.isNullOrBlank()) {
                    coverContainer.setVisibility(View.GONE)
                } else {
                    ImageLoader.getInstance().loadWithOptions(
                        body.pic,
                        this.cardImage,
                        ImageLoader.centerCropPlaceholderOptions()
                    )
                    coverContainer.setVisibility(View.VISIBLE)
                }
                this.waterMark.bindWaterMark(body.waterMark)
                this.title.text = body.name
                this.desc.text = body.nodeInfo?.name ?: ""
                // These views are reset on every bind, so recycled holders never show recomend or
                // close.
                this.recomend.setVisibility(View.GONE)
                this.close.setVisibility(View.GONE)
                this.tvCollect.setVisibility(View.VISIBLE)
                this.tvPubTime.text = body.pubTime
                // isCollect chooses both the label and its colour, so a collected card shows
                // "取消收藏" and the others show "+收藏".
                if (body.isCollect) {
                    this.tvCollect.text = "取消收藏"
                    this.tvCollect.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.collected_text
                        )
                    )
                } else {
                    this.tvCollect.text = "+收藏"
                    this.tvCollect.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.collect_text
                        )
                    )
                }
            }
        }
    }

    override fun getBindingClass(): Class<ItemCardCollectBinding> {
        return ItemCardCollectBinding::class.java
    }
}
