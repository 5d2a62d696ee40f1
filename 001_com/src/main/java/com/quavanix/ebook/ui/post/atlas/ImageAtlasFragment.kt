/*
 * Shows a swipeable gallery of images for one content id, with a page counter, per-image caption
 * and author, and buttons to save, share, favorite and open comments. onCreate reads the id from
 * the arguments, initViews binds the views and click listeners and registers with EventBus, and
 * initSwipeState lays out for the current orientation before calling loadData. On success,
 * bindBody stores the detail and image list, builds the pager adapter and attaches the drag
 * listener to the bottom panel; on failure, switchState shows the status in the state layout. The
 * favorite, share and save actions all read body and imageList, so they do nothing useful before a
 * detail is bound. The bottom panel's tag is shared state: updateTopMarginByHeight and
 * updateTopMarginByWidth write a margin cap into it, and onTouch reads that cap while dragging.
 */
package com.quavanix.ebook.ui.post.atlas

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.click.Throttle
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.share.helper.ShareHelper3
import com.quavanix.ebook.ui.base.praise.ImageAtlasPraiseView
import com.quavanix.ebook.ui.main.common.CommonController
import com.quavanix.ebook.ui.post.atlas.adapter.ImageAtlasPagerAdapter
import app.comment.DialogHelper
import util.DensityUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import app.event.EmptyAction
import app.cache.LoginGate
import app.constants.Router
import toast.ToastUtils
import app.util.ClipboardUtil
import app.util.UserUtils

class ImageAtlasFragment : BaseFragment(), View.OnTouchListener {

    private var backButton: ImageView? = null

    private var pageIndexText: TextView? = null

    private var saveButton: ImageView? = null

    private var descContainer: LinearLayout? = null

    private var viewPager: ViewPager? = null

    private var descriptionView: TextView? = null

    private var photoContainer: FrameLayout? = null

    private var favoriteIcon: ImageView? = null

    private var shareButton: ImageView? = null

    private var praiseIcon: ImageView? = null

    private var favoriteButton: View? = null

    private var praiseCountText: TextView? = null

    private var praiseView: ImageAtlasPraiseView? = null

    private var bottomPanel: ViewGroup? = null

    private var stateLayout: StateSwitchLayout? = null

    private var portraitBar: ViewGroup? = null

    private var overlayContainer: ViewGroup? = null

    private var authorText: TextView? = null

    private var loadingView: View? = null

    private var errorHintText: TextView? = null

    private var landscapeContainer: ViewGroup? = null

    private var shareHintText: TextView? = null

    private var landscapeBar: ViewGroup? = null

    private var landscapeHintText: TextView? = null

    private var dimView: View? = null

    private var progressText: TextView? = null

    /**
     * Null until bindBody copies the detail's image set; the page counter, caption and save action
     * all index into it by pager position.
     */
    private var imageList: ArrayList<ImageObject>? = null

    /**
     * Stays 0 when the arguments carry no key_cont_id; the same id is used for loading, favorites
     * and the comment route.
     */
    private var contId = 0L

    /**
     * Distance between the finger's raw Y and the panel's top margin at ACTION_DOWN, so a drag
     * moves the panel without first jumping to the finger.
     */
    private var dragStartY = 0

    private var pagerAdapter: ImageAtlasPagerAdapter? = null

    /**
     * The most recently bound detail; its favorite flag is flipped in place after a successful add
     * or remove.
     */
    private var body: NewsDetailBody? = null

    /**
     * The controllers are created on first use and take this fragment's lifecycle.
     */
    private val commonController by lazy { CommonController(lifecycle) }

    private val shareHelper by lazy { ShareHelper3() }

    private val imageAtlasController by lazy { ImageAtlasController(lifecycle) }

