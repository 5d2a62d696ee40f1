/*
 * Holds one GradientDrawable per view and edits it in place. Changes show once intoBackground, a
 * or k sets it as the view's background. After that, setters change the drawable the view already
 * shows.
 */
package cn.bratetia.android.widget.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The fill and stroke of a shape widget's background. Setters change the shape; intoBackground()
 * (a()) puts it behind the view; k() sets the fill and puts it there in one call.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    /**
     * Every stroke is drawn 1 px wide, in the pixel unit that GradientDrawable.setStroke takes. No
     * setter changes this width.
     */
    private int strokeWidth = 1;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setShapeInnerColor(int color) {
        drawable.setColor(color);
        return this;
    }

    /** Fill colour. */
    public ShapeDrawableBuilder l(int color) {
        return setShapeInnerColor(color);
    }

    /** Stroke colour. */
    public ShapeDrawableBuilder m(int color) {
        // Each call replaces the whole stroke, so the latest colour wins.
        drawable.setStroke(strokeWidth, color);
        return this;
    }

    /** Fill colour, shown at once. */
    public void k(int color) {
        setShapeInnerColor(color).intoBackground();
    }

    public void intoBackground() {
        view.setBackground(drawable);
        view.invalidate();
    }

    public void a() {
        intoBackground();
    }
}
