/*
 * Runs the launch splash screen: it waits for privacy-policy consent, then loads welcome info
 * through SplashController and shows a boot ad or a daily-sign view with a countdown before moving
 * on. Control flows from onAfterCreated to initSplashFlow, either directly or from a dialog
 * callback. The loadWelcomeInfo callback then runs handleWelcome, an optional upgrade prompt,
 * handleWelcomeAd and finally jumpToNextPage. The routing flags come from ARouter injection or
 * from setPushData and setLinkData, and bootAd, hasPendingAd and hasPendingGuides decide which
 * follow-up routes jumpToNextPage fires. EventBus delivery is active only between onStart and
 * onStop.
 */
package com.quavanix.ebook.ui.splash.welcome

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseCompatActivity
import com.quavanix.ebook.bean.WelcomeInfo
import com.quavanix.ebook.body.BootAdBody
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.databinding.ActivitySplashBinding
import com.quavanix.ebook.lib.push.PushBody
import com.quavanix.ebook.share.listener.FeedbackView
import com.quavanix.ebook.ui.advertise.view.WelcomeAdvertiseView
import com.quavanix.ebook.ui.dialog.privacypolicy.PrivacyPolicyDetentionDialog
import com.quavanix.ebook.ui.dialog.privacypolicy.PrivacyPolicyDialog
import com.quavanix.ebook.ui.main.MainActivity
import com.quavanix.ebook.ui.pelrorix.LinkBody
import com.quavanix.ebook.ui.splash.guide.GuideAnimatorActivity
import com.quavanix.ebook.ui.splash.welcome.helper.DailySignCache
import com.quavanix.ebook.ui.splash.welcome.helper.DailySignShareHelper
import com.quavanix.ebook.ui.splash.widget.DailySignViewFactory
import com.quavanix.ebook.ui.splash.widget.SplashCallback
import com.quavanix.ebook.ui.upgrade.UpgradeChecker
import service.AdClickTypes
import agreement.AgreementHelper
import app.AppContext
import app.click.Throttle
import config.AppConfig
import dist.DistManager
import app.event.EmptyEvent
import event.H5Event
import http.headers.RequestHeaderManager
import log.Logger
import pelrorix.PelroRixHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.constants.Router
import app.lifecycle.ActivityStack
import thread.ThreadUtils

/**
 * ARouter opens this activity by this path, and the inject call in onAfterCreated fills the
 * Autowired fields below from the launch extras.
 */
