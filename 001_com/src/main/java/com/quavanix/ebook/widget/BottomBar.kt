/*
 * addItem adds tabs in order; each tab gets the next index as its position and an equal share of
 * the width. The click callback is looked up at tap time, so it can be set before or after the
 * tabs are added.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The main screen's bottom bar: its tabs side by side in equal widths. A tap is reported by its
 * position; [setCurrentItem] marks the tab shown.
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabs = ArrayList<BottomBarTab>()
    private var onTabClick: ((position: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        val position = tabs.size
        tabs.add(tab)
        // The position is captured when the tab is added and does not change afterwards.
        tab.setOnClickListener { onTabClick?.invoke(position) }
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun setOnTabClickListener(listener: (position: Int) -> Unit) {
        onTabClick = listener
    }

    fun setCurrentItem(position: Int) {
        // Setting isSelected on every tab also clears the tab that was selected before. A position
        // out of range leaves all tabs unselected.
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }
}
