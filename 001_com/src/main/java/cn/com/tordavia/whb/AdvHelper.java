/*
 * Keeps one process-wide table of banner positions: tab index to a map of list key to slide index.
 * Every method locks the class, so all threads see one table; destroy empties it, after which
 * every position reads 0 again.
 */
package cn.com.tordavia.whb;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which slide each rotating banner shows, by tab and by the banner's list (its key),
 * so that a banner rebuilt for the same list resumes where it was; doChange moves a tab's banners
 * on by one.
 */
public final class AdvHelper {
    /**
     * Maps are made lazily by recordPosition; a tab never recorded has no entry here.
     */
    private static final SparseArray<Map<String, Integer>> POSITIONS = new SparseArray<>();

    private AdvHelper() {
    }

    public static synchronized void recordPosition(int tab, String key, int position) {
        Map<String, Integer> map = POSITIONS.get(tab);
        if (map == null) {
            map = new HashMap<>();
            POSITIONS.put(tab, map);
        }
        // A second record for the same key replaces the first.
        map.put(key, position);
    }

    /** The slide recorded for the tab's banner of that list, or 0. */
    public static synchronized int getPosition(int tab, String key) {
        Map<String, Integer> map = POSITIONS.get(tab);
        Integer p = map == null ? null : map.get(key);
        return p == null ? 0 : p;
    }

    public static synchronized void doChange(int tab) {
        Map<String, Integer> map = POSITIONS.get(tab);
        // A tab with nothing recorded is left alone.
        if (map != null) {
            for (Map.Entry<String, Integer> e : map.entrySet()) {
                // Values only grow, with no wrap applied here: a banner recorded at 2 reads 3
                // after one change.
                e.setValue(e.getValue() + 1);
            }
        }
    }

    public static synchronized void destroy() {
        POSITIONS.clear();
    }
}
