/*
 * Shows a subject detail screen: the controller loads a NewsDetailBody for the content id from the
 * arguments, and that body fills a header list, a content list, a tabbed view pager and two tag
 * flow layouts. All four child-based views share one list, specialChildList. Tab selections, tag
 * clicks and EventBus events all move the pager's current item, but isTabScrolling blocks
 * event-driven moves for 200 ms after a tab selection. The app bar offset switches the header
 * between two icon styles and shows a bar when fully collapsed. The tag area animates between a
 * fixed 44dp height and the section tag layout's full height. initSwipeState and showDetail
 * dereference views with !!, so initViews must have bound them first.
 */
package com.quavanix.ebook.ui.post.subject.detail

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.click.Throttle
import app.event.EmptyPayload
import app.event.OffsetEvent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.BetterTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jsheng.exttablayout.widget.TabLayout
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.SpecialChildBody
import com.quavanix.ebook.share.helper.TitlesShareHelper
import com.quavanix.ebook.ui.post.subject.detail.adapter.SubjectViewPagerAdapter
import com.quavanix.ebook.ui.post.subject.detail.adapter.content.SubjectDetailContentAdapter
import com.quavanix.ebook.ui.post.subject.detail.adapter.header.SubjectDetailHeaderAdapter
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.math.abs
import state.StateSwitchHelper
import thread.ThreadUtils
import util.DensityUtils

@StabilityInferred(parameters = 0)
class SubjectDetailFragment : BaseFragment(), BetterTabLayout.OnTabSelectedListener {

  /**
   * Current header style. setLightMode compares against it, so it reloads resources only when the
   * style actually changes; it starts false, so the first light request applies.
   */
  private var lightMode = false
  /**
   * Subject id read in initData and passed to the controller; it is 0 when the argument is
   * missing.
   */
  private var contId = 0L
  /**
   * The first onTabSelected call leaves the app bar as it is; every later call collapses it.
   */
  private var isFirstTabSelect = true
  /**
   * True for 200 ms after each tab selection; both EventBus handlers skip pager changes while it
   * is set.
   */
  private var isTabScrolling = false
  private val shareHelper: TitlesShareHelper by lazy { TitlesShareHelper() }
  /**
   * Created on first use and bound to this fragment's lifecycle.
   */
  private val controller: SubjectDetailController by lazy { 
      SubjectDetailController(getLifecycle())
  }

  private var headerAdapter: SubjectDetailHeaderAdapter? = null
  internal var contentAdapter: SubjectDetailContentAdapter? = null
  private var pagerAdapter: SubjectViewPagerAdapter? = null
  /**
   * The one list held by the content, pager and both tag adapters. cacheSpecialChildren refills it
   * in place instead of replacing it, so every adapter keeps the same reference.
   */
  internal val specialChildList = ArrayList<SpecialChildBody>()
  /**
   * Kept in a field so onTabSelected can scroll the content list to the selected tab's row.
   */
  private var contentLayoutManager: LinearLayoutManager? = null
  private var tagAdapter: TagAdapter<SpecialChildBody>? = null
  private var sectionTagAdapter: TagAdapter<SpecialChildBody>? = null
  private var detailBody: NewsDetailBody? = null

  private var backButton: ImageView? = null
  private var shareButton: ImageView? = null
  private var headerBar: ViewGroup? = null
  private var appBarLayout: AppBarLayout? = null
  private var headerRecycler: RecyclerView? = null
  internal var contentRecycler: RecyclerView? = null
  internal var expandPanel: ViewGroup? = null
  internal var collapsePanel: ViewGroup? = null
  private var tabLayout: TabLayout? = null
  private var expandToggle: ViewGroup? = null
  private var topTagLayout: TagFlowLayout? = null
  private var sectionTagLayout: TagFlowLayout? = null
  private var expandTrigger: ViewGroup? = null
  internal var viewPager: ViewPager? = null
  private var stateLayout: StateSwitchLayout? = null
  private var divider: View? = null
  private var collapsedBar: View? = null
  private var headerView: View? = null

  /**
   * Forwards the state code to the state layout. When extra is a Throwable, the helper also shows
   * error details; loadDetail passes 4 on success and the controller's code on failure.
   */
  override fun switchState(state: Int, extra: Any?) {
      super.switchState(state, extra)
      stateLayout!!.q(state)
      if (extra is Throwable) {
          stateLayout?.let { StateSwitchHelper.showError(it, state, extra) }
      }
  }

