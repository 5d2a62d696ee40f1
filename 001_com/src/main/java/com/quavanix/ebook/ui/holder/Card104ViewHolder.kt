/*
 * Binds a card whose body carries a draft-regulation list into a horizontal, page-snapping list
 * under a clickable header. The constructor wires the header margins, layout manager, snap helper
 * and one adapter once per holder. bindData then pushes the body's list into that shared adapter
 * and scrolls back to the first item. It scrolls either when the body is flagged for refresh or
 * when the adapter reports that the list changed. Tapping the header posts a plain string event on
 * the default EventBus for any subscriber to handle.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard104Binding
import com.quavanix.ebook.ui.main.fragment.home.adapter.Card104Adapter
import org.greenrobot.eventbus.EventBus
import ext.ViewMarginUtil
import log.Logger
import util.DensityUtils

class Card104ViewHolder(
    private val from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard104Binding, CardBody>(itemView) {

    /**
     * Created empty and reused across binds, so a recycled holder only swaps the list contents and
     * keeps the same adapter instance.
     */
    private val adapter = Card104Adapter(from, Lists.newArrayList())

    init {
        // When binding is null, none of this setup runs and the inner list has no layout manager
        // or adapter.
        binding?.run {
            ViewMarginUtil.setLeftMargin(itemCardModuleHead.container, DensityUtils.dp2px(13f, itemView.context))
            ViewMarginUtil.setRightMargin(itemCardModuleHead.container, DensityUtils.dp2px(15f, itemView.context))
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Makes each fling settle on a single item, so the list pages one entry at a time.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.adapter = adapter
            itemCardModuleHead.container.setOnClickListener{ onContainerClick(it) }
            itemCardModuleHead.title.setText("议事厅")
        }
    }

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        // With a null body the base bind still runs, but the previously shown list stays on
        // screen.
        body ?: return
        binding?.run {
            if (body.isRefresh) {
                // A null list becomes an empty one, so the adapter is cleared rather than left
                // with stale items.
                adapter.updateList(body.draftRegulationList ?: Lists.newArrayList())
                // Clearing the flag means a later bind of the same body takes the else path and
                // scrolls only if the list actually changed.
                body.isRefresh = false
                // 滚动到第一项
                (recyclerView.layoutManager as LinearLayoutManager?)?.smoothScrollToPosition(recyclerView, null, 0)
                Logger.d("Card109ViewHolder, isRefresh")
            } else {
                // updateList's Boolean result is read as "contents changed"; the refresh branch
                // ignores it and always scrolls.
                val isChange = adapter.updateList(body.draftRegulationList ?: Lists.newArrayList())
                if (isChange) {
                    // 滚动到第一项
                    (recyclerView.layoutManager as LinearLayoutManager?)?.smoothScrollToPosition(recyclerView, null, 0)
                }
                Logger.d("Card109ViewHolder, notifyItemChanged:$isChange")
            }
        }
    }

    private fun onContainerClick(view: View) {
        // The bare string is the whole event, so only subscribers registered for String events
        // receive it.
        EventBus.getDefault().post("YST")
    }

    override fun getBindingClass(): Class<ItemCard104Binding> = ItemCard104Binding::class.java
}
