/*
 * Drag-and-swipe callback that keeps chosen adapter positions fixed: a locked item can be neither
 * dragged nor swiped, and no other item can be dropped onto it.
 */
package com.quavanix.ebook.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class FixItemDragAndSwipeCallback extends ItemDragAndSwipeCallback {

    private int[] lockedPositions;

    /**
     * Checks every locked position against the holder's current adapter position; when the list is
     * null or empty, nothing is locked.
     */
    protected boolean isPositionLocked(RecyclerView.ViewHolder viewHolder) {
        boolean locked = false;
        int pos = viewHolder.getAdapterPosition();
        if (lockedPositions != null) {
            for (int p : lockedPositions) {
                locked |= pos == p;
            }
        }
        return locked;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return isPositionLocked(viewHolder)
                ? makeMovementFlags(0, 0)
                : super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Checking the target as well keeps a locked slot in place. With setLockedPositions(0),
        // dragging item 3 over item 0 is refused, so position 0 never moves.
        return !isPositionLocked(target) && super.onMove(recyclerView, source, target);
    }


    public FixItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);
    }

    /**
     * Keeps the varargs array itself, so if an array is passed directly and changed later, the set
     * of locked positions changes with it.
     */
    public void setLockedPositions(int... lockedPositions) {
        this.lockedPositions = lockedPositions;
    }
}
