/*
 * Fades a view's alpha from 0.5 down to 0, so it starts half transparent whatever its alpha was
 * before.
 */
package cn.com.tordavia.whb.anims;

import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public class MaskOutAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0.5f, 0)
        );
    }
}
