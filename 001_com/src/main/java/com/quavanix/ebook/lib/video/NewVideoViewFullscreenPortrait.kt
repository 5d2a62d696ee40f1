/*
 * Runs a fullscreen portrait video player that the user can drag downward to shrink and dismiss.
 * DownQuitLinearLayout reports gestures through DragCallback. onDrag scales and moves scaleLayout
 * and fades the overlay, controls and options as the scale drops. It also calls releasePlayer and
 * sets resumePending. onFling then either dismisses through showPortraitControls or animates back
 * through restoreScaleLayout, which calls continuePlay once the animation ends. initView must bind
 * the views first, because almost every other method dereferences them with !!.
 */
package com.quavanix.ebook.lib.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.math.MathUtils
import androidx.core.view.isVisible

import com.bratetia.player.video.PPVideoView
import com.quavanix.ebook.R
import com.quavanix.ebook.ui.base.praise.PostPraiseView
import com.quavanix.ebook.ui.post.preview.view.DownQuitLinearLayout

import build.BuildFlags
import app.player.util.PlayerHelper
import app.player.ui.FullscreenTransition
import app.share.VideoViewCallback

import kotlin.math.abs
import kotlin.math.pow

class NewVideoViewFullscreenPortrait @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PPVideoView(context, attrs, defStyleAttr, true), DownQuitLinearLayout.DragCallback {
    private var shareCallback: VideoViewCallback? = null
    private var downQuitLayout: DownQuitLinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null
    private var praiseView: PostPraiseView? = null
    private var actionIcon: ImageView? = null
    private var durationView: TextView? = null
    private var coverImage: ImageView? = null
    private var bottomView: View? = null
    private var hintView: View? = null
    private var overlayView: View? = null
    var layoutOptions: View? = null
    var scaleLayout: View? = null
    /**
     * Set by onDrag when a drag interrupts a started player; restoreScaleLayout's end listener
     * clears it and resumes playback, while a dismiss leaves it set.
     */
    private var resumePending = false

    override fun getLayout() = R.layout.x9

    /**
     * Copies the seek bar's raw progress value into the thin bar, whose max is set to 10000 in
     * initView.
     */
    override fun updateProgress(position: Long, duration: Long) {
        super.updateProgress(position, duration)
        progressBar!!.progress = seekBar.progress
    }

    /**
     * Each field stays null if its id is absent under bindSource, and the later !! accesses would
     * then throw.
     */
    fun bindView(bindSource: View) {
        downQuitLayout = bindSource.findViewById(R.id.io)
        progressBar = bindSource.findViewById(R.id.Xe)
        layoutOptions = bindSource.findViewById(R.id.Vn)

        titleView = bindSource.findViewById(R.id.Zn)
        praiseView = bindSource.findViewById(R.id.Wn)
        actionIcon = bindSource.findViewById(R.id.Tn)
        durationView = bindSource.findViewById(R.id.Un)
        overlayView = bindSource.findViewById(R.id.ho)
        scaleLayout = bindSource.findViewById(R.id.jo)

        coverImage = bindSource.findViewById(R.id.zi)
        bottomView = bindSource.findViewById(R.id.Yn)
        hintView = bindSource.findViewById(R.id.kh)
    }


    override fun onOverlayClick() {
        clickStart()
    }

    /**
     * Leaving fullscreen reuses the drag-dismiss path, including releasing a started player.
     */
    override fun exitFullscreen() {
        showPortraitControls(true)
    }

    fun setShareCallback(callback: VideoViewCallback?) {
        shareCallback = callback
    }


