/*
 * A FrameLayout under another name. All three constructors hand their arguments unchanged to the
 * base, so inflation, attributes and styles behave as for FrameLayout, and no background shape is
 * built.
 */
package cn.bratetia.android.widget.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** Shape widget of the app's layouts; the layouts give it no shape attributes, so it draws like its base view. */
public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
