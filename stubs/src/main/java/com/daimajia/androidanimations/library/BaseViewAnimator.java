// Stand-in for daimajia's AndroidViewAnimations (com.daimajia.androidanimations.library), which
// Maven Central does not serve: only the members the app calls, written from its callers.
package com.daimajia.androidanimations.library;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * An animation of one view: prepare(target) fills the set of animators (getAnimatorAgent), and
 * animate() plays them together for the duration set.
 */
public abstract class BaseViewAnimator {
    public static final long DURATION = 1000;

    private AnimatorSet animatorSet = new AnimatorSet();
    private long duration = DURATION;

    public abstract void prepare(View target);

    public BaseViewAnimator setTarget(View target) {
        reset(target);
        prepare(target);
        return this;
    }

    /** Puts the view back as it was before any animation. */
    public void reset(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
    }

    public void animate() {
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public AnimatorSet getAnimatorAgent() {
        return animatorSet;
    }

    public BaseViewAnimator addAnimatorListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public void cancel() {
        animatorSet.cancel();
    }
}
