package master.flame.danmaku.danmaku.model.android;

import android.content.Context;

/**
 * Stands in for DanmakuFlameMaster's DanmakuContext: the display settings of a danmaku view.
 */
public class DanmakuContext {
    public final Context context;

    private DanmakuContext(Context context) {
        this.context = context;
    }

    public static DanmakuContext create(Context context) {
        return new DanmakuContext(context);
    }
}
