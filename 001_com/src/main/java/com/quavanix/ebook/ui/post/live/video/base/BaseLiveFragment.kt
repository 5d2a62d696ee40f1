/*
 * Base for live-detail fragments that wires the player, tab bar and danmaku callbacks into one
 * fragment and leaves the tab and danmaku hooks empty for subclasses to override. A back press
 * goes to the player first, and a fullscreen change reapplies the immersion bar. It also offers
 * two layout helpers: one sets a TextView's top margin and gravity once its line count is known
 * before drawing, and one animates a view's top margin.
 */
package com.quavanix.ebook.ui.post.live.video.base

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.BetterTabLayout
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewLive
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.ui.post.live.tab.adpter.LivePagerAdapter
import predraw.OnPreDrawRunner
import app.player.util.PlayerHelper
import util.DensityUtils

/**
 * @Description 直播详情页面父类
 */
abstract class BaseLiveFragment<P, A : LivePagerAdapter<*>> : BaseFragment(), BetterTabLayout.OnTabSelectedListener, PPVideoViewLive.OnDanmakuStateListener, PPVideoViewLive.OnFullscreenListener {

    /**
     * Fullscreen switches change the visible system bars, so the immersion bar is set up again on
     * every change.
     */
    override fun onFullscreenChanged(fullscreen: Boolean) {
        initImmersionBar()
    }

    override fun onDanmakuStart() {

    }

    override fun onDanmakuStop() {

    }

    override fun onBackPressedSupport(): Boolean {
        // 先交给播放器处理返回
        val setFullscreen = PlayerHelper.handleBackPressed(context)
        return setFullscreen || super.onBackPressedSupport()
    }

    override fun onTabReselected(tab: BetterTabLayout.Tab) {

    }

    override fun onTabSelected(tab: BetterTabLayout.Tab) {

    }

    override fun onTabUnselected(tab: BetterTabLayout.Tab) {

    }

    /**
     * 返回
     */
    fun goBack(view: View) {
        activity?.onBackPressed()
    }

    /**
     * 判断播放器的媒体类型
     */
    fun isVideo(pvv: PPVideoView?):Boolean {
        // A null player gives false, because null never equals 0.
        return pvv?.mediaType == 0
    }

    /**
     * 页面绘制时，调整特定布局元素
     */
    protected fun adjustLayoutOnPreDraw(view: TextView?, marginTopDp: Int) {
        // Deferred to a pre-draw pass because lineCount is only reliable after the text has been
        // laid out.
        view?.viewTreeObserver?.addOnPreDrawListener(OnPreDrawRunner(view) {
            adjustTextLayout(view, this, marginTopDp)
        })
    }

    /**
     * 调整布局
     */
    private fun adjustTextLayout(view: TextView, fragment: BaseLiveFragment<P, A>, marginTopDp: Int): Boolean {
        // The parent must be a LinearLayout, or the cast throws. One line or fewer gets a zero
        // margin and is centred vertically; two or more lines get marginTopDp converted to pixels
        // (for example 8 dp) and align to the top-start.
        val lineCount = view.lineCount
        val lp = view.layoutParams as LinearLayout.LayoutParams
        if (lineCount <= 1) {
            lp.topMargin = DensityUtils.dp2px(0f, fragment.requireContext())
            lp.gravity = Gravity.CENTER_VERTICAL
        } else {
            lp.topMargin = DensityUtils.dp2px(marginTopDp.toFloat(), fragment.requireContext())
            lp.gravity = Gravity.TOP or Gravity.START
        }
        view.layoutParams = lp
        // This false is the lambda's result, handed back to OnPreDrawRunner.
        return false
    }

    /**
     * 以动画调整视图的顶部外边距
     */
    fun animateTopMargin(view: View?, startMargin: Int, endMargin: Int) {
        val animator = ValueAnimator.ofInt(startMargin, endMargin)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view?.layoutParams as FrameLayout.LayoutParams
            // The parent must be a FrameLayout. The margin is the animated value minus the view's
            // height, so the view's bottom edge follows the value: animating 0 to 200 with height
            // 50 moves the margin from -50 to 150.
            layoutParams.topMargin = value - view.height
            view.requestLayout()
        }
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 300
        animator.start()
    }

}
