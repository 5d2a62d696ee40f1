/*
 * A plain LinearLayout that carries one mutable position, 0 until set, so the code binding the
 * card can read it back later.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A column card of a subject; it knows its position in the list. */
class SubjectDetailColumnLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var position = 0
}
