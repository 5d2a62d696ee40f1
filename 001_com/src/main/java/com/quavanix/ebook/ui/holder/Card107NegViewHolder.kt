/*
 * Binds a card with a horizontal list of users from body.userList and a "more" button that opens
 * the user's follow list. The constructor sets 15dp side margins, an 18dp item spacing and one
 * adapter per holder. bindData updates that adapter and scrolls to the first item when the body is
 * flagged for refresh or the list changed.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard107NegBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.Card107NegAdapter
import ext.ViewMarginUtil
import log.Logger
import app.constants.Router
import util.DensityUtils

class Card107NegViewHolder(
    private val from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard107NegBinding, CardBody>(itemView) {

    /**
     * Reused on every bind; the holder never creates a second adapter.
     */
    private val adapter = Card107NegAdapter(Lists.newArrayList())

    init {
        ViewMarginUtil.setLeftMargin(itemView, DensityUtils.dp2px(15f, itemView.context))
        ViewMarginUtil.setRightMargin(itemView, DensityUtils.dp2px(15f, itemView.context))
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Added once in init rather than in bindData, because decorations accumulate on every
            // add and repeated binds would stack the spacing.
            recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dp2px(18f, itemView.context).toFloat()))
            recyclerView.adapter = adapter
            btnMore.setOnClickListener{ onMoreClick(it) }
        }
    }

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        body ?: return
        binding?.run {
            if (body.isRefresh) {
                // A null userList becomes an empty list, which clears the row; a refresh scrolls
                // regardless of updateList's result.
                adapter.updateList(body.userList ?: Lists.newArrayList())
                // 滚动到第一项
                (recyclerView.layoutManager as LinearLayoutManager?)?.smoothScrollToPosition(recyclerView, null, 0)
                // Clearing the flag makes later binds of this body scroll only when updateList
                // reports a change.
                body.isRefresh = false
            } else {
                // When nothing changed the current scroll position is kept.
                val isChange = adapter.updateList(body.userList ?: Lists.newArrayList())
                if (isChange) {
                    // 滚动到第一项
                    (recyclerView.layoutManager as LinearLayoutManager?)?.smoothScrollToPosition(recyclerView, null, 0)
                }
                Logger.d("Card107NegViewHolder, notifyItemChanged:$isChange")
            }
        }
    }

    private fun onMoreClick(view: View) {
        Router.openMyFollow()
    }

    override fun getBindingClass(): Class<ItemCard107NegBinding> = ItemCard107NegBinding::class.java
}
