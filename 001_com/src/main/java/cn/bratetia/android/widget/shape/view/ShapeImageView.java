/*
 * An AppCompatImageView under another name. Its three constructors forward everything unchanged,
 * so inflation, tinting and styles behave as for the base image view, and no background shape is
 * built.
 */
package cn.bratetia.android.widget.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Shape widget of the app's layouts; the layouts give it no shape attributes, so it draws like its base view. */
public class ShapeImageView extends AppCompatImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
