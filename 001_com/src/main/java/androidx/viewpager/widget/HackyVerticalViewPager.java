package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.com.tordavia.android.widget.VerticalViewPager;

/** The vertical pager with the same guard as {@link HackyViewPager}. */
public class HackyVerticalViewPager extends VerticalViewPager {
    public HackyVerticalViewPager(Context context) {
        super(context);
    }

    public HackyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
