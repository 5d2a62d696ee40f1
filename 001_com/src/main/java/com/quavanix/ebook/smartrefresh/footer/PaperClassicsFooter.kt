/*
 * Draws a load-more footer for a SmartRefresh layout: a 32dp image that steps through a list of
 * drawable frames as the user drags up, and a progress bar that takes its place while loading. The
 * layout calls onInitialized first, then onMoving during drags, onStateChanged on each state
 * change, and onStartAnimator and onFinish around a load. Each of these calls switches the
 * visibility of the two child views that initViews builds once. Styled attributes are read before
 * the views are built and pick the first image and the progress drawable. Vertical padding is
 * remembered so that onMeasure can drop it for exact heights and restore it otherwise.
 */
package com.quavanix.ebook.smartrefresh.footer

import android.content.Context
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
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.quavanix.ebook.R
import log.Logger
import util.DensityUtils

class PaperClassicsFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Created in initViews and never reset, so the later callbacks use it with !!.
     */
    private var frameView: ImageView? = null
    private var progressBar: ProgressBar? = null

    private var loadingAnimation: ProgressDrawable? = null
    private var refreshKernel: RefreshKernel? = null
    private var finishDuration: Int = 0
    private var footerHeight: Int = 0
    /**
     * While true, onFinish returns 0 and onStartAnimator and onStateChanged leave both views as
     * they are.
     */
    private var noMoreData: Boolean = false
    /**
     * Created on the first addHeightChangeListener call, so it stays null until a listener is
     * added.
     */
    private var heightChangeListeners: ArrayList<FooterHeightChangeListener>? = null
    private var imageResId = 0
    private var progressResId = 0
    /**
     * These starting values are always replaced in initViews, and onMeasure reads the results.
     */
    private var paddingTopPx = 20
    private var paddingBottomPx = 20
    /**
     * Holds 29 frames at indices 0 to 28, and index 0 is also the default image from
     * readAttributes.
     */
    private val frameResIds = arrayListOf(
        R.drawable.F0,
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
        R.drawable.b1
        )

    /**
     * readAttributes must run before initViews, because initViews reads imageResId and
     * progressResId when it builds the views.
     */
    init {
        mSpinnerStyle = SpinnerStyle.Translate
        readAttributes(context, attrs)
        initViews(context)
    }

    private fun initViews(context: Context) {
        val linearLayout: LinearLayout = LinearLayout(context).also {
            it.id = android.R.id.widget_frame
            it.gravity = Gravity.CENTER_HORIZONTAL
            it.orientation = LinearLayout.VERTICAL
        }
        val layoutParamsImg = RelativeLayout.LayoutParams(SmartUtil.dp2px(32f), SmartUtil.dp2px(32f)).also {
            it.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        // The view is inflated with a null root, so it gets the 32dp params given to addView.
        frameView = View.inflate(context, R.layout.M9, null) as ImageView
        frameView!!.setImageResource(this.imageResId)
        linearLayout.addView(frameView, layoutParamsImg)
        // A copy of the image params, so the progress bar is also 32dp square.
        val layoutParamsProgress = RelativeLayout.LayoutParams(layoutParamsImg as ViewGroup.LayoutParams).also {
            it.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        progressBar = View.inflate(context, R.layout.N9, null) as ProgressBar
        progressBar!!.indeterminateDrawable = createProgressDrawable(context)
        linearLayout.addView(progressBar, layoutParamsProgress)

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        this.addView(linearLayout, layoutParams)

        // At run time only the frame image starts visible, while the editor preview shows the
        // progress bar instead.
        if (!isInEditMode) {
            progressBar!!.visibility = GONE
        } else {
            frameView!!.visibility = GONE
        }

        // A zero top or bottom padding becomes 6dp, and the pair is stored for onMeasure. For
        // example, top 0 and bottom 10px give top 6dp and bottom 10px. When both are non-zero, the
        // existing padding is kept as it is.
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

    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // When an attribute is missing, the defaults are the F0 frame and the u2 drawable.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.r0)
        imageResId =
            ta.getResourceId(R.styleable.s0, R.drawable.F0)
        progressResId =
            ta.getResourceId(R.styleable.t0, R.drawable.u2)
        ta.recycle()
    }

    /**
     * The drawable is bounded to a 32dp square. The !! throws if progressResId cannot be loaded.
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
     * 完成刷新
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Hides both views and returns finishDuration as the delay the layout waits before closing
        // the footer.
        if (!noMoreData) {
            loadingAnimation?.stop()
            progressBar!!.visibility = GONE
            frameView!!.visibility = GONE
            return finishDuration
        }
        return 0
    }

    /**
     * 开始刷新
     */
    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Shows the spinner when a load starts, unless noMoreData is set.
        if (!noMoreData) {
            progressBar!!.visibility = VISIBLE
            loadingAnimation?.start()
        }

    }

    /**
     * 获取当前 Footer 的样式
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return this.mSpinnerStyle
    }

    override fun getView(): View {
        return this// 真实的视图就是自己，不能返回null
    }

    /**
     * Listeners get the raw offset in the order they were added, before the frame changes.
     */
    override fun onMoving(isDragging: Boolean,percent: Float,offset: Int,extendHeight: Int,height: Int) {
        super.onMoving(isDragging, percent, offset, extendHeight, height)
        if (heightChangeListeners != null) {
            for (listener in heightChangeListeners!!) {
                listener.onHeightChanged(offset)
            }
        }

        if (isDragging) {
            // Maps drag progress to a frame. For example, percent 0.5 gives 15 and shows
            // frameResIds[15]. Percent 1.2 gives 36, which is capped to 30 and then skipped by the
            // size check, so the last frame set stays. Position 0 is also skipped.
            val framePosition = (percent * 30).toInt().coerceIn(0, 30)
            Logger.ShareLogger.log("framePosition:$framePosition")
            if (framePosition > 0 && framePosition < frameResIds.size) {
                val resId = frameResIds[framePosition]
                frameView?.setImageResource(resId)
            }
        }
    }

    /**
     * None and PullUpToLoad show the frame, Loading swaps it for the spinner, and Refreshing hides
     * both. Other states change nothing.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (!noMoreData) {
            when (newState) {
                RefreshState.None -> frameView!!.visibility = View.VISIBLE
                RefreshState.PullUpToLoad -> {
                    frameView!!.visibility = View.VISIBLE
                    progressBar!!.visibility = View.GONE
                }

                RefreshState.Loading -> {
                    frameView!!.visibility = View.GONE
                    progressBar!!.visibility = View.VISIBLE
                }

                RefreshState.Refreshing -> {
                    progressBar!!.visibility = View.GONE
                    frameView!!.visibility = View.GONE
                }

                else -> {
                    // Do nothing for other states
                }
            }
        }
    }

    /**
     * 尺寸定义完成
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Keeps the kernel and asks it to draw this view's background using footerHeight.
        this.refreshKernel = kernel
        kernel.requestDrawBackgroundFor(this, footerHeight)
    }

    /**
     * Duplicates are allowed, and a listener added twice is notified twice per move.
     */
    fun addHeightChangeListener(listener: FooterHeightChangeListener) {
        if (heightChangeListeners == null) {
            heightChangeListeners = ArrayList()
        }
        heightChangeListeners!!.add(listener)
    }

    interface FooterHeightChangeListener {
        fun onHeightChanged(height: Int)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact height (for example, one set by the refresh layout) removes vertical padding so
        // the content fits. Any other mode restores the stored padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(paddingLeft, 0, paddingRight, 0)
        } else {
            setPadding(paddingLeft, paddingTopPx, paddingRight, paddingBottomPx)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
