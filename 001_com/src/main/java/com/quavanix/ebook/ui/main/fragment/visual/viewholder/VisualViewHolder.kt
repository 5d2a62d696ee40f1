/*
 * Fills one grid cell from a CardBody. The cover gets the picture's aspect ratio and is loaded
 * center-cropped with rounded top corners, then the title, publish time, watermark and an optional
 * corner label are set. A click anywhere on the cell hands the holder's body to Router.routeCard,
 * so it acts on whatever card the base class holds at that moment.
 */
package com.quavanix.ebook.ui.main.fragment.visual.viewholder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemVisualBinding
import util.DensityUtils
import imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.constants.Router
import app.comment.DialogHelper

class VisualViewHolder(itemView: View): ViewHolderViewBindingWrapper<ItemVisualBinding, CardBody>(itemView) {

    init {
        itemView.setOnClickListener {
            onItemClick()
        }
    }

    private fun onItemClick() {
        Router.routeCard(body)
    }

    override fun bind(body: CardBody?, position: Int) {
        // super.bind runs before the null check, so a null body still reaches the base class but
        // leaves the views showing their previous content.
        super.bind(body, position)
        if (body == null) {
            return
        }
        val binding = this.binding ?: return
        binding.apply {
            // The ratio is set before loading, so the cell's height follows picWidth and picHeight
            // rather than the finished download.
            DialogHelper.setDimensionRatio(ivCover, body.picWidth, body.picHeight)
            val imageLoader = ImageLoader.getInstance()
            val options = ImageLoader.createOptions()
            options.centerCrop()
            // The radius is 2 dp converted to pixels, with zero margin, rounding only the top
            // corners.
            options.transform(RoundedCornersTransformation(DensityUtils.dp2px(2.0f, binding.ivCover.context), 0, RoundedCornersTransformation.CornerType.TOP))
            imageLoader.loadWithOptions(body.pic, ivCover, options)
            this@VisualViewHolder.binding?.tvTitle?.text = body.name
            this@VisualViewHolder.binding?.tvTime?.text = body.pubTime

            this@VisualViewHolder.binding?.waterMark?.bindWaterMark(body.waterMark)

            // Both branches set visibility because recycled holders may still carry the badge
            // state of an earlier card.
            if (body.cornerLabelDesc.isNullOrBlank()) {
                clRecommend.visibility = View.GONE
            } else {
                binding.tvRecommend.text = body.cornerLabelDesc
                clRecommend.visibility = View.VISIBLE
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemVisualBinding::class.java
    }


}
