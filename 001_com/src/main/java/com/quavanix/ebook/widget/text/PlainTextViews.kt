/*
 * Holds plain text views that add nothing to AppCompatTextView, plus one view that scrolls a
 * single line as a marquee.
 */
package com.quavanix.ebook.widget.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The label in a card's corner (e.g. "广告", "专题"). */
class CornerLabelTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/** The text of dialogs and buttons in the app's title face. */
class SongYaTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/** One line of text that scrolls when it does not fit, without needing focus. */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setSingleLine()
        // TextView runs a marquee only for a focused or selected view; isFocused below supplies
        // that.
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the scroll forever.
        marqueeRepeatLimit = -1
    }

    /**
     * Always answering true keeps the marquee running even while another view holds the real
     * focus.
     */
    override fun isFocused() = true
}
