/*
 * Slides a view up into place from one own-height below, keeping alpha fixed at 1 throughout.
 */
package cn.com.tordavia.whb.anims;

import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public class SlideInFromBottomAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        int enterY = target.getTop();
        int height = target.getHeight();
        // A view 300 pixels tall starts at translationY 300 and ends at 0; its top position does
        // not change the distance.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1),
                ObjectAnimator.ofFloat(target, "translationY", target.getHeight(), 0)
        );
    }
}
