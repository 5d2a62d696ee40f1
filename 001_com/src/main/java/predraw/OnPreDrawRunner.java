/*
 * Wraps a pre-draw listener so that it fires only once.
 */
package predraw;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once, at the view's next pre-draw (when its layout, line count and size are
 * known), then stops listening; the action's answer decides whether that frame draws.
 */
public class OnPreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final ViewTreeObserver.OnPreDrawListener action;

    public OnPreDrawRunner(View view, ViewTreeObserver.OnPreDrawListener action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        // Removed before the action runs, so the runner is gone even if the action throws. An
        // action returning false cancels this frame's draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return action.onPreDraw();
    }
}
