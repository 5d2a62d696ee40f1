/*
 * Binds one monthly PDF issue to a list row and reports taps on that row. The selected state
 * controls how the row looks: the icon is visible, the name is bold and it uses one colour.
 * Unselected rows hide the icon but keep its space, use the normal typeface and a second colour. A
 * tap calls the supplied callback only when the row's item is not already selected.
 */
package com.quavanix.ebook.ui.main.pdf

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.comment.FontManager
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.MonthlyPdfBody
import com.quavanix.ebook.databinding.ItemPdfHolderBinding

class ItemPdfViewHolder(itemView: View, method: (t: MonthlyPdfBody, pos: Int) -> Unit) :
    ViewHolderViewBindingWrapper<ItemPdfHolderBinding, MonthlyPdfBody>(itemView) {

    init {
        itemView.setOnClickListener {
            body?.run {
                // Tapping the current issue does nothing, so it is not loaded again; rows with no
                // bound body do nothing either.
                if (!selected) {
                    method.invoke(this, index)
                }
            }
        }
    }

    override fun bind(t: MonthlyPdfBody?, pos: Int) {
        super.bind(t, pos)
        // A null item leaves the row's previous look unchanged.
        if (t == null) {
            return
        }

        binding?.let {
            if (t.selected) {
                it.icon.visibility = View.VISIBLE
                it.name.typeface = FontManager.getBoldTypeface()
                it.name.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.q, null))
            } else {
                it.icon.visibility = View.INVISIBLE
                it.name.typeface = FontManager.getNormalTypeface()
                it.name.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.u, null))
            }
            // A missing issue name shows as empty text, not "null".
            it.name.text = t.issue.orEmpty()
        }
    }

    override fun getBindingClass(): Class<ItemPdfHolderBinding> = ItemPdfHolderBinding::class.java

}
