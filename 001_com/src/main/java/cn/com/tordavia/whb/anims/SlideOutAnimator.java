/*
 * Moves a view upward out of its parent while keeping alpha at 1.
 */
package cn.com.tordavia.whb.anims;

import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public class SlideOutAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        final ViewGroup parent = (ViewGroup) target.getParent();
        // The end offset is minus the view's bottom: with bottom 400 the view rises 400 pixels, so
        // its bottom edge meets the parent's top edge.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1),
                ObjectAnimator.ofFloat(target, "translationY", 0, -target.getBottom())
        );
    }
}