    /**
     * Only releasing a started player depends on v. The hand-off to FullscreenTransition, the fade
     * animations and the hiding of controls, options and the thin bar happen on every call.
     */
    fun showPortraitControls(v: Boolean) {
        if (isStart() && v) {
            releasePlayer()
        }

        FullscreenTransition.exitNewFullscreen(this@NewVideoViewFullscreenPortrait)
        bottomPanel.visibility = VISIBLE


        // Fades start from the current alphas, which onDrag may already have lowered, so a partly
        // dragged view continues smoothly.
        val overlayAlpha = ObjectAnimator.ofFloat(
            overlayView,
            "alpha",
            overlayView!!.alpha,
            0f
        )
        val bottomAlpha = ObjectAnimator.ofFloat(
            bottomPanel,
            "alpha",
            bottomPanel.alpha,
            1f
        )

        // Reset the start button's scale to the scaled layout's current scale
        val startScaleX = ObjectAnimator.ofFloat(
            startButton,
            "scaleX",
            scaleLayout!!.scaleX,
            1f
        )

        // For example, if scaleLayout was left at 0.6, the start button grows from 0.6 back to 1
        // on both axes.
        val startScaleY = ObjectAnimator.ofFloat(
            startButton,
            "scaleY",
            scaleLayout!!.scaleY,
            1f
        )

        // Animations run linearly for 300 ms, while the visibility changes below apply
        // immediately.
        AnimatorSet().apply {
            playTogether(overlayAlpha, bottomAlpha, startScaleX, startScaleY)
            interpolator = LinearInterpolator()
            duration = 300
            start()
        }

        // After completion the player surface and its controls stay hidden, and the thumb stops
        // measuring itself.
        if (isComplete()) {
            startButton.isVisible = false
            loadingView.isVisible = false
            bottomPanel.isVisible = false
            videoContainer.isVisible = false
            thumb.setAutoMeasure(false)
        }
        controlsView.isVisible = false
        layoutOptions!!.isVisible = false
        progressBar!!.isVisible = false
    }

    /**
     * The views are bound from this view itself after super.initView. Registering as the drag
     * callback is what makes DownQuitLinearLayout call onDrag and onFling.
     */
    override fun initView() {
        super.initView()

        bindView(this)
        progressBar!!.max = 10000
        downQuitLayout!!.callback = this
        hintView!!.visibility = INVISIBLE
    }


    /**
     * The show argument is only passed to super. Here the bottom panel and loading view are always
     * hidden and the thin bar is always shown.
     */
    override fun setBottomVisibility(show: Boolean) {
        super.setBottomVisibility(show)
        if (isStart()) {
            startTasks()
        }
        bottomPanel.visibility = GONE
        loadingView.isVisible = false
        progressBar!!.visibility = VISIBLE
    }

    override fun resetViewsVisibility() {
        super.resetViewsVisibility()
        progressBar!!.visibility = GONE
    }


