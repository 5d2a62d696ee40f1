/*
 * Shows a participation card with a title, an introduction, an action button and the posting
 * user's avatar, name and certification. The constructor sets the layout once from the from value.
 * In the news list the item gets a fixed width and the title and introduction get fixed heights.
 * Anywhere else the item gets side margins and wrapping heights. bindParticipation fills the views
 * from a CardBody, and a tap routes the card held in body.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard115Binding
import util.DensityUtils
import imageloader.ImageLoader
import app.constants.Router
import ext.ViewMarginUtil

class Card115ViewHolder(
    from: String,
    itemView: View,
) : ViewHolderViewBindingWrapper<ItemCard115Binding, CardBody>(itemView) {

    init {
        // Only the exact value "NEWS" picks the fixed layout; any other source falls to the margin
        // branch.
        if (from == "NEWS") {
            val layoutParams = itemView.layoutParams
            layoutParams.width =
                itemView.context.resources.getDimensionPixelOffset(R.dimen.news_card_width)
            itemView.layoutParams = layoutParams

            // Fixed heights of 46dp and 84dp keep the title and introduction blocks the same size
            // in every news card, whatever the text length.
            binding?.let {
                val nameParams = it.name.layoutParams
                nameParams.height = DensityUtils.dpToPx(46f, itemView.context)
                it.name.layoutParams = nameParams
                val introductionParams = it.introduction.layoutParams
                introductionParams.height = DensityUtils.dpToPx(84f, itemView.context)
                it.introduction.layoutParams = introductionParams
            }
        } else {
            // 设置外边距
            ViewMarginUtil.setMarginStart(itemView, DensityUtils.dpToPx(13f, itemView.context))
            // The start margin is 13dp and the end margin 15dp, so the two sides are not
            // symmetric.
            ViewMarginUtil.setMarginEnd(itemView, DensityUtils.dpToPx(15f, itemView.context))

            // Heights are set back to wrap content so that in this layout the text blocks size to
            // their text.
            binding?.let {
                val nameParams = it.name.layoutParams
                nameParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.name.layoutParams = nameParams
                val introductionParams = it.introduction.layoutParams
                introductionParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.introduction.layoutParams = introductionParams
            }
        }

        itemView.setOnClickListener {
            onCardClick(it)
        }
    }

    private fun onCardClick(view: View) {
        body?.let { Router.routeCard(it) }
    }

    fun bindParticipation(data: CardBody?, position: Int) {
        super.bind(data, position)
        if (data == null) return
        val binding = binding ?: return

        // 按钮文案：1 我要参与，2 参与讨论
        val type = data.type
        val isFinish = data.isFinish
        // isFinish is checked before type. A finished card with type 1 shows 查看详情, an open card
        // with type 2 shows 参与讨论, and an open card of any other type also gets 查看详情.
        binding.participate.text = when {
            isFinish -> "查看详情"
            type == 1 -> "我要参与"
            type == 2 -> "参与讨论"
            else -> "查看详情"
        }

        // 标题、简介
        binding.name.text = data.title.orEmpty()
        binding.introduction.text = data.content.orEmpty()

        // 个人
        data.userInfo?.let { bean ->
            val imageLoader = ImageLoader.getInstance()
            imageLoader.loadWithOptions(
                bean.pic,
                binding.personalAvatar,
                ImageLoader.errorOptions()
            )

            // 个人信息-认证标签
            binding.personalAvatarMark.isInvisible = bean.userCert.isNullOrBlank()

            // 个人信息-描述（认证信息）
            binding.personalName.text = bean.nickname
            binding.personalNameDesc.text = bean.userCert
            // Unlike the avatar mark above, which turns INVISIBLE and keeps its space, the
            // description becomes GONE when userCert is blank.
            binding.personalNameDesc.isVisible = !bean.userCert.isNullOrBlank()
        } ?: run {
            // With no user the views are still reset, because a recycled holder would otherwise
            // keep the previous card's avatar and name.
            val imageLoader = ImageLoader.getInstance()
            imageLoader.loadWithOptions("", binding.personalAvatar, ImageLoader.errorOptions())

            binding.personalAvatarMark.isVisible = true

            binding.personalName.text = ""
            binding.personalNameDesc.isVisible = false
        }
    }

    override fun getBindingClass(): Class<ItemCard115Binding> = ItemCard115Binding::class.java

}
