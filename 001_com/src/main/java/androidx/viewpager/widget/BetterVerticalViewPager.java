/*
 * Answers whether a view, or a descendant lying under a touch point, can scroll horizontally by
 * dx, testing each child against its bounds shifted by its current translation so moved or
 * animated children are hit where they appear.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BetterVerticalViewPager extends HackyVerticalViewPager {

    public BetterVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public BetterVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children are walked from last to first, each translation truncated to int and added to the
     * child's layout edges. For example, x 50 plus scrollX 10 against a child at left 40 with
     * translationX 5 hits (60 ≥ 45), and the call recurses with local x 60 - 40 - 5 = 15. The
     * first child that answers true ends the walk; otherwise the result comes from checkV and
     * v.canScrollHorizontally(-dx).
     */
    @Override
    protected boolean canScroll(@NonNull View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                final int t = (int) child.getTranslationX();
                final int translationY = (int) (child.getTranslationY());
                if (x + scrollX >= child.getLeft() + t && x + scrollX < child.getRight() + t && y + scrollY >= child.getTop() + translationY && y + scrollY < child.getBottom() + translationY) {
                    if (canScroll(child, true, dx, (x + scrollX) - child.getLeft() - t, (y + scrollY) - child.getTop() - translationY)) {
                        return true;
                    }
                }
            }
        }
        return checkV && v.canScrollHorizontally(-dx);
    }
}
