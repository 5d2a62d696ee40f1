// Stand-in for hackware's MagicIndicator (net.lucode.hackware.magicindicator), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the selected tab.
 */
public interface IPagerIndicator {
    /** titleRects: each title's place in the strip; the mark moves to the one at position. */
    void onPageSelected(int position, List<Rect> titleRects);
}