    companion object {
        private val TAG3 = ImageAtlasFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(intent: Intent): ImageAtlasFragment {
            val extras = intent.extras
            val fragment = ImageAtlasFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    /**
     * A throttled tap on the same view id is ignored; otherwise the favorite change is handed to
     * LoginGate.runAfterLogin.
     */
    private fun toggleFavorite(target: View?) {
        if (Throttle.isThrottled(target?.id)) {
            return
        }
        LoginGate.runAfterLogin { requestFavoriteChange() }
    }

    private fun saveImage(target: View?) {
        if (Throttle.isThrottled(target?.id)) {
            return
        }
        RxPermissions(_mActivity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                when {
                    // The index comes from the current pager page; the image list is set once a
                    // detail has been bound, so a tap before that saves nothing.
                    granted -> imageList?.let {
                        imageAtlasController.saveImage(
                            it[viewPager!!.currentItem].url,
                            LoadingStateListener(this)
                        )
                    }
                    // Reached only when the permission was not granted: a rejection reported by
                    // ClipboardUtil leads to the settings dialog, and any other denial shows a
                    // toast.
                    ClipboardUtil.isPermissionRejected(
                        mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) -> DialogHelper.showPermissionSettingDialog(mContext)
                    else -> ToastUtils.showRes(R.string.q0)
                }
            }
    }

    /**
     * Does nothing until a bound detail carries shareInfo; the sheet is shown through the child
     * fragment manager.
     */
    private fun share(target: View?) {
        if (Throttle.isThrottled(target?.id)) {
            return
        }
        val shareInfo = body?.shareInfo
        if (shareInfo != null) {
            shareHelper.showShareSheet(shareInfo, childFragmentManager)
        }
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        backButton = rootView.findViewById(R.id.pj)
        pageIndexText = rootView.findViewById(R.id.Zk)
        saveButton = rootView.findViewById(R.id.Jj)
        descContainer = rootView.findViewById(R.id.uj)
        viewPager = rootView.findViewById(R.id.Ln)
        descriptionView = rootView.findViewById(R.id.H7)
        photoContainer = rootView.findViewById(R.id.y7)
        favoriteIcon = rootView.findViewById(R.id.C7)
        shareButton = rootView.findViewById(R.id.Q7)
        praiseIcon = rootView.findViewById(R.id.D7)
        favoriteButton = rootView.findViewById(R.id.E7)
        praiseCountText = rootView.findViewById(R.id.F7)
        praiseView = rootView.findViewById(R.id.ue)
        bottomPanel = rootView.findViewById(R.id.I7)
        stateLayout = rootView.findViewById(R.id.ai)
        portraitBar = rootView.findViewById(R.id.p8)
        overlayContainer = rootView.findViewById(R.id.q8)
        authorText = rootView.findViewById(R.id.z7)
        loadingView = rootView.findViewById(R.id.Uh)
        errorHintText = rootView.findViewById(R.id.ug)
        landscapeContainer = rootView.findViewById(R.id.r8)
        shareHintText = rootView.findViewById(R.id.vg)
        landscapeBar = rootView.findViewById(R.id.Dj)
        landscapeHintText = rootView.findViewById(R.id.Cj)
        dimView = rootView.findViewById(R.id.Mj)
        progressText = rootView.findViewById(R.id.Ij)

        // Except for back, every button goes through a helper that drops throttled taps by view
        // id.
        backButton!!.setOnClickListener { goBack(it) }
        favoriteButton!!.setOnClickListener { trackInteraction(it) }
        shareButton!!.setOnClickListener { share(it) }
        favoriteIcon!!.setOnClickListener { toggleFavorite(it) }
        saveButton!!.setOnClickListener { saveImage(it) }
        // Taps on the photos (photoTapClick) are heard while this view lives.
        EventBus.getDefault().register(this)
    }

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        viewPager!!.offscreenPageLimit = 0
        // In landscape the portrait bar becomes invisible but keeps its space, and the landscape
        // bar is shown.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portraitBar!!.visibility = View.INVISIBLE
            landscapeBar!!.visibility = View.VISIBLE
            viewPager!!.setPadding(0, 0, 0, 0)
        } else {
            portraitBar!!.visibility = View.VISIBLE
            landscapeBar!!.visibility = View.GONE
            // In portrait the pager gets a negative top padding of 12.16% of the screen height;
            // for a 2000 px screen, -0.1216 × 2000 = -243.2, truncated toward zero to -243 px.
            viewPager!!.setPadding(
                0,
                (-0.1216f * DensityUtils.getScreenHeight(requireContext())).toInt(),
                0,
                0
            )
        }
        // Loading starts only after the orientation layout is applied.
        loadData()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Both the error view and the server-message view retry by calling loadData again.
        stateLayout!!.setErrorClickListener { loadData() }
        stateLayout!!.setSvrMsgClickListener { loadData() }
        stateLayout!!.h(true) { _mActivity.onBackPressed() }

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewPager!!.setPadding(0, 0, 0, 0)
        } else {
            viewPager!!.setPadding(
                0,
                (-0.1216f * DensityUtils.getScreenHeight(requireContext())).toInt(),
                0,
                0
            )
        }

