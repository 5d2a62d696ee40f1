/*
 * Shows one sign-in record in a list row with 15 dp top and bottom margins: name, sign time, a
 * status label and an optional organizer line. It sets no click handling.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.viewholder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.SignRecordBody
import com.quavanix.ebook.databinding.ItemCard118NegBinding
import ext.ViewMarginUtil
import util.DensityUtils

/**
 * Desc 签到记录
 */
class Card118NegViewHolder(
    itemView: View,
) :
    ViewHolderViewBindingWrapper<ItemCard118NegBinding, SignRecordBody>(
        itemView
    ) {

    init {
        ViewMarginUtil.setTopMargin(itemView, DensityUtils.dpToPx(15f, itemView.context))
        ViewMarginUtil.setBottomMargin(itemView, DensityUtils.dpToPx(15f, itemView.context))
    }

    fun bindItem(item: SignRecordBody?, position: Int) {
        super.bind(item, position)
        item?.let { safeItem ->
            val viewBinding = binding ?: return
            // A null name or time becomes empty text, which clears values left by a recycled row.
            viewBinding.name.text = safeItem.name ?: ""
            viewBinding.time.text = safeItem.signTime ?: ""
            // Only signStatus 1 shows the success label. Every other value sets empty text, so a
            // reused row loses the old label.
            viewBinding.state.text = if (safeItem.signStatus == 1) "签到成功" else ""
            // The organizer line is GONE when the organizer is null or blank, and shown with a
            // fixed prefix otherwise.
            if (safeItem.organizer.isNullOrBlank()) {
                viewBinding.organization.visibility = View.GONE
            } else {
                viewBinding.organization.visibility = View.VISIBLE
                viewBinding.organization.text = "会议组织单位：" + safeItem.organizer
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard118NegBinding> = ItemCard118NegBinding::class.java
}
