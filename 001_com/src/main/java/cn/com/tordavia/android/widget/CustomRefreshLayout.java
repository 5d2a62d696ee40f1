/*
 * Passes TwinklingRefreshLayout's two constructors through unchanged, so layouts and code can name
 * this type.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/** Pull-to-refresh frame of the e-paper page (around its web view). */
public class CustomRefreshLayout extends TwinklingRefreshLayout {
    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
