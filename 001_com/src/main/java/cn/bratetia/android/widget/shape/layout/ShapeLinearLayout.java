/*
 * A LinearLayout whose constructors pass their arguments straight to the base. On top of that, it
 * offers a builder for its background, created the first time one is asked for.
 */
package cn.bratetia.android.widget.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** Shape widget of the app's layouts; the layouts give it no shape attributes, so it draws like its base view. */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private cn.bratetia.android.widget.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder;

    /**
     * The builder is made once and then kept, so repeated calls edit the same drawable. The check
     * is not synchronized, so it belongs to the thread that owns the view.
     */
    public cn.bratetia.android.widget.shape.builder.ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new cn.bratetia.android.widget.shape.builder.ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }
}
