/*
 * Adds nothing of its own: it inherits the scroll listener and scroll range, and its three
 * constructors pass straight to BetterNestedScrollView's.
 */
package androidx.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** Scroll view of the article pages' font-size panel. */
public class FontSizeNestedScrollView extends BetterNestedScrollView {
    public FontSizeNestedScrollView(Context context) {
        super(context);
    }

    public FontSizeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSizeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
