/*
 * Greys a view by drawing it through a zero-saturation color filter, either this layout alone or
 * the whole activity's decor view. The filter works by putting the chosen view on a hardware layer
 * whose paint carries the filter. Switching it off drops the layer.
 */
package com.quavanix.ebook.widget.gray

import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that can draw its content in grey, for the days the app goes grey.
 * enable/disable grey the whole activity window; apply/clear grey this layout only.
 */
class GrayFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * One shared paint for every call; saturation 0 maps every color to its grey value.
     */
    private val grayPaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /**
     * Tracks only this layout's own state; greying the window does not change it.
     */
    var isGray = false
        private set

    fun applyGray(activity: Activity) = gray(this, true)

    fun clearGray(activity: Activity) = gray(this, false)

    fun enableGray(activity: Activity) = gray(activity.window.decorView, true)

    fun disableGray(activity: Activity) = gray(activity.window.decorView, false)

    private fun gray(view: android.view.View, on: Boolean) {
        if (view === this) isGray = on
        // Switching off sets LAYER_TYPE_NONE, so any other layer the view had is dropped as well.
        view.setLayerType(if (on) LAYER_TYPE_HARDWARE else LAYER_TYPE_NONE, if (on) grayPaint else null)
    }
}
