/*
 * Static helpers; the class cannot be instantiated.
 */
package screen;

import android.graphics.Rect;
import android.view.View;

/**
 * Screen checks for views.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * True when some part of the view lies inside the screen (its window's visible area).
     */
    public static boolean isOnScreen(View view) {
        // isShown is false when the view or any ancestor is not visible, or when the view is not
        // attached to a window.
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the view is fully clipped, and an empty rect
        // also counts as off screen.
        return view.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0;
    }
}
