// Stand-in for hackware's MagicIndicator (net.lucode.hackware.magicindicator), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Sizes.
 */
public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
