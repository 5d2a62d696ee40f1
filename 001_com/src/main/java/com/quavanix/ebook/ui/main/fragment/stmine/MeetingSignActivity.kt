/*
 * Builds a sign-in screen whose tab strip is bound to a ViewPager2 of pages supplied by
 * SignPagerAdapter. onAfterCreated reads the requested tab from the intent, builds the title map,
 * and sets up the status bar and watermark. It then configures paging, registers the tab selection
 * listener and lets TabLayoutMediator create a custom view for each tab. A selected tab shows bold
 * black text and a visible Lottie animation; an unselected tab shows normal grey text with the
 * animation hidden. Tapping a tab that is already selected asks the adapter to refresh that page.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import cn.bratetia.android.widget.shape.view.ShapeTextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.databinding.ActivityMeetingSignBinding
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.SignPagerAdapter
import app.comment.FontManager
import helper.RefreshHelper
import user.UserManager

@Route(path = "/strd/mine/MeetingSignActivity")
class MeetingSignActivity : StBaseActivity<ActivityMeetingSignBinding>() {

    private var pagerAdapter: SignPagerAdapter? = null

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // A missing extra falls back to "MEETING_SING". Only "HOME_SING" selects index 1; any
        // other value selects index 0.
        val targetType = intent.getStringExtra("key_object_type") ?: "MEETING_SING"
        val currentItem = when (targetType) {
            "HOME_SING" -> 1
            else -> 0
        }

        //获取用户代表类型
        val userType = UserManager.getUserInfo()?.strdUser?.deputyType
        val tabMap = ArrayMap<String, String>().apply {
            put("MEETING_SING", "会议签到")
            // A null userType, when there is no user info, also differs from 0, so the "HOME_SING"
            // entry is added in that case too.
            if (userType != 0) put("HOME_SING", "家站点签到")
        }
        pagerAdapter = SignPagerAdapter(tabMap, supportFragmentManager, lifecycle)

        binding?.let { binding ->

            //设置状态栏
            ImmersionBar.with(this, false).apply {
                titleBar(binding.titleBarContainer)
                statusBarDarkFont(true)
                init()
            }
            //设置水印
            val watermarkView = binding.mWaterMarkView
            RefreshHelper.addWaterMark(watermarkView)

            binding.apply {
                ivBack.setOnClickListener { finish() }

                // Using the page count as the limit keeps every page created, e.g. two tabs give a
                // limit of 2. The value -1 is ViewPager2's default-limit constant, because 0 is
                // not accepted.
                viewPager2.offscreenPageLimit = when {
                    tabMap.size <= 0 -> -1
                    else -> tabMap.size
                }
                viewPager2.adapter = pagerAdapter

                // Restyles only tabs that have a custom view. Those views are created by the
                // configuration strategy below, so a tab without one is ignored.
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.customView?.let { view ->
                            val tv = view.findViewById<ShapeTextView>(R.id.fd)
                            applyTabTextStyle(tv, false)
                            val animationView = view.findViewById<LottieAnimationView>(R.id.Z6)
                            animationView?.apply {
                                visibility = View.VISIBLE
                                playAnimation()
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView?.let { view ->
                            val tv = view.findViewById<ShapeTextView>(R.id.fd)
                            applyTabTextStyle(tv, true)
                            val animationView = view.findViewById<LottieAnimationView>(R.id.Z6)
                            animationView.visibility = View.INVISIBLE
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}

                })


                val tabHeight = resources.getDimensionPixelOffset(R.dimen.h)

                TabLayoutMediator(
                    binding.tabLayout,
                    viewPager2,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        val tabView: View = layoutInflater.inflate(R.layout.i6, null)
                        val tabTv = tabView.findViewById<ShapeTextView>(R.id.fd)
                        tabView.layoutParams =
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight)

                        // Initial styling compares the position with currentItem, matching what
                        // the listener applies, so tabs look right before any selection event.
                        tabView.findViewById<LottieAnimationView>(R.id.Z6).apply {
                            visibility =
                                if (currentItem == position) View.VISIBLE else View.INVISIBLE
                        }
                        // The custom view takes the click itself, so selection is done by hand
                        // here. A tap on the selected tab refreshes its page, since
                        // onTabReselected does nothing.
                        tabView.setOnClickListener {
                            if (tab.isSelected) {
                                pagerAdapter?.refreshPage(position)
                            } else {
                                binding.tabLayout.selectTab(tab)
                            }
                        }

                        tabTv.text = pagerAdapter?.titleForPosition(position)
                        applyTabTextStyle(tabTv, position != currentItem)
                        tab.customView = tabView

                    }).attach()

                // Set after attach so the mediator moves the tab selection to the requested page.
                viewPager2.currentItem = currentItem
            }
        }
    }

    override fun getGenericClass(): Class<ActivityMeetingSignBinding> {
        return ActivityMeetingSignBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.s
    }

    /**
     * isUnselected true gives the normal typeface in grey; false gives the bold typeface in black.
     */
    private fun applyTabTextStyle(textView: ShapeTextView, isUnselected: Boolean) {
        if (isUnselected) {
            textView.typeface = FontManager.getNormalTypeface()
            textView.setTextColor(Color.parseColor("#ff999999"))
        } else {
            textView.typeface = FontManager.getBoldTypeface()
            textView.setTextColor(Color.parseColor("#ff000000"))
        }
    }
}
