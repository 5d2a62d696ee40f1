/*
 * Shows a paged screen, with pages indexed 0 to 3, in a ViewPager2 linked to a TabLayout. It opens
 * on the page named by the "key_object_type" extra and shows counts read from the
 * "key_object_data" parcel. The pager adapter reports the filter key lists for pages 0 and 1
 * through callbacks, which fill motionList or suggestionList and pick a selected key. Tapping
 * channelName opens a choice dialog, whose shared listener stores the picked key and asks the
 * adapter to reload that page. Tab styling, channelName visibility and the collapsing header
 * colors are driven by listeners that onAfterCreated registers once.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Lists
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.body.FulfillingDutiesBody
import com.quavanix.ebook.databinding.ActivityMyPerformDutiesBinding
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.MyPerformDutiesPagerAdapter
import com.quavanix.ebook.ui.main.fragment.stmine.dialog.DialogChoiceFragment
import app.comment.FontManager
import helper.RefreshHelper
import util.ViewPagerUtils
import log.Logger
import util.DensityUtils
import kotlin.math.abs

/**
 * ARouter opens this activity by this path.
 */
@Route(path = "/strd/mine/MyPerformDutiesActivity")
class MyPerformDutiesActivity : StBaseActivity<ActivityMyPerformDutiesBinding>() {
    /**
     * Holds the keys last reported for pages 0 and 1, and offers them as the dialog choices; each
     * callback replaces the whole list.
     */
    private val motionList = Lists.newArrayList<String>()
    private val suggestionList = Lists.newArrayList<String>()

    /**
     * These are the current filter keys for pages 0 and 1, shown in channelName and passed to
     * refreshPage. They stay empty until a callback or a dialog sets them.
     */
    private var selectedMotion = ""
    private var selectedSuggestion = ""

    /**
     * Both callbacks are set inside apply, so they are in place before the adapter is first handed
     * to viewPager2.
     */
    private val pagerAdapter by lazy {
        MyPerformDutiesPagerAdapter(supportFragmentManager, lifecycle).apply {

            setPrimaryCallback { list ->
                val string = list.getOrNull(0).orEmpty()
                // A non-blank earlier choice that differs from the first entry is kept; otherwise
                // the first entry is taken. For example, with no choice yet, the list ["A","B"]
                // selects "A", and an empty list selects "".
                if (!TextUtils.equals(string, selectedMotion) && selectedMotion.isNotBlank()) {
                    selectedMotion = selectedMotion
                } else {
                    selectedMotion = string
                }
                // Clearing and then adding swaps in the new list, so keys from an earlier report
                // are not left behind.
                if (motionList.isNotEmpty()) {
                    motionList.clear()
                }
                motionList.addAll(list)
                // This only changes the label if page 0 is the current page.
                refreshChannelName()
            }
            setSecondaryCallback { list ->
                val string = list.getOrNull(0).orEmpty()
                if (!TextUtils.equals(string, selectedSuggestion) && selectedSuggestion.isNotBlank()) {
                    selectedSuggestion = selectedSuggestion
                } else {
                    selectedSuggestion = string
                }
                if (suggestionList.isNotEmpty()) {
                    suggestionList.clear()
                }
                suggestionList.addAll(list)
                refreshChannelName()
            }
        }
    }

    /**
     * One listener serves both dialogs, and type tells which page the key belongs to. The page
     * reloads only when the key actually changed, so picking the current key just closes the
     * dialog.
     */
    private val choiceListener: (String, String) -> Unit = { key, type ->
        when (type) {
            MOTION -> {
                val b = !TextUtils.equals(selectedMotion, key)
                selectedMotion = key
                motionDialog.dismissAllowingStateLoss()
                if (b) {
                    pagerAdapter.refreshPage(0, key)
                }
            }

            SUGGESTION -> {
                val b = !TextUtils.equals(selectedSuggestion, key)
                selectedSuggestion = key
                suggestionDialog.dismissAllowingStateLoss()
                if (b) {
                    pagerAdapter.refreshPage(1, key)
                }
            }
        }
        refreshChannelName()
    }


    /**
     * The lazy dialogs are built once and reused on every open, so each keeps the same fragment
     * instance and callback.
     */
    private val motionDialog by lazy {
        DialogChoiceFragment.newInstance(MOTION).apply {
            callback = choiceListener
        }
    }

    private val suggestionDialog by lazy {
        DialogChoiceFragment.newInstance(SUGGESTION).apply {
            callback = choiceListener
        }
    }


    private val argbEvaluator by lazy {
        ArgbEvaluator()
    }

    private lateinit var performance: FulfillingDutiesBody

