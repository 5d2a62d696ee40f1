/*
 * Applies a given Typeface to spanned text, both when it is measured and when it is drawn. When
 * the paint's current typeface has bold or italic that the new one lacks, it imitates them with
 * fake bold and a text skew.
 */
package cn.bratetia.android.util

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

@SuppressLint("ParcelCreator")
class CustomTypefaceSpan protected constructor() :
    TypefaceSpan(null as String?) {
    /**
     * Instances made through the no-argument constructor leave this unset, so the span then does
     * nothing to the paint.
     */
    private lateinit var typeface: Typeface

    constructor(typeface: Typeface) : this() {
        this.typeface = typeface
    }

    private fun applyTypefaceStyle(paint: Paint, newTypeface: Typeface) {
        val oldStyle: Int = paint.getTypeface()?.getStyle() ?: 0

        // 目标字体样式
        val targetStyle: Int = newTypeface.getStyle()

        // 计算需要合成的样式（加粗、斜体等）
        val fakeStyle: Int = oldStyle and targetStyle.inv()

        // 设置合成样式
        if ((fakeStyle and Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true)
        }
        if ((fakeStyle and Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f)
        }

        // 应用字体
        paint.getShader()
        paint.setTypeface(newTypeface)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        if (::typeface.isInitialized) applyTypefaceStyle(textPaint, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        if (::typeface.isInitialized) applyTypefaceStyle(paint, typeface)
    }
}
