/*
 * Draws each visible comment as a white line stacked down from the top-left, with no scrolling,
 * and drops comments by elapsed uptime rather than by the library's timeline.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import mg.a_2;
import ng.b_2;
import ng.f_2;

/**
 * Stands in for DanmakuFlameMaster's DanmakuView (its obfuscated method names kept): a view that
 * shows the comments sent to it as lines of text, with the library's prepared / paused / shown
 * states.
 */
public class DanmakuView extends View {
    private final List<b_2> visible = new ArrayList<>();
    private final Map<b_2, Long> shownAt = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a_2.c_2 callback;
    private DanmakuContext config;
    private boolean prepared;
    private boolean paused;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The comments on screen; c() gives them as a collection. */
    public final class Danmakus {
        public Collection<b_2> c() {
            return new ArrayList<>(visible);
        }
    }

    public Danmakus getCurrentVisibleDanmakus() {
        expire();
        return new Danmakus();
    }

    public void setCallback(a_2.c_2 callback) {
        this.callback = callback;
    }

    /** prepare: reads the settings (the parser holds no comments) and tells the callback. */
    public void t(f_2 parser, DanmakuContext config) {
        this.config = config;
        prepared = true;
        // Calls back at once on the caller's thread, whereas the library prepares on its own
        // thread before calling back.
        if (callback != null) {
            callback.d();
        }
    }

    /** addDanmaku: shown from now for its duration times the speed factor; the oldest goes past the line limit. */
    public void l(b_2 item) {
        expire();
        visible.add(item);
        shownAt.put(item, SystemClock.uptimeMillis());
        Integer max = config == null ? null : config.maximumLines.get(1);
        while (max != null && visible.size() > max) {
            shownAt.remove(visible.remove(0));
        }
        invalidate();
    }

    private void expire() {
        float factor = config == null ? 1f : config.scrollSpeedFactor;
        long now = SystemClock.uptimeMillis();
        for (int i = visible.size() - 1; i >= 0; i--) {
            b_2 item = visible.get(i);
            if (item.duration != null && now - shownAt.get(item) > item.duration.a * factor) {
                shownAt.remove(visible.remove(i));
            }
        }
    }

    /** start: prepared and running. */
    public void z() {
        prepared = true;
        paused = false;
        invalidate();
    }

    /** isPrepared */
    public boolean o() {
        return prepared;
    }

    /** isPaused */
    public boolean n() {
        return paused;
    }

    /** pause */
    public void r() {
        // Only sets the flag: expire still counts uptime while paused, so comments run out during
        // a pause, whereas the library stops its timer.
        paused = true;
    }

    /** resume */
    public void w() {
        paused = false;
        invalidate();
    }

    /** show */
    public void x() {
        setVisibility(VISIBLE);
    }

    /** stop: the comments are cleared. */
    public void k() {
        visible.clear();
        shownAt.clear();
        invalidate();
    }

    /** release */
    public void u() {
        k();
        prepared = false;
    }

    /** invalidateDanmaku: the comment is measured again (for a new text size). */
    public void m(b_2 item, boolean remeasure) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = 0;
        paint.setColor(Color.WHITE);
        for (b_2 item : visible) {
            paint.setTextSize(item.e > 0 ? item.e : 36f);
            y += paint.getTextSize();
            canvas.drawText(String.valueOf(item.b), 0, y, paint);
        }
    }
}
