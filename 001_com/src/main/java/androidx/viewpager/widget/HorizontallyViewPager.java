package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal pager the banners and share cards page with (as opposed to the vertical one). */
public class HorizontallyViewPager extends ViewPager {
    public HorizontallyViewPager(Context context) {
        super(context);
    }

    public HorizontallyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
