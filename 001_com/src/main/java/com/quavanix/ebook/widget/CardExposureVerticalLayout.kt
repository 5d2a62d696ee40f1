/*
 * A LinearLayout whose orientation is set to vertical in init, after the XML attributes have been
 * read, so it stacks its children whatever orientation the layout file gives.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The vertical frame of a list card. */
open class CardExposureVerticalLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
