package cn.com.tordavia.whb.anims;

import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Animates a view's alpha from start to end, by default from 0 to 1.0, as a BaseViewAnimator for
 * the view-animation library.
 */
public class MaskInAnimator extends BaseViewAnimator {

    private float start;
    private float end;

    public MaskInAnimator() {
        this(0, 1.0f);
    }

    public MaskInAnimator(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void prepare(View target) {
        // Only alpha is animated; a start above end, such as 1 to 0.3, fades the view out instead
        // of in.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", start, end)
        );
    }
}