    /**
     * An upward drag (offsetY < 0) only moves the layout. A downward drag uses scale = 1 - 0.75 *
     * offsetY / (height / 2), floored at 0.5. With height 1000, offsetY 100 gives 0.85, offsetY
     * 200 gives 0.7, and any offsetY above about 333 gives 0.5.
     */
    override fun onDrag(pivotX: Float, pivotY: Float, offsetX: Float, offsetY: Float) {
        if (offsetY < 0) {
            scaleLayout!!.translationX = offsetX
            scaleLayout!!.translationY = offsetY
        } else {
            val layoutW0 = scaleLayout!!.width
            val layoutH0 = scaleLayout!!.height

            val maxOffsetY = layoutH0 / 2f

            val maxScale = 0.75f
            var scaleXY = 1 - maxScale * (offsetY / maxOffsetY)

            scaleXY = maxOf(0.5f, scaleXY)
            // Vibrates once each time the scale crosses 0.75 in either direction. It compares the
            // new scale with scaleX before scaleX is overwritten below, so this check must stay
            // ahead of that assignment.
            if (BuildFlags.isVibrationEnabled()) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (scaleXY < maxScale) {
                    if (scaleLayout!!.scaleX >= maxScale) {
                        vibrator.vibrate(50)
                    }
                } else {
                    if (scaleLayout!!.scaleX < maxScale) {
                        vibrator.vibrate(50)
                    }
                }
            }
            scaleLayout!!.scaleX = scaleXY
            scaleLayout!!.scaleY = scaleXY

            // Keeps the touched point under the finger while the view scales about its centre.
            // With width 1000, pivotX 200 and scale 0.8, dx = (500 - 200) * 0.2 = 60. That point
            // lands at 500 + (200 - 500) * 0.8 = 260, and moving it by -60 brings it back to 200
            // plus offsetX.
            val dx = (layoutW0 / 2f - pivotX) * (1f - scaleXY)
            val dy = (layoutH0 / 2f - pivotY) * (1f - scaleXY)
            scaleLayout!!.translationX = offsetX - dx
            scaleLayout!!.translationY = offsetY - dy


            // The overlay fades as scale squared and the controls as scale to the fourth, so the
            // controls vanish faster: at 0.85 the values are about 0.72 and 0.52.
            val alphaScale = 2
            var alpha: Float = (scaleXY.toDouble().pow(alphaScale.toDouble())).toFloat()
            overlayView!!.alpha = alpha
            val alphaScale1 = 4
            alpha = (scaleXY.toDouble().pow(alphaScale1.toDouble())).toFloat()
            controlsView.alpha = alpha
            layoutOptions!!.alpha = alpha
        }
        if (isStart()) {
            resumePending = true
            releasePlayer()
        }
    }

    /**
     * releaseAng of 1000 or more always dismisses. Below that, the view dismisses only if it is
     * already scaled under 0.75, so an upward-only drag, which leaves the scale at 1, springs
     * back.
     */
    override fun onFling(releaseAng: Int) {
        if (releaseAng < 1000) {
            if (scaleLayout!!.scaleX < 0.75f) {
                showPortraitControls(true)
            } else {
                restoreScaleLayout()
            }
        } else {
            showPortraitControls(true)
        }
    }


    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The cast throws if the tag under the player library's id is not a Boolean. When that tag
        // is true, regaining window focus reapplies fullscreen through PlayerHelper.
        val isCurrentFullscreen = getTag(com.bratetia.player.R.id.U) as Boolean
        if (isCurrentFullscreen && hasWindowFocus) {
            PlayerHelper.enterFullScreen(context)
        }
    }

    /**
     * Returns scale, translation and all three alphas to their resting values. Playback resumes
     * only if a drag had released the player.
     */
    private fun restoreScaleLayout() {
        val scaleX = ObjectAnimator.ofFloat(scaleLayout, "scaleX", scaleLayout!!.scaleX, 1f)
        val scaleY = ObjectAnimator.ofFloat(scaleLayout, "scaleY", scaleLayout!!.scaleY, 1f)
        val transX = ObjectAnimator.ofFloat(scaleLayout, "translationX", scaleLayout!!.translationX, 0f)
        val transY = ObjectAnimator.ofFloat(scaleLayout, "translationY", scaleLayout!!.translationY, 0f)
        val alpha = ObjectAnimator.ofFloat(overlayView, "alpha", overlayView!!.alpha, 1f)
        val alphaC = ObjectAnimator.ofFloat(controlsView, "alpha", controlsView.alpha, 1f)
        val alphaO =
                ObjectAnimator.ofFloat(layoutOptions, "alpha", layoutOptions!!.alpha, 1f)
        AnimatorSet().apply {
            playTogether(transX, transY, scaleX, scaleY, alpha, alphaC, alphaO)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (resumePending) {
                        resumePending = false
                        continuePlay()
                    }
                }
            })
            interpolator = DecelerateInterpolator()
            // Duration is |translationY| / (height / 5), clamped to 150–300 ms. With height 1000
            // and translationY 300, the ratio 1.5 clamps to 150 ms.
            duration = MathUtils.clamp(abs(scaleLayout!!.translationY) / (scaleLayout!!.height / 5f), 150f, 300f).toLong()
        }.start()
    }


    companion object {}

    override fun releaseOnDetach() {
        // override for disable release at detach.
    }


    /**
     * The selected state of the start button tracks whether playback is running, and the thin bar
     * is shown while started, paused or complete.
     */
    override fun onStart() {
        super.onStart();
        startButton.isSelected = true
        progressBar!!.isVisible = true
    }

    /**
     * After buffering, the start button reappears only if the bottom controls are showing.
     */
    override fun onBufferEnd() {
        super.onBufferEnd()
        if (isBottomVisible()) {
            startButton.isVisible = true
        }
    }

    override fun onComplete() {
        super.onComplete()
        startButton.isSelected = false
        progressBar!!.isVisible = true
    }

    override fun onPause() {
        super.onPause()
        startButton.isSelected = false
        progressBar!!.isVisible = true
    }

    override fun onNormal() {
        super.onNormal()
        startButton.isSelected = false
    }
}
