/*
 * Moves a view downward by its bottom coordinate while keeping it fully opaque.
 */
package cn.com.tordavia.whb.anims;

import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public class SlideOutFromBottomAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        final ViewGroup parent = (ViewGroup) target.getParent();
        // With top 100 and bottom 400 the view ends with its top at 500, so it is out of view only
        // if the parent is no taller than that.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1),
                ObjectAnimator.ofFloat(target, "translationY", 0, target.getBottom())
        );
    }
}
