/*
 * Toggles visibility. hide uses GONE, so a hidden view also gives up its layout space.
 */
package widget;

import android.view.View;

/**
 * Shows and hides views; a null view is passed over.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }
}
