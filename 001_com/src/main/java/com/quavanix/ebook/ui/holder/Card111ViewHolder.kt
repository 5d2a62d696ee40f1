/*
 * Shows a card's name in a clickable row that routes the bound body. The divider line is hidden
 * when the body is marked as the last index. The row gets 15dp of top padding and a 15dp bottom
 * margin.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard111Binding
import ext.ViewMarginUtil.setBottomMargin
import androidx.core.view.updatePaddingRelative
import app.constants.Router
import util.DensityUtils

class Card111ViewHolder(
    private val from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard111Binding, CardBody>(itemView) {

    init {
        itemView.run {
            val padding = DensityUtils.dp2px(15f, context)
            // The relative update changes only the top and leaves the existing start, end and
            // bottom padding as they are.
            itemView.updatePaddingRelative(top = padding)
            setBottomMargin(itemView, padding)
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

    override fun getBindingClass(): Class<*> = ItemCard111Binding::class.java

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        if (body == null) {
            return
        }

        binding?.run {
            this@run.name.setText(body.name)
            // Set on every bind, so a recycled row doesn't keep the previous body's divider state.
            this@run.line.visibility = if (body.lastIndex) View.GONE else View.VISIBLE
        }
    }
}
