/*
 * Hands the whole card body to adCardLayout.showCard, which decides what to display. A null body
 * or binding skips that call, so the previous content stays.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard107Binding

class Card107ViewHolder(itemView: View) : ViewHolderViewBindingWrapper<ItemCard107Binding, CardBody>(itemView) {

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        body ?: return
        binding?.run {
            // 走广告卡片显示逻辑
            adCardLayout.showCard(body)
        }
    }

    override fun getBindingClass(): Class<ItemCard107Binding> = ItemCard107Binding::class.java
}
