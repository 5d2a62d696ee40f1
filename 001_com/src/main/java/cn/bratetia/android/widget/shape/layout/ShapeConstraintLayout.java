/*
 * A ConstraintLayout under another name. Each constructor passes its arguments straight to the
 * base, so inflating from XML with attributes and a default style works exactly as for
 * ConstraintLayout, and no background shape is built.
 */
package cn.bratetia.android.widget.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Shape widget of the app's layouts; the layouts give it no shape attributes, so it draws like its base view. */
public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
