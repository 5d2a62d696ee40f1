/*
 * Keeps only the speed factor, line limits and overlap flags; the view stub acts on the first two,
 * so overlap prevention has no effect here, unlike the library.
 */
package master.flame.danmaku.danmaku.model.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for DanmakuFlameMaster's DanmakuContext: the display settings of a danmaku view.
 */
public class DanmakuContext {
    public final Context context;
    /** Duration multiplier: a comment stays its duration times this factor. */
    public float scrollSpeedFactor = 1f;
    /** Most lines shown per comment type (1 is right-to-left). */
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    public final Map<Integer, Boolean> overlapping = new HashMap<>();

    private DanmakuContext(Context context) {
        this.context = context;
    }

    public static DanmakuContext create(Context context) {
        return new DanmakuContext(context);
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        maximumLines.clear();
        if (pairs != null) maximumLines.putAll(pairs);
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        overlapping.clear();
        if (pairs != null) overlapping.putAll(pairs);
        return this;
    }
}
