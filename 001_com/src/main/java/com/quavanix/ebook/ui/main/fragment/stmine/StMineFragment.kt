/*
 * Drives a user profile screen: a header with avatar, name and title, a reply red dot, a
 * work-notice summary, four duty counters and a tabbed workbench grid. On first lazy load, and on
 * each pull-to-refresh, loadData runs observeViewModels, which fetches user info, red mark and
 * work notice through StMineController. loadWorkData fetches the workbench, and its result feeds
 * both showMyDuties and showWorkbench. Scrolling the nested scroll view fades the status and top
 * bars, and it flips statusBarDark, which updateStatusBar reads to choose the status bar font.
 * Taps route through Router, most of them behind LoginGate or a Throttle check.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.BetterNestedScrollView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.LoginGate
import app.click.Throttle
import app.comment.DialogHelper
import app.comment.FontManager
import app.constants.Router
import app.image.ImageLoadConfig
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.RedMarkData
import com.quavanix.ebook.bean.UserInfo
import com.quavanix.ebook.body.FulfillingDutiesBody
import com.quavanix.ebook.body.WorkNoticeBody
import com.quavanix.ebook.body.WorkNoticeContentBody
import com.quavanix.ebook.body.WorkbenchBody
import com.quavanix.ebook.body.WorkbenchTabBody
import com.quavanix.ebook.databinding.FragmentStMineBinding
import com.quavanix.ebook.ui.dialog.DialogSwitchFlavor
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.WorkbenchAdapter
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.NoticeListLoader
import build.BuildFlags
import imageloader.ImageLoader
import thread.ThreadUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.ClipboardUtil
import helper.RefreshHelper
import user.UserManager
import config.AppConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements RefreshListener so other screens can ask it to reload, and receives its own scroll
 * events to fade the header.
 */
