/*
 * Shows one day's sign as a poster and lets the user pick other days from a collapsible calendar.
 * Startup reads a date from the intent, then asks the controller for that month's calendar data
 * and for that day's sign. The month data fills schemeMap and the allowed range, and
 * onCalendarIntercept lets only days in schemeMap be picked. Picking a day, tapping the newest
 * button, or moving to a month without the current sign starts a new load. The last successful
 * sign and its date then become the current selection.
 */
package com.quavanix.ebook.ui.daily

import android.os.Bundle
import android.view.View
import cn.bratetia.android.library.calendar.Calendar
import cn.bratetia.android.library.calendar.CalendarView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.body.DailyDetailDateBody
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.body.DateInfoBody
import com.quavanix.ebook.databinding.ActivityDailyDetailBinding
import com.quavanix.ebook.ui.daily.calendar.CalenderContainerLayout
import com.quavanix.ebook.ui.daily.calendar.DailyMonthView
import com.quavanix.ebook.ui.daily.calendar.DailyWeekBar
import com.quavanix.ebook.ui.daily.calendar.DailyWeekView
import com.quavanix.ebook.ui.daily.controller.DailyDetailController
import com.quavanix.ebook.ui.splash.welcome.helper.DailySignShareHelper
import log.Logger

@Route(path = "/daily/DailyDetailActivity")
class DailyDetailActivity : BaseSwipeCompatActivity<ActivityDailyDetailBinding>(),
    CalendarView.k,
    CalendarView.h,
    CalendarView.m {

    // 启动时带进来的初始日期
    private var dateInfo: DateInfoBody? = null

    // 当前展示的年月日
    private var showYear: Int = 0
    private var showMonth: Int = 0
    private var showDay: Int = 0

    // 可选范围
    private var minYear: Int = 0
    private var minMonth: Int = 0

    private var maxYear: Int = 0
    private var maxMonth: Int = 0
    /**
     * Only the upper bound keeps a day: the lower bound of the range always starts at day 1.
     */
    private var maxDay: Int = 0

    // 当前选中的 Calendar（日历组件需要）
    private var selectedCalendar: Calendar? = null

    // 当前展示的日签数据
    private var currentSign: DailySignBody? = null

    // 控制器
    private val controller = DailyDetailController(lifecycle)

    // 日历 scheme 数据
    private val schemeMap = HashMap<String, Calendar>()
    /**
     * Created lazily on the first share tap, so screens that never share never build it.
     */
    val shareHelper by lazy { DailySignShareHelper() }

    override fun getLayoutResId(): Int = R.layout.activity_daily_detail
    override fun getGenericClass(): Class<*> = ActivityDailyDetailBinding::class.java

    /**
     * A missing "key_cont_data" extra leaves dateInfo null, so the show fields fall back to 0.
     * initViews runs before refreshDate so the listeners and state layout exist before any load
     * result arrives.
     */
    override fun onAfterCreated(bundle: Bundle?) {
        // 启动参数
        dateInfo = intent.getParcelableExtra("key_cont_data")
        showYear = dateInfo?.year ?: 0
        showMonth = dateInfo?.month.safeToInt()
        showDay = dateInfo?.day.safeToInt()

        initViews()
        refreshDate()

    }

    // -------------------------
    //  初始化
    // -------------------------

    private fun refreshDate(jump: Boolean = false) {
        // String templates turn a null dateInfo into the text null in both requests, while the
        // month argument falls back to an empty string.
        loadMonthData("${dateInfo?.year}", dateInfo?.month ?: "", jump)
        loadSign("${dateInfo?.year}-${dateInfo?.month}-${dateInfo?.day}", jump)
    }

    private fun initViews() = binding!!.run {
        initStateLayout()

        // 沉浸式状态栏
        ImmersionBar.with(this@DailyDetailActivity).statusBarDarkFont(true)
            .titleBar(includedToolbar.clTopBar)
            .init()

        // 顶部栏返回 & 打开日历
        includedToolbar.ivBack.setOnClickListener {
            finish()
        }
        includedToolbar.ivCalendar.setOnClickListener {
            includedCalendar.calendarContainerLayout.show()
            includedCalendar.vCalendarShadow.visibility = View.VISIBLE
        }

        // 年月
        includedCalendar.tvYearMonthCalendar.text = "${dateInfo?.year}/${dateInfo?.month}"

        // 日历本体
        includedCalendar.calendarView.apply {
            setWeekBar(DailyWeekBar::class.java)
            setWeekView(DailyWeekView::class.java)
            setMonthView(DailyMonthView::class.java)
            setOnCalendarSelectListener(this@DailyDetailActivity)
            setOnMonthChangeListener(this@DailyDetailActivity)
            setOnCalendarInterceptListener(this@DailyDetailActivity)
        }

        // 日历容器背景
        includedCalendar.calendarContainerLayout.setDimBackGroundCallback(object :
            CalenderContainerLayout.DimCallback {
            // The shadow fades with the drag percent and is removed once it falls to 0.1 or below;
            // for example, percent 0.05 sets alpha 0.05 and then hides the view.
            override fun onDimChanged(percent: Float) {
                binding!!.includedCalendar.vCalendarShadow.alpha = percent
                if (percent <= 0.1) {
                    binding!!.includedCalendar.vCalendarShadow.visibility = View.GONE
                }
            }
        })
        // Posted so the calendar starts hidden only after this setup has finished.
        includedCalendar.calendarContainerLayout.post {
            collapseCalendar()
        }

        // 点击分享
        ivShare.setOnClickListener {
            // Sharing needs a rendered poster file; body is then taken as non-null with !!.
            if (dailyDetailPosterView.dailyPosterFile != null) {
                shareHelper.shareDailySign(dailyDetailPosterView.body!!, supportFragmentManager, 1)
            }
        }

        // 上一月、下一月
        includedCalendar.lastMonth.setOnClickListener {
            includedCalendar.calendarView.l(false)
        }
        includedCalendar.nextMonth.setOnClickListener {
            includedCalendar.calendarView.k(false)
        }

        // 最新期
        includedCalendar.tvNewest.setOnClickListener {
            // The jump only works once month data has set the range and a sign has been selected;
            // otherwise the tap just closes the calendar.
            if (maxYear != 0 && maxMonth != 0 && selectedCalendar != null) {
                // 更新本地维护的当前年/月/日
                showYear = maxYear
                showMonth = maxMonth
                showDay = maxDay
                // Registers the newest date in schemeMap so onCalendarIntercept lets it be
                // selected.
                schemeMap[createSchemeCalendar(showYear, showMonth, showDay).toString()] =
                    createSchemeCalendar(maxYear, maxMonth, maxDay)
                includedCalendar.calendarView.j(maxYear, maxMonth, maxDay, false)
                loadSign("$maxYear-$maxMonth-$maxDay", true)
            } else {
                collapseCalendar()
            }
        }

        // 年月下拉按钮（暂时无逻辑，保留点击事件）
        includedCalendar.llYearMonth.setOnClickListener { }

        // 点击遮罩收起日历
        includedCalendar.vCalendarShadow.setOnClickListener {
            collapseCalendar()
        }
    }

    private fun collapseCalendar() = binding!!.run {
        includedCalendar.calendarContainerLayout.hide()
    }

    /**
     * Both retry paths call refreshDate with jump false, so the selectable range is set again from
     * the launch date's month.
     */
    private fun ActivityDailyDetailBinding.initStateLayout() {
        stateSwitchLayout.setErrorClickListener {
            refreshDate()
        }
        stateSwitchLayout.setSvrMsgClickListener {
            refreshDate()
        }
        stateSwitchLayout.h(true) {
            finish()
        }
    }

    // -------------------------
    //  日期比较 & 构造
    // -------------------------

    /**
     * 根据年月日构造 scheme Calendar
     */
    private fun createSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        // Dates built from the same year, month and day give the same key, which is how schemeMap
        // entries are stored here and looked up in onCalendarIntercept.
        return Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            this.schemeColor = -0x666667
            this.scheme = ""
        }
    }

    // -------------------------
    //  加载日签详情
    // -------------------------

    /**
     * 加载某一天的日签详情
     *
     * @param date 年-月-日
     */
    private fun loadSign(date: String?, jump: Boolean = false) = binding!!.run {
        // 收起日历
        collapseCalendar()

        // The calendar is closed before the request, so it hides even when the load fails. A null
        // sign gets one state code and a present sign another, and only a present sign replaces
        // currentSign.
        controller.loadDailySign(
            date = date,
            onSuccess = { sign ->
                if (sign.isSignNull()) {
                    stateSwitchLayout.q(3)
                } else {
                    currentSign = sign
                    stateSwitchLayout.q(4)

                    // 刷新海报
                    dailyDetailPosterView.post { refreshPoster(sign) }

                    // 同步日历选中日
                    val info = sign!!.dateInfo
                    if (info != null) {
                        val cal = Calendar()
                        selectedCalendar = cal
                        cal.year = info.year
                        cal.month = info.month.safeToInt()
                        cal.day = info.day.safeToInt()

                        schemeMap[createSchemeCalendar(cal.year, cal.month, cal.day).toString()] =
                            createSchemeCalendar(cal.year, cal.month, cal.day)
                        includedCalendar.calendarView.j(cal.year, cal.month, cal.day, false)

                    }
                }
            },
            handler = LoadResultHandler(jump, this@DailyDetailActivity)
        )
    }

    /**
     * Run through post from loadSign so the poster view gets its body on the UI queue after the
     * state switch.
     */
    private fun refreshPoster(sign: DailySignBody?) = binding!!.run {
        dailyDetailPosterView.body = sign
    }

    // -------------------------
    //  加载月份数据（scheme / 日期范围）
    // -------------------------

    /**
     * @param jump false 时设置可选日期范围
     */
    private fun applyDateBody(body: DailyDetailDateBody, jump: Boolean) {
        // 更新当前年月/日期范围
        showYear = body.currentMonth?.year ?: 0
        showMonth = body.currentMonth.parseMonth()

        minYear = body.minMonth?.year ?: 0
        minMonth = body.minMonth.parseMonth()

        maxYear = body.maxMonth?.year ?: 0
        maxMonth = body.maxMonth.parseMonth()

        maxDay = body.maxMonth?.day.safeToInt()

        val daysDate = body.days

        // 更新 scheme 数据
        daysDate?.forEach { dayStr ->
            val d = dayStr.safeToInt()

            schemeMap[createSchemeCalendar(
                year = showYear,
                month = showMonth,
                day = d
            ).toString()] =
                createSchemeCalendar(showYear, showMonth, d)
        }
        binding!!.run {
            includedCalendar.calendarView.setSchemeDate(schemeMap)
            // Only non-jump loads (the launch date and retries) reset the range, from day 1 of
            // minMonth to day 31 of maxMonth. Month-change loads pass true and leave the range as
            // it is.
            if (!jump) {
                includedCalendar.calendarView
                    .m(minYear, minMonth, 1, maxYear, maxMonth, 31)
            }
        }
    }

    // -------------------------
    //  日历 / 月份联动 & 跳转
    // -------------------------

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    /**
     * 只允许点击 scheme 日期
     */
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        // Looks up by the tapped day's own year, month and day, so each grid cell is matched
        // against its own month. Returning true blocks the
        // tap, so only days that have an entry in schemeMap can be selected.
        return schemeMap[createSchemeCalendar(calendar.year, calendar.month, calendar.day).toString()] == null
    }

    /**
     * Only logs the calendar; blocked taps do not change any state.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        Logger.log("onCalendarInterceptClick ,$calendar")
    }

    /**
     * 日期选中时，加载对应日签
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // Reloads only for real taps on a date other than the current selection, so selections
        // made in code do not start a second load.
        if (isClick && calendar.compareTo(selectedCalendar) != 0) {
            selectedCalendar = calendar
            loadSign("${calendar.year}-${calendar.month}-${calendar.day}")
        }
    }

    /**
     * 月份切换时，更新标题 & 加载该月 scheme
     */
    override fun onMonthChange(year: Int, month: Int) {
        // Keeps the title in step with the month on show and sets which month arrows are visible
        // from the loaded min and max months.
        binding!!.run {

            includedCalendar.tvYearMonthCalendar.text = "$year/$month"

            // 上一月按钮显示逻辑
            if (minYear != maxYear || minMonth != maxMonth) {
                if (year <= minYear && month <= minMonth) {
                    includedCalendar.lastMonth.visibility = View.INVISIBLE
                    includedCalendar.nextMonth.visibility = View.VISIBLE
                } else if (year >= maxYear && month >= maxMonth) {
                    includedCalendar.lastMonth.visibility = View.VISIBLE
                    includedCalendar.nextMonth.visibility = View.INVISIBLE
                } else {
                    includedCalendar.lastMonth.visibility = View.VISIBLE
                    includedCalendar.nextMonth.visibility = View.VISIBLE
                }
            } else {
                if (year == minYear && month == minMonth) {
                    includedCalendar.lastMonth.visibility = View.INVISIBLE
                    includedCalendar.nextMonth.visibility = View.INVISIBLE
                }
            }

            // 不是当前日签所在月份时加载该月 scheme 数据
            val date = currentSign?.dateInfo
            // No request is made before any sign has loaded, or for the month that holds the
            // current sign. For example, with a sign dated 2023-5, moving to 2023/6 loads "2023"
            // and "6" with jump true.
            if (date == null) {
            } else if (date.year == year && date.month.safeToInt() == month) {
            } else {
                loadMonthData(year.toString(), month.toString(), true)
            }
        }
    }

    // -------------------------
    //  工具扩展
    // -------------------------

    private fun DailySignBody?.isSignNull(): Boolean {
        return this == null
    }

    /**
     * Maps null or non-numeric text to 0: "07" gives 7, while null and "ab" give 0.
     */
    private fun String?.safeToInt(): Int = this?.toIntOrNull() ?: 0

    /**
     * Returns 0 when the body or its month is missing or not a number.
     */
    private fun DateInfoBody?.parseMonth() = try {
        this?.month.safeToInt()
    } catch (e: Exception) {
        0
    }

    /**
     * A null body is ignored and the failure handler is empty, so a failed month load leaves
     * schemeMap and the range unchanged.
     */
    private fun loadMonthData(year: String?, month: String?, jump: Boolean) {
        controller.loadDailySignCalendar(
            year = year,
            month = month,
            onSuccess = { body ->
                if (body != null) {
                    applyDateBody(body, jump)
                }
            },
            handler = { }
        )
    }
}
