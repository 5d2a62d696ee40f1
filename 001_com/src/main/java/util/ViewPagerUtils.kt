/*
 * Tunes the RecyclerView that ViewPager2 holds as its first child; a pager without one is left
 * alone.
 */
package util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Tuning of a ViewPager2's inner list: how far a drag must go and how many pages it keeps built. */
object ViewPagerUtils {

    /** Multiplies the drag distance a swipe needs, so vertical lists inside the pages win more often. */
    @JvmStatic
    fun adjustTouchSlop(pager: ViewPager2, factor: Int) {
        val list = pager.getChildAt(0) as? RecyclerView ?: return
        try {
            val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            field.isAccessible = true
            // Multiplies the current value, so each call compounds: a slop of 8 px with factor 2
            // becomes 16, and a second call makes it 32.
            field.setInt(list, field.getInt(list) * factor)
        } catch (e: ReflectiveOperationException) {
            // A RecyclerView without the field keeps its own slop.
        }
    }

    /** Keeps this many pages' views built beside the shown one. */
    @JvmStatic
    fun setCacheSize(pager: ViewPager2, size: Int) {
        (pager.getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(size)
    }
}
