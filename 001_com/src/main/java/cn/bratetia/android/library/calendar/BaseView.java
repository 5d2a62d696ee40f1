/*
 * Lays out days in cells seven to a row. setup receives the owning CalendarView, the day list and
 * the cell height; onSizeChanged derives the cell width and baseline through measureCells; and
 * onDraw calls the subclass's drawDay once per day with its list index. Selection and scheme
 * checks read the delegate's state on each call, so a redraw is enough to show a change. A tap is
 * resolved by the subclass's dayAt and reported back through onDayClicked.
 */
package cn.bratetia.android.library.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * What the month and week views share: the paints a subclass colours, the cell size and text
 * baseline, and the tap on a day, which goes to the {@link CalendarView} that shows this view.
 * The short member names are the ones the subclasses use.
 */
public abstract class BaseView extends View {
    /** Day text of the shown month. */
    protected final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of the neighbouring months. */
    protected final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Scheme mark. */
    protected final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Background of the selected day. */
    protected final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of a day with a scheme. */
    protected final Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of the selected day. */
    protected final Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height. */
    protected int p;
    /** Cell width. */
    protected int q;
    /** Baseline of the day text within a cell. */
    protected float r;

    CalendarView delegate;
    List<Calendar> items;

    public BaseView(Context context) {
        super(context);
        float textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        // Only the four text paints get centred 15 sp text; h and i are plain fills.
        for (Paint paint : new Paint[]{b, c, j, k}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        b.setColor(0xFF111111);
        c.setColor(0xFFCCCCCC);
        j.setColor(0xFF111111);
        k.setColor(0xFFFFFFFF);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0xFF2196F3);
        h.setStyle(Paint.Style.FILL);
    }

    /**
     * CalendarView calls this each time it shows a month, and the new list replaces the previous
     * one.
     */
    void setup(CalendarView delegate, List<Calendar> items, int itemHeight) {
        this.delegate = delegate;
        this.items = items;
        this.p = itemHeight;
        requestLayout();
        invalidate();
    }

    /** Called once the cell size is known, before the days are drawn. */
    protected void m() {
    }

    void measureCells(int width) {
        // Integer division drops the remainder: at 1080 px wide each cell is 154 px, leaving 2 px
        // unused.
        q = width / 7;
        Paint.FontMetrics fm = b.getFontMetrics();
        // The baseline is half the cell height, less the descent, plus half the font's full
        // height; with p 96 and a font of top -40, bottom 10 and descent 8, r = 48 - 8 + 25 = 65.
        r = p / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        // m runs after q and r are set, so an override can size its own drawing from them.
        m();
    }

    boolean isSelected(Calendar calendar) {
        // Equality goes by the yyyyMMdd text, so a separately built day for the same date counts
        // as selected; with no delegate nothing is selected.
        return delegate != null && calendar.equals(delegate.getSelectedCalendar());
    }

    boolean hasScheme(Calendar calendar) {
        // The scheme map is keyed by the day's text form.
        return delegate != null && delegate.getSchemeDate().containsKey(calendar.toString());
    }

    Paint textPaint(Calendar calendar, boolean hasScheme, boolean isSelected) {
        return isSelected ? k : hasScheme ? j : b;
    }

    /** The day under a point, or null. */
    abstract Calendar dayAt(float x, float y);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureCells(w);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down event is what lets the up event reach this view.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && delegate != null) {
            Calendar day = dayAt(event.getX(), event.getY());
            if (day != null) {
                delegate.onDayClicked(day);
            }
            // The up event is consumed even when it falls on no day.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before setup, or before the first size change gives a cell width.
        if (items == null || q == 0) {
            return;
        }
        for (int index = 0; index < items.size(); index++) {
            drawDay(canvas, items.get(index), index);
        }
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int index);
}
