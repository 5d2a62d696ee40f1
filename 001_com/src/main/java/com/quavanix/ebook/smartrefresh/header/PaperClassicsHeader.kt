/*
 * Draws a pull-to-refresh header for a SmartRefresh layout with the same two child views as the
 * footer: a 32dp frame image stepped through a drawable list while dragging down, and a progress
 * bar shown while refreshing. The layout drives it through onInitialized, onMoving,
 * onStateChanged, onStartAnimator and onFinish, which switch the visibility of the views that
 * initViews builds once. Styled attributes read first pick the first image and the progress
 * drawable. The vertical padding is stored for onMeasure. At the end of view setup, a private
 * SharedPreferences file is opened unless the context is a FragmentActivity that already holds
 * fragments.
 */
package com.quavanix.ebook.smartrefresh.header

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.quavanix.ebook.R
import util.DensityUtils

class PaperClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    /**
     * Created in initViews and never cleared, so the callbacks use it with !!.
     */
    private var frameView: ImageView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Stays null when initViews returns early for a FragmentActivity that has fragments.
     */
    private var prefs: SharedPreferences? = null

    private var refreshKernel: RefreshKernel? = null
    private var loadingAnimation: ProgressDrawable? = null
    private var finishDuration: Int = 0
    private var headerHeight: Int = 0
    private var paddingTopPx = 20
    private var paddingBottomPx = 20
    /**
     * Created on the first addHeightChangeListener call.
     */
    private var heightChangeListeners: ArrayList<HeaderHeightChangeListener>? = null
    private var imageResId = 0
    private var progressResId = 0
    /**
     * Holds 29 frames at indices 0 to 28, which are the same drawables the footer uses.
     */
    private val frameResIds = arrayListOf( R.drawable.F0,
        R.drawable.G0,
        R.drawable.R0,
        R.drawable.a1,
        R.drawable.c1,
        R.drawable.d1,
        R.drawable.e1,
        R.drawable.f1,
        R.drawable.g1,
        R.drawable.h1,
        R.drawable.H0,
        R.drawable.I0,
        R.drawable.J0,
        R.drawable.K0,
        R.drawable.L0,
        R.drawable.M0,
        R.drawable.N0,
        R.drawable.O0,
        R.drawable.P0,
        R.drawable.Q0,
        R.drawable.S0,
        R.drawable.T0,
        R.drawable.U0,
        R.drawable.V0,
        R.drawable.W0,
        R.drawable.X0,
        R.drawable.Y0,
        R.drawable.Z0,
        R.drawable.b1)

    companion object {
        private var MILLIS_PER_SECOND: Long = 1000L
        private var SECONDS_PER_MINUTE: Long = 60L
        private var MINUTES_PER_HOUR: Long = 60L
        private var SECONDS_PER_HOUR: Long = 60 * 60L
    }

    /**
     * readAttributes has to come first, since initViews reads imageResId and progressResId.
     */
    init {
        mSpinnerStyle = SpinnerStyle.Translate
        readAttributes(context, attrs)
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        val linearLayout = LinearLayout(context)
        linearLayout.id = android.R.id.widget_frame
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout.orientation = LinearLayout.VERTICAL
        val layoutParamsImg = RelativeLayout.LayoutParams(SmartUtil.dp2px(32f), SmartUtil.dp2px(32f))
        layoutParamsImg.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The view is inflated without a root, so the 32dp params passed to addView decide its
        // size.
        frameView = View.inflate(context, R.layout.M9, null) as ImageView
        frameView!!.setImageResource(this.imageResId)
        linearLayout.addView(frameView, layoutParamsImg)
        // Copied from the image params, so the progress bar is also 32dp square.
        val layoutParamsProgress = RelativeLayout.LayoutParams(layoutParamsImg as ViewGroup.LayoutParams)
        layoutParamsProgress.addRule(RelativeLayout.CENTER_HORIZONTAL)
        progressBar = View.inflate(context, R.layout.N9, null) as ProgressBar
        progressBar!!.indeterminateDrawable = createProgressDrawable(context)
        linearLayout.addView(progressBar, layoutParamsProgress)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        this.addView(linearLayout, layoutParams)
        // The editor preview shows only the progress bar, and a running app starts with only the
        // frame image.
        if (isInEditMode) {
            frameView!!.visibility = GONE
        } else {
            progressBar!!.visibility = GONE
        }

        // 设置右边距
        val rightMargin = SmartUtil.dp2px(20f)
        layoutParamsProgress.rightMargin = rightMargin
        layoutParamsImg.rightMargin = rightMargin

        // A zero top or bottom padding becomes 6dp, and the pair is kept for onMeasure. For
        // example, top 12px and bottom 0 give top 12px and bottom 6dp. When both are non-zero, the
        // existing padding stays.
        if (paddingTop == 0) {
            if (paddingBottom == 0) {
                paddingTopPx = SmartUtil.dp2px(6f)
                paddingBottomPx = SmartUtil.dp2px(6f)
                setPadding(paddingLeft, paddingTopPx, paddingRight, paddingBottomPx)
            } else {
                paddingTopPx = SmartUtil.dp2px(6f)
                paddingBottomPx = paddingBottom
                setPadding(paddingLeft, paddingTopPx, paddingRight, paddingBottomPx)
            }
        } else {
            if (paddingBottom == 0) {
                paddingTopPx = paddingTop
                paddingBottomPx = SmartUtil.dp2px(6f)
                setPadding(paddingLeft, paddingTopPx, paddingRight, paddingBottomPx)
            } else {
                paddingTopPx = paddingTop
                paddingBottomPx = paddingBottom
            }
        }
        // An activity with at least one fragment ends setup here, so prefs stays null. Any
        // throwable is printed, and setup goes on to open the preferences.
        try {
            if (context is FragmentActivity) {
                val manager = context.supportFragmentManager
                val fragments = manager.fragments
                if (fragments.size > 0) {
                    return
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Opens the private preferences file named ClassicsHeader.
        prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // When an attribute is missing, the defaults are the L1 drawable and the u2 progress
        // drawable.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.u0)
        imageResId =
            ta.getResourceId(R.styleable.v0, R.drawable.L1)
        progressResId = ta.getResourceId(
            R.styleable.w0,
            R.drawable.u2
        )
        ta.recycle()
    }

    /**
     * The drawable is sized to a 32dp square. The !! throws if progressResId cannot be loaded.
     */
    private fun createProgressDrawable(context: Context): Drawable {
        val fromNotNullContext = ContextCompat.getDrawable(
            context,
            progressResId
        )
        val dimensionPixelSize = DensityUtils.dp2px(32f, context)
        fromNotNullContext!!.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
        return fromNotNullContext
    }

    /**
     * Returning false tells the layout that this header does not take horizontal drags.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Returns finishDuration as the delay before the header closes. Unlike the footer, it does not
     * change view visibility.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        loadingAnimation?.stop()
        return finishDuration
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        loadingAnimation?.start()
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return this.mSpinnerStyle
    }

    override fun getView(): View {
        return this
    }

    /**
     * Listeners get the offset in the order they were added, and then the frame is updated.
     */
    override fun onMoving(isDragging: Boolean,percent: Float,offset: Int,extendHeight: Int,height: Int) {
        super.onMoving(isDragging, percent, offset, extendHeight, height)
        if (this.heightChangeListeners != null) {
            for (listener in this.heightChangeListeners!!) {
                listener.onHeightChanged(offset)
            }
        }
        if (isDragging) {
            // For example, percent 0.2 gives 6 and shows frameResIds[6]. A percent of 29/30 or
            // more maps to 29 or 30, which is skipped, so the previous frame stays. Position 0 is
            // skipped as well.
            val framePosition =
                (percent * 30).toInt().coerceIn(0, 30)
            if (framePosition > 0 && framePosition < frameResIds.size) {
                val resId = frameResIds[framePosition]
                frameView?.setImageResource(resId)
            }
        }
    }

    /**
     * PullDownToRefresh shows the frame, Refreshing swaps it for the spinner, and Loading hides
     * both. All other states leave the views unchanged.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                frameView!!.visibility = VISIBLE
                progressBar!!.visibility = GONE
            }

            RefreshState.Refreshing -> {
                progressBar!!.visibility = VISIBLE
                frameView!!.visibility = GONE
            }

            RefreshState.Loading -> {
                frameView!!.visibility = GONE
                progressBar!!.visibility = GONE
            }

            else -> {}
        }
    }

    /**
     * Stores the kernel and asks it to draw this view's background using headerHeight.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        this.refreshKernel = kernel
        kernel.requestDrawBackgroundFor(this, headerHeight)
    }

    fun setOnFinishListener(finishListener: OnFinishListener) {
    }

    /**
     * Duplicates are not filtered, so each added copy is called on every move.
     */
    fun addHeightChangeListener(listener: HeaderHeightChangeListener) {
        if (heightChangeListeners == null) {
            heightChangeListeners = ArrayList()
        }
        heightChangeListeners!!.add(listener)
    }

    interface OnFinishListener

    interface HeaderHeightChangeListener {
        fun onHeightChanged(height: Int)
    }

    /**
     * An exact height removes vertical padding, and any other mode puts back the padding stored in
     * initViews.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(paddingLeft, 0, paddingRight, 0)
        } else {
            setPadding(paddingLeft, paddingTopPx, paddingRight, paddingBottomPx)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
