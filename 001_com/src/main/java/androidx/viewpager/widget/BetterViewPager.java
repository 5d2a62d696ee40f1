/*
 * Answers whether a view, or any descendant under a touch point, can scroll horizontally by dx,
 * hit-testing children against bounds offset by their translation so shifted children are matched
 * where they are drawn.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BetterViewPager extends HackyViewPager {

    public BetterViewPager(@NonNull Context context) {
        super(context);
    }

    public BetterViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The point is moved into each child's own space, after adding the parent's scroll and
     * subtracting the child's left/top plus truncated translation. For example, y 30 with scrollY
     * 0 against a child at top 20 translated by 4 gives local y 6. Later children are tested
     * first. If no hit child can scroll, checkV decides whether v itself is asked with -dx.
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
