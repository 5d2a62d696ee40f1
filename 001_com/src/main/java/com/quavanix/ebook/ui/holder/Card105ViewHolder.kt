/*
 * Binds a user-recommendation card: a header title chosen from cardMode, and a horizontal list of
 * users fed from body.userList. The constructor sets the header margins and wires one adapter per
 * holder. For the "SEARCH" source it also applies the search background and hides the header's end
 * icon. bindData sets the title, then updates the shared adapter and scrolls to the first item on
 * refresh or on a reported change. Tapping the header opens a main tab through Router.
 */
package com.quavanix.ebook.ui.holder

import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard105Binding
import com.quavanix.ebook.ui.main.fragment.home.adapter.Card105Adapter
import ext.ViewMarginUtil
import log.Logger
import app.constants.Router
import util.DensityUtils

class Card105ViewHolder(
    private val from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard105Binding, CardBody>(itemView) {

    /**
     * One adapter per holder, reused on every bind; only its list is replaced.
     */
    private val adapter = Card105Adapter(Lists.newArrayList())

    /**
     * Computed once from the item's context and shared by both header margins.
     */
    private val margin = DensityUtils.dp2px(15f, itemView.context)

    init {
        binding?.run {
            ViewMarginUtil.setStartMargin(itemCardModuleHead.container, margin)
            ViewMarginUtil.setEndMargin(itemCardModuleHead.container, margin)
            // Only the search source changes the background and icon; every other source keeps the
            // layout defaults.
            if (TextUtils.equals(from, "SEARCH")) {
                itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources, R.color.search_background, null))
                itemCardModuleHead.iconEnd.visibility = View.GONE
            }
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            itemCardModuleHead.container.setOnClickListener{ onHeaderClick(it) }
        }
    }

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        body ?: return
        // For example, cardMode -111 shows the server-given body.name and 105 shows fixed text.
        // Any other value sets an empty title, so a recycled holder never keeps a stale one.
        when (body.cardMode) {
            -111 -> {
                binding?.itemCardModuleHead?.title?.run {
                    text = body.name
                }
            }
            105 -> {
                binding?.itemCardModuleHead?.title?.run {
                    text = "推荐关注"
                }
            }
            else -> {
                binding?.itemCardModuleHead?.title?.run {
                    text = ""
                }
            }
        }
        binding?.run {
            if (body.isRefresh) {
                // A null userList becomes an empty list, which clears the adapter; the result is
                // ignored because a refresh always scrolls.
                adapter.updateList(body.userList ?: Lists.newArrayList())
                // Resetting the flag means a later bind of the same body scrolls only when
                // updateList reports a change.
                body.isRefresh = false
                // 滚动到第一项
                (recyclerView.layoutManager as LinearLayoutManager?)?.smoothScrollToPosition(recyclerView, null, 0)
                Logger.d("Card109ViewHolder, isRefresh")
            } else {
                // Scrolling only on change keeps the user's scroll position when the same list is
                // bound again.
                val isChange = adapter.updateList(body.userList ?: Lists.newArrayList())
                if (isChange) {
                    // 滚动到第一项
                    (recyclerView.layoutManager as LinearLayoutManager?)?.smoothScrollToPosition(recyclerView, null, 0)
                }
                Logger.d("Card105ViewHolder, notifyItemChanged:$isChange")
            }
        }
    }

    private fun onHeaderClick(view: View) {
        // Called for every source, including search, where the end icon is hidden but the header
        // stays clickable.
        Router.openMainTab("RDH")
    }

    override fun getBindingClass(): Class<ItemCard105Binding> = ItemCard105Binding::class.java
}
