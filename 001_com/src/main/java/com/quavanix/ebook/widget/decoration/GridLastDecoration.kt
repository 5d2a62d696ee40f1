/*
 * Every item's offsets come only from its adapter position and the adapter's item count, so each
 * item is treated as filling exactly one span.
 */
package com.quavanix.ebook.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing that draws nothing: [horizontal] is shared out between the columns of each row,
 * [vertical] separates the rows, and the last row gets [lastBottom] below it. With [includeEdge]
 * the outer columns also keep a share of [horizontal] at the grid's edges.
 */
class GridLastDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val horizontal: Int,
    private val vertical: Int,
    private val lastBottom: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, for example one being removed, gets no offsets; a
        // spanCount of 0 would otherwise divide by zero.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        if (includeEdge) {
            // With edges, the left offsets step down and the right offsets step up. For spanCount
            // 3 and horizontal 30, left is 30, 20, 10 and right is 10, 20, 30, which leaves 30 px
            // between columns and 30 px at each edge.
            outRect.left = horizontal - column * horizontal / spanCount
            outRect.right = (column + 1) * horizontal / spanCount
        } else {
            // Without edges, the same numbers give left 0, 10, 20 and right 20, 10, 0: nothing at
            // the outer edges and still 30 px between columns.
            outRect.left = column * horizontal / spanCount
            outRect.right = horizontal - (column + 1) * horizontal / spanCount
        }
        val count = parent.adapter?.itemCount ?: 0
        // The first position of the last row. For example, 7 items in 3 columns give (6 / 3) * 3 =
        // 6, so only position 6 gets lastBottom; 6 items give 3, so positions 3 to 5 do.
        val lastRowStart = if (count == 0) 0 else (count - 1) / spanCount * spanCount
        // Only rows after the first get the vertical gap above them, so nothing is added at the
        // top of the grid.
        outRect.top = if (position >= spanCount) vertical else 0
        outRect.bottom = if (position >= lastRowStart) lastBottom else 0
    }
}
