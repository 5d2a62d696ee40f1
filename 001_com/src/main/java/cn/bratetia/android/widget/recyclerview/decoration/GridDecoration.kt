/*
 * Gives each cell of a grid with spanCount columns its spacing by filling outRect in
 * getItemOffsets. The column is the adapter position modulo spanCount. The horizontal gap is split
 * between neighbours so every column gets the same total inset. includeEdge picks whether the
 * outer edges and the first row's top get spacing too.
 */
package cn.bratetia.android.widget.recyclerview.decoration

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 九宫格分割线
 */
class GridDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val offsetByHorizontal: Int = 0,
    private val offsetByVertical: Int = 0,
    private val includeEdge: Boolean = false,
    private val color: Int = Color.TRANSPARENT
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = this@GridDecoration.color }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and offsetByHorizontal 30, columns get left/right of 30/10, 20/20
            // and 10/30, so each inner gap (10+20) and each outer edge is 30.
            outRect.left = offsetByHorizontal - column * offsetByHorizontal / spanCount
            outRect.right = (column + 1) * offsetByHorizontal / spanCount
            // Only the first row gets top spacing; other rows are spaced by the bottom of the row
            // above.
            if (position < spanCount) {
                outRect.top = offsetByVertical
            }
            outRect.bottom = offsetByVertical
        } else {
            // With spanCount 3 and offsetByHorizontal 30, columns get left/right of 0/20, 10/10
            // and 20/0, so inner gaps are 30 and outer edges 0.
            outRect.left = column * offsetByHorizontal / spanCount
            outRect.right = offsetByHorizontal - (column + 1) * offsetByHorizontal / spanCount
            if (position >= spanCount) {
                outRect.top = offsetByVertical
            }
        }
    }

}
