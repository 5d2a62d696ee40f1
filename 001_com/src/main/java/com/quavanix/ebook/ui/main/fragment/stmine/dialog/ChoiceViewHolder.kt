/*
 * Shows one choice row. bindItem stores the tag, fills in the name and marks the row as current
 * when its text equals the selected key. The click listener, set once in init, sends the bound
 * item and the latest tag to the callback.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.dialog

import android.view.View
import app.comment.FontManager
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.databinding.ItemChoiceViewHolderBinding

class ChoiceViewHolder(
    itemView: View,
    callbackClick: ((String, String) -> Unit)?
) : ViewHolderViewBindingWrapper<ItemChoiceViewHolderBinding, String>(itemView) {

    override fun getBindingClass(): Class<ItemChoiceViewHolderBinding> =
        ItemChoiceViewHolderBinding::class.java

    private var tag: String = ""

    init {
        itemView.setOnClickListener {
            body?.let {
                callbackClick?.invoke(it, tag)
            }
        }
    }

    fun bindItem(item: String?, position: Int, choice: String, tag: String) {
        super.bind(item, position)
        this.tag = tag
        item ?: return
        binding?.apply {
            val isCurrent = choice == item
            // INVISIBLE keeps the icon's space. With selected key "A", row "A" gets the icon and
            // bold text, and row "B" gets neither.
            this.icon.visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE
            this.name.text = item
            this.name.setTypeface(if (isCurrent) FontManager.getBoldTypeface() else FontManager.getNormalTypeface())
        }

    }

}
