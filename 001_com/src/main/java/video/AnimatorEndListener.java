/*
 * Listener shared by both bottom animations of PreDrawListener; end and cancel each hand the
 * overlay view to the expander's dismiss. Because two animations share it, dismiss can be called
 * once per animation.
 */
package video;

import android.animation.Animator;

class AnimatorEndListener implements Animator.AnimatorListener {
    final PreDrawListener preDraw;

    AnimatorEndListener(PreDrawListener preDraw) {
        this.preDraw = preDraw;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        preDraw.expander.dismiss(preDraw.view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        preDraw.expander.dismiss(preDraw.view);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