@Route(path = "/splash/WelcomeActivity")
class SplashActivity : BaseCompatActivity<ActivitySplashBinding>(),
    SplashCallback {

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
    }

    /**
     * Set only in showBootAd. A non-null value lets the countdown label appear and lets an
     * ad-click event route to this ad.
     */
    private var bootAd: BootAdBody? = null
    /**
     * Built on first use with the activity lifecycle. Every countdown and delayed-finish call goes
     * through this one instance, so cancelCountDown stops a timer that was started elsewhere.
     */
    private val controllerLazy = lazy { SplashController(lifecycle) }
    private val shareHelperLazy = lazy { DailySignShareHelper() }

    /**
     * When false, jumpToNextPage opens or reuses the main screen and then forwards the link, push
     * and ad routes. When true, it only finishes and forwards the ad and guide routes.
     */
    @Autowired(name = "key_show_handle")
    @JvmField
    var mShowHandle: Boolean = false

    @Autowired(name = "key_push_handle")
    @JvmField
    var mPushHandle: Boolean = false

    @Autowired(name = "key_link_handle")
    @JvmField
    var mLinkHandle = false

    @Autowired(name = "key_link_data")
    @JvmField
    var mLinkData: LinkBody? = null

    @Autowired(name = "key_push_data")
    @JvmField
    var mPushData: PushBody? = null

    /**
     * Set by advertiseClickJump so the next jump routes to bootAd. It is cleared only on the
     * mShowHandle path of jumpToNextPage.
     */
    private var hasPendingAd: Boolean = false
    /**
     * Read together with pendingGuides in jumpToNextPage; while it is false, the guide route is
     * skipped.
     */
    private var hasPendingGuides: Boolean = false
    private val mainPath: String = "/main/MainActivity"
    private var pendingGuides: ArrayList<Any?>? = null

    override fun getGenericClass() = ActivitySplashBinding::class.java

    override fun getLayoutResId() = R.layout.activity_splash

    /**
     * Hides both system bars for a full-screen splash; the bundle is not read.
     */
    fun onImmersionBar(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * Sets the splash enter transition and passes 0 as the exit animation for the screen
     * underneath.
     */
    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        overrideEnterAnimation()
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        onImmersionBar(savedInstanceState)
        // Injection has to happen before the log below and before any jump, because jumpToNextPage
        // reads the flags it fills.
        ARouter.getInstance().inject(this)

        Logger.i(
            """
            args showHandle = $mShowHandle
            args linkHandle = $mLinkHandle, linkData = $mLinkData
            args pushHandle = $mPushHandle, pushData = $mPushData
            args onCreate end
        """.trimIndent()
        )

        // Until the privacy policy is accepted the flow waits; the dialog callbacks then call
        // initSplashFlow directly.
        if (AppConfig.isPrivacyAccepted()) {
            initSplashFlow()
        } else {
            showPrivacyPolicy()
        }

        // Reads the container's laid-out size once, on the first global layout, and removes the
        // listener right away so later layouts do not send it again. A missing binding reports 0
        // by 0.
        binding?.contentLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.contentLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val measuredWidth = binding?.contentLayout?.width ?: 0
                val measuredHeight = binding?.contentLayout?.height ?: 0
                RequestHeaderManager.getInstance().setResolution(measuredWidth, measuredHeight)
            }
        })

        AppConfig.recordLaunch(8030L)
        // When PelroRixHelper reports that this activity is not on top of the task stack, it
        // finishes, even though the privacy dialog or splash flow above has already started.
        if (!PelroRixHelper.getInstanceLazy().isTaskStackTop) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the activity is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * An error reported through SplashCallback restarts the delayed finish, so the splash still
     * moves on.
     */
    override fun onError(e: Throwable) {
        startCountdown()
    }

    override fun resetCountdown() {
        startCountdown()
    }

    /**
     * Stops the countdown while the share sheet is open. The cancel button and a dismissal each
     * restart it.
     */
    override fun share(dailySignBody: DailySignBody) {
        getController().cancelCountDown()
        getShareHelper().shareDailySign(
            dailySignBody,
            supportFragmentManager,
            0,
            object : FeedbackView {
                override fun onViewClick(
                    dialogFragment: BottomSheetDialogFragment,
                    view: View
                ) {
                    if (view.id == R.id.cancel) {
                        dialogFragment.dismiss()
                        startCountdown()
                    }
                }

                override fun onDismiss() {
                    startCountdown()
                }
            })
    }

    /**
     * Ignored unless a boot ad was shown. Otherwise it marks the ad for routing and leaves the
     * splash at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun advertiseClickJump(event: EmptyEvent) {
        if (null != bootAd) {
            hasPendingAd = true
            jumpToNextPage()
        }
    }

    // Always throws; this event is not handled on the splash screen.
    @Subscribe
    fun onH5ClickJumpEvent(event: H5Event.ClickJump) {
        throw NullPointerException()
    }

    override fun finish() {
        super.finish()
        overrideExitAnimation()
    }

    /**
     * Shown only once a boot ad exists. The controller tick arrives as a number string, so "5"
     * fills the skip label's format with the integer 5.
     */
    private fun updateCountdownText(text: String) {
        if (null != bootAd) {
            binding?.countDown?.visibility = View.VISIBLE
            binding?.countDown?.text = String.format(resources.getString(R.string.skip_), text.toInt())
        }
    }

    private fun jumpToMain() {
        jumpToNextPage()
    }

    /**
     * Throttling on the view id keeps rapid repeat taps from running jumpToNextPage several times.
     */
    private fun handleSkipClick(view: View) {
        if (Throttle.isThrottled(view.id)) {
            return
        }

        jumpToNextPage()
    }

    /**
     * A null info returns without doing anything, which leaves the delayed finish from
     * initSplashFlow to move the screen on.
     */
    private fun handleWelcome(welcomeInfo: WelcomeInfo?) {
        val info = welcomeInfo ?: return
        AppConfig.setWelcomeInfo(info)
        AdClickTypes.handleWelcomeInfo(info)

        DistManager.getInstance().checkDist()
        getController().loadImage(AdClickTypes.welcomeImage)

        // If an upgrade prompt is shown, the countdown is cancelled and the ad step waits for the
        // prompt's callback; otherwise the ad step runs at once.
        val hasUpgrade = UpgradeChecker().showUpgradeIfNeeded(info, this) {
            handleWelcomeAd(info)
        }
        if (hasUpgrade) {
            getController().cancelCountDown()
            return
        }

        handleWelcomeAd(info)
    }

    /**
     * Priority order: the boot ad first, then the daily-sign view when today's entry exists,
     * otherwise go straight to the next page.
     */
    private fun handleWelcomeAd(info: WelcomeInfo) {
        var shouldJumpToMain = false
        Logger.i("handleWelcomeAd :$info")
        val bootAdBody = info.bootAd
        if (bootAdBody != null) {
            showBootAd(bootAdBody, "")
        } else if (info.dailySignInfo?.dailySignToday != null) {
            // The sign info is stored in DailySignCache before its view is built.
            DailySignCache.setSignInfo(info.dailySignInfo)
            showDailySignAd(info)
        } else {
            shouldJumpToMain = true
        }
        if (shouldJumpToMain) {
            jumpToNextPage()
        }
    }

    private fun jumpToNextPage() {
        Logger.i(
            """args jumpPath start
            | args showHandle = $mShowHandle
            | args linkHandle = $mLinkHandle, linkData = $mLinkData
            | args pushHandle = $mPushHandle, pushData = $mPushData
            | args jumpPath end
        """.trimMargin()
        )
        if (!mShowHandle) {
            // If MainActivity is already in the stack, the splash only finishes after 150 ms.
            // Otherwise it navigates there, and on arrival it closes any GuideAnimatorActivity and
            // finishes 300 ms later.
            if (!ActivityStack.hasActivity(MainActivity::class.java)) {
                ARouter.getInstance()
                    .build(mainPath)
                    .withTransition(R.anim.main_enter, R.anim.splash_exit)
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            ActivityStack.finishActivitiesOf(GuideAnimatorActivity::class.java)
                            ThreadUtils.postDelayed(this, 300L) {
                                finish()
                            }
                        }
                    })
            } else {
                ThreadUtils.postDelayed(this@SplashActivity, 150L) {
                    finish()
                }
            }

            // Follow-up routes are posted with a 3 ms delay so they queue behind the navigation
            // started above. Each route fires only when its flag is set.
            ThreadUtils.postDelayed(this@SplashActivity, 3L) {
                if (mLinkHandle) {
                    Router.switchLinkToDetail(mLinkData)
                }
                if (mPushHandle) {
                    Router.switchPushToDetail(mPushData)
                }
                if (hasPendingAd) {
                    Router.routeBootAd(bootAd)
                }
                if (hasPendingGuides) {
                    Router.onImagesSelected(pendingGuides)
                }
            }
            return
        }

        // With mShowHandle set, the splash closes first, then forwards any pending ad or guide
        // route and clears both flags. Link and push data are not routed on this path.
        finish()
        if (hasPendingAd) {
            Router.routeBootAd(bootAd)
        }
        if (hasPendingGuides) {
            Router.onImagesSelected(pendingGuides)
        }
        hasPendingAd = false
        hasPendingGuides = false
    }

    private fun overrideEnterAnimation() {
        overridePendingTransition(R.anim.splash_enter, 0)
    }

    private fun overrideExitAnimation() {
        overridePendingTransition(0, R.anim.splash_exit)
    }

    /**
     * Marks privacy as accepted, starts loading welcome info alongside the fallback delayed
     * finish, and then wires the skip label.
     */
    private fun initSplashFlow() {
        AppConfig.setPrivacyAccepted(true)
        observeWelcomeInfo()
        startCountdown()
        binding?.countDown?.setOnClickListener { handleSkipClick(it) }
    }

    private fun getController(): SplashController = controllerLazy.value

    private fun observeWelcomeInfo() {
        getController().loadWelcomeInfo { handleWelcome(it) }
    }

    /**
     * Moves the next jump onto the main-screen path, where the push data is forwarded after
     * navigation.
     */
    fun setPushData(pushData: PushBody?) {
        mPushHandle = true
        mPushData = pushData
        mShowHandle = false
    }

    /**
     * Works like setPushData, but routes link data through Router.switchLinkToDetail.
     */
    fun setLinkData(linkData: LinkBody?) {
        mLinkHandle = true
        mLinkData = linkData
        mShowHandle = false
    }

    /**
     * Asks the controller to jump after a delay of 6. This runs at flow start, on errors, after
     * sharing and for the daily-sign view.
     */
    private fun startCountdown() {
        getController().startDelayedFinish(6L) { jumpToMain() }
    }

    private fun getShareHelper(): DailySignShareHelper = shareHelperLazy.value

    /**
     * The ad is stored before the view is added, so click events and the label work. Binding and
     * the 6-step countdown are posted so they run after the view is attached.
     */
    private fun showBootAd(bootAdBody: BootAdBody, printId: String) {
        bootAd = bootAdBody
        val advertise =
            WelcomeAdvertiseView(this)
        binding?.advertiseViewContainer?.addView(
            advertise,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding?.advertiseViewContainer?.post {
            advertise.bind(bootAdBody, "advertising_welcome_type", true)
            getController().startCountDown(
                6,
                { updateCountdownText(it.toString()) },
                { jumpToMain() }
            )
        }
    }

    private fun showDailySignAd(welcomeInfo: WelcomeInfo) {
        val dailySignView = DailySignViewFactory()
            .createView(this, welcomeInfo)
        addAdView(dailySignView?.view)
        startCountdown()
    }

    private fun addAdView(view: View?) {
        val resolvedView = view ?: return
        // The view is detached from any former parent first, because adding a view that already
        // has a parent throws IllegalStateException.
        if (resolvedView.parent is ViewGroup) {
            val viewGroup = resolvedView.parent as ViewGroup
            viewGroup.removeView(resolvedView)
        }
        binding!!.advertiseViewContainer.addView(
            resolvedView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Shown after a refusal. Confirming records the agreement and starts the flow, while the
     * policy link reopens the policy dialog.
     */
    private fun showPrivacyDetention() {
        val dialog = PrivacyPolicyDetentionDialog()
        dialog.setListener(object : PrivacyPolicyDetentionDialog.DetentionListenerAdapter() {
            override fun onConfirm() {
                dialog.dismiss()
                AgreementHelper.record(AppContext.getContext())
                initSplashFlow()
            }

            override fun onPolicyLinkClick() {
                dialog.dismiss()
                showPrivacyPolicy()
            }
        })
        dialog.show(supportFragmentManager, PrivacyPolicyDetentionDialog::class.java.simpleName)
    }

    /**
     * Agreeing records the acceptance and starts the flow; refusing opens the detention dialog
     * instead.
     */
    private fun showPrivacyPolicy() {
        val dialog = PrivacyPolicyDialog()
        dialog.setListener(object : PrivacyPolicyDialog.PolicyListenerAdapter() {
            override fun onAgree() {
                AgreementHelper.record(AppContext.getContext())
                initSplashFlow()
            }

            override fun onRefuse() {
                showPrivacyDetention()
            }

            override fun onDismiss() {
            }
        })
        dialog.show(supportFragmentManager, PrivacyPolicyDialog::class.java.simpleName)
    }
}
