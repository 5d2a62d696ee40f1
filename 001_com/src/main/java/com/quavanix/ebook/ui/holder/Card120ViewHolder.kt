/*
 * Binds a two-column works card with a cover sized to its picture's aspect ratio, a title, and the
 * author's avatar and name. Tapping the row opens the works show page for the card's contId, and
 * the avatar and the name both open the author's home.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard120Binding
import util.DensityUtils
import imageloader.ImageLoader
import app.constants.Router

class Card120ViewHolder(
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard120Binding, CardBody>(itemView) {

    init {
        itemView.setOnClickListener(::onContainerClick)
        binding?.run {
            ivAvatar.setOnClickListener(::onAvatarClick)
            tvName.setOnClickListener(::onNameClick)
        }
    }

    private fun onContainerClick(view: View) {
        // A holder without a body sends contId 0.
        ARouter.getInstance()
            .build("/personal/WorksShowActivity")
            .withLong("key_cont_id", body?.contId ?: 0L)
            .navigation()

    }

    private fun onAvatarClick(view: View) {
        // userInfo is passed as it is, so it can be null here.
        Router.openUserHome(this.body?.userInfo)
    }

    private fun onNameClick(view: View) {
        Router.openUserHome(this.body?.userInfo)
    }

    fun bindData(data: CardBody?, position: Int) {
        super.bind(data, position)
        // A null card returns early, which leaves the views as the previous card left them.
        data ?: return
        binding?.run {
            val params = ivCover.layoutParams
            val ctx = ivCover.context
            val screenWidth = DensityUtils.getScreenWidth(ctx)
            // The column width is half the screen minus 40dp. On a 1080px screen where 40dp is
            // 120px, this gives the 420px used in the example below.
            val itemWidth = screenWidth / 2 - DensityUtils.dp2px(40f, ctx)
            // The height keeps the picture's aspect ratio. For example, 420px wide with an 800x600
            // picture gives 420 / 1.333 = 315px. A picHeight of 0 makes the ratio infinite and the
            // height 0. A picWidth of 0 also gives height 0.
            val wrapperPicHeight = if (data.picWidth.toFloat() != 0f) itemWidth / (data.picWidth.toFloat() / data.picHeight) else 0f
            params.height = wrapperPicHeight.toInt()
            // Assigning layoutParams again is what applies the changed height to the view.
            ivCover.layoutParams = params

            val options = ImageLoader.centerCropPlaceholderOptions()
            options.setFlag(true)
            ImageLoader.getInstance().loadWithOptions(data.pic, ivCover, options)
            tvTitle.text = data.name
            ImageLoader.getInstance().loadWithOptions(data.userInfo?.pic, ivAvatar, ImageLoader.errorOptions())
            tvName.text = data.userInfo?.nickname
            waterMark.bindWaterMark(data.waterMark)
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard120Binding::class.java
    }
}
