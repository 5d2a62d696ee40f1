/*
 * Slides this layout up out of view and back, by finger drag or by animation, and keeps the offset
 * between 0 (fully shown) and its own height (fully hidden). Drags, both animators, hide and show
 * all pass the offset through applyOffset, which sets translationY, visibility and the dim
 * fraction for DimCallback together. A gesture goes down, then move (panning starts once vertical
 * travel passes touch slop), then up or cancel, which settles with a fling or at the halfway
 * point. A running animator is cancelled before a new one starts.
 */
package com.quavanix.ebook.ui.daily.calendar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout

import kotlin.math.abs

class CalenderContainerLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Raw screen coordinates of the previous touch event, so each move gives a per-event delta.
   */
  var lastX = 0
  var lastY = 0
  /**
   * Set to true on down and cleared by the first move with any nonzero delta.
   */
  var noMove = false

  private var toggleCallback: ToggleCallback? = null

  /**
   * Obtained on the first touch, then cleared and reused after each gesture.
   */
  private var velocityTracker: VelocityTracker? = null
  private var dragging = false
  /**
   * -1 between gestures; on down it takes the id of the first pointer and is used to read fling
   * velocity.
   */
  private var activePointerId = -1
  private val TOUCH_SLOP: Int
  private val minFlingVelocity: Int
  private val maxFlingVelocity: Int

  init {
    // Throws if the view is built with a null context.
    val configuration = ViewConfiguration.get(context!!)
    TOUCH_SLOP = configuration.scaledTouchSlop
    minFlingVelocity = configuration.scaledMinimumFlingVelocity
    maxFlingVelocity = configuration.scaledMaximumFlingVelocity
  }

  companion object {
    /**
     * Milliseconds for a full-height move; each animation scales it by the distance left.
     */
    private const val ANIMATION_DURATION = 200
  }

  private var animator: ValueAnimator? = null

  private fun onHideAnimationUpdate(view: CalenderContainerLayout, animation: ValueAnimator) {
    val dy = animation.animatedValue as Float
    view.applyOffset(dy)
  }

  private fun onShowAnimationUpdate(view: CalenderContainerLayout, animation: ValueAnimator) {
    val dy = animation.animatedValue as Float
    view.applyOffset(dy)
  }

  interface DimCallback {
    fun onDimChanged(alpha: Float)
  }

  private var dimCallback: DimCallback? = null

  fun setDimBackGroundCallback(callback: DimCallback?) {
    dimCallback = callback
  }

  /**
   * Value is how far the view is pushed up. Dim alpha is (height - value) / height, so with height
   * 400 and value 100 the callback gets 0.75. The view becomes INVISIBLE only when value equals
   * height exactly.
   */
  private fun applyOffset(value: Float) {
    val height = height
    dimCallback?.onDimChanged(1f * (height - value) / height)
    translationY = -value
    visibility = if (value == height.toFloat()) {
      View.INVISIBLE
    } else View.VISIBLE
  }

  /**
   * The duration shrinks with the distance left: with height 400 and translationY -100, it runs
   * from 100 to 400 over 300/400 * 200 = 150 ms.
   */
  fun animateHide(useAnimation: Boolean, listener: Animator.AnimatorListener? = null) {
    if (!useAnimation) {
      hide()
      return
    }
    if (animator != null && (animator?.isRunning == true)) {
      animator?.cancel()
    }

    val start = abs(translationY)
    val end = height.toFloat()
    animator = ValueAnimator.ofFloat(start, end)
    animator?.duration = ((height - start) / height * ANIMATION_DURATION).toLong()
    animator?.addUpdateListener { animation -> onHideAnimationUpdate(this, animation) }
    animator?.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        toggleCallback = notifyToggleEnd(this@CalenderContainerLayout)
      }
    })
    // The caller's listener is added after the internal end listener.
    listener?.let {
      animator?.addListener(listener)
    }
    animator?.start()
  }

  /**
   * The duration matches the distance back to 0: with translationY -100 and height 400 it runs
   * 100/400 * 200 = 50 ms.
   */
  fun animateShow(useAnimation: Boolean, listener: Animator.AnimatorListener? = null) {
    if (!useAnimation) {
      show()
      return
    }
    if (animator?.isRunning == true) {
      animator?.cancel()
    }
    val start = abs(translationY)
    val end = 0f
    animator = ValueAnimator.ofFloat(start, end)
    animator?.duration = (abs(translationY) / height * ANIMATION_DURATION).toLong()
    animator?.addUpdateListener { animation -> onShowAnimationUpdate(this, animation) }
    animator?.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        notifyToggleEnd(this@CalenderContainerLayout)
      }
    })
    listener?.let {
      animator?.addListener(listener)
    }
    animator?.start()
  }

  /**
   * Raw coordinates keep deltas steady while the view itself is moving. Each event is added to the
   * tracker before the early return, and returning true keeps the rest of the gesture coming after
   * down.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    val x = event.rawX.toInt()
    val y = event.rawY.toInt()
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain()
    }
    velocityTracker!!.addMovement(event)
    if (abs(translationY) > height) { // ignore touches while pushed past its own height
      return false
    }
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        lastX = x
        lastY = y
        noMove = true
        activePointerId = event.getPointerId(0)
      }
      MotionEvent.ACTION_MOVE -> {
        val dX = x - lastX
        val dY = y - lastY
        if (dX != 0 || dY != 0) {
          noMove = false
        }

        // pan to hide or show
        if (dragging or (abs(dY) > TOUCH_SLOP && abs(dX) < abs(dY))) {
          // Once dragging starts it lasts until up or cancel, even if the motion turns sideways.
          // It starts only when vertical movement passes slop and is larger than horizontal
          // movement.
          dragging = true
          // Clamped to [-height, 0]. For example, height 400, translationY -380 and dY -50 give
          // -430, which hides the view fully at offset 400.
          val pendingTranslationY = translationY + dY
          if (pendingTranslationY < -height) {
            applyOffset(abs(-height.toFloat()))
          } else if (pendingTranslationY > 0) {
            applyOffset(abs(0f))
          } else {
            applyOffset(abs(pendingTranslationY))
          }
        }
        lastX = x
        lastY = y
      }

      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        if (dragging) {
          // Velocity in pixels per second, capped at maxFlingVelocity. A positive y velocity means
          // the finger moved down, which shows the view.
          velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
          val yVelocity = velocityTracker!!.getYVelocity(activePointerId)
          val absV = abs(yVelocity.toDouble()).toInt()
          if (absV > minFlingVelocity) {
            if (yVelocity > 0) {
              animateShow(true)
            } else {
              animateHide(true)
            }
          } else {
            // A slow release settles to the nearer end. With height 400 and translationY -150, 150
            // < 200, so the view is shown. height / 2 uses integer division.
            if (abs(translationY) < (height / 2)) {
              animateShow(true)
            } else {
              animateHide(true)
            }
          }
        }
        // Resets the gesture state so the next down starts fresh.
        activePointerId = -1
        dragging = false
        velocityTracker!!.clear()
      }
    }
    return true
  }

  fun hide() {
    // 最小偏移
    applyOffset(height.toFloat())
  }

  fun show() {
    // 最大偏移0
    applyOffset(0f)
  }

  fun setToggleCallback(callback: ToggleCallback?) {
    toggleCallback = callback
  }

  interface ToggleCallback

  private fun notifyToggleEnd(calendarContainerLayout: CalenderContainerLayout): ToggleCallback? {
    return null
  }
}
