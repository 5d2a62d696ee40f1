/*
 * Shows a rotating list of card names in one horizontal strip, stepping through them in time with
 * a shared CallbackBatcher. Two stacked TextViews let the current name fade out while the next
 * fades in. Text wider than the view then slides left: scrollOffset changes, and onDraw applies it
 * to the primary TextView's x. After each scroll or fixed hold the view calls countDown on the
 * manager, and the manager's call to onComplete starts the next crossfade. Attaching and detaching
 * register and unregister the view and resume or pause it, and an onComplete that arrives while
 * paused is replayed on the next attach.
 */
package com.quavanix.ebook.ui.holder

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import app.comment.FeatureFlags

/**
 * Implements CallbackBatcher.CompletionListener, but it only receives onComplete after
 * addListener, which happens in onAttachedToWindow.
 */
class BannerMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr),
    CallbackBatcher.CompletionListener {
    /**
     * Shared by every scroll animator, so each scroll frame goes through onScrollUpdate.
     */
    var animatorUpdateListener: ValueAnimator.AnimatorUpdateListener

    /**
     * Shared by the hold animator used for text that fits, which only counts down on the manager
     * when the hold ends.
     */
    var animatorDelayUpdateListener: ValueAnimator.AnimatorUpdateListener

    private var primaryText: TextView? = null

    private var secondaryText: TextView? = null

    /**
     * Pixel width of the current primary text plus its left padding counted twice, compared with
     * measuredWidth to choose between scrolling and holding.
     */
    private var textWidth = 0

    /**
     * Horizontal position given to the primary TextView in onDraw, zero at rest and negative while
     * scrolling.
     */
    private var scrollOffset = 0

    private var itemLayoutId = R.layout.view_banner_marquee_text

    /**
     * Used as a divisor when deriving scroll duration; read from marqueeSpeed as a dimension
     * truncated to whole pixels.
     */
    private var speedPx = 1

    /**
     * Hold time in seconds, used for the hold animator and the reset delay, and added to scroll
     * time.
     */
    private var durationSeconds = 5

    private var marqueeAnimator: ValueAnimator? = null

    private var switchAnimator: ValueAnimator? = null

    private var resetAnimator: ValueAnimator? = null

    private var manager: CallbackBatcher? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Index into texts of the name now shown; the card holder reads it to decide which card a
     * click opens.
     */
    var mIndex = 0

    private var isScrolling = false

    private var cardList: ArrayList<CardBody>? = null

    /**
     * Set by pause and cleared by resumeIfPending; while it is set, onComplete defers instead of
     * animating.
     */
    private var paused = false

    /**
     * Records that onComplete arrived while paused, so that resumeIfPending can replay it.
     */
    private var pendingResume = false

    /**
     * Names to cycle through, stored only when there are at least two, which onComplete checks.
     */
    private val texts = ArrayList<String>(2)

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Set on any scroll state change of the enclosing RecyclerView.
            isScrolling = true
        }
    }

    /**
     * The text views must exist before any setter below dereferences them, so initViews runs here
     * after the attributes that choose their layout are read.
     */
    init {
        animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
            onScrollUpdate(this, it)
        }
        animatorDelayUpdateListener = ValueAnimator.AnimatorUpdateListener {
            notifyOnFinish(this, it)
        }
        readAttributes(context, attrs)
        initViews()
    }

    fun setData(cardList: ArrayList<CardBody>?, manager: CallbackBatcher?) {
        if (cardList == null) {
            return
        }
        this.cardList = cardList
        val size = cardList.size
        // A single card starts no animation; its name is shown as static text.
        if (size > 1) {
            val data = ArrayList<String>(size)
            for (cardBody in cardList) {
                // A null name becomes an empty string, so indices in texts stay aligned with
                // cardList.
                data.add(cardBody.name ?: "")
            }
            setTexts(
                manager,
                *data.toTypedArray()
            )
        } else if (size == 1) {
            // Stops any running cycle and empties texts, so a later onComplete only counts down
            // instead of switching.
            cancelAnimations()
            texts.clear()
            primaryText!!.text = cardList[0].name ?: ""
        }
    }

    /**
     * Only running animators are cancelled. Positions are reset either way, so the primary text is
     * shown unscrolled.
     */
    fun cancelAnimations() {
        marqueeAnimator?.takeIf {
            it.isRunning
        }?.cancel()
        switchAnimator?.takeIf {
            it.isRunning
        }?.cancel()
        resetAnimator?.takeIf {
            it.isRunning
        }?.cancel()
        resetPositions()
    }

    private fun readAttributes(context: Context, wireAttrs: AttributeSet?) {
        // Each attribute replaces its default only when present; marqueeDuration is read as a
        // dimension and truncated to whole seconds.
        val typedAttrs = context.obtainStyledAttributes(wireAttrs, R.styleable.BannerMarqueeView)
        itemLayoutId = typedAttrs.getResourceId(R.styleable.BannerMarqueeView_marqueeLayout, itemLayoutId)
        if (typedAttrs.hasValue(R.styleable.BannerMarqueeView_marqueeSpeed)) {
            speedPx = typedAttrs.getDimension(
                R.styleable.BannerMarqueeView_marqueeSpeed,
                2f
            ).toInt()
        }
        if (typedAttrs.hasValue(R.styleable.BannerMarqueeView_marqueeDuration)) {
            durationSeconds = typedAttrs.getDimension(
                R.styleable.BannerMarqueeView_marqueeDuration,
                5f
            ).toInt()
        }
        typedAttrs.recycle()
    }

    /**
     * Both TextViews share one RelativeLayout with no placement rules, so they overlap at its top
     * left and the crossfade swaps them in place.
     */
    private fun initViews() {
        val container = RelativeLayout(context)
        container.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(container)
        primaryText = createTextView()?.apply {
            textSize = 16f
        }
        secondaryText = createTextView()?.apply {
            textSize = 16f
        }
        container.addView(primaryText)
        container.addView(secondaryText)
    }

    private fun createTextView(): TextView? {
        // The view is passed as parent only to build layout params; attachToRoot is false, so
        // initViews adds the result itself.
        return LayoutInflater.from(context).inflate(itemLayoutId, this, false) as TextView
    }

    /**
     * Any running scroll or hold is cut short first, so only the crossfade to the next text runs.
     */
    override fun onComplete() {
        marqueeAnimator?.takeIf {
            it.isRunning
        }?.cancel()
        if (paused) {
            pendingResume = true
            return
        }
        if (!FeatureFlags.isEnabled()) {
            return
        }
        // When detached, not visible or holding fewer than two texts, still count down so the
        // shared batch is never held up by a banner that cannot animate.
        if (!isVisibleOnScreen(this) || texts.size < 2) {
            manager?.countDown()
            return
        }
        // Wraps to the first text after the last: with three texts and mIndex 2, nextIndex is 0.
        val nextIndex = (mIndex + 1) % texts.size
        secondaryText!!.text = texts[nextIndex]
        // Runs from 0 to 2 over 1000 ms. The first 500 ms (values up to 1) crossfade, then the
        // next text stays fully shown until onSwitchUpdate calls setText at the end.
        val animator = ValueAnimator.ofFloat(0f, 2f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            onSwitchUpdate(this, nextIndex, it)
        }
        post {
            animator.start()
        }
        switchAnimator = animator
    }

    private fun isVisibleOnScreen(textView: View): Boolean {
        // Checks only this view's attachment and its own visibility flag, not the visibility of
        // its ancestors.
        return textView.isAttachedToWindow && textView.visibility == View.VISIBLE
    }

    private fun createScrollAnimator(isQuick: Boolean) {
        if (!isQuick) {
            // Distance the text must move so that its right end reaches the view's right edge.
            val textRemainSpace = textWidth - measuredWidth
            // The division is done in integers first, so with a distance of 200 and speedPx 2 the
            // duration is 100 * 20 = 2000 ms.
            val duration = (textRemainSpace / speedPx * 1f * 20).toLong()
            // Guards only the division below; the animator still uses duration.
            val safeDuration: Long = if (duration == 0L) 1 else duration
            val startX = 0
            // The end value extends past the scroll distance in proportion to the hold, and the
            // hold is added to the duration, so the text reaches its end early and waits there.
            // Example: distance 200, duration 2000, durationSeconds 5 gives endX 200 + 1.25 * 200
            // = 450 over 7000 ms, so 200 is reached after about 3100 ms.
            val endX = startX + textRemainSpace +
                (1f * durationSeconds * 500 / safeDuration * textRemainSpace).toInt()
            val animator = ValueAnimator.ofInt(
                startX, endX
            )
            animator.interpolator = LinearInterpolator()
            animator.duration = duration + durationSeconds * 1000L
            animator.addUpdateListener(animatorUpdateListener)
            marqueeAnimator = animator
        } else {
            // For text that fits this is only a timer, animating 0 to durationSeconds * 1000 over
            // that many milliseconds and counting down at the end.
            val duration = durationSeconds * 1000
            val animator = ValueAnimator.ofInt(0, duration)
            animator.interpolator = LinearInterpolator()
            animator.duration = duration.toLong()
            animator.addUpdateListener(animatorDelayUpdateListener)
            marqueeAnimator = animator
        }
    }

    /**
     * Puts the primary text back at its start and hides the secondary one, the resting state
     * between cycles.
     */
    private fun resetPositions() {
        scrollOffset = 0
        primaryText!!.x = scrollOffset.toFloat()
        primaryText!!.alpha = 1f
        secondaryText!!.alpha = 0f
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The RecyclerView ancestor is looked up once and cached for later attaches.
        if (recyclerView == null) {
            recyclerView = findRecyclerParent(this)
        }
        recyclerView?.addOnScrollListener(scrollListener)
        // Registration follows attachment, and resumeIfPending runs last, so a replayed onComplete
        // sees the view attached and registered.
        manager?.addListener(this)
        resumeIfPending()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView?.removeOnScrollListener(scrollListener)
        manager?.removeListener(this)
        // pause also cancels animations, so a detached banner gives no countDown for its current
        // step.
        pause()
    }

    fun setText(text: String) {
        primaryText!!.text = text
        primaryText!!.alpha = 1f
        secondaryText!!.alpha = 0f
        textWidth = primaryText!!.paddingLeft * 2 +
            primaryText!!.paint.measureText(
                text,
                0,
                text.length
            ).toInt()
        // Both paths end in countDown on the manager: the scroll when its animator finishes, the
        // hold after durationSeconds.
        if (textWidth > measuredWidth) {
            startScrollAnimation()
        } else {
            startSwitchAnimation()
        }
    }

    fun pause() {
        paused = true
        cancelAnimations()
    }

    fun resumeIfPending() {
        // Does nothing unless pause was called first, so a first attach never triggers onComplete.
        if (paused) {
            paused = false
            if (pendingResume) {
                pendingResume = false
                onComplete()
            }
        }
    }

    fun setTexts(
        manager: CallbackBatcher?,
        vararg texts: String
    ) {
        cancelAnimations()
        this.texts.clear()
        // A single text is not stored, so texts stays empty and onComplete counts down without
        // switching.
        if (texts.size > 1) {
            this.texts.addAll(texts)
        }
        this.manager = manager
        primaryText!!.text = this.texts[0]
        // After one hold period, onResetUpdate shows texts[0] and starts its scroll or hold, which
        // begins the cycle at index 0.
        val resetDuration = durationSeconds * 1000.toLong()
        val resetAnimator = ValueAnimator.ofFloat(
            0f,
            1f
        )
        this.resetAnimator = resetAnimator
        resetAnimator.duration = resetDuration
        resetAnimator.interpolator = LinearInterpolator()
        resetAnimator.addUpdateListener {
            onResetUpdate(this, it)
        }
        // With the flag off nothing starts, so the first text stays static and this view never
        // counts down.
        if (FeatureFlags.isEnabled()) {
            post {
                resetAnimator.start()
            }
        }
    }

    /**
     * Builds the animator from the current textWidth, so it must follow the measurement made in
     * setText.
     */
    fun startScrollAnimation() {
        cancelAnimations()
        createScrollAnimator(false)
        if (FeatureFlags.isEnabled()) {
            post {
                marqueeAnimator!!.start()
            }
        }
    }

    fun startSwitchAnimation() {
        cancelAnimations()
        createScrollAnimator(true)
        if (FeatureFlags.isEnabled()) {
            post {
                marqueeAnimator!!.start()
            }
        }
    }

    /**
     * Reapplies scrollOffset on every draw; onScrollUpdate only changes the offset and
     * invalidates.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        primaryText?.x = scrollOffset.toFloat()
        secondaryText?.x = 0f
    }

    companion object {

        /**
         * Walks up the parent chain and returns the nearest RecyclerView, or null when there is
         * none.
         */
        fun findRecyclerParent(target: View): RecyclerView? {
            var parent = target.parent
            while (parent != null) {
                if (parent is RecyclerView) {
                    return parent
                }
                parent = parent.parent
            }
            return null
        }

        private fun onSwitchUpdate(
            view: BannerMarqueeView,
            index: Int,
            animation: ValueAnimator
        ) {
            val value = animation.animatedValue as Float
            val progress = animation.animatedFraction
            if (value <= 1f) {
                view.primaryText!!.alpha = 1 - value
                view.secondaryText!!.alpha = value
            }
            // setText runs before mIndex changes, and once the switch completes mIndex matches the
            // shown text.
            if (progress == 1f) {
                view.setText(
                    view.texts[index]
                )
                view.mIndex = index
            }
        }

        private fun notifyOnFinish(
            view: BannerMarqueeView,
            animation: ValueAnimator
        ) {
            val progress = animation.animatedFraction
            if (progress == 1f) {
                view.manager?.countDown()
            }
        }

        private fun onScrollUpdate(
            view: BannerMarqueeView,
            animation: ValueAnimator
        ) {
            val value = animation.animatedValue as Int
            val progress = animation.animatedFraction
            // Only values within the scroll distance move the text. Larger values fall in the hold
            // tail and leave it at its end position.
            if (value <= view.textWidth - view.measuredWidth) {
                view.scrollOffset = -value
                view.invalidate()
            }
            // Counting down only at the final frame means the hold time has also passed.
            if (progress == 1f) {
                view.manager?.countDown()
            }
        }

        private fun onResetUpdate(
            view: BannerMarqueeView,
            animation: ValueAnimator
        ) {
            val progress = animation.animatedFraction
            if (progress == 1f) {
                // Resetting the index makes clicks and the next switch count from the first text
                // again.
                view.mIndex = 0
                view.setText(view.texts[0])
            }
        }
    }
}