  override fun initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarView(headerView)
        .statusBarDarkFont(true)
        .init()
  }

  private fun cacheSpecialChildren(body: NewsDetailBody) {
    // A null child list leaves the previous children in place; only a non-null list, even an empty
    // one, replaces them.
    body.specialChildList?.let { children ->
        specialChildList.clear()
        specialChildList.addAll(children)
    }
  }

  private fun shareSubject(v: View?) {
    // Throttled per view id. It does nothing until a detail has loaded, or when that detail has no
    // share info.
    if (Throttle.isThrottled(v?.id)) return
    detailBody?.shareInfo?.let { info ->
        shareHelper.share(info, childFragmentManager)
    }
  }

  /**
   * Swaps the panels at once and then grows the tag area; animateCollapse swaps them back only
   * when its animation ends.
   */
  private fun showExpandedSection(view: View) {
    expandPanel!!.visibility = View.GONE
    collapsePanel!!.visibility = View.VISIBLE
    animateExpand()
  }

  private fun handleCollapse(v: View) {
    animateCollapse()
  }

  // Show the expand toggle only when the tags do not fit on one line
  private fun updateTabVisibility() {
    // Each tag costs its text width at 15sp plus 24dp. For example, three tags measuring 80, 100
    // and 90 px at 3x density total 270 + 3 × 72 = 486 px. A 1080 px screen leaves 1080 − 120 =
    // 960 px, so the toggle stays hidden. With zero or one child the toggle is always hidden.
    val paint: Paint = TextPaint()
    paint.textSize = DensityUtils.spToPx(15f, requireContext())
    var totalWidth = 0f
    for (child in specialChildList) {
      totalWidth += paint.measureText(child.nodeInfo?.name ?: "") + DensityUtils.dpToPx(24f, requireContext())
    }
    val available = DensityUtils.getScreenWidth(requireContext()) - DensityUtils.dpToPx(40f, requireContext())
    if (totalWidth >= available && specialChildList.size > 1) {
        expandToggle!!.visibility = View.VISIBLE
    } else {
        expandToggle!!.visibility = View.GONE
    }
  }

  private fun setLightMode(light: Boolean) {
    // Each style sets the back icon, the share icon and the header background together. The guard
    // matters because the offset listener calls this on every scroll step.
    if (lightMode != light) {
        if (light) {
            backButton!!.setImageResource(R.drawable.V)
            shareButton!!.setImageResource(R.drawable.o0)
            headerBar!!.setBackgroundResource(R.color.L)
        } else {
            backButton!!.setImageResource(R.drawable.T)
            headerBar!!.setBackgroundResource(R.color.l)
            shareButton!!.setImageResource(R.drawable.n0)
        }
        lightMode = light
    }
  }

  /**
   * Animates topTagLayout's height from the section layout's full height down to 44dp over 500 ms,
   * slowing as it goes. If the full height is below 44dp, the same code grows the layout instead.
   */
  private fun animateCollapse() {
    val params = topTagLayout!!.layoutParams as ViewGroup.MarginLayoutParams
    val startHeight = sectionTagLayout!!.totalHeight
    val endHeight = DensityUtils.dpToPx(44f, requireContext())
    val animator = ValueAnimator.ofInt(startHeight, endHeight)
    animator.addUpdateListener {
        params.height = it.animatedValue as Int
        topTagLayout!!.layoutParams = params
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val recyclerParams = contentRecycler!!.layoutParams as ViewGroup.MarginLayoutParams
            // The pager takes the recycler's params so that its height follows its content after
            // the tag area has resized.
            recyclerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewPager!!.layoutParams = recyclerParams
            viewPager!!.refreshDrawableState()
            expandPanel!!.visibility = View.VISIBLE
            collapsePanel!!.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animator) {}
    })
    animator.interpolator = DecelerateInterpolator()
    animator.duration = 500
    animator.start()
  }

  /**
   * Mirror of animateCollapse. showExpandedSection has already swapped the panels, so the end
   * callback only resets the pager's layout params.
   */
  private fun animateExpand() {
    val params = topTagLayout!!.layoutParams as ViewGroup.MarginLayoutParams
    val endHeight = sectionTagLayout!!.totalHeight
    val startHeight = DensityUtils.dpToPx(44f, requireContext())
    val animator = ValueAnimator.ofInt(startHeight, endHeight)
    animator.addUpdateListener {
        params.height = it.animatedValue as Int
        topTagLayout!!.layoutParams = params
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val recyclerParams = contentRecycler!!.layoutParams as ViewGroup.MarginLayoutParams
            recyclerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewPager!!.layoutParams = recyclerParams
            viewPager!!.refreshDrawableState()
        }

        override fun onAnimationStart(animation: Animator) {}
    })
    animator.interpolator = DecelerateInterpolator()
    animator.duration = 500
    animator.start()
  }

  override fun initViews(view: View) {
    super.initViews(view)
    headerView = view.findViewById(R.id.en)
    backButton = view.findViewById(R.id.pj)
    shareButton = view.findViewById(R.id.Lj)
    headerBar = view.findViewById(R.id.uj)
    appBarLayout = view.findViewById(R.id.M)
    headerRecycler = view.findViewById(R.id.G6)
    contentRecycler = view.findViewById(R.id.n3)
    expandPanel = view.findViewById(R.id.Di)
    collapsePanel = view.findViewById(R.id.Ei)
    tabLayout = view.findViewById(R.id.Gi)
    expandToggle = view.findViewById(R.id.P)
    topTagLayout = view.findViewById(R.id.D2)
    sectionTagLayout = view.findViewById(R.id.Q4)
    expandTrigger = view.findViewById(R.id.Q)
    viewPager = view.findViewById(R.id.Ln)
    stateLayout = view.findViewById(R.id.ai)
    divider = view.findViewById(R.id.Bd)
    collapsedBar = view.findViewById(R.id.Cd)
    
    // Each click listener delegates to a method that either checks Throttle itself or only starts
    // an animation.
    backButton!!.setOnClickListener { goBack(it) }
    expandToggle!!.setOnClickListener { showExpandedSection(it) }
    expandTrigger!!.setOnClickListener { handleCollapse(it) }
    shareButton!!.setOnClickListener { shareSubject(it) }
    
    contentRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // Runs on every scroll step. The loadMore request repeats for as long as the list sits at
        // its bottom with a single child.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // With a single column, reaching the bottom asks its holder for more
            if (specialChildList.size == 1 && !recyclerView.canScrollVertically(1)) {
                contentAdapter?.columnViewHolder?.loadMore()
            }
        }
    })
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    // Arguments are the intent extras set in newInstance; missing arguments or a missing key both
    // give 0L.
    contId = arguments?.getLong("key_cont_id") ?: 0L
  }

  override fun initSwipeState(bundle: Bundle?) {
    super.initSwipeState(bundle)
    // Retrying from the error view is throttled per view id and reloads through the same path as
    // the first load.
    stateLayout!!.setErrorClickListener { 
        if (Throttle.isThrottled(it.id)) return@setErrorClickListener
        loadDetail()
    }
    stateLayout!!.h(false) { goBack(it) }
    appBarLayout!!.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        // Switch header icons once half of the scaled header height has scrolled away
        if (abs(verticalOffset) < DensityUtils.getScreenWidth(requireContext()) * 98f / 375f / 2f) {
            setLightMode(true)
        } else if (abs(verticalOffset) >= DensityUtils.getScreenWidth(requireContext()) * 98f / 375f / 2f) {
            setLightMode(false)
        }
        // Once the offset reaches the full scroll range, the dark style is forced and the
        // collapsed bar appears; any smaller offset hides the bar.
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            setLightMode(false)
            collapsedBar!!.visibility = View.VISIBLE
        } else {
            collapsedBar!!.visibility = View.GONE
        }
    })
    // Starts the first load only after the error, back and offset listeners are attached.
    loadDetail()
  }

  private fun loadDetail() {
      // On success the detail is rendered before the state switches to 4, so content is in place
      // when it becomes visible.
      controller.loadSubjectDetail(contId,
          success = { body ->
              showDetail(body)
              switchState(4)
          },
          fail = { code, error ->
              switchState(code, error)
          }
      )
  }

  fun showDetail(body: NewsDetailBody) {
    detailBody = body
    // Must run before updateTabVisibility and adapter setup, because both read specialChildList.
    cacheSpecialChildren(body)
    updateTabVisibility()
    headerRecycler!!.isFocusableInTouchMode = false
    headerRecycler!!.layoutManager = LinearLayoutManager(context)
    headerRecycler!!.isNestedScrollingEnabled = false
    headerAdapter = SubjectDetailHeaderAdapter(body)
    headerRecycler!!.adapter = headerAdapter
    
    if (specialChildList.isEmpty()) {
        tabLayout!!.visibility = View.GONE
        topTagLayout!!.visibility = View.GONE
        contentRecycler!!.visibility = View.GONE
        divider!!.visibility = View.GONE
    } else {
        tabLayout!!.visibility = View.VISIBLE
        topTagLayout!!.visibility = View.VISIBLE
        contentRecycler!!.visibility = View.VISIBLE
        divider!!.visibility = View.VISIBLE
        
        contentRecycler!!.isFocusableInTouchMode = false
        // The layout manager and content adapter are created only once and reused on reload. The
        // adapter already holds specialChildList, so refilled contents reach it without a new
        // instance.
        if (contentLayoutManager == null) {
            contentLayoutManager = LinearLayoutManager(context)
        }
        contentRecycler!!.layoutManager = contentLayoutManager
        contentRecycler!!.isNestedScrollingEnabled = true
        
        if (contentAdapter == null) {
            contentAdapter = SubjectDetailContentAdapter(specialChildList, lifecycleScope)
        }
        contentRecycler!!.adapter = contentAdapter
        
        // The pager adapter is rebuilt on every call. Setting the offscreen limit to the child
        // count keeps every page alive, so switching pages does not recreate them.
        pagerAdapter = SubjectViewPagerAdapter(childFragmentManager, specialChildList)
        viewPager!!.adapter = pagerAdapter
        viewPager!!.offscreenPageLimit = specialChildList.size
        tabLayout!!.setupWithViewPager(viewPager)
        tabLayout!!.addOnTabSelectedListener(this)
        
        // Both tag adapters are created only once; the selectable one starts with the first tag
        // selected.
        if (sectionTagAdapter == null) {
            sectionTagAdapter = SubjectTagAdapter(specialChildList)
        }
        if (tagAdapter == null) {
            tagAdapter = SubjectSelectableTagAdapter(specialChildList).apply {
                setSelectedList(0)
            }
        }
        topTagLayout!!.adapter = tagAdapter
        sectionTagLayout!!.adapter = sectionTagAdapter
        
        // A tag tap collapses the app bar, moves the pager to the tapped page, then clicks
        // expandTrigger, which runs handleCollapse to shrink the tag area. Returning true consumes
        // the tap.
        topTagLayout!!.setOnTagClickListener { _, position, _ ->
            appBarLayout!!.setExpanded(false, true)
            viewPager!!.currentItem = position
            expandTrigger!!.performClick()
            true
        }
    }
    
    // With no children it returns before adding the typeface listener. With one child, tabs and
    // the divider stay hidden, matching the single-column load-more case in the scroll listener.
    if (specialChildList.isEmpty()) {
        tabLayout!!.visibility = View.GONE
        topTagLayout!!.visibility = View.GONE
        contentRecycler!!.visibility = View.GONE
        divider!!.visibility = View.GONE
        return
    }
    if (specialChildList.size == 1) {
        tabLayout!!.visibility = View.GONE
        divider!!.visibility = View.GONE
    } else {
        tabLayout!!.visibility = View.VISIBLE
        divider!!.visibility = View.VISIBLE
    }
    
    tabLayout?.addOnTabSelectedListener(TabTypefaceListener())
  }

  @Subscribe
  fun handleSubjectColumnEvent(event: OffsetEvent) {
    if (!isTabScrolling) {
        viewPager!!.currentItem = event.offset
    }
  }

  @Subscribe
  fun handleSubjectMoreSubjectEvent(payload: EmptyPayload?) {
    if (specialChildList.isNotEmpty() && !isTabScrolling) {
        viewPager!!.currentItem = specialChildList.size - 1
    }
  }

  /**
   * Registration follows support visibility, so the handlers above receive events only while this
   * fragment is visible.
   */
  override fun onSupportVisible() {
    super.onSupportVisible()
    EventBus.getDefault().register(this)
  }

  override fun onSupportInvisible() {
    super.onSupportInvisible()
    EventBus.getDefault().unregister(this)
  }

  /**
   * Bolds the tab text and scrolls the content list so the tab's row sits at the top. It also
   * marks the matching top tag and collapses the app bar, except on the first call. isTabScrolling
   * stays set until the delayed post clears it 200 ms later.
   */
  override fun onTabSelected(tab: BetterTabLayout.Tab) {
    tab.getView().getTabTextView().typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    contentLayoutManager?.scrollToPositionWithOffset(tab.position, 0)
    tagAdapter?.setSelectedList(tab.position)
    if (!isFirstTabSelect) {
        appBarLayout!!.setExpanded(false, true)
    }
    isFirstTabSelect = false
    isTabScrolling = true
    ThreadUtils.postDelayed(this, 200L) {
        isTabScrolling = false
    }
  }

  override fun onTabUnselected(tab: BetterTabLayout.Tab) {
    // Restores the normal typeface that onTabSelected replaced with bold.
    tab.getView().getTabTextView().typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
  }

  override fun onTabReselected(tab: BetterTabLayout.Tab) {}

  fun goBack(button: View) {
    // Throttled per view id, so repeated taps within the throttle window trigger only one back
    // press.
    if (Throttle.isThrottled(button.id)) return
    requireActivity().onBackPressed()
  }

  companion object {
    @JvmStatic
    fun newInstance(i: Intent): SubjectDetailFragment {
        return SubjectDetailFragment().apply {
            arguments = i.extras
        }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.m2
  }
}
