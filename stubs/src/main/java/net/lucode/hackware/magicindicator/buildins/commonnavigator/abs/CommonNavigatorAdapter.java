// Stand-in for hackware's MagicIndicator (net.lucode.hackware.magicindicator), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * The tabs of a CommonNavigator: how many, each title view and the indicator.
 */
public abstract class CommonNavigatorAdapter {
    /**
     * The library's adapter also offers notifyDataSetChanged; here a changed count shows only when
     * the navigator rebuilds.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
