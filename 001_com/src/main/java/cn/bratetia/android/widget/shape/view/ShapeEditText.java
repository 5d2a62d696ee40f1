/*
 * An AppCompatEditText under another name. Its three constructors forward everything unchanged, so
 * inflation, theming and input behave as for the base field, and no background shape is built.
 */
package cn.bratetia.android.widget.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Shape widget of the app's layouts; the layouts give it no shape attributes, so it draws like its base view. */
public class ShapeEditText extends AppCompatEditText {
    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
