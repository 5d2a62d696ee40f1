/*
 * Sets the bold default typeface after the XML attributes are applied, so a typeface or textStyle
 * from the layout is overridden; both constructors pass through the two-argument one.
 */
package cn.com.tordavia.whb.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView always drawn in the bold weight of the default typeface (the live screen's texts).
 */
public class BoldTextView extends TextView {
    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }
}
