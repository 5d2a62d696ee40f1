/*
 * Sets item offsets for a StaggeredGridLayoutManager list. Columns come from the item's spanIndex,
 * not its position, because staggered items do not fall into fixed columns. spacing, spanCount and
 * topSpacing start at 0, and this class never changes them.
 */
package cn.bratetia.android.widget.recyclerview.decoration

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredDecoration : RecyclerView.ItemDecoration() {

    private var spacing = 0
    private var spanCount = 0
    private var topSpacing = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Throws ClassCastException unless the view's layout params come from a
        // StaggeredGridLayoutManager.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        val spanIndex = params.spanIndex
        // Integer division drops odd pixels, e.g. spacing 5 gives 2 per side.
        val halfSpacing = spacing / 2
        Log.d(TAG, "position:$position, spanCount:$spanCount, spanIndex:$spanIndex")
        // Items whose position is below spanCount count as the first row and get no top spacing.
        if (position >= spanCount) {
            outRect.top = topSpacing
        }
        // Outer columns get a half gap only on their inner side, and middle columns get one on
        // both sides. With spacing 20, a middle item gets 10 and 10. With spanCount 1, the first
        // branch always wins.
        if (spanIndex == 0) {
            outRect.right = halfSpacing
        } else if (spanIndex == spanCount - 1) {
            outRect.left = halfSpacing
        } else {
            outRect.left = halfSpacing
            outRect.right = halfSpacing
        }
    }

    companion object {
        private const val TAG = "StaggeredDecoration"
    }
}
