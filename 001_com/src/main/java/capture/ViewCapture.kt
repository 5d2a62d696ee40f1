/*
 * Renders a view into a new ARGB_8888 bitmap by measuring it, laying it out at the origin and
 * drawing it onto a canvas backed by that bitmap. The two public entry points differ only in how
 * they measure, and draw is the shared second half.
 */
package capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view tree that is not on screen into a bitmap: lays it out at the given size first.
 */
object ViewCapture {
    @JvmStatic
    fun capture(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        return draw(view)
    }

    /** The width is fixed; the height is what the content measures to. */
    @JvmStatic
    fun captureByWidth(view: View, width: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return draw(view)
    }

    private fun draw(view: View): Bitmap {
        // Layout uses the measured size, so measure must come first; both callers do this.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
