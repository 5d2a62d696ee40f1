/*
 * Inflates the big watermark card layout into itself and starts hidden, so callers use binding to
 * fill it and must make it visible themselves.
 */
package com.quavanix.ebook.ui.base.waterMark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quavanix.ebook.databinding.LayoutBigWaterMarkCardBinding

/**
 * 正常大水印
 */
class BigWaterMarkCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: LayoutBigWaterMarkCardBinding =
        LayoutBigWaterMarkCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
    }

}
