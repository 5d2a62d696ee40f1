/*
 * Runs carrier one-tap phone login through UMVerifyHelper and falls back to phone-number login
 * when that is unavailable or fails. prepareLogin builds the token and UI-click listeners,
 * registers them on a shared helper and pre-fetches the number. openLoginPage runs prepareLogin
 * itself when no pending login exists, then adds a custom layout with third-party and account
 * buttons, styles the page and requests a token. Token results return to the listener, which
 * either passes a token to the PendingLogin holder or closes the page and routes elsewhere. All
 * state sits in singleton fields shared across calls, and closeLoginPage resets it;
 * handleVerifyResult then acts on a CheckVerCode result.
 */
package app.login

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.AppContext
import app.cache.RxHelper
import app.constants.Router
import app.util.UserUtils
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.google.gson.Gson
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.CheckVerCode
import log.Logger
import service.AdClickTypes
import user.UserManager

/**
 * 一键登录
 */
object OneKeyLogin2 {

    private val TAG = OneKeyLogin2::class.java.simpleName

    /**
     * Assigned only in prepareLogin and kept across resets. closeLoginPage and every button wired
     * in openLoginPage dereference it with !!, so they need a prepareLogin call that got past
     * getInstance first.
     */
    private var verifyHelper: UMVerifyHelper? = null
    /**
     * Both listener fields are rebuilt on each prepareLogin call and cleared by resetState.
     */
    private var tokenListener: UMTokenResultListener? = null
    private var uiClickListener: UMAuthUIControlClickListener? = null

    /**
     * 已获取到的 token
     */
    private var token: String? = null

    /**
     * 一键登录页面已关闭标记
     */
    var isPageClosed: Boolean = false

    /**
     * 待回调登录动作
     */
    private var pendingCallback: PendingLogin? = null

    /**
     * 当前正在请求登录
     */
    private var isLoginInProgress: Boolean = false

    /**
     * 隐私协议：勾选状态
     */
    private var isPrivacyAgreed: Boolean = false

    /**
     * 重置状态
     */
    private fun resetState() {
        // Leaves verifyHelper, token and isPrivacyAgreed as they are. Because openLoginPage checks
        // pendingCallback, a reset makes the next openLoginPage run prepareLogin again.
        tokenListener = null
        uiClickListener = null
        pendingCallback = null
    }

