/*
 * Binds the daily share card, filling a cover image, the author's name and photo, the date parts
 * and a row of vertical text columns from a CardBody's dailySign. The constructor sets margins, a
 * fixed header title and two click targets, the header and the main container, and both route to
 * the same daily detail screen. On each bind the column container is cleared and rebuilt with one
 * TextView per abstract line, and the companion format function turns each line into one character
 * per row.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard103Binding
import util.DensityUtils.dpToPx
import app.comment.FontManager
import imageloader.ImageLoader
import ext.ViewMarginUtil
import app.constants.Router

/**
 * 每日分享
 */
class Card103ViewHolder(from: String, itemView: View) : ViewHolderViewBindingWrapper<ItemCard103Binding, CardBody>(itemView) {
    init {
        binding?.run {
            val context = itemView.context
            // The header is inset 13dp at the start and 15dp at the end, while the body container
            // gets 9dp on both sides.
            ViewMarginUtil.setMarginStart(itemCardModuleHead.container, dpToPx(13f, context))
            ViewMarginUtil.setMarginEnd(itemCardModuleHead.container, dpToPx(15f, context))

            ViewMarginUtil.setMarginStart(flContainer, dpToPx(9f, context))
            ViewMarginUtil.setMarginEnd(flContainer, dpToPx(9f, context))

            itemCardModuleHead.container.setOnClickListener {
                headListener(it)
            }
            itemCardModuleHead.title.text = "每日分享"

            flContainer.setOnClickListener {
                signListener(it)
            }
        }
    }

    /**
     * Both listeners route with the bound item's dailySign and do nothing when no item is bound.
     */
    private fun headListener(view: View) {
        body?.let {
            Router.routeDailyDetail(it.dailySign)
        }
    }

    private fun signListener(view: View) {
        body?.let {
            Router.routeDailyDetail(it.dailySign)
        }
    }

    override fun bind(item: CardBody?, position: Int) {
        super.bind(item, position)
        binding?.run {
            // A null item or a missing dailySign skips the whole bind, leaving the views showing
            // the previous item.
            item?.dailySign?.let { dailySign ->
                ImageLoader.getInstance().loadWithOptions(
                    dailySign.discoverImg,
                    cover,
                    ImageLoader.centerCropPlaceholderOptions(),
                )
                name.text = "${dailySign.userInfo?.nickname.orEmpty()}"
                ImageLoader.getInstance().loadWithOptions(dailySign.userInfo?.pic, profilePhoto, ImageLoader.errorOptions())
                // With no userInfo the name, description, photo and name line go invisible but
                // keep their space in the layout.
                name.isInvisible = dailySign.userInfo == null
                desc.isInvisible = dailySign.userInfo == null
                profilePhoto.isInvisible = dailySign.userInfo == null
                nameLine.isInvisible = dailySign.userInfo == null
                // A missing dateInfo makes the text read "null/null".
                yearMonth.text = "${dailySign.dateInfo?.year}/${dailySign.dateInfo?.month}"
                day.text = dailySign.dateInfo?.day
                week.text = dailySign.dateInfo?.week

                if (coupletContainer.childCount > 0) {
                    // The old columns are removed first because bind runs again on recycled
                    // holders and would otherwise stack new ones onto them.
                    coupletContainer.removeAllViews()
                }

                dailySign.abstractInfo?.forEachIndexed { index, s ->
                    coupletContainer.addView(
                        TextView(itemView.context).apply {
                            textSize = 12f
                            typeface = FontManager.getNormalTypeface()
                            setTextColor("#ff000000".toColorInt())
                            layoutParams =
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                )
                            // Each column after the first gets a left padding of 4 raw pixels, not
                            // dp.
                            setPadding(
                                if (index > 0) 4 else 0,
                                0,
                                0,
                                0,
                            )
                            text = format(s)
                        },
                    )
                }
            }
        }
    }

    override fun getBindingClass(): Class<*> = ItemCard103Binding::class.java

    // region 将每句话都竖向显示
    companion object {
        /**
         * Adds a line separator after each character and then cuts only the last character; with a
         * one-character separator, "ab" becomes "a", separator, "b". Null or blank input gives an
         * empty string.
         */
        fun format(text: String?): String {
            if (text.isNullOrBlank()) return ""

            val formatted = StringBuilder()
            for (ch in text) {
                // 遍历每个字符
                formatted.append(ch)
                formatted.append(System.lineSeparator()) // 使用系统默认的换行符
            }

            // 去除末尾多余的换行符
            return formatted.substring(0, formatted.lastIndex)
        }
    }

    // endregion
}
