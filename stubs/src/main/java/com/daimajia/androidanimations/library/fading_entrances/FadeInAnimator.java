// Stand-in for daimajia's AndroidViewAnimations (com.daimajia.androidanimations.library), which
// Maven Central does not serve: only the members the app calls, written from its callers.
package com.daimajia.androidanimations.library.fading_entrances;

import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Fades a view in, from clear to opaque.
 */
public class FadeInAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "alpha", 0, 1));
    }
}