    /**
     * 预加载
     */
    fun prepareLogin(successAction: Runnable?, failureAction: Runnable?) {
        // When one-tap is unavailable, no listener is built and verifyHelper keeps whatever value
        // it had before.
        if (!UserUtils.isOneKeyAvailable()) {
            failureAction?.run()
            return
        }
        // An existing PendingLogin is kept, so a holder set up earlier survives re-preparation.
        // Once it is non-null, openLoginPage skips preparing again.
        if (pendingCallback == null) {
            pendingCallback = PendingLogin(null)
        }
        // The listeners below hold the caller's runnables, so their actions still run when the
        // async callbacks fire.
        //初始化监听
        tokenListener = object : UMTokenResultListener {
            /**
             * 获取token失败后的回调。
             *
             * @param s 结果数据
             */
            override fun onTokenFailed(s: String) {
                // Failures are split by isLoginInProgress. While the page is open the user is
                // moved to phone login; during preloading only failureAction runs.
                Logger.d(TAG, "UMTokenResultListener, onTokenFailed:$s")
                val ret: UMTokenRet?
                try {
                    // An unparseable payload returns at once, without closing the page or changing
                    // any flag.
                    ret = Gson().fromJson(s, UMTokenRet::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // A parsed result with no code counts as a generic failure, handled by the same
                // page-open and preload split as unknown codes below.
                if (ret == null || TextUtils.isEmpty(ret.code)) {
                    if (isLoginInProgress) {
                        //一键登录失败或不可用
                        toast.ToastUtils.show(AppContext.getApp().resources.getString(R.string.j1))
                        // The route is handed to RxHelper.delayMillis with 20 rather than opened
                        // directly, and closeLoginPage then runs right away on this thread.
                        RxHelper.delayMillis(20) {
                            Router.openPhoneLogin("");
                        };
                        closeLoginPage()
                    } else {
                        //执行失败后续动作
                        failureAction?.run()
                    }
                } else {
                    // Both cancel codes clear the flags here, and the closeLoginPage after the
                    // branches clears them again and quits the SDK page.
                    if (TextUtils.equals("700000", ret.code)) {
                        //点击返回按钮或者点击空白处取消登录操作
                        isLoginInProgress = false
                        isPageClosed = true
                        resetState()
                    } else if (TextUtils.equals("700001", ret.code)) {
                        //点击切换按钮，切换到其他登录方式
                        isLoginInProgress = false
                        isPageClosed = true
                        resetState()
                        RxHelper.delayMillis(20) {
                            Router.openPhoneLogin("")
                        }
                    } else {
                        // Any other code is acted on only while the page is open; during
                        // preloading this branch does nothing more.
                        if (isLoginInProgress) {
                            //一键登录失败或不可用
                            toast.ToastUtils.show(AppContext.getApp().resources.getString(R.string.j1))
                            RxHelper.delayMillis(20) {
                                Router.openPhoneLogin("");
                            };
                            closeLoginPage()
                        }
                    }
                }
                // Every failure that parsed reaches this line, so each one ends with the SDK page
                // quit and state reset.
                closeLoginPage()
            }

            /**
             * 获取token成功后的回调， 从这能获取返回的token值。
             */
            override fun onTokenSuccess(s: String) {
                Logger.d(TAG, "UMTokenResultListener, onTokenSuccess")
                val ret: UMTokenRet?
                try {
                    ret = Gson().fromJson(s, UMTokenRet::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                //获取到token
                if (ret == null || TextUtils.isEmpty(ret.code)) {
                    return
                }
                // Only 600000 yields a usable token; other codes in the success callback are
                // ignored.
                if (TextUtils.equals("600000", ret.code)) {
                    token = ret.token
                    // The token is stored even without a PendingLogin. handleToken runs only when
                    // the token is non-empty and a holder exists, so a reset between request and
                    // reply leaves the token only in the field.
                    if (!TextUtils.isEmpty(token) && pendingCallback != null) {
                        pendingCallback!!.handleToken(token)
                    }
                }
            }
        }
        // Forwards the SDK click callback to onAuthUiClick so all click handling lives in one
        // method.
        uiClickListener = UMAuthUIControlClickListener { code, context, jsonString -> onAuthUiClick(code, context, jsonString) }
        // The helper is assigned before the package lookup, so if the lookup fails a later
        // openLoginPage still finds a helper and a pending holder and goes ahead.
        verifyHelper = UMVerifyHelper.getInstance(AppContext.getApp(), tokenListener)
        //签名的信息，这个内容在sdk的授权配置环节有
        var appInfo: ApplicationInfo? = null
        try {
            appInfo = AppContext.getApp().packageManager.getApplicationInfo(AppContext.getApp().packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // A failed lookup ends preparation through failureAction before any listener is registered
        // on the helper.
        if (appInfo == null) {
            failureAction?.run()
            return
        }

        verifyHelper!!.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        verifyHelper!!.checkEnvAvailable(2)
        // Registers the same listener that getInstance received, together with the click listener,
        // on the shared helper.
        verifyHelper!!.setAuthListener(tokenListener)
        verifyHelper!!.setUIClickListener(uiClickListener)
        verifyHelper!!.setLoggerEnable(true)

        Logger.i(TAG, "正在调用预取号接口，请等待回调结果后进行其他操作")
        // successAction runs only in this pre-fetch callback. failureAction also runs on the early
        // exits above and on the preload failure path of the token listener.
        verifyHelper!!.accelerateLoginPage(5000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String?) {
                Logger.d(TAG, "UMPreLoginResultListener, onTokenSuccess:$vendor")
                successAction?.run()
            }

            override fun onTokenFailed(vendor: String?, ret: String?) {
                Logger.d(TAG, "UMPreLoginResultListener, onTokenFailed:$vendor, $ret")
                // failureAction runs exactly once here, whether or not the reason parses.
                try {
                    val msg = Gson().fromJson(ret, UMTokenRet::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    failureAction?.run()
                    return
                }
                failureAction?.run()
            }
        })
    }

    /**
     * 授权页面点击回调
     */
    private fun onAuthUiClick(code: String, context: Context?, jsonString: String) {
        Logger.d(TAG, "onClick, s=$code, s1=$jsonString")
        // For 700002 the toast appears only when the payload contains "false" and not "true",
        // matched as substrings; a payload holding both words shows nothing.
        if (TextUtils.equals(code, "700002")) {
            if (!jsonString.contains("true")) {
                if (jsonString.contains("false")) {
                    // 模拟协议框风格
                    toast.ToastUtils.show(AppContext.getApp().resources.getString(R.string.E))
                }
            }
        }
        if (TextUtils.equals(code, "700003")) {
            // Any payload without the substring "true" counts as not agreed. This flag gates the
            // three third-party buttons in openLoginPage.
            isPrivacyAgreed = jsonString.contains("true")
        }
    }

    /**
     * 核验结果处理
     */
    fun handleVerifyResult(checkVerCode: CheckVerCode) {
        // Only code 200 with a non-null userInfo saves the user. A 200 with null userInfo does
        // nothing and leaves the page open.
        if (TextUtils.equals(checkVerCode.code, "200")) {
            val userInfo = checkVerCode.data?.userInfo
            if (userInfo != null) {
                // Both branches save the user and close the page. A profile that passes
                // isUserInfoComplete also routes to the nickname page with "2"; one that fails
                // only shows a toast.
                if (UserUtils.isUserInfoComplete(userInfo)) {
                    UserManager.saveUserInfo(userInfo)
                    Router.openSetNickName("2", "")
                    closeLoginPage()
                } else {
                    toast.ToastUtils.show(AppContext.getApp().resources.getString(R.string.k1))
                    UserManager.saveUserInfo(userInfo)
                    closeLoginPage()
                }
            }
        } else {
            // A non-200 result keeps the page open and shows desc only when it is non-empty.
            if (!TextUtils.isEmpty(checkVerCode.desc)) {
                toast.ToastUtils.show(checkVerCode.desc)
            }
        }
    }

    /**
     * 关闭授权页面
     */
    fun closeLoginPage() {
        // The flags are cleared before the quit call, so any token callback that arrives
        // afterwards sees isLoginInProgress false and takes the preload branches.
        isLoginInProgress = false
        isPageClosed = true
        resetState()
        verifyHelper!!.quitLoginPage()
    }

    /**
     * 拉起授权页面
     */
    fun openLoginPage(source: String?) {
        // Set before preparing, so a token failure during this open is handled as a page-level
        // failure.
        isLoginInProgress = true
        // If nothing was pre-loaded, setup runs here with no actions. prepareLogin can return
        // early without setting verifyHelper, and the phone login opens instead.
        if (verifyHelper == null || pendingCallback == null) {
            //未预先登录，走正常流程
            prepareLogin(null, null)
        }
        if (verifyHelper == null) {
            // Rolled back because no SDK page will be shown.
            isLoginInProgress = false
            Router.openPhoneLogin("")
            return
        }

        //sdk调用代码
        verifyHelper!!.removeAuthRegisterXmlConfig()
        verifyHelper!!.removeAuthRegisterViewConfig()
        verifyHelper!!.addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.d0, object : UMAbstractPnsViewDelegate() {
                    /**
                     * 自定义布局创建后绑定点击事件
                     *
                     * @param view
                     */
                    override fun onViewCreated(view: View) {
                        // The three third-party buttons reuse the privacy toast until
                        // isPrivacyAgreed is true. They leave this page open, while the
                        // account-password and close buttons skip the check and always call
                        // closeLoginPage.
                        findViewById(R.id.wo).setOnClickListener {
                            if (!isPrivacyAgreed) {
                                //模拟协议框风格
                                toast.ToastUtils.show(AppContext.getApp().resources.getString(R.string.E))
                                return@setOnClickListener
                            }
                            ThirdPartyLogin.login(Wechat.NAME)
                        }
                        findViewById(R.id.Ff).setOnClickListener {
                            if (!isPrivacyAgreed) {
                                //模拟协议框风格
                                toast.ToastUtils.show(AppContext.getApp().resources.getString(R.string.E))
                                return@setOnClickListener
                            }
                            ThirdPartyLogin.login(QQ.NAME)
                        }
                        findViewById(R.id.vo).setOnClickListener {
                            if (!isPrivacyAgreed) {
                                //模拟协议框风格
                                toast.ToastUtils.show(AppContext.getApp().resources.getString(R.string.E))
                                return@setOnClickListener
                            }
                            ThirdPartyLogin.login(SinaWeibo.NAME)
                        }
                        findViewById(R.id.c).setOnClickListener {
                            Router.openAccountPasswordLogin("")
                            closeLoginPage()
                        }
                        findViewById(R.id.hd).setOnClickListener {
                            closeLoginPage()
                        }
                    }
                }).build())
        // The carrier code is mapped to a display name by getCarrierName, and that name fills the
        // slogan format string.
        val operator = verifyHelper!!.getCurrentCarrierName()
        val operatorType = getCarrierName(operator)
        val uiSloganText = AppContext.getApp().resources.getString(R.string.m, operatorType)

        // The path setters below receive these drawable ids as decimal strings, not as resource
        // references.
        val navReturnImgDrawable = R.drawable.T.toString()
        val logBtnBackgroundDrawable = R.drawable.x2.toString()
        val logoImgDrawable = R.drawable.e2.toString()
        val checkedDrawable = R.drawable.M.toString()
        val unCheckedDrawable = R.drawable.N.toString()
        val orientation = if (Build.VERSION.SDK_INT == 26) {
            //Android 8.0 跟随前一个页面的方向
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            //竖屏，随传感器正反旋转
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // The vertical offsets are number 150, slogan 184, privacy 241, button 301 and switch 373,
        // so moving one element means checking its neighbours for overlap. The checkbox starts
        // unchecked, but isPrivacyAgreed is never reset, so it can stay true from an earlier
        // 700003 click.
        verifyHelper!!.setAuthUIConfig(UMAuthUIConfig.Builder()
                .setPageBackgroundPath("one_key_login_background")
                .setPageBackgroundDrawable(ResourcesCompat.getDrawable(AppContext.getApp().resources, R.drawable.h2, null))
                .setLightColor(true)
                .setStatusBarColor(Color.parseColor("#FFFFFFFF")) //授权页面状态栏颜色
                .setWebViewStatusBarColor(Color.parseColor("#FFFFFFFF")) //webView状态栏颜色
                .setWebNavColor(Color.parseColor("#FFFFFFFF")) //webView导航栏颜色
                .setNavColor(Color.parseColor("#FFFFFF")) //设置导航栏颜色
                .setStatusBarHidden(false)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setNavHidden(true) //授权页面导航栏隐藏
                .setWebNavReturnImgPath(navReturnImgDrawable) //条款页面的导航返回按钮
                .setLogoImgPath(logoImgDrawable)
                .setLogoWidth(135) //logo宽度
                .setLogoHeight(36) //logo高度
                .setLogoOffsetY(74)
                .setSloganText(uiSloganText)
                .setSloganTextSize(14)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganOffsetY(184)
                .setNumberColor(Color.parseColor("#000000"))
                .setNumberSize(24)
                .setNumFieldOffsetY(150)
                .setAppPrivacyOne(AppContext.getApp().resources.getString(R.string.h1), AdClickTypes.privacyOneUrl) //应用隐私条款1
                .setAppPrivacyTwo(AppContext.getApp().resources.getString(R.string.i1), AdClickTypes.privacyTwoUrl) //应用隐私条款2
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#0072F1")) //条款文字颜色
                .setPrivacyTextSize(12) //协议区域文字大小
                .setCheckboxHidden(false) //显示checkbox
                .setPrivacyState(false) //隐私条款是否默认勾选
                .setPrivacyBefore(AppContext.getApp().resources.getString(R.string.g1)) //条款文字前描述
                .setVendorPrivacyPrefix("《") //自定义前缀
                .setVendorPrivacySuffix("》") // 自定义后缀
                .setCheckedImgPath(checkedDrawable)
                .setUncheckedImgPath(unCheckedDrawable)
                .setCheckBoxHeight(12)
                .setCheckBoxWidth(12)
                .setProtocolLayoutGravity(Gravity.CENTER) // 协议整体居中
                .setProtocolGravity(Gravity.START) //协议内容水平居左
                .setPrivacyMargin(64) //协议layout左右边距
                .setPrivacyOffsetY(241) //协议区域距顶部距离
                .setLogBtnToastHidden(true)
                .setLogBtnText(AppContext.getApp().resources.getString(R.string.l3))
                .setLogBtnBackgroundPath(logBtnBackgroundDrawable)
                .setLogBtnWidth(315)
                .setLogBtnHeight(44)
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextSize(16)
                .setLogBtnOffsetY(301) //登录按钮距顶部距离
                .setSwitchAccText(AppContext.getApp().resources.getString(R.string.C3))
                .setSwitchAccTextColor(Color.parseColor("#999999"))
                .setSwitchAccTextSize(16)
                .setSwitchOffsetY(373)
                .setScreenOrientation(orientation)
                .create())

        //sdk调用代码
        verifyHelper!!.getLoginToken(AppContext.getApp(), 3000)
    }

    /**
     * 关闭授权页面，并延迟打开手机号登录
     */
    fun closeLoginPageDelayed() {
        // Hands the phone-login route to the delay helper and then closes at once, the same order
        // the token failure path uses. Neither action touches successAction or failureAction.
        RxHelper.delayMillis(20) {
            clearAfterDelay()
        }
        closeLoginPage()
    }

    /**
     * Holds the delayed step of closeLoginPageDelayed; it only opens phone login.
     */
    private fun clearAfterDelay() {
        Router.openPhoneLogin("")
    }

    /**
     * 运营商名称
     */
    fun getCarrierName(carrier: String?): String {
        // The default covers null, empty and unknown codes alike. For example "CTCC" returns the
        // second mapped name, while "XYZ" returns the same default as "CMCC".
        var name = "中国移动"
        if (carrier == null || TextUtils.isEmpty(carrier)) {
            return name
        }
        when (carrier) {
            "CMCC" -> name = "中国移动"
            "CTCC" -> name = "中国电信"
            "CUCC" -> name = "中国联通"
        }
        return name
    }

}
