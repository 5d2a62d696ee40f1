/*
 * Shows a content card with an optional picture, a corner watermark, an HTML-formatted title,
 * summary, column names and author, and a publish time. The item has 15dp above and below it and
 * gets a search background when from is "SEARCH". The constructor wires three click targets. The
 * whole item routes the card, the desc view opens the author or the column, and the close button
 * does nothing. bindContent fills the views, and the item and desc handlers read body only when
 * clicked.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard116Binding
import util.DensityUtils
import imageloader.ImageLoader
import app.constants.Router
import ext.ViewMarginUtil

class Card116ViewHolder(
    private val from: String,
    itemView: View,
) : ViewHolderViewBindingWrapper<ItemCard116Binding, CardBody>(itemView) {

    private val spacing = DensityUtils.dpToPx(2f, itemView.context)

    init {
        // 设置外边距 15dp
        ViewMarginUtil.setTopMargin(itemView, DensityUtils.dpToPx(15f, itemView.context))
        ViewMarginUtil.setBottomMargin(itemView, DensityUtils.dpToPx(15f, itemView.context))

        if (from == "SEARCH") {// 搜索结果页
            itemView.setBackgroundColor(
                ResourcesCompat.getColor(
                    itemView.resources,
                    R.color.search_background,
                    null
                )
            )
        }

        itemView.setOnClickListener {
            onCardClick(it)
        }
        binding?.close?.setOnClickListener {
            onCloseClick(it)
        }
        binding?.desc?.setOnClickListener {
            onDescClick(it)
        }
    }

    /**
     * The target is chosen in this order: user home if userInfo exists, else the chronicle screen
     * when nodeType is 12, else a main tab for nodeInfo.
     */
    private fun onDescClick(view: View) {
        if (body?.userInfo != null) {
            // 作者名称跳转用户主页
            Router.openUserHome(body?.userInfo)
        } else {
            // 无用户信息，默认跳转频道页（栏目）
            if (body?.nodeInfo?.nodeType == 12) {
                Router.openChronicle()
            } else {
                // This branch is also reached when nodeInfo is null, so openMainTab then gets a
                // null body.
                Router.openMainTab(body = body?.nodeInfo)
            }
        }
    }

    private fun onCloseClick(view: View) {
        // 点击不做处理
    }

    private fun onCardClick(view: View) {
        body?.let { Router.routeCard(it) }
    }

    fun bindContent(data: CardBody?, position: Int) {
        super.bind(data, position)
        if (data == null) return
        val binding = binding ?: return

        // 新闻图
        if (data.pic.isNullOrBlank()) {
            // A blank pic hides the whole cover container rather than only the image, so no empty
            // frame is left.
            binding.coverContainer.isVisible = false
        } else {
            // 图片
            ImageLoader.getInstance().loadDefault(data.pic, binding.cardImage)
            binding.coverContainer.isVisible = true
        }

        // 角标
        binding.waterMark.bindWaterMark(data.waterMark)

        // 标题
        binding.title.text =
            HtmlCompat.fromHtml(data.name.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)

        // 简介，有则显示
        if (data.summary.isNullOrBlank()) {
            binding.content.isGone = true
        } else {
            binding.content.isVisible = true
            binding.content.text =
                HtmlCompat.fromHtml(data.summary.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // Column and child column names are parsed as HTML in compact mode, so tags in them render
        // as styling and not as literal text.
        binding.desc.text =
            HtmlCompat.fromHtml(data.nodeInfo?.name.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // 二级子栏目
        binding.tvChildNode.text =
            HtmlCompat.fromHtml(data.nodeName.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvChildNode.isVisible = !data.nodeName.isNullOrEmpty()

        // desc is shown only when nodeInfo exists, even though its click handler also covers the
        // user case.
        binding.desc.isVisible = data.nodeInfo != null

        // 时间
        binding.tvTime.text = data.pubTime

        // 用户名称
        binding.tvUser.text = HtmlCompat.fromHtml(data.author.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun getBindingClass(): Class<ItemCard116Binding> = ItemCard116Binding::class.java

}
