/*
 * Lazily creates and caches one instance of each indicator animation. Each is built with the
 * ValueListener given at construction, so all of them report frames to the same owner. A getter
 * creates its animation on the first call and returns that same object afterward. Callers
 * therefore reconfigure a shared instance rather than receiving a fresh one.
 */
package app.animation;

import animation.ColorAnimation;
import animation.DropAnimation;
import animation.FillAnimation;
import animation.ScaleAnimation2;
import animation.SlideAnimation;
import animation.SlideAnimator;
import animation.SwapAnimation;
import animation.ThinWormAnimation;

import values.AnimationValue;

public class AnimatorProvider {

    /**
     * Passed to every animation this provider builds.
     */
    private ValueListener owner;

    private ColorAnimation colorAnimation;
    private DropAnimation dropAnimation;
    private FillAnimation fillAnimation;
    private ScaleAnimation2 scaleAnimation;
    /**
     * The worm getter returns a SlideAnimator held in this field, which is separate from
     * slideAnimation.
     */
    private SlideAnimator wormAnimation;
    private ThinWormAnimation thinWormAnimation;
    private SlideAnimation slideAnimation;
    private SwapAnimation swapAnimation;

    public AnimatorProvider(ValueListener owner) {
        this.owner = owner;
    }

    public ColorAnimation getColorAnimation() {
        if (colorAnimation == null) {
            colorAnimation = new ColorAnimation(owner);
        }

        return colorAnimation;
    }

    public DropAnimation getDropAnimation() {
        if (dropAnimation == null) {
            dropAnimation = new DropAnimation(owner);
        }

        return dropAnimation;
    }

    public FillAnimation getFillAnimation() {
        if (fillAnimation == null) {
            fillAnimation = new FillAnimation(owner);
        }

        return fillAnimation;
    }

    public ScaleAnimation2 getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation2(owner);
        }

        return scaleAnimation;
    }

    public SlideAnimation getSlideAnimation() {
        if (slideAnimation == null) {
            slideAnimation = new SlideAnimation(owner);
        }

        return slideAnimation;
    }

    public SwapAnimation getSwapAnimation() {
        if (swapAnimation == null) {
            swapAnimation = new SwapAnimation(owner);
        }

        return swapAnimation;
    }

    public ThinWormAnimation getThinWormAnimation() {
        if (thinWormAnimation == null) {
            thinWormAnimation = new ThinWormAnimation(owner);
        }

        return thinWormAnimation;
    }

    public SlideAnimator getWormAnimation() {
        if (wormAnimation == null) {
            wormAnimation = new SlideAnimator(owner);
        }

        return wormAnimation;
    }

    /**
     * Receives each computed frame value. AnimationController also sends null here when the
     * animation type is NONE.
     */
    public interface ValueListener {
        void onValueUpdated(AnimationValue value);
    }
}