        viewPager!!.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Each new page refreshes the counter, caption and author, redraws the photo
                // container and asks the adapter to refresh its zoomable views.
                override fun onPageSelected(position: Int) {
                    updatePageIndex(position)
                    photoContainer!!.invalidate()
                    pagerAdapter!!.refreshZoomable()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Applies the orientation layout before passing the change to the superclass.
        applyOrientation(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Same visibility and padding rules as initSwipeState, but it also recomputes the bottom
     * panel's margin cap, here from photoContainer's width instead of its height.
     */
    private fun applyOrientation(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewPager!!.setPadding(0, 0, 0, 0)
            updateTopMarginByWidth()
            photoContainer!!.invalidate()
            portraitBar!!.visibility = View.INVISIBLE
            landscapeBar!!.visibility = View.VISIBLE
        } else {
            viewPager!!.setPadding(
                0,
                (-0.1216f * DensityUtils.getScreenHeight(requireContext())).toInt(),
                0,
                0
            )
            updateTopMarginByWidth()
            photoContainer!!.invalidate()
            portraitBar!!.visibility = View.VISIBLE
            landscapeBar!!.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments or the key is absent.
        contId = arguments?.getLong("key_cont_id") ?: 0L
    }

    /**
     * Attached to the bottom panel in bindBody, whose layout params must be
     * FrameLayout.LayoutParams. It drags the panel vertically by changing its top margin. Example:
     * down at rawY 900 with margin 600 gives dragStartY 300; a move to rawY 1000 gives 700, which
     * is cut to the tag's cap, say 650. Every event is consumed.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val touchY = event.rawY.toInt()
        // Masking with ACTION_MASK keeps only the action type, so pointer-index bits from
        // multi-touch events do not hide the down and move cases.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val params = view.layoutParams as FrameLayout.LayoutParams
                dragStartY = touchY - params.topMargin
            }
            MotionEvent.ACTION_MOVE -> {
                val params = view.layoutParams as FrameLayout.LayoutParams
                val newMargin = touchY - dragStartY
                // the view's tag holds the largest top margin allowed while dragging
                params.topMargin = if (newMargin > view.tag as Int) {
                    view.tag as Int
                } else {
                    newMargin
                }
                view.layoutParams = params
            }
        }
        photoContainer!!.invalidate()
        return true
    }

    @Subscribe
    fun photoTapClick(action: EmptyAction?) {
        // A y of zero or more means the caption is on screen. A 120 px caption animates from 0 to
        // -120, so y then drops below zero and the next tap slides it back.
        if (descContainer!!.y >= 0f) {
            animateTranslationY(descContainer!!, 0f, -descContainer!!.height.toFloat())
            // The bottom panel moves down by its own height plus three caption lines, so it leaves
            // the screen fully.
            animateTranslationY(
                bottomPanel!!,
                0f,
                (bottomPanel!!.height + descriptionView!!.lineHeight * 3).toFloat()
            )
        } else {
            animateTranslationY(descContainer!!, -descContainer!!.height.toFloat(), 0f)
            animateTranslationY(bottomPanel!!, bottomPanel!!.height.toFloat(), 0f)
        }
    }

    override fun switchState(status: Int, error: Any?) {
        super.switchState(status, error)
        // The status is always forwarded to the state layout; only status 5 with a Throwable also
        // sets the error's message as the server-message text.
        stateLayout!!.q(status)
        if (status == 5 && error is Throwable) {
            stateLayout!!.setSvrMsgContent(error.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.A1

    override fun initImmersionBar() {
        immersionBar.titleBar(descContainer)
            .navigationBarColor(R.color.K)
            .init()
    }

    fun goBack(view: View?) {
        _mActivity.onBackPressed()
    }

    /**
     * Opens the image-atlas comment route for contId only for the view with id E7, and only when
     * stateLayout.g() returns true.
     */
    private fun trackInteraction(target: View) {
        if (Throttle.isThrottled(target.id)) {
            return
        }
        if (stateLayout!!.g() && target.id == R.id.E7) {
            Router.openImageAtlasComment(contId)
        }
    }

    /**
     * Store body and imageList first, because the adapter, updatePageIndex and the favorite icon
     * all read them. updatePageIndex(0) runs before the touch listener is attached, so with at
     * least one image the panel's tag already holds the cap that onTouch casts to Int.
     */
    private fun bindBody(detail: NewsDetailBody) {
        body = detail
        imageList = detail.imageSet

        praiseView!!.setContentObject(detail)
        val interactionNum = detail.interactionNum
        // UserUtils.hasCount decides both the praise icon and whether the count text is shown at
        // all.
        if (UserUtils.hasCount(interactionNum)) {
            praiseIcon!!.setImageResource(R.drawable.c0)
            praiseCountText!!.visibility = View.VISIBLE
            praiseCountText!!.text = interactionNum
        } else {
            praiseIcon!!.setImageResource(R.drawable.b0)
            praiseCountText!!.visibility = View.GONE
        }

        pagerAdapter = ImageAtlasPagerAdapter(mContext, imageList)
        viewPager!!.adapter = pagerAdapter
        hideAllViews(0)
        updatePageIndex(0)
        bottomPanel!!.setOnTouchListener(this)
        updateFavoriteIcon(detail)
    }

    /**
     * The counter gets position + 1 and the total, so the first of five images passes 1 and 5 into
     * R.string.K0.
     */
    private fun updatePageIndex(position: Int) {
        val total = imageList!!.size
        pageIndexText?.text = getString(
            R.string.K0,
            position + 1,
            total
        )
        // The caption and author are updated only when the position is inside the list; an empty
        // description leaves the caption empty. authorText is shown again here after hideAllViews
        // hid it.
        if (total > position) {
            val contentBuilder = SpannableStringBuilder()
            if (!TextUtils.isEmpty(imageList!![position].desc)) {
                contentBuilder.append(imageList!![position].desc)
            }
            descriptionView!!.text = contentBuilder
            updateTopMarginByHeight()
            authorText!!.visibility = View.VISIBLE
            authorText!!.text = imageList!![position].author
        }
    }

    /**
     * Computes the largest top margin for the bottom panel so that a few caption lines stay
     * visible: 5 on large screens, otherwise 2. For a 1800 px container, 50 px lines, a normal
     * screen, a 200 px caption and 20 px padding: 1800 - 100 - 200 + 20 = 1520. This value is both
     * applied and stored as the drag cap.
     */
    private fun updateTopMarginByHeight() {
        val lineCount = if (DensityUtils.isLargeScreen(requireContext())) 5 else 2
        val params = bottomPanel!!.layoutParams as ViewGroup.MarginLayoutParams
        val maxMargin = (photoContainer!!.height - descriptionView!!.lineHeight * lineCount) -
            descContainer!!.height
        params.topMargin = maxMargin + bottomPanel!!.paddingTop
        bottomPanel!!.tag = params.topMargin
        bottomPanel!!.layoutParams = params
    }

    /**
     * Same calculation as updateTopMarginByHeight, but it starts from photoContainer's width;
     * applyOrientation calls it when the orientation changes.
     */
    private fun updateTopMarginByWidth() {
        val lineCount = if (DensityUtils.isLargeScreen(requireContext())) 5 else 2
        val params = bottomPanel!!.layoutParams as ViewGroup.MarginLayoutParams
        val maxMargin = (photoContainer!!.width - descriptionView!!.lineHeight * lineCount) -
            descContainer!!.height
        params.topMargin = maxMargin + bottomPanel!!.paddingTop
        bottomPanel!!.tag = params.topMargin
        bottomPanel!!.layoutParams = params
    }

    /**
     * Hides the loading, dim, error, progress, author and hint views in a single pass when a
     * detail is bound.
     */
    private fun hideAllViews(position: Int) {
        loadingView!!.visibility = View.GONE
        dimView!!.visibility = View.GONE
        errorHintText!!.visibility = View.GONE
        progressText!!.visibility = View.GONE
        authorText!!.visibility = View.GONE
        landscapeHintText!!.visibility = View.GONE
        shareHintText!!.visibility = View.GONE
    }

    /**
     * Runs a 300 ms decelerating animation of translationY, always from the given start value
     * rather than from the view's current offset.
     */
    private fun animateTranslationY(view: View, from: Float, to: Float) {
        ObjectAnimator.ofFloat(view, "translationY", from, to).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * Picks one of two toast strings based on the success flag.
     */
    internal fun showFavoriteResult(success: Boolean) {
        if (success) {
            ToastUtils.showRes(R.string.J0)
        } else {
            ToastUtils.showRes(R.string.I0)
        }
    }

    private fun requestFavoriteChange() {
        // Without a bound detail there is no favorite state to flip, so nothing is requested.
        val currentBody = body ?: return
        // The current flag decides between removing and adding. On success the callback flips
        // body's flag and redraws the icon; on failure it shows the server's desc when present,
        // otherwise a fallback string.
        if (currentBody.favorite) {
            commonController.removeFavorite(contId) { result ->
                if (UserUtils.isSuccess(result)) {
                    body?.favorite = false
                    updateFavoriteIcon(body)
                    ToastUtils.showRes(R.string.M3)
                } else if (!TextUtils.isEmpty(result.desc)) {
                    ToastUtils.showText(result.desc)
                } else {
                    ToastUtils.showRes(R.string.L3)
                }
            }
        } else {
            commonController.addFavorite2(contId) { result ->
                if (UserUtils.isSuccess(result)) {
                    body?.favorite = true
                    updateFavoriteIcon(body)
                    ToastUtils.showRes(R.string.M)
                } else if (!TextUtils.isEmpty(result.desc)) {
                    ToastUtils.showText(result.desc)
                } else {
                    ToastUtils.showRes(R.string.L)
                }
            }
        }
    }

    /**
     * A null detail or a false flag both show the unfavorited drawable.
     */
    private fun updateFavoriteIcon(detail: NewsDetailBody?) {
        favoriteIcon!!.setImageResource(
            if (detail?.favorite == true) R.drawable.Z else R.drawable.Y
        )
    }

    /**
     * On success the detail is bound before switchState(4), so the views are filled by the time
     * the state changes. On failure the controller's status and exception go straight to
     * switchState, where the retry listeners can call this again.
     */
    private fun loadData() {
        imageAtlasController.loadImageDetails(
            contId,
            { detail ->
                bindBody(detail)
                switchState(4)
            },
            { status, exception ->
                switchState(status, exception)
            }
        )
    }
}
