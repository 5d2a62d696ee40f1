/*
 * Drives the indicator's page-change animation. Each start method reads the current
 * IndicatorOptions, takes the cached animation of that type from AnimatorProvider, configures it,
 * and then either plays it or seeks it to a stored progress. reset() and setProgress() are the
 * only public entry points besides stop(). Both write the shared progress fields before
 * dispatching through startAnimation(), so every start method sees the new mode. Every animation
 * reports frames to the ValueListener passed in at construction. The last one started is kept so
 * stop() can end it.
 */
package app.animation;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;

import animation.BaseAnimation;

import pager.indicator.IndicatorOptions;

import utils.CoordinateUtils;

public class AnimationController {

    /**
     * Most recently started animation. It is null until the first start, which is why stop()
     * checks it before calling end().
     */
    private BaseAnimation animator;
    private IndicatorOptions attributes;
    private AnimatorProvider animatorProvider;
    /**
     * Read by every start method. When hasProgress is true, the animation is seeked with
     * setProgress(progress) instead of being started, so it can follow a drag. Only reset() and
     * setProgress() change these two fields.
     */
    private float progress;
    private boolean hasProgress;
    private AnimatorProvider.ValueListener listener;

    public AnimationController(IndicatorOptions attributes, AnimatorProvider.ValueListener listener) {
        // The provider gets the same listener, so the animations it creates report their values
        // straight to the caller, not through this controller.
        animatorProvider = new AnimatorProvider(listener);
        this.listener = listener;
        this.attributes = attributes;
    }

    private void startAnimation() {
        AnimationType animationType = attributes.getAnimationType();
        // The type is read at call time, so changing the options between calls switches the
        // animation used on the next call.
        switch (animationType) {
            case NONE:
                // No animation runs here. The listener gets a null value, so its handler must
                // accept null.
                listener.onValueUpdated(null);
                break;

            case COLOR:
                startColorAnimation();
                break;

            case SCALE:
                startScaleAnimation();
                break;

            case WORM:
                startWormAnimation();
                break;

            case FILL:
                startFillAnimation();
                break;

            case SLIDE:
                startSlideAnimation();
                break;

            case THIN_WORM:
                startThinWormAnimation();
                break;

            case DROP:
                startDropAnimation();
                break;

            case SWAP:
                startSwapAnimation();
                break;
            default:
                // nothing to do
                break;
        }
    }

    private void startColorAnimation() {
        int count = attributes.getPageCount();
        // This value and the page count come from the options and are handed to the color
        // animation's with() call.
        int unselectedColor = attributes.getUnselectedAlpha();

        long duration = attributes.getAnimationDuration();
        BaseAnimation colorAnimation = animatorProvider.getColorAnimation()
                .with(unselectedColor, count)
                .duration(duration);

        // Seek to the progress stored by setProgress(); otherwise play from the start, as after
        // reset().
        if (hasProgress) {
            colorAnimation.setProgress(progress);
        } else {
            colorAnimation.start();
        }

        // Replaces the previous animator without ending it; only stop() calls end().
        animator = colorAnimation;
    }

    private void startDropAnimation() {
        // Both indexes come from the padding getters, picked by isVisible(). CoordinateUtils then
        // turns each one into a drawing coordinate.
        int position = attributes.isVisible() ? attributes.getPaddingLeft() : attributes.getPaddingRight();
        int select = attributes.isVisible() ? attributes.getPaddingTop() : attributes.getPaddingLeft();

        int selectedCoordinate = CoordinateUtils.getCoordinate(attributes, position);
        int unselectedCoordinate = CoordinateUtils.getCoordinate(attributes, select);

        int selectedHeight = attributes.getSelectedRadius();
        int spacing = attributes.getSpacing();
        // For any orientation other than horizontal, the spacing replaces the selected radius as
        // the base height.
        if (attributes.getOrientation() != Orientation.HORIZONTAL) {
            selectedHeight = spacing;
        }

        int radius = attributes.getRadius();
        long duration = attributes.getAnimationDuration();
        // Two heights are derived from the base height and the radius. For example, base 10 and
        // radius 4 give 10 + 12 = 22 and 10 + 4 = 14, and the radius itself is passed last.
        BaseAnimation dropAnimation = animatorProvider.getDropAnimation()
                .setDuration(duration)
                .with(selectedCoordinate, unselectedCoordinate, selectedHeight + (radius * 3), selectedHeight + radius, radius);

        if (hasProgress) {
            dropAnimation.setProgress(progress);
        } else {
            dropAnimation.start();
        }

        animator = dropAnimation;
    }

    private void startFillAnimation() {
        int count = attributes.getPageCount();
        int unselectedColor = attributes.getUnselectedAlpha();
        int radius = attributes.getRadius();
        // The options' getProgress() value is passed as the stroke. It is separate from this
        // controller's own progress field.
        int stroke = attributes.getProgress();
        long duration = attributes.getAnimationDuration();
        BaseAnimation fillAnimation = animatorProvider.getFillAnimation()
                .with(unselectedColor, count, radius, stroke)
                .duration(duration);

        if (hasProgress) {
            fillAnimation.setProgress(progress);
        } else {
            fillAnimation.start();
        }

        animator = fillAnimation;
    }