class StMineFragment : LazyXCompatFragment<FragmentStMineBinding>(), RefreshListener,
    BetterNestedScrollView.OnScrollChangeListener {
    /**
     * The controller is built with this fragment's lifecycle, so its callbacks are scoped to that
     * lifecycle rather than to the view binding.
     */
    private val controller = StMineController(lifecycle)
    private var redMarkData: RedMarkData? = null
    private lateinit var workbenchAdapter: WorkbenchAdapter
    /**
     * Kept as a field because the tab-selection listener indexes into it by tab position long
     * after showWorkbench has returned.
     */
    private var workbenchTabList: ArrayList<WorkbenchTabBody>? = null
    /**
     * A value of 0 means the header has not been measured yet; onScrollChange measures it lazily.
     */
    private var headerHeight = 0
    /**
     * Holds the last duty counts from loadWorkbench and is passed to every duty route; it stays
     * null until that load has delivered.
     */
    private var fulfillingDuties: FulfillingDutiesBody? = null
    /**
     * This is the current status-bar font mode. onScrollChange flips it only when crossing the 0.5
     * alpha threshold, so ImmersionBar is re-initialised only on a change.
     */
    private var statusBarDark = false

    /**
     * These are source tags handed to Router to say which entry point opened a screen.
     */
    companion object {
        private const val FROM_WORK = "WORK"
        private const val FROM_MOTION = "MOTION"
        private const val FROM_SUGGEST = "SUGGESTION"
        private const val FROM_STATEMENT = "STATEMENT"
        private const val FROM_NEWS_ARTICLES = "NEWS_ARTICLES"
    }

    override fun getBindingClass(): Class<*> {
        return FragmentStMineBinding::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_st_mine
    }

    /**
     * Runs on every refresh, not only the first, so all three observeViewModels requests repeat
     * each time.
     */
    override fun loadData() {
        super.loadData()
        observeViewModels()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        //第一次进入页面时进行网络请求
        loadData()
        loadWorkData()
    }

    /**
     * The first callback receives the combined workbench body. The second callback is the only
     * place the refresh spinner is stopped, so a pull-to-refresh depends on it to end.
     */
    private fun loadWorkData() {
        controller.loadWorkbench({ userStWorkBody ->
            showMyDuties(userStWorkBody.fulfillmentCount)
            showWorkbench(userStWorkBody.workbench)
        }, {
            binding?.refreshLayout?.finishRefresh()
        })
    }

    /**
     * Ignores key and success. autoRefresh(100) starts the refresh layout's animation after 100
     * ms, which runs the pull-to-refresh listener set in bindClickListeners and so reloads
     * everything.
     */
    override fun onRefresh(key: String, success: Boolean) {
        //刷新完成
        binding?.refreshLayout?.autoRefresh(100)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must come before bindClickListeners, which attaches this lateinit adapter to
        // rvWorkBench; reversing the order would throw.
        workbenchAdapter = WorkbenchAdapter(requireActivity())
        updateStatusBar()
        //点击事件
        bindClickListeners()
    }

    /**
     * Each time the fragment is shown again, the status bar style is re-applied from
     * statusBarDark, posted 50 ms later rather than applied inline.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ThreadUtils.postDelayed(this, 50) { applyStatusBarDelayed() }
        }
    }

    private fun applyStatusBarDelayed() {
        updateStatusBar()
    }

    /**
     * The font colour comes from statusBarDark, and vStatus serves as the status bar placeholder
     * view.
     */
    private fun updateStatusBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(statusBarDark)
            // This dereferences binding with !!, so it must only be called while the binding
            // exists, for example from initView or after the view is shown.
            statusBarView(binding!!.vStatus)
            init()
        }
    }

    private fun bindClickListeners() {
        // If there is no binding, no listener is registered at all.
        val binding = binding ?: return

        binding.apply {
            llHistory.setOnClickListener { onHistoryClick(it) }
            llFollow.setOnClickListener { onFollowClick(it) }
            llCollect.setOnClickListener { onCollectClick(it) }
            llComment.setOnClickListener { onCommentClick(it) }
            messageItem.setOnClickListener { onMessageItemClick(it) }
            ivQrCode.setOnClickListener { onQrCodeClick(it) }
            tvWorkbenchAll.setOnClickListener { onWorkbenchAllClick(it) }
            ivSetting.setOnClickListener { onSettingIconClick(it) }
            // The flavour-switch long press is wired up only in debug builds.
            if (BuildFlags.isDebug()) {
                ivSetting.setOnLongClickListener { onSettingLongClick(it) }
            }
            btnWorkNotice.setOnClickListener { onWorkNoticeClick(it) }
            ivAccountSetting.setOnClickListener { onAccountSettingClick(it) }
            llMyDuties.setOnClickListener { onMyDutiesClick(it) }
            motionContainer.setOnClickListener { onMotionClick(it) }
            suggestionContainer.setOnClickListener { onSuggestionClick(it) }
            statementContainer.setOnClickListener { onStatementClick(it) }
            newsArticlesContainer.setOnClickListener { onNewsArticlesClick(it) }
            ivScan.setOnClickListener { onScanClick(it) }
            llConversation.setOnClickListener { onConversationClick(it) }

            // Load-more is disabled two lines below, so only onRefresh does anything.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //下拉刷新
                    loadData()
                    loadWorkData()
                }
            })
            refreshLayout.setEnableLoadMore(false)
            // The workbench grid shows four columns per row.
            rvWorkBench.layoutManager = GridLayoutManager(context, 4)
            rvWorkBench.adapter = workbenchAdapter
            RefreshHelper.addWaterMark(mWaterMarkView)
            // Scroll events go to onScrollChange in this fragment.
            nestedScrollView.setOnScrollChangeListener(this@StMineFragment)
        }
    }

    /**
     * This handler and the four after it open their screens only when LoginGate reports a login;
     * they have no throttle.
     */
    private fun onHistoryClick(view: android.view.View) {
        if (LoginGate.isLoggedIn()) {
            Router.openHistory()
        }
    }

    private fun onFollowClick(view: android.view.View) {
        if (LoginGate.isLoggedIn()) {
            Router.openMyFollow()
        }
    }

    private fun onCollectClick(view: android.view.View) {
        if (LoginGate.isLoggedIn()) {
            Router.openMyCollect()
        }
    }

    private fun onCommentClick(view: android.view.View) {
        if (LoginGate.isLoggedIn()) {
            Router.openMyComment()
        }
    }

    private fun onMessageItemClick(view: android.view.View) {
        if (LoginGate.isLoggedIn()) {
            Router.openMyMessage()
        }
    }

    private fun onQrCodeClick(view: android.view.View) {
        // The throttle is checked before the login gate, so a throttled tap does nothing even for
        // a logged-in user.
        if (Throttle.isThrottled(view)) return
        if (LoginGate.isLoggedIn()) {
            Router.openStandsForQRCode()
        }
    }

    private fun onWorkbenchAllClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openWorkbench()
    }

    private fun onSettingIconClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openSetting()
    }

    private fun onAccountSettingClick(view: android.view.View) {
        if (Throttle.isThrottled(this.view)) return
        Router.openEditUser()
    }

    private fun onMyDutiesClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openPerformDuties(FROM_MOTION, fulfillingDuties)
    }

    /**
     * Each duty container passes its own source tag together with the cached fulfillingDuties,
     * which may still be null.
     */
    private fun onMotionClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openPerformDuties(FROM_MOTION, fulfillingDuties)
    }

    private fun onSuggestionClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openPerformDuties(FROM_SUGGEST, fulfillingDuties)
    }

    private fun onStatementClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openPerformDuties(FROM_STATEMENT, fulfillingDuties)
    }

    private fun onNewsArticlesClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openPerformDuties(FROM_NEWS_ARTICLES, fulfillingDuties)
    }

    private fun onScanClick(view: android.view.View) {
        // A new RxPermissions is created and CAMERA is requested on every tap; the result is
        // handled in onCameraPermissionResult.
        val rxPermissions = RxPermissions(requireActivity())
        rxPermissions.request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                onCameraPermissionResult(granted)
            }
    }

    /**
     * Granted opens the scanner. Denied with "don't ask again" shows the confirm dialog, and any
     * other denial does nothing.
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        if (!granted) {
            if (ClipboardUtil.isPermanentlyDenied(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                DialogHelper.showFourthConfirmDialog(requireActivity())
            }
        } else {
            Router.openScan()
        }
    }

    private fun onConversationClick(view: android.view.View) {
        // Uses govWechatUrl from the welcome info, and falls back to the fixed URI when either the
        // info or the field is null.
        val url = AppConfig.getWelcomeInfo()?.govWechatUrl
            ?: "wxworklocal://message?agentid=YOUR_AGENT_ID&corpid=YOUR_CORP_ID"
        Router.openExternalUrl(url)
    }

    private fun onSettingLongClick(view: android.view.View): Boolean {
        DialogSwitchFlavor.create().show(childFragmentManager, "SWITCH")
        // Returning false leaves the long press unconsumed, so the normal click handler for
        // ivSetting can also run when the finger lifts.
        return false
    }

    private fun onWorkNoticeClick(view: android.view.View) {
        if (Throttle.isThrottled(view)) return
        Router.openWorkNotice(FROM_WORK)
    }

    /**
     * Created on first access. requireContext throws if that first access happens while the
     * fragment is not attached.
     */
    internal val workFragment: NoticeListLoader by lazy {
        NoticeListLoader(
            lifecycleScope,
            requireContext(),
            FROM_WORK
        )
    }

    /**
     * 注册订阅事件
     */
    private fun observeViewModels() {
        // Shows the cached user first so the header is filled before the network reply arrives.
        val info = UserManager.getUserInfo()
        if (info != null) {
            showUserInfo(info)
        }

        //拉取用户信息 UI更新
        controller.loadUserInfo { userInfo ->
            showUserInfo(userInfo)
        }
        //获取小红点显示
        controller.loadRedMark { red ->
            redMarkData = red
            // A null result leaves the dot unchanged. Zero replies hide it and any other count
            // shows it.
            redMarkData?.let {
                if (it.replyMsgNums == 0) {
                    binding?.messageRedPoint?.visibility = GONE
                } else {
                    binding?.messageRedPoint?.visibility = VISIBLE
                }
            }
        }
        //拉取工作提醒信息
        controller.loadWorkNotice { body ->
            showWorkNotice(body)
        }
    }

    /**
     * Two outcomes hinge on the list. When it is empty and totalNum > 0, llWorkRemind keeps
     * whatever visibility it had. When it is non-empty, only the first item is shown.
     */
    private fun showWorkNotice(body: WorkNoticeBody) {
        val binding = binding ?: return
        // For example, 2 unread notices plus 3 unread processes give totalNum 5, which is
        // formatted into tvUnread and made visible; 0 + 0 hides it.
        val totalNum = body.noticeUnReadCount + body.procUnReadCount
        val list = body.noticeList
        if (!list.isNullOrEmpty()) {
            //有数据
            binding?.llWorkRemind?.visibility = VISIBLE
            //只取第一条内容
            val noticeItem = list[0]
            // The title is parsed as HTML, and a null title becomes empty text.
            binding?.tvWorkDesc?.text = HtmlCompat.fromHtml(
                noticeItem.title ?: "",
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
            )
            // The listener is replaced on every call, so a tap always opens the most recently
            // delivered first notice.
            binding?.tvWorkDesc?.setOnClickListener { view ->
                onNoticeClicked(noticeItem, view)
            }
        } else {
            if (totalNum == 0) {
                binding?.llWorkRemind?.visibility = GONE
            }
        }
        //数目显示
        binding?.tvUnread?.text = getString(R.string.work_unread_count, totalNum)
        binding.tvUnread.visibility = if (totalNum > 0) VISIBLE else GONE
    }

    /**
     * 统一处理点击逻辑
     * @param noticeBody 通知数据
     * @param view 点击的View
     */
    private fun onNoticeClicked(
        noticeBody: WorkNoticeContentBody,
        view: android.view.View
    ) {
        // 路由跳转
        Router.openWatermarkWeb(
            noticeBody.url,
            FROM_WORK
        )

        // 调用已读接口
        noticeBody.noticeId?.let { id ->
            GlobalScope.launch(block = StMineFragmentReadNotice(this@StMineFragment, id))
        }
    }

    /**
     * The body is stored before the binding check, so duty clicks get the latest data even when no
     * view exists.
     */
    private fun showMyDuties(fulfillingDuties: FulfillingDutiesBody?) {
        this.fulfillingDuties = fulfillingDuties
        val binding = binding ?: return
        fulfillingDuties?.let {
            // Whether the section is hidden is decided by the body's own isNullOrEmpty().
            // Otherwise the four counts are written as plain integers.
            if (it.isNullOrEmpty()) {
                binding.llMyDuties.visibility = GONE
            } else {
                binding.llMyDuties.visibility = VISIBLE
                binding.tvMotionNumber.text = it.billsCount.toString()
                binding.tvSuggestionNumber.text = it.advicesCount.toString()
                binding.tvConsiderationStatementsNumber.text = it.speechsCount.toString()
                binding.tvNewsDraftNumber.text = it.newsCount.toString()
            }
        } ?: run {
            binding.llMyDuties.visibility = GONE
        }
    }

    /**
     * 展示个人信息
     */
    private fun showUserInfo(userInfo: UserInfo) {
        // Every field is read through a null-safe call, so a missing strdUser yields nulls and
        // empty texts instead of a crash.
        val imageUrl = userInfo.strdUser?.avatar
        val name = userInfo.strdUser?.name
        val desc = userInfo.strdUser?.jobDesc
        val titleTip = userInfo.strdUser?.title
        val binding = binding ?: return

        // 加载头像
        ImageLoader.getInstance().loadIntoView(
            imageUrl, binding.ivAvatar,
            ImageLoader.errorOptions(),
            ImageLoadConfig(binding.ivAvatar)
        )

        // 显示文本
        binding.tvUsername.text = name
        binding.tvDesc.text = desc
        binding.tvRendadaibaio.text = userInfo.strdUser?.title
        // The title row is shown only when titleTip has non-blank text.
        binding.tvRendadaibaio.visibility = if (!titleTip.isNullOrBlank()) VISIBLE else GONE
    }

    /**
     * 工作台标签
     */
    private fun showWorkbench(workbench: WorkbenchBody?) {
        // The list is stored before the binding check, because the tab listener reads
        // workbenchTabList rather than the local list.
        workbenchTabList = workbench?.workbenchList
        val binding = binding ?: return
        val list = workbenchTabList
        if (list.isNullOrEmpty()) {
            binding.llWorkbench.visibility = GONE
        } else {
            binding.llWorkbench.visibility = VISIBLE
            // Existing tabs are cleared before rebuilding from the new list.
            binding.tabLayout.removeAllTabs()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Applies the bold font and selected colour to the tab's custom view, then loads
                // that tab's entries into the grid. A null tab falls back to position 0.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        val tabView = tab.customView
                        if (tabView != null) {
                            val tvName = tabView.findViewById<TextView>(R.id.tv_tab_name)
                            tvName.typeface = FontManager.getBoldTypeface()
                            tvName.setTextColor(
                                ContextCompat.getColor(
                                    tvName.context,
                                    R.color.tab_selected
                                )
                            )
                        }
                    }
                    //加载recyclerView数据
                    workbenchAdapter.setItems(workbenchTabList!![tab?.position ?: 0].workbenchList)
                }

                // Restores the normal font and unselected colour on the custom view; the grid is
                // left as is.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        val tabView = tab.customView
                        if (tabView != null) {
                            val tvName = tabView.findViewById<TextView>(R.id.tv_tab_name)
                            tvName.typeface = FontManager.getNormalTypeface()
                            tvName.setTextColor(
                                ContextCompat.getColor(
                                    tvName.context,
                                    R.color.tab_unselected
                                )
                            )
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            // Each tab inflates item_workbench_tab with no parent. Index 0 is selected explicitly
            // so that onTabSelected fills the grid with the first tab's entries.
            list.forEachIndexed { index, workbenchTabBody ->
                val tab = binding.tabLayout.newTab()
                val inflate = this.layoutInflater
                val tabView = inflate.inflate(R.layout.item_workbench_tab, null)
                val tvName = tabView.findViewById<TextView>(R.id.tv_tab_name)
                tvName.text = workbenchTabBody.workbenchTabName
                // Taps land on the custom view, so they are forwarded to selectWorkbenchTab to
                // change the selection.
                tabView.setOnClickListener {
                    selectWorkbenchTab(tab, binding, it)
                }
                tab.customView = tabView
                binding.tabLayout.addTab(tab)
                if (index == 0) {
                    binding.tabLayout.selectTab(tab)
                }
            }
        }
    }

    /**
     * Selects the tab only if it is not already selected, so tapping the active tab does nothing.
     */
    private fun selectWorkbenchTab(
        tab: TabLayout.Tab,
        binding: FragmentStMineBinding,
        view: android.view.View
    ) {
        //主要是为了选中的状态
        if (!tab.isSelected) {
            binding.tabLayout.selectTab(tab)
        }
    }

    override fun onScrollChange(
        v: BetterNestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Measured on the first scroll that finds a laid-out header. If the height is still 0, the
        // method returns and changes nothing.
        if (headerHeight == 0) {
            headerHeight = binding?.clHeader?.measuredHeight ?: 0
        }
        if (headerHeight == 0) return

        // 1. 计算 Header 的透明度进度
        val alpha = scrollY.toFloat() / headerHeight
        val binding = binding ?: return

        // 2. 设置状态栏和顶部导航栏容器的透明度
        binding.vStatus.alpha = alpha
        binding.vTop.alpha = alpha
        // Past halfway (such as 240/400 = 0.6), the font and icons switch to dark; at 0.5 or below
        // they switch back to light. The statusBarDark check keeps this to one update per
        // crossing.
        if (alpha > 0.5f) {
            if (!statusBarDark) {
                statusBarDark = true
                updateStatusBar()
                binding.ivScan.setImageResource(R.drawable.ic_scan_dark)
                binding.ivSetting.setImageResource(R.drawable.ic_setting_dark)
            }
        } else {
            if (statusBarDark) {
                statusBarDark = false
                updateStatusBar()
                binding.ivScan.setImageResource(R.drawable.ic_scan_light)
                binding.ivSetting.setImageResource(R.drawable.ic_setting_light)
            }
        }
    }
}