    companion object {
        const val MOTION = "MOTION"
        const val SUGGESTION = "SUGGESTION"
        const val NEWS_ARTICLES = "NEWS_ARTICLES"
        const val STATEMENT = "STATEMENT"
        /**
         * Maps each type constant to its display name.
         */
        val typeNames = arrayMapOf(
            MOTION to "议案",
            SUGGESTION to "建议",
            STATEMENT to "审议发言",
            NEWS_ARTICLES to "新闻稿",
        )
    }


    override fun onAfterCreated(savedInstanceState: Bundle?) {

        // Turns the type extra into the starting page index. A missing or unknown type falls back
        // to page 0.
        val type = intent.getStringExtra("key_object_type")
        val selectedPosition = when (type) {
            MOTION -> 0
            STATEMENT -> 2
            SUGGESTION -> 1
            NEWS_ARTICLES -> 3
            else -> 0
        }

        // A missing parcel yields a default body, so the count fields read below come from a
        // non-null object.
        performance = intent.getParcelableExtra<FulfillingDutiesBody>("key_object_data")
            ?: FulfillingDutiesBody()


        binding?.apply {
            val immersionBar = ImmersionBar.with(this@MyPerformDutiesActivity, false)
            immersionBar.titleBar(container)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()

            RefreshHelper.addWaterMark(mWaterMarkView)


            // The dialog to open depends on the selected tab. Only tabs 0 and 1 have filter keys;
            // the other tabs only log.
            channelName.setOnClickListener {

                when (tabLayout.selectedTabPosition) {
                    0 -> {
                        motionDialog.showWithChoices(
                            selectedMotion,
                            motionList,
                            supportFragmentManager,
                            MOTION
                        )
                    }

                    1 -> {
                        suggestionDialog.showWithChoices(
                            selectedSuggestion, suggestionList, supportFragmentManager, SUGGESTION
                        )
                    }

                    else -> {
                        Logger.d("没有匹配选项")
                    }
                }
            }

            // numberSpan caps each count at "999+".
            tvMotionNumber.text = numberSpan(performance.billsCount)
            tvSuggestionNumber.text = numberSpan(performance.advicesCount)
            tvStatementNumber.text = numberSpan(performance.speechsCount)
            tvNewsArticlesNumber.text = numberSpan(performance.newsCount)

            // The header buttons go through switchTab, so tapping the button for the page already
            // shown reloads it instead of doing nothing.
            this.motion.setOnClickListener { switchTab(0, this) }
            this.suggestion.setOnClickListener { switchTab(1, this) }
            this.statement.setOnClickListener { switchTab(2, this) }
            this.newsArticles.setOnClickListener { switchTab(3, this) }

            ivBack.setOnClickListener {
                finish()
            }

            val itemCount = pagerAdapter.itemCount
            // Setting the offscreen limit to the item count keeps every page alive. When the
            // adapter reports no items, -1 is ViewPager2's default limit.
            viewPager2.offscreenPageLimit = if (itemCount <= 0) -1 else itemCount

            viewPager2.adapter = pagerAdapter
            ViewPagerUtils.setCacheSize(viewPager2, 4)

            val screenWidth = DensityUtils.getScreenWidth(this@MyPerformDutiesActivity)
            val identationDay = DensityUtils.dp2px(119f, this@MyPerformDutiesActivity)
            // This is the unit for tab widths. For example, on a 1080px screen where 119dp comes
            // to 357px, (1080-357)/5.5 is about 131.5px. Tab 2 is then about 223px wide, tab 3
            // about 197px, and the rest about 151px.
            val singleWidth = (screenWidth - identationDay) / 5.5f
            val tabHeight = resources.getDimensionPixelSize(R.dimen.tab_height)

            TabLayoutMediator(
                tabLayout,
                viewPager2
            ) { tab: TabLayout.Tab, position: Int ->

                val layoutParams = ViewGroup.LayoutParams(
                    (singleWidth * when (position) {
                        2 -> 1.7f
                        3 -> 1.5f
                        else -> 1.15f
                    }).toInt(),
                    tabHeight
                )

                // The view is inflated with a null parent, so its layout params are set explicitly
                // below.
                val tvTabView =
                    layoutInflater.inflate(R.layout.item_perform_duties_tab, null) as TextView
                tvTabView.apply {
                    text = pagerAdapter.titleForPosition(position)
                    // Initial styling compares each tab with selectedPosition rather than with the
                    // tab that is currently selected. The selection listener below restyles tabs
                    // once setCurrentItem runs.
                    styleTab(this, position != selectedPosition)
                    this.layoutParams = layoutParams
                    setOnClickListener {
                        // Tapping the tab already shown reloads its page with that page's current
                        // key. Tapping any other tab selects it.
                        if (tab.isSelected) {
                            pagerAdapter.refreshPage(position, selectedKeyForPosition(position))
                        } else {
                            tabLayout.selectTab(tab)
                        }
                    }
                }
                tab.customView = tvTabView

            }.attach()

            // This keeps the custom views styled bold and black when selected, or normal and grey
            // when not, and updates channelName for the newly selected page.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { styleTab(it as TextView, false) }
                    updateChannelVisibility(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { styleTab(it as TextView, true) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })


            // The icon is loaded once. Each offset change wraps and mutates it, so the tint
            // applies only to this copy.
            val wrapDrawable =
                ContextCompat.getDrawable(this@MyPerformDutiesActivity, R.drawable.ic_back)


            this.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val scrollRange = appBarLayout.totalScrollRange
                // scale runs from 0 when the header is fully expanded to 1 when it is fully
                // collapsed. For example, an offset of -150 in a range of 300 gives 0.5, so
                // marginVertical is halfway from transparent white to white.
                val abs = abs(verticalOffset * 1.0f)
                // 逐渐趋近 1
                val scale = abs / scrollRange
                val evaluate =
                    argbEvaluator.evaluate(scale, Color.parseColor("#00FFFFFF"), Color.WHITE) as Int
                marginVertical.setBackgroundColor(evaluate)
                // The title and back icon share one color that fades from white to black as the
                // header collapses.
                val evaluate1 =
                    argbEvaluator.evaluate(scale, Color.parseColor("#FFFFFF"), Color.BLACK) as Int
                title.setTextColor(evaluate1)
                if (wrapDrawable != null) {
                    val wrapDrawable1 = DrawableCompat.wrap(wrapDrawable).mutate()
                    DrawableCompat.setTint(wrapDrawable1, evaluate1)
                    ivBack.setImageDrawable(wrapDrawable1)
                }

            })

