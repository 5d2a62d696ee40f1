/*
 * ItemTouchHelper callback that allows drag-reordering in a grid and turns swiping off. Position 0
 * is pinned: it cannot be dragged, and nothing can be dropped onto it. Long-press drag stays off
 * until setLongPressDragEnabled(true), and each accepted move is passed to OnMoveListener, which
 * must reorder the data itself.
 */
package com.quavanix.ebook.ui.main.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchCallBack(private val listener: OnMoveListener) : ItemTouchHelper.Callback() {

    /**
     * Starts false, so long-press dragging is off until enabled.
     */
    private var longDrag: Boolean = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder
    ): Int {
        //第一位为每页的第一个位置不可拖动
        if (holder.bindingAdapterPosition == 0) {
            return makeMovementFlags(0, 0)
        }
        val manager = recyclerView.layoutManager
        // Only a GridLayoutManager gets drag in all four directions; any other layout manager gets
        // no flags, so dragging is off there.
        if (manager is GridLayoutManager) {
            val dragFlags: Int =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(dragFlags, 0)
        }

        return makeMovementFlags(0, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        src: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition: Int = src.bindingAdapterPosition
        val toPosition: Int = target.bindingAdapterPosition
        //第一位为每页的第一个位置不可拖动
        if (fromPosition == 0 || toPosition == 0) {
            return false
        }
        // Returning true tells ItemTouchHelper the item has moved, so the listener must update the
        // adapter before this returns.
        listener.onMove(fromPosition, toPosition)

        return true
    }

    /**
     * Not reached, because swipe flags are 0 and isItemViewSwipeEnabled returns false.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //侧滑事件
    }

    fun setLongPressDragEnabled(drag: Boolean) {
        longDrag = drag
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longDrag
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false//禁用侧滑删除
    }

    interface OnMoveListener {
        fun onMove(from: Int, to: Int)
    }

}
