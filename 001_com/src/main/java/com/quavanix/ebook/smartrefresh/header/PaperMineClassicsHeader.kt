/*
 * Builds a pull-down refresh header for the SmartRefresh layout: a vertical stack centred in the
 * header holds a frame image and a 32dp progress bar, and only one of them is shown at a time.
 * While the user drags, onMoving turns the drag fraction into an index into a list of drawables
 * and swaps the frame image. onStateChanged then switches between the image and the progress bar
 * as the refresh state changes. The constructor reads two drawable resources from styled
 * attributes before building the views, because initViews uses them. The padding chosen in
 * initViews is stored in two fields and applied again in onMeasure unless the height is exact.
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

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.quavanix.ebook.R

import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import com.scwang.smart.drawable.ProgressDrawable
import handler.ItemHandler
import com.scwang.smart.refresh.layout.util.SmartUtil
import util.DensityUtils

import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel

// 列表顶部下拉刷新简洁样式Header
public class PaperMineClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SimpleComponent(context, attrs, defStyleAttr),
    RefreshHeader {

    /**
     * Handed to the kernel in onInitialized as the colour for drawing the header background.
     */
    private var accentColor = 0
    private var imageResId = 0
    private var progressDrawableResId = 0
    private var progressBar: ProgressBar? = null // 进度条
    private var frameView: ImageView? = null // 动画图片
    private var kernel: RefreshKernel? = null

    private var preferences: SharedPreferences? = null
    private var loadingDrawable: ProgressDrawable? = null


    /**
     * Returned from onFinish, where SmartRefresh reads it as the milliseconds to keep the finished
     * header shown; 0 means no extra wait.
     */
    private var finishDuration = 0 // 完成延迟
    /**
     * Pixel padding recorded by initViews and reapplied by onMeasure; every padding branch in
     * initViews overwrites both of these initial values.
     */
    private var paddingTopPx = 20
    private var paddingBottomPx = 20

    private var callbacks: ArrayList<*>? = null

    /**
     * 下拉过程中逐帧切换的图片
     */
    private val frameAnimationList = ArrayList<Int>().apply {
        // The list holds 29 entries, but onMoving only accepts indices 1 to 28, so the first entry
        // is never displayed while dragging.
        add(R.drawable.i1)
        add(R.drawable.j1)
        add(R.drawable.u1)
        add(R.drawable.D1)
        add(R.drawable.F1)
        add(R.drawable.G1)
        add(R.drawable.H1)
        add(R.drawable.I1)
        add(R.drawable.J1)
        add(R.drawable.K1)
        add(R.drawable.k1)
        add(R.drawable.l1)
        add(R.drawable.m1)
        add(R.drawable.n1)
        add(R.drawable.o1)
        add(R.drawable.p1)
        add(R.drawable.q1)
        add(R.drawable.r1)
        add(R.drawable.s1)
        add(R.drawable.t1)
        add(R.drawable.v1)
        add(R.drawable.w1)
        add(R.drawable.x1)
        add(R.drawable.y1)
        add(R.drawable.z1)
        add(R.drawable.A1)
        add(R.drawable.B1)
        add(R.drawable.C1)
        add(R.drawable.E1)
    }

    /**
     * Translate makes the header move along with the content. The attributes must be read before
     * initViews, which uses imageResId and progressDrawableResId.
     */
    init {
        mSpinnerStyle = SpinnerStyle.Translate
        readAttributes(context, attrs)
        initViews(context, attrs)
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        // Each lookup falls back to the given default drawable when the attribute is absent;
        // recycle must come after the last read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.u0)
        imageResId = ta.getResourceId(com.quavanix.ebook.R.styleable.v0, R.drawable.M1)
        progressDrawableResId = ta.getResourceId(com.quavanix.ebook.R.styleable.w0, R.drawable.v2)
        ta.recycle()
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * 创建进度条使用的图片，边长 32dp
     * @param context 创建图片的Context
     */
    private fun createIndicatorDrawable(context: Context): Drawable {
        // Non-null is asserted, so an invalid progressDrawableResId fails here. The bounds make
        // the indeterminate drawable draw as a 32dp square.
        val drawable = ContextCompat.getDrawable(context, progressDrawableResId)
        val px = DensityUtils.dp2px(32.0f, context)
        drawable!!.setBounds(0, 0, px, px)
        return drawable
    }

    fun setOnFinishListener(listener: OnFinishListener) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return mSpinnerStyle
    }

    override fun getView(): View {
        return this
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        val innerLayout = LinearLayout(context)
        innerLayout.id = android.R.id.widget_frame
        innerLayout.gravity = Gravity.CENTER_HORIZONTAL
        innerLayout.orientation = LinearLayout.VERTICAL

        val lpFrame = RelativeLayout.LayoutParams(SmartUtil.dp2px(32.0f), SmartUtil.dp2px(32.0f))
        lpFrame.addRule(CENTER_HORIZONTAL)
        frameView = inflate(context, R.layout.M9, null) as ImageView
        frameView!!.setImageResource(this.imageResId)
        innerLayout.addView(frameView, lpFrame)

        // Copies lpFrame's 32dp size so both children share the same dimensions.
        val lpProgress = RelativeLayout.LayoutParams(lpFrame as ViewGroup.LayoutParams)
        lpProgress.addRule(CENTER_HORIZONTAL)
        progressBar = inflate(context, R.layout.N9, null) as ProgressBar
        progressBar!!.indeterminateDrawable = createIndicatorDrawable(context)
        innerLayout.addView(progressBar, lpProgress)

        addView(innerLayout, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })

        // In the layout preview the progress bar is shown; at runtime the frame image is shown
        // until onStateChanged reaches Refreshing.
        if (this.isInEditMode) {
            frameView!!.visibility = GONE // 隐藏动画视图
        } else {
            progressBar!!.visibility = GONE // 隐藏进度条视图
        }

        val rightMargin = SmartUtil.dp2px(20.0f)
        lpFrame.rightMargin = rightMargin
        lpProgress.rightMargin = rightMargin

        // Any side whose padding is 0 gets 6dp, and a non-zero side is kept; both results are
        // stored. For example, top 0 and bottom 10px become top 6dp and bottom 10px.
        if (this.paddingTop == 0) {
            if (this.paddingBottom == 0) {
                this.setPadding(
                    paddingLeft,
                    SmartUtil.dp2px(6.0f).also { paddingTopPx = it },
                    this.paddingRight,
                    SmartUtil.dp2px(6.0f).also { paddingBottomPx = it },
                )
            } else {
                this.setPadding(
                    paddingLeft,
                    SmartUtil.dp2px(6.0f).also { paddingTopPx = it },
                    paddingRight,
                    paddingBottom.also { paddingBottomPx = it },
                )
            }
        } else {
            if (paddingBottom == 0) {
                this.setPadding(
                    paddingLeft,
                    paddingTop.also { paddingTopPx = it },
                    paddingRight,
                    SmartUtil.dp2px(6.0f).also { paddingBottomPx = it },
                )
            } else {
                this.paddingTop.also { paddingTopPx = it }
                this.paddingBottom.also { paddingBottomPx = it }
            }
        }
        // runCatching is inline, so this return leaves initViews entirely. In an activity that
        // already holds fragments, preferences then stays null. If the lookup throws, the trace is
        // printed and the preferences are still opened.
        kotlin.runCatching {
            if (context is FragmentActivity) {
                val manager = context.supportFragmentManager
                val fragments = manager.getFragments()
                if (fragments.size > 0) {
                    return
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE)
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        if (callbacks != null) {
            for (callback in callbacks!!) {
                ItemHandler.handle(callback)
                throw NullPointerException()
            }
        }
        // The frame changes only during an active drag, not while the header animates on its own
        // after release.
        if (isDragging) {
            // 按下拉比例选取帧，限制在 0..30
            val pos = (percent * 30).toInt()
            // Worked examples: percent 0.5 gives pos 15, so frame 15 is shown. Percent 1.2 gives
            // pos 36, temp stays 30, and 30 is not below the list size of 29, so the image is left
            // unchanged. Percent 0.02 gives 0, which is also skipped.
            var temp = 30
            when {
                pos < 0 -> temp = 0
                pos <= 30 -> temp = pos
            }

            if (temp > 0 && temp < frameAnimationList.size) {
                val resId = frameAnimationList[temp]
                frameView?.setImageResource(resId)
            }
        }
    }

    override fun onStateChanged(refreshLayout: RefreshEvent, oldState: RefreshState, newState: RefreshState) {
        // States not listed here leave both views as they were.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                frameView!!.setVisibility(VISIBLE)
                progressBar!!.setVisibility(GONE)
            }

            RefreshState.Refreshing -> {
                progressBar!!.setVisibility(VISIBLE)
                frameView!!.setVisibility(GONE)
            }

            RefreshState.Loading -> {
                frameView!!.setVisibility(GONE)
                progressBar!!.setVisibility(GONE)
            }

            else -> {}
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshEvent, height: Int, maxDragHeight: Int) {
        if (loadingDrawable != null) {
            loadingDrawable!!.start()
        }
    }

    override fun onFinish(refreshLayout: RefreshEvent, success: Boolean): Int {
        if (loadingDrawable != null) {
            loadingDrawable!!.stop()
        }
        return finishDuration
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

        // The kernel is kept and asked to paint the header's area with accentColor.
        this.kernel = kernel
        kernel.requestDrawBackgroundFor(this, accentColor)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an exact height, the vertical padding is dropped so the content fits the fixed
        // space; otherwise the stored padding is restored. This happens before super.onMeasure so
        // that measurement sees it.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            this.setPadding(this.paddingLeft, 0, this.paddingRight, 0)
        } else {
            this.setPadding(this.paddingLeft, this.paddingTopPx, this.paddingRight, this.paddingBottomPx)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    interface OnFinishListener

    companion object {
        private var MILLIS_PER_SECOND: Long = 1000
        private var SECONDS_PER_MINUTE: Long = 60
        private var MINUTES_PER_HOUR: Long = 60
        private var SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR
    }
}
