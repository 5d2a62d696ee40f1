/*
 * The expanded state is simply the view's visibility, so isExpanded stays right even when other
 * code sets visibility directly. INVISIBLE counts as collapsed, and nothing is animated.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A panel that is either expanded (shown) or collapsed (gone), like the picker's folder list. */
class ExpandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun isExpanded() = visibility == VISIBLE

    fun expand() {
        visibility = VISIBLE
    }

    fun collapse() {
        visibility = GONE
    }
}
