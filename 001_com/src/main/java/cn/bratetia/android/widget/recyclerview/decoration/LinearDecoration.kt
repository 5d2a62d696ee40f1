/*
 * Leaves room after each item of a LinearLayoutManager list and paints a driverColor bar into that
 * room. The room goes below the item in vertical mode and to its right in horizontal mode.
 * getItemOffsets reserves the room and onDraw fills it, using the same rule: the adapter's last
 * item gets a divider only when lastDraw is set. Both cast the layout manager to
 * LinearLayoutManager, so any other manager type throws ClassCastException. The Paint is made
 * lazily, and one bounds Rect is reused for every child on each draw.
 */
package cn.bratetia.android.widget.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 线性分割线
 *
 * 注意 [insetByStart] 和 [insetByEnd] 只在 LayoutManager 是 vertical 模式下生效, 控制 left 和 right
 *
 * @property offset 分割线的宽度
 * @property driverColor 分割线颜色
 * @property lastDraw 绘制时是否画最后一条分割线
 * @property insetByStart 垂直时为 left
 * @property insetByEnd 垂直时为 right
 */
class LinearDecoration(
    private val offset: Float = 0F,
    private val driverColor: Int = Color.TRANSPARENT,
    private val lastDraw: Boolean = false,
    private val insetByStart: Int = 0,
    private val insetByEnd: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Built on first read through the paint getter below, so it uses the driverColor passed to the
     * constructor.
     */
    private val paintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = driverColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }
    /**
     * Scratch rect reused for every child; getDecoratedBoundsWithMargins overwrites it each pass,
     * so it keeps no state between children.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val manager = parent.layoutManager as LinearLayoutManager
        val position = parent.getChildAdapterPosition(view)
        val adapterCount = parent.adapter?.itemCount ?: 0
        // With 5 items, position 4 is last; with no adapter the count is 0, so only NO_POSITION
        // (-1) matches.
        val isLast = position == adapterCount - 1
        if (manager.orientation == RecyclerView.VERTICAL) {
            if (isLast) {
                if (lastDraw) {
                    // The reserved room is offset truncated to whole pixels, e.g. 2.6F reserves 2
                    // px, while drawing uses the float value.
                    outRect.set(0, 0, 0, offset.toInt())
                }
            } else {
                outRect.set(0, 0, 0, offset.toInt())
            }
        } else {
            if (isLast) {
                if (lastDraw) {
                    // Horizontal lists reserve the gap on the item's right side instead of below
                    // it.
                    outRect.set(0, 0, offset.toInt(), 0)
                }
            } else {
                outRect.set(0, 0, offset.toInt(), 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Dividers run across the scroll direction, so a horizontal list gets vertical bars and a
        // vertical list horizontal ones.
        val orientation = (parent.layoutManager as LinearLayoutManager).orientation
        when (orientation) {
            RecyclerView.HORIZONTAL -> drawVerticalDividers(c, parent, state)

            RecyclerView.VERTICAL -> drawHorizontalDividers(c, parent, state)

            else -> throw IllegalArgumentException("orientation is RecyclerView.HORIZONTAL or orientation == RecyclerView.VERTICAL")
        }
    }

    /**
     * With clipToPadding set, drawing is clipped to the padded area so bars do not paint over the
     * padding; otherwise the whole view width is used.
     */
    private fun drawHorizontalDividers(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        val left: Int
        val right: Int
        val top: Int
        if (view.clipToPadding) {
            left = view.paddingLeft
            right = view.width - view.paddingRight
            top = view.paddingTop
            canvas.clipRect(
                left,
                top,
                view.width - view.paddingRight,
                view.height - view.paddingBottom
            )
        } else {
            left = 0
            right = view.width
            top = 0
        }

        // insetByStart and insetByEnd only shorten bars here, which is why they apply only to
        // vertical lists.
        val left2 = left + insetByStart
        val right2 = right - insetByEnd

        val childCount = view.childCount

        val adapterCount = view.adapter?.itemCount ?: 0

        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val position = view.getChildAdapterPosition(child)
            val isLast = position == adapterCount - 1
            // Bounds include this decoration's offsets and the margins, so bounds.bottom is the
            // lower edge of the reserved gap.
            view.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the bar with an item that is being animated; bounds.bottom
            // 200 and offset 4 draw from 196 to 200.
            val bottom2 = (bounds.bottom + child.translationY.roundToInt()).toFloat()
            val top2 = bottom2 - offset

            if (isLast) {
                if (lastDraw) {
                    canvas.drawRect(left2.toFloat(), top2, right2.toFloat(), bottom2, paint)
                }
            } else {
                canvas.drawRect(left2.toFloat(), top2, right2.toFloat(), bottom2, paint)
            }
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        val left: Int
        val top: Int
        val bottom: Int
        if (view.clipToPadding) {
            left = view.paddingLeft
            top = view.paddingTop
            bottom = view.height - view.paddingBottom
            canvas.clipRect(
                left,
                top,
                view.width - view.paddingRight,
                view.height - view.paddingBottom
            )
        } else {
            left = 0
            top = 0
            bottom = view.height
        }

        val childCount = view.childCount

        val adapterCount = view.adapter?.itemCount ?: 0

        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val position = view.getChildAdapterPosition(child)
            val isLast = position == adapterCount - 1
            // Same bound lookup, done through the layout manager; the right edge of the bounds is
            // the right side of the reserved gap.
            view.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationX keeps the bar with a moving item; bounds.right 300 and offset 4
            // draw from 296 to 300.
            val right2 = (bounds.right + child.translationX.roundToInt()).toFloat()
            val left2 = right2 - offset

            if (isLast) {
                if (lastDraw) {
                    canvas.drawRect(left2, top.toFloat(), right2, bottom.toFloat(), paint)
                }
            } else {
                canvas.drawRect(left2, top.toFloat(), right2, bottom.toFloat(), paint)
            }
        }
    }

    /**
     * A getter with no backing field, so it is read only when drawing and the lazy Paint is
     * created on first use.
     */
    private val paint
        get() = paintLazy.value

}
