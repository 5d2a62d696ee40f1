/*
 * Scales the text size taken from the layout by a factor picked from AppConfig's font-size level,
 * once, at construction. A later level change does not resize an existing view. The four
 * subclasses only give separate names to different card texts.
 */
package com.quavanix.ebook.widget.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import config.AppConfig

/**
 * A card text whose size follows the reader's text-size setting (AppConfig's level 0..5, 2 the
 * default): the size from the layout is scaled by 0.85, 0.92, 1, 1.12, 1.25 or 1.4.
 */
open class ScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        // Out-of-range levels are clamped: -1 acts as 0, and 9 acts as 5.
        val level = AppConfig.getFontSizeLevel().coerceIn(0, SCALES.size - 1)
        // textSize is already in pixels from the layout, so at level 4 a 40 px size becomes 50 px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * SCALES[level])
    }

    companion object {
        /**
         * Indexed by level; index 2 leaves the size unchanged.
         */
        private val SCALES = floatArrayOf(0.85f, 0.92f, 1f, 1.12f, 1.25f, 1.4f)
    }
}

/** A banner card's title. */
class CommonBannerCardTitleScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScaleTextView(context, attrs)

/** A big card's title. */
class NormalBigCardTitleScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScaleTextView(context, attrs)

/** A card's title. */
class NormalCardTitleScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScaleTextView(context, attrs)

/** A topic card's text. */
class NormalCardNewXiaGuaContentScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScaleTextView(context, attrs)
