/*
 * Shows a card's name as a section title in a view-bound row.
 */
package com.quavanix.ebook.ui.post.act.content.viewholder

import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemActWinningTitleBinding

class ActWinningTitleViewHolder(binding: ItemActWinningTitleBinding) :
    ViewHolderViewBindingWrapper<ItemActWinningTitleBinding, CardBody>(binding.root) {

    fun bindTitle(data: CardBody?, position: Int) {
        // The base bind runs before the title is set through the binding, and a null card leaves
        // the title without text.
        super.bind(data, position)
        binding?.let {
            it.tvTitle.text = data?.name
        }

    }

    override fun getBindingClass(): Class<ItemActWinningTitleBinding> {
        return ItemActWinningTitleBinding::class.java
    }
}
