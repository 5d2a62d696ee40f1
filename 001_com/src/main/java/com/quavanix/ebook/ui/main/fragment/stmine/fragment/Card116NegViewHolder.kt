/*
 * Shows one motion or suggestion entry in a list row, and picks the binder from a type string
 * passed in by the adapter, not from the item's class. The init block sets equal start and end
 * margins and registers a click listener. bind hands the item to the base class first, then
 * dispatches to the motion or suggestion binder. A click checks the runtime class of body and
 * opens that item's url in the watermark web view.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.view.View
import app.constants.Router
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.MotionBody
import com.quavanix.ebook.body.SuggestionBody
import com.quavanix.ebook.databinding.ItemCard116NegBinding
import ext.ViewMarginUtil
import util.DensityUtils

/**
 * 议案、建议item
 * */
class Card116NegViewHolder(itemView: View) : ViewHolderViewBindingWrapper<ItemCard116NegBinding, Any>(itemView) {

    override fun getBindingClass(): Class<ItemCard116NegBinding> {
        return ItemCard116NegBinding::class.java
    }

    /**
     * This runs once per holder, so the margins and the listener stay in place across every later
     * rebind.
     */
    init {
        val margin = DensityUtils.dp2px(15f, itemView.context)
        ViewMarginUtil.setStartMargin(itemView, margin)
        ViewMarginUtil.setEndMargin(itemView, margin)
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    private fun onItemClick(holder: Card116NegViewHolder, view: View) {
        // When body is null or of another class, neither branch matches and the click does
        // nothing. A null url is passed on as an empty string.
        when (holder.body) {
            is SuggestionBody -> {
                Router.openWatermarkWeb((holder.body as SuggestionBody).url ?: "")
            }
            is MotionBody -> {
                Router.openWatermarkWeb((holder.body as MotionBody).url ?: "")
            }
        }
    }

    private fun bindMotion(item: MotionBody, position: Int) {

        binding?.apply {
            name.text = item.title

            // A null or blank field hides its row, so a recycled view does not show the previous
            // item's text for that row.
            if (item.status.isNullOrBlank()) {
                introduction.visibility = View.GONE
            } else {
                introduction.visibility = View.VISIBLE
                introduction.text = "议案状态：${item.status}"
            }

            if (item.category.isNullOrBlank()) {
                analogy.visibility = View.GONE
            } else {
                analogy.visibility = View.VISIBLE
                analogy.text = "类别：${item.category}"
            }

            desc3.text = "联名人数：${item.joinNum}"
        }
    }

    private fun bindSuggestion(item: SuggestionBody, position: Int) {

        binding?.apply {
            name.text = item.title

            if (item.status.isNullOrBlank()) {
                introduction.visibility = View.GONE
            } else {
                introduction.visibility = View.VISIBLE
                introduction.text = "建议状态：${item.status}"
            }

            if (item.proposalId.isNullOrBlank()) {
                analogy.visibility = View.GONE
            } else {
                analogy.visibility = View.VISIBLE
                analogy.text = "建议编号：${item.proposalId}"
            }

            if (item.sponsor.isNullOrBlank()) {
                desc3.visibility = View.GONE
            } else {
                desc3.visibility = View.VISIBLE
                desc3.text = "主办单位：${item.sponsor}"
            }
        }
    }

    /**
     * 绑定数据
     *
     * @param type 列表类型，决定按议案或建议绑定
     */
    fun bind(item: Any?, position: Int, type: String) {
        super.bind(item, position)
        if (item == null) return

        // The type string decides the cast. If the item is of a different class than the type
        // names, the cast throws. An unrecognized type leaves the views as they were.
        when (type) {
            "MOTION" -> bindMotion(item as MotionBody, position)
            "SUGGESTION" -> bindSuggestion(item as SuggestionBody, position)
        }
    }
}
