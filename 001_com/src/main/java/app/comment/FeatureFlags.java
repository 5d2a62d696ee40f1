package app.comment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Whether the app runs its animations (the device's animator scale is not off), and the zoom in and
 * out of a video overlay from the view that was tapped: the overlay grows out of that view's bounds
 * and shrinks back into them.
 */
public final class FeatureFlags {
    private static final long DURATION = 300;

    private FeatureFlags() {
    }

    /** False when the device turns animations off (animator duration scale 0). */
    public static boolean isEnabled() {
        return ValueAnimator.areAnimatorsEnabled();
    }

    /** Grows {@code to} out of the bounds of {@code from} (a plain show when from is null). */
    public static void enterTransition(View from, View to) {
        float[] start = startOf(from, to);
        to.setPivotX(0);
        to.setPivotY(0);
        to.setTranslationX(start[0]);
        to.setTranslationY(start[1]);
        to.setScaleX(start[2]);
        to.setScaleY(start[3]);
        to.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(DURATION)
                .setListener(null).start();
    }

    /** Shrinks {@code to} back into the bounds of {@code from}, then hides it and tells the listener. */
    public static void exitTransition(View from, View to, Animator.AnimatorListener listener) {
        float[] end = startOf(from, to);
        to.setPivotX(0);
        to.setPivotY(0);
        to.animate().translationX(end[0]).translationY(end[1]).scaleX(end[2]).scaleY(end[3])
                .setDuration(DURATION).setListener(new android.animation.AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) listener.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        to.animate().setListener(null);
                        to.setVisibility(View.GONE);
                        to.setTranslationX(0);
                        to.setTranslationY(0);
                        to.setScaleX(1);
                        to.setScaleY(1);
                        if (listener != null) listener.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (listener != null) listener.onAnimationCancel(animation);
                    }
                }).start();
    }

    /** The view-animation form of enterTransition: {@code to} grows out of {@code from}. */
    public static void animateShow(View from, View to, Animation.AnimationListener listener) {
        float[] start = startOf(from, to);
        to.startAnimation(zoom(start, new float[] {0, 0, 1, 1}, listener));
    }

    /** The view-animation form of exitTransition: {@code to} shrinks into {@code from}. */
    public static void animateHide(View from, View to, Animation.AnimationListener listener) {
        float[] end = startOf(from, to);
        to.startAnimation(zoom(new float[] {0, 0, 1, 1}, end, listener));
    }

    private static Animation zoom(float[] a, float[] b, Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(a[2], b[2], a[3], b[3], 0, 0));
        set.addAnimation(new TranslateAnimation(a[0], b[0], a[1], b[1]));
        set.setDuration(DURATION);
        set.setAnimationListener(listener);
        return set;
    }

    /**
     * Offset and scale that lay {@code to} over {@code from}: {dx, dy, scaleX, scaleY}; no offset
     * and full size when from is null or either view has not been laid out.
     */
    private static float[] startOf(View from, View to) {
        if (from == null || from.getWidth() == 0 || to.getWidth() == 0 || to.getHeight() == 0) {
            return new float[] {0, 0, 1, 1};
        }
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationOnScreen(a);
        to.getLocationOnScreen(b);
        return new float[] {a[0] - b[0], a[1] - b[1], from.getWidth() / (float) to.getWidth(),
                from.getHeight() / (float) to.getHeight()};
    }
}
