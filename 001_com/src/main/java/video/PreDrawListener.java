/*
 * Pre-draw callback that animates two overlay views of VideoExpander over 350 ms with
 * deceleration. It moves the bottom panel and the bottom image to fixed translationY values. Both
 * animations report to one AnimatorEndListener, which calls back into the expander to dismiss the
 * overlay.
 */
package video;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final VideoExpander expander;
    final View view;
    final View bottomPanel;
    final int bottomPanelOffset;
    final View bottomImage;
    final int bottomImageOffset;

    PreDrawListener(VideoExpander expander, View view, View bottomPanel, int bottomPanelOffset, View bottomImage, int bottomImageOffset) {
        this.expander = expander;
        this.view = view;
        this.bottomPanel = bottomPanel;
        this.bottomPanelOffset = bottomPanelOffset;
        this.bottomImage = bottomImage;
        this.bottomImageOffset = bottomImageOffset;
    }

    @Override
    public boolean onPreDraw() {
        AnimatorEndListener animatorEndListener = new AnimatorEndListener(this);
        // translationY sets an absolute target, not a relative step, so a repeated call does not
        // move the views further.
        this.bottomPanel.animate().translationY(this.bottomPanelOffset).setDuration(350L).setInterpolator(new DecelerateInterpolator()).setListener(animatorEndListener).start();
        this.bottomImage.animate().translationY(this.bottomImageOffset).setDuration(350L).setInterpolator(new DecelerateInterpolator()).setListener(animatorEndListener).start();
        // Returning true lets the pending frame draw.
        return true;
    }
}
