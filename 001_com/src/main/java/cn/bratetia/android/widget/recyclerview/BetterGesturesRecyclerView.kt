/*
 * Decides during each touch whether the parent may intercept the gesture. Vertical drags, and
 * horizontal drags that push past the first or last item, are released to the parent; other
 * horizontal drags stay with this list. ACTION_DOWN records the start point and claims the
 * gesture, and each ACTION_MOVE compares the current point with that start.
 */
package cn.bratetia.android.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 解决嵌套滑动遇到的问题
 */
open class BetterGesturesRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context,
    attributeSet, defStyleAttr
) {

    private var downX = 0
    private var downY = 0

    /**
     * 触发移动事件的最小距离
     */
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val dealtX = Math.abs(moveX - downX)
                val dealtY = Math.abs(moveY - downY)

                // Expects a LinearLayoutManager. With no layout manager set, a move leaves the
                // parent's last setting in place.
                val layoutManager = layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastItemCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val firstItemCompletelyVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val itemCount = layoutManager.itemCount
                    if (dealtX > dealtY) {

                        // For example, pressing at x 500 and moving to x 420 with 10 px of
                        // vertical drift is a leftward horizontal drag. Once the last item is
                        // fully visible, the parent may then take over.
                        if (lastItemCompletelyVisibleItemPosition == itemCount - 1 && downX > moveX) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (firstItemCompletelyVisibleItemPosition == 0 && downX < moveX) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                //记录按下的点坐标
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
