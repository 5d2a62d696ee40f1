/*
 * Clips the image's drawing to a rectangle with 4 dp corners, rebuilding the clip from the current
 * size on each draw.
 */
package com.quavanix.ebook.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image with rounded corners (4 dp). */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    /**
     * The radius is in pixels: 4 dp at density 3 gives 12 px.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // Save and restore keep the clip from reaching any drawing done after the image.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
