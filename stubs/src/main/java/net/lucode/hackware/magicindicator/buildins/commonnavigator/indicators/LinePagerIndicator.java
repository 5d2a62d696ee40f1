// Stand-in for hackware's MagicIndicator (net.lucode.hackware.magicindicator), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A line at the bottom of the strip under the selected title: as wide as the title
 * (MODE_MATCH_EDGE), as its text (MODE_WRAP_CONTENT) or a fixed width (MODE_EXACTLY).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only the first colour is used; the library blends through the list while paging.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void onPageSelected(int position, List<Rect> titleRects) {
        if (position < 0 || position >= titleRects.size()) {
            return;
        }
        Rect r = titleRects.get(position);
        float left = r.left;
        float right = r.right;
        if (mode == MODE_EXACTLY || mode == MODE_WRAP_CONTENT) {
            // MODE_WRAP_CONTENT here takes 60% of the title's width (a 100 px title gets a 60 px
            // line), where the library measures the title's text.
            float w = mode == MODE_EXACTLY ? lineWidth : r.width() * 0.6f;
            left = r.centerX() - w / 2;
            right = r.centerX() + w / 2;
        }
        line.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(line, paint);
    }
}
