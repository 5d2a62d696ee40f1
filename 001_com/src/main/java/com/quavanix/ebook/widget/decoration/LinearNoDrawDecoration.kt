/*
 * Sets per-item horizontal offsets for a RecyclerView and draws nothing, so the list gains spacing
 * only.
 */
package com.quavanix.ebook.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list that draws nothing: [left] before the first item, [space] between
 * items and [right] after the last one (all in pixels).
 */
class LinearNoDrawDecoration(
    private val space: Int,
    private val left: Int,
    private val right: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps the offsets it already
        // had.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items, space 8, left 16 and right 12: item 0 gets 16/0, item 1 gets 8/0 and item
        // 2 gets 8/12. A single item gets both left and right.
        outRect.left = if (position == 0) left else space
        outRect.right = if (position == count - 1) right else 0
    }
}
