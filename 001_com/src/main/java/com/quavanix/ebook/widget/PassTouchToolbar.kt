/*
 * onTouchEvent returns false, so the bar refuses every touch that no child button takes, and those
 * touches go to the views beneath it.
 */
package com.quavanix.ebook.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/** A title bar over scrolling content: touches outside its buttons go on to the views beneath. */
class PassTouchToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NormalToolbar(context, attrs) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = false
}
