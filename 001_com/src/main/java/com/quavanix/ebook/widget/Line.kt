/*
 * Draws one stroke through the middle of the view, as thick as its shorter side, so the view's
 * size decides both the direction and the thickness of the line.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin grey separator line, drawn along the view's longer side; DashedLine draws it dashed. */
open class Line @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDDDDDD.toInt() }

    override fun onDraw(canvas: Canvas) {
        paint.strokeWidth = minOf(width, height).toFloat().coerceAtLeast(1f)
        // A square view counts as horizontal.
        if (width >= height) {
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        } else {
            canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
        }
    }
}
