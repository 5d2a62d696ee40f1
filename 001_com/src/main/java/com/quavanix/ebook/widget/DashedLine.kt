/*
 * Draws the same line as Line; only the paint changes, to 8 px dashes with 6 px gaps.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet

/** A dashed separator line (the live timeline's rail). */
class DashedLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Line(context, attrs) {
    init {
        paint.pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
        // A software layer makes sure the dash path effect is applied when the line is drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
