/*
 * bind stores the tab's data and sets its title. After that, every change of selection swaps the
 * icon and the title colour through update, which does nothing until data has been bound. The
 * layout is inflated straight into this FrameLayout when the tab is constructed.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quavanix.ebook.R
import com.quavanix.ebook.body.BottomBarBody
import com.quavanix.ebook.databinding.ItemBottomBarTabLayoutBinding

/**
 * One tab of the [BottomBar] (the root of the view_bottombar layouts): an icon over a title, each
 * in its selected or normal look.
 */
class BottomBarTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val item = ItemBottomBarTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var body: BottomBarBody? = null

    fun bind(body: BottomBarBody) {
        this.body = body
        item.title.text = body.text
        update()
    }

    override fun setSelected(selected: Boolean) {
        // BottomBar.setCurrentItem only sets isSelected, so the look is refreshed here as part of
        // that call.
        super.setSelected(selected)
        update()
    }

    private fun update() {
        // Before bind there is no data, so the tab keeps the look its layout defines.
        val body = body ?: return
        item.icon.setImageResource(if (isSelected) body.selectedIcon else body.normalIcon)
        item.title.setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.tab_selected else R.color.tab_unselected))
    }
}
