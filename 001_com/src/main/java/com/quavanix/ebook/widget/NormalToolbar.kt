/*
 * Builds its three children in code instead of from a layout: a square button at each end and the
 * title taking the rest of the width. The children are public, so callers may also change them
 * directly. The more button stays invisible until setMoreIcon gives it an icon.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/** A title bar: a navigation (back) button, the title and a "more" button, each set from code. */
open class NormalToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * 48dp in pixels, for example 144 px at density 3.
     */
    private val size = (48 * resources.displayMetrics.density).toInt()
    val navigation = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER }
    val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 17f }
    /**
     * INVISIBLE, unlike GONE, keeps the button's space, so the title stays centred between two
     * buttons of the same size.
     */
    val more = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER; visibility = View.INVISIBLE }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(navigation, LayoutParams(size, size))
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(more, LayoutParams(size, size))
    }

    fun setNavigationIcon(@DrawableRes icon: Int) = navigation.setImageResource(icon)

    fun setOnNavigationClick(listener: View.OnClickListener) = navigation.setOnClickListener(listener)

    fun setMoreIcon(@DrawableRes icon: Int) {
        more.setImageResource(icon)
        more.visibility = View.VISIBLE
    }

    fun setOnMoreClick(listener: View.OnClickListener) = more.setOnClickListener(listener)
}
