/*
 * The drawable is centred vertically on its line instead of resting on the baseline.
 */
package span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** A small icon inside a text (the arrow after a search condition), centred on the text's line. */
public class IconSpan extends ImageSpan {
    public IconSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_CENTER);
    }
}
