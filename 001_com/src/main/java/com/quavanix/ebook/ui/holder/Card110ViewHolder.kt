/*
 * Shows a card with an HTML summary and a title that can start with up to two image badges. The
 * badges are chosen by the knowledgeTop and knowledgeNew flags. Each badge is inserted as an
 * 11-character "placeholder" word plus a space, and that word is then covered with an ImageSpan.
 * The row gets 9dp start and end padding and routes the bound body on click.
 */
package com.quavanix.ebook.ui.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard110Binding
import ext.ViewMarginUtil.setEndPadding
import ext.ViewMarginUtil.setStartPadding
import app.constants.Router
import util.DensityUtils

class Card110ViewHolder(
    private val from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard110Binding, CardBody>(itemView) {

    init {
        itemView.run {
            setStartPadding(itemView, DensityUtils.dp2px(9f, context))
            setEndPadding(itemView, DensityUtils.dp2px(9f, context))
        }

        itemView.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(v: View) {
        body?.run {
            Router.routeCard(this)
        }
    }

    override fun getBindingClass(): Class<*> = ItemCard110Binding::class.java

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        if (body == null) {
            return
        }

        binding?.run {
            // A null summary renders as empty text.
            this@run.introduction.setText(
                HtmlCompat.fromHtml(
                    body.summary ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )

            // 标题
            val ssb = SpannableStringBuilder()
            val topDrawable = if (body.knowledgeTop) {
                val drawable = ResourcesCompat.getDrawable(
                    itemView.context.resources, R.drawable.B2, null
                )!!
                // Bounds are set to the drawable's own size because ImageSpan draws the drawable
                // within its bounds, and they are empty until set. The `!!` throws if the resource
                // can't be loaded.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
                // Each badge adds 12 characters ("placeholder" plus a space) ahead of the name.
                // The top badge, when present, always comes first.
                ssb.append("placeholder").append(" ")
                drawable
            } else {
                null
            }
            val newDrawable = if (body.knowledgeNew) {
                val drawable = ResourcesCompat.getDrawable(
                    itemView.context.resources, R.drawable.C2, null
                )!!
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
                ssb.append("placeholder").append(" ")
                drawable
            } else {
                null
            }
            ssb.append(body.name)

            if (topDrawable != null) {
                ssb.setSpan(
                    ImageSpan(topDrawable),
                    0, 11,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                if (newDrawable != null) {
                    // With both badges the text is "placeholder placeholder " + name. The search
                    // from index 2 skips the first word and finds the second at 12, so the span
                    // covers 12 to 23.
                    val index = ssb.indexOf("placeholder", 2)
                    ssb.setSpan(
                        ImageSpan(newDrawable),
                        index, index + 11,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else if (newDrawable != null) {
                // With only the new badge, its placeholder is the first word, at 0 to 11.
                ssb.setSpan(
                    ImageSpan(newDrawable),
                    0, 11,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            this.name.setText(ssb)
        }
    }

    companion object
}