    private void startScaleAnimation() {
        int count = attributes.getPageCount();
        int unselectedColor = attributes.getUnselectedAlpha();
        int radius = attributes.getRadius();
        // The scale factor is passed together with the radius, so the scale animation sizes its
        // dots from both values.
        float scaleFactor = attributes.getScaleFactor();
        long duration = attributes.getAnimationDuration();
        BaseAnimation scaleAnimation = animatorProvider.getScaleAnimation()
                .with(unselectedColor, count, radius, scaleFactor)
                .duration(duration);

        if (hasProgress) {
            scaleAnimation.setProgress(progress);
        } else {
            scaleAnimation.start();
        }

        animator = scaleAnimation;
    }

    private void startSlideAnimation() {
        int position = attributes.isVisible() ? attributes.getPaddingLeft() : attributes.getPaddingRight();
        // The same index choice as the drop animation, converted to coordinates for the start and
        // end of the slide.
        int select = attributes.isVisible() ? attributes.getPaddingTop() : attributes.getPaddingLeft();

        int selectingPosition = CoordinateUtils.getCoordinate(attributes, position);
        int selectedPosition = CoordinateUtils.getCoordinate(attributes, select);

        long duration = attributes.getAnimationDuration();
        BaseAnimation slideAnimation = animatorProvider.getSlideAnimation()
                .with(selectingPosition, selectedPosition)
                .duration(duration);

        if (hasProgress) {
            slideAnimation.setProgress(progress);
        } else {
            slideAnimation.start();
        }

        animator = slideAnimation;
    }

    private void startSwapAnimation() {
        // The same two coordinates as the slide animation, passed to the swap animation.
        int position = attributes.isVisible() ? attributes.getPaddingLeft() : attributes.getPaddingRight();
        int select = attributes.isVisible() ? attributes.getPaddingTop() : attributes.getPaddingLeft();

        int selectingPosition = CoordinateUtils.getCoordinate(attributes, position);
        int selectedPosition = CoordinateUtils.getCoordinate(attributes, select);

        long duration = attributes.getAnimationDuration();
        BaseAnimation swapAnimation = animatorProvider.getSwapAnimation()
                .with(selectingPosition, selectedPosition)
                .duration(duration);

        if (hasProgress) {
            swapAnimation.setProgress(progress);
        } else {
            swapAnimation.start();
        }

        animator = swapAnimation;
    }

    private void startThinWormAnimation() {
        int position = attributes.isVisible() ? attributes.getPaddingLeft() : attributes.getPaddingRight();
        int select = attributes.isVisible() ? attributes.getPaddingTop() : attributes.getPaddingLeft();

        int selectingPosition = CoordinateUtils.getCoordinate(attributes, position);
        int selectedPosition = CoordinateUtils.getCoordinate(attributes, select);
        // The direction comes from the raw indexes before conversion. Position 1 and select 3 give
        // true; equal indexes give false.
        boolean isRightSide = select > position;
        int radius = attributes.getRadius();

        long duration = attributes.getAnimationDuration();
        BaseAnimation wormAnimation = animatorProvider.getThinWormAnimation()
                .with(selectingPosition, selectedPosition, radius, isRightSide)
                .withDuration(duration);

        if (hasProgress) {
            wormAnimation.setProgress(progress);
        } else {
            wormAnimation.start();
        }

        animator = wormAnimation;
    }

    private void startWormAnimation() {
        int position = attributes.isVisible() ? attributes.getPaddingLeft() : attributes.getPaddingRight();
        int select = attributes.isVisible() ? attributes.getPaddingTop() : attributes.getPaddingLeft();

        int selectingPosition = CoordinateUtils.getCoordinate(attributes, position);
        int selectedPosition = CoordinateUtils.getCoordinate(attributes, select);
        // The direction is computed the same way as for the thin worm, so both worm types move the
        // same way for the same options.
        boolean isRightSide = select > position;
        int radius = attributes.getRadius();

        long duration = attributes.getAnimationDuration();
        BaseAnimation wormAnimation = animatorProvider.getWormAnimation()
                .with(selectingPosition, selectedPosition, radius, isRightSide)
                .withDuration(duration);

        if (hasProgress) {
            wormAnimation.setProgress(progress);
        } else {
            wormAnimation.start();
        }

        animator = wormAnimation;
    }

    /**
     * Clears any stored progress so the next animation plays from its beginning instead of being
     * seeked.
     */
    public void reset() {
        hasProgress = false;
        progress = 0.0f;

        startAnimation();
    }

    /**
     * Ends only the last started animation. Before any start it does nothing.
     */
    public void stop() {
        if (animator != null) {
            animator.end();
        }
    }

    /**
     * Each call rebuilds the current animation from the options and then seeks it, so option
     * changes take effect mid-drag.
     */
    public void setProgress(float progress) {
        this.hasProgress = true;
        this.progress = progress;

        startAnimation();
    }
}
