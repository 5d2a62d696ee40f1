package cn.com.tordavia.whb.anims;

import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Slides a view down into its resting place from just above its parent's top edge, holding alpha
 * at 1.
 */
public class SlideInAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // With top 100 and height 300 the start offset is -400, which puts the view's bottom edge
        // at the parent's top edge.
        int height = target.getTop() + target.getHeight();
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1),
                ObjectAnimator.ofFloat(target, "translationY",-height, 0)
        );
    }
}