            // This runs after the listener is attached, so switching to a page other than the
            // current one fires onTabSelected, which styles that tab and sets channelName.
            viewPager2.setCurrentItem(selectedPosition)
        }


    }

    /**
     * For example, 1234 becomes "999+ 件" and 5 becomes "5 件". Only the tail is drawn at 12dp,
     * because the span starts at the end of the number text.
     */
    private fun numberSpan(value: Long, tail: String = " 件"): SpannableStringBuilder {
        val numberText = if (value > 999) "999+" else value.toString()
        val span = SpannableStringBuilder(numberText + tail)
        span.setSpan(
            AbsoluteSizeSpan(12, true),
            numberText.length,
            numberText.length + tail.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * 获取对应Tab的中页面使用的筛选Key
     */
    private fun selectedKeyForPosition(position: Int): String {
        // Only pages 0 and 1 have filter keys; other pages reload with "".
        return when (position) {
            0 -> selectedMotion
            1 -> selectedSuggestion
            else -> ""
        }
    }

    /**
     * 顶部切换方式——选择渲染tab
     */
    private fun styleTab(textView: TextView, isNotSelected: Boolean) {
        if (isNotSelected) {
            textView.typeface = FontManager.getNormalTypeface()
            textView.setTextColor(Color.parseColor("#ff999999"))
        } else {
            textView.typeface = FontManager.getBoldTypeface()
            textView.setTextColor(Color.parseColor("#ff000000"))
        }
    }

    /**
     * Updates the channel label for whichever page is currently shown. Both adapter callbacks and
     * the dialog listener call it.
     */
    fun refreshChannelName() {
        binding?.apply {
            updateChannelVisibility(viewPager2.currentItem)
        }
    }

    private fun updateChannelVisibility(position: Int) {
        binding?.apply {
            // channelName is shown only on page 0 or 1, and only when that page reported keys.
            // INVISIBLE keeps its space in the layout, so the header does not shift.
            when {
                position == 0 && motionList.isNotEmpty() -> {
                    channelName.text = selectedMotion
                    vertical.visibility = View.VISIBLE
                    channelName.visibility = View.VISIBLE
                }

                position == 1 && suggestionList.isNotEmpty() -> {
                    channelName.text = selectedSuggestion
                    vertical.visibility = View.VISIBLE
                    channelName.visibility = View.VISIBLE
                }

                else -> {
                    vertical.visibility = View.INVISIBLE
                    channelName.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 顶部切换方式
     */
    private fun switchTab(
        i: Int, it: ActivityMyPerformDutiesBinding
    ) {
        // When i is already shown, the page reloads with its key. Otherwise the pager moves to
        // page i, and through the mediator that also selects and styles tab i.
        val currentItem = it.viewPager2.currentItem
        if (currentItem == i) {
            pagerAdapter.refreshPage(currentItem, selectedKeyForPosition(i))
        } else {
            it.viewPager2.setCurrentItem(i)
        }
    }


    /**
     * The base class uses this binding class together with the layout below to build binding.
     */
    override fun getGenericClass(): Class<ActivityMyPerformDutiesBinding> = ActivityMyPerformDutiesBinding::class.java

    override fun getLayoutResId(): Int = R.layout.activity_my_perform_duties
}
