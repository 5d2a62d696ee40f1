/*
 * Draws a TextView's text line by line itself and stretches every line the layout wrapped so that
 * it fills the view's width. Lines ending in a newline, and the final line, are drawn
 * left-aligned. onDraw walks the layout's lines and tracks the baseline in lineY. It hands each
 * wrapped line to drawJustifiedLine, which spreads the leftover width between characters and keeps
 * a leading two-space indent at the left edge.
 */
package cn.bratetia.android.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class JustifyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Baseline of the line being drawn. Each onDraw resets it to the text size and then advances
     * it by lineHeight per line.
     */
    private var lineY = 0
    private var viewWidth: Int = 0
    private val textPaint: TextPaint = paint

    init {
        textPaint.setColor(getCurrentTextColor())
        textPaint.drawableState = drawableState
    }

    private fun drawJustifiedLine(canvas: Canvas, line: String, lineWidth: Float) {
        val justify = startsWithIndent(line)
        var start = 0f
        var myLine = line
        if (justify) {
            val indent = "  "
            canvas.drawText(indent, 0f, lineY.toFloat(), textPaint)
            start = start + Layout.getDesiredWidth(indent, textPaint)
            // Drops the first two characters, since the two-space indent is drawn separately at
            // x 0.
            myLine = line.substring(2)
        }
        // Leftover width is shared among the gaps between characters. A 300 px view, a 280 px line
        // and five characters give 20 / 4 = 5 px after each character.
        val space =
            (viewWidth - lineWidth) / (myLine.length - 1)
        for (j in 0 until myLine.length) {
            val str: String = myLine[j].toString()
            val width = Layout.getDesiredWidth(str, textPaint)
            canvas.drawText(str, start, lineY.toFloat(), textPaint)
            start = start + width + space
        }
    }

    private fun isWrappedLine(lineStr: String): Boolean {
        return lineStr.isNotEmpty() && lineStr[lineStr.length - 1] != '\n'
    }

    /**
     * super.onDraw is not called, so the layout supplies only line breaks, and every glyph is
     * drawn here with textPaint.
     */
    override fun onDraw(canvas: Canvas) {
        lineY = 0
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        viewWidth = measuredWidth
        val textHeight = this.textSize.toInt()
        lineY += textHeight
        val fullText = this.text.toString()
        val lineCount = this.layout.lineCount
        for (i in 0 until lineCount) {
            val lineStart = this.layout.getLineStart(i)
            val lineEnd = this.layout.getLineEnd(i)
            var line = fullText.substring(lineStart, lineEnd)

            if (isWrappedLine(line)) {
                if (i == lineCount - 1) {
                    canvas.drawText(line, 0f, lineY.toFloat(), textPaint)
                } else {
                    val lineWidth = Layout.getDesiredWidth(fullText, lineStart, lineEnd, textPaint)
                    drawJustifiedLine(canvas, line, lineWidth)
                }
            } else {
                canvas.drawText(line, 0f, lineY.toFloat(), textPaint)
            }
            lineY += this.lineHeight
        }
    }

    private fun startsWithIndent(line: String): Boolean {
        // Requires more than three characters, so the substring(2) in drawJustifiedLine has text
        // left.
        return line.length > 3 && line[0] == ' ' && line[1] == ' '
    }
}
