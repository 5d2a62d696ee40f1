/*
 * Adds left and right insets to the items of a grid so that neighbouring columns are separated by
 * spacing and every column loses the same total width. The column comes from the adapter position
 * modulo spanCount. The reversed flag moves the spare space from the inner edges to the outer
 * edges.
 */
package com.quavanix.ebook.ui.base.pay.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean reversed;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean reversed) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reversed = reversed;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        final int position = parent.getChildAdapterPosition(view); // item position
        final int column = position % spanCount; // item column
        if (reversed) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {

            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20,
            // 10, 0. Each item loses 20 in total, each inner gap is 30 (20 + 10), and the outer
            // edges get 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
    }

}
