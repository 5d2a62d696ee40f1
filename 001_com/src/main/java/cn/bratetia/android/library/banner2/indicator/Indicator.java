/*
 * Banner adds getIndicatorView as a child and calls onPageChanged with real page counts and
 * indexes.
 */
package cn.bratetia.android.library.banner2.indicator;

import android.view.View;

/** Page indicator shown over a banner. */
public interface Indicator {
    View getIndicatorView();

    void onPageChanged(int count, int currentPosition);
}
