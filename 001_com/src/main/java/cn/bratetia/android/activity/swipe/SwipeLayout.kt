/*
 * Wraps an activity's root content in a frame driven by ViewDragHelper: touches go to the helper,
 * which captures the content only when the drag starts at the left edge. On release,
 * onViewReleased picks the settle target and records whether the activity should close.
 * computeScroll then animates the settle frame by frame and finishes the activity once it stops.
 * attachToActivity must run before any drag, since content and activity are null until then.
 */
package cn.bratetia.android.activity.swipe

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Swipe back: takes over the activity's content ([attachToActivity]) and lets the user drag it
 * to the right from the left edge; let go past a third of the width (or flung), the content
 * slides out and the activity finishes, else it slides back.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var activity: Activity? = null
    private var content: View? = null
    private var finishing = false

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        // Only the moved content, and only a touch that began on the left edge, can start a drag;
        // edge tracking for that edge is turned on below.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            child === content && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId)

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(0, width)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // At a width of 1080 the threshold is 360, so letting go at left 400 finishes, as does
            // a rightward fling faster than 1000 px/s from any position.
            finishing = releasedChild.left > width / 3 || xvel > FLING_VELOCITY
            dragHelper.settleCapturedViewAt(if (finishing) width else 0, 0)
            invalidate()
        }
    }).apply { setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT) }

    /** Moves the activity's content into this layout and this layout into the window. */
    fun attachToActivity(activity: Activity) {
        this.activity = activity
        val decor = activity.window.decorView as ViewGroup
        // If the decor has no child there is nothing to move, so this layout is not added either.
        val decorChild = decor.getChildAt(0) ?: return
        decor.removeView(decorChild)
        addView(decorChild)
        content = decorChild
        decor.addView(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the gesture's later events coming to the helper.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        } else if (finishing) {
            finishing = false
            activity?.let {
                it.finish()
                // Zero animations keep a window transition from playing after the slide.
                it.overridePendingTransition(0, 0)
            }
        }
    }

    private companion object {
        const val FLING_VELOCITY = 1000f
    }
}
