/*
 * Both constructors, from a bitmap or a drawable resource, align the picture's bottom with the
 * text baseline, so it sits on the line like a letter.
 */
package span;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/** A small picture inside a text (the role badge of a comment's author), on the text's baseline. */
public class IconDrawableSpan extends ImageSpan {
    public IconDrawableSpan(Context context, Bitmap bitmap) {
        super(context, bitmap, ImageSpan.ALIGN_BASELINE);
    }

    public IconDrawableSpan(Context context, int resourceId) {
        super(context, resourceId, ImageSpan.ALIGN_BASELINE);
    }
}
