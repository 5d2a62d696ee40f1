/*
 * Drives a two-phase integer slide that reports progress through a shared FrameState. show records
 * a center, radius and direction, then builds two ValueAnimators that run one after the other
 * inside an AnimatorSet. On each tick, applyValue writes the animated value into the start or the
 * end of the FrameState and passes the frame to the listener. seek spreads a fraction of the
 * duration over the child animators in order. show reads duration when it builds the animators and
 * rebuilds only when its inputs change, so a new duration applies only after a change of center,
 * radius or direction.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.AnimatorProvider;

import frames.FrameState;

public class SlideAnimator extends BaseAnimation {
    private FrameState frame = new FrameState();
    int centerX;
    int centerY;
    int radius;
    boolean reversed;
    int start, end;

    public SlideAnimator(AnimatorProvider.ValueListener listener) {
        super(listener);
    }

    /**
     * The direction saved by show and the per-animator flag together pick the edge: when both are
     * equal the value goes to start, when they differ it goes to end. So with show(reversed =
     * false), the first animator (flag false) moves start and the second (flag true) moves end.
     */
    private void applyValue(FrameState frame, ValueAnimator animator, boolean reversed) {
        int value = (Integer) animator.getAnimatedValue();
        if (this.reversed) {
            if (!reversed) {
                frame.setEnd(value);
            } else {
                frame.setStart(value);
            }
        } else {
            if (!reversed) {
                frame.setStart(value);
            } else {
                frame.setEnd(value);
            }
        }
        if (listener != null) listener.onValueUpdated(frame);
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    class Bounds {
        final int left, top, right, bottom;

        Bounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * The four values are two ranges, not a rectangle: left to top is the first phase and right to
     * bottom the second. Example: centerX 100, centerY 50, radius 10 gives (90, 40, 110, 60), so
     * phase one runs 90 to 40 and phase two runs 110 to 60; reversed gives (110, 60, 90, 40).
     */
    Bounds computeBounds(boolean reversed) {
        if (reversed) {
            return new Bounds(centerX + radius, centerY + radius, centerX - radius, centerY - radius);
        }
        return new Bounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    ValueAnimator createAnimator(int from, int to, long duration, boolean reversed, final FrameState frame) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        // The listener captures both frame and the reversed flag, so each animator always writes
        // the same edge.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyValue(frame, animation, reversed);
            }
        });
        return animator;
    }

    boolean isChanged(int centerX, int centerY, int radius, boolean reversed) {
        if (this.centerX != centerX) return true;
        if (this.centerY != centerY) return true;
        if (this.radius != radius) return true;
        return this.reversed != reversed;
    }

    /**
     * Children are filled in order, each up to its own duration, before the rest moves on.
     * Example: duration 1000 and percent 0.7 give total 700; with two 500 ms children the first is
     * set to 500 and the second to 200.
     */
    @Override
    public SlideAnimator seek(float percent) {
        if (animatorSet == null) return this;
        long total = (long) (duration * percent);
        for (Animator animator : ((AnimatorSet) animatorSet).getChildAnimations()) {
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            long animatorDuration = valueAnimator.getDuration();
            long availableDuration = total > animatorDuration ? animatorDuration : total;
            valueAnimator.setCurrentPlayTime(availableDuration);
            total -= availableDuration;
        }
        return this;
    }

    public SlideAnimator setAnimationDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    public SlideAnimator show(int centerX, int centerY, int radius, boolean reversed) {
        if (isChanged(centerX, centerY, radius, reversed)) {
            animatorSet = createAnimatorSet();
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.reversed = reversed;
            // The frame starts spanning centerX minus and plus radius, so the listener sees both
            // edges set before the first tick.
            start = this.centerX - radius;
            end = this.centerX + radius;
            frame.setStart(start);
            frame.setEnd(end);
            Bounds bounds = computeBounds(reversed);
            // Each phase gets half the duration, so the two phases played in sequence fill the
            // whole duration.
            long d = duration / 2;
            ValueAnimator hor = createAnimator(bounds.left, bounds.top, d, false, frame);
            ValueAnimator ver = createAnimator(bounds.right, bounds.bottom, d, true, frame);
            ((AnimatorSet) animatorSet).playSequentially(hor, ver);
        }
        return this;
    }
}
