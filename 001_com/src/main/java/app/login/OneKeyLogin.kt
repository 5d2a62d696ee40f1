/*
 * Runs a one-tap phone-number login through UMVerifyHelper, keeping all state in this singleton.
 * initVerify builds the token and UI-click listeners, configures the helper and can pre-fetch the
 * login page; startOneKeyLogin stores the caller's account data, sets up the page layout and
 * requests a token. A token with code 600000 goes to loginClient.login with type "0", while
 * failures route to the bind-phone screen and close the page. handleVerifyResult takes the
 * server's answer and then saves the user, opens follow-up screens, or shows a masked-name dialog
 * for code "6" that retries the login with type "1" or "2". dismissLoginPage clears the listeners
 * and loginClient, so the next start rebuilds them through initVerify.
 */
package app.login

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.constants.Router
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
import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.bean.CheckVerCode
import com.quavanix.ebook.bean.UserInfo
import app.util.UserUtils
import thread.ThreadUtils
import user.UserManager
import service.AdClickTypes
import toast.ToastUtils
import log.Logger
import app.lifecycle.ActivityStack
import app.AppContext

object OneKeyLogin {

    private val TAG: String = OneKeyLogin::class.java.simpleName

    /**
     * Set only in onTokenSuccess when the code is 600000; the retry buttons for types "1" and "2"
     * send this same stored token again.
     */
    private var token: String? = null

    /**
     * Copied in startOneKeyLogin together with the next two fields; the token callbacks and
     * handleVerifyResult read them later, so they hold the values of the most recent start.
     */
    private var account: String? = null
    private var thirdPartyType: String? = null
    private var autoLogin = false
    /**
     * The type sent with the latest login call; handleVerifyResult checks it to decide on
     * setThreePartyLogin and on the nickname screen.
     */
    private var loginType = "0"
    /**
     * Created in initVerify when null and set to null by clearState, so after a dismiss a token
     * can only be sent again once initVerify has run.
     */
    private var loginClient: PendingLogin? = null
    /**
     * Replaced on each startOneKeyLogin; its userId goes with every login call and it is passed to
     * the bind-phone route.
     */
    var userInfo = UserInfo()
        private set

    private var verifyHelper: UMVerifyHelper? = null
    private var tokenListener: UMTokenResultListener? = null
    private var uiClickListener: UMAuthUIControlClickListener? = null
    /**
     * This object only ever sets it to true, on dismiss and on token codes 700000 and 700001.
     */
    var loginReady: Boolean = false
    /**
     * True from startOneKeyLogin until a dismiss or a 700000/700001 code; it gates the
     * toast-and-bind-phone branches in onTokenFailed.
     */
    private var isLoginInProgress: Boolean = false

    /**
     * Drops the listener references and loginClient; verifyHelper is kept, and startOneKeyLogin
     * checks loginClient to know it must rerun initVerify.
     */
    private fun clearState() {
        tokenListener = null
        uiClickListener = null
        loginClient = null
    }

    /**
     * Logs every UI event from the login page.
     */
    private fun onUiClick(code: String, context: Context?, jsonString: String) {
        Logger.debug(TAG, "onClick, s=$code,s1=$jsonString")
        // Shows a toast only for code 700002 when jsonString contains "false" and not "true".
        if (TextUtils.equals(code, "700002") && !jsonString.contains("true") && jsonString.contains("false")) {
            ToastUtils.show(AppContext.getApp().resources.getString(R.string.E))
        }
    }

    /**
     * Returns early through onFailure when one-key login is disabled or the app's own
     * ApplicationInfo cannot be read; otherwise onSuccess runs at once, or after a successful
     * pre-fetch when preFetchToken is true.
     */
    @JvmStatic
    fun initVerify(onSuccess: Runnable?, onFailure: Runnable?, preFetchToken: Boolean) {
        if (!UserUtils.isOneKeyLoginEnabled()) {
            onFailure?.run()
            return
        }

        // An existing client is kept, so repeated calls reuse it until clearState runs.
        if (loginClient == null) {
            loginClient = PendingLogin(null)
        }

        // The listeners below hold the caller's runnables, so their actions still run when the
        // async callbacks fire.

        tokenListener = object : UMTokenResultListener {
            // If ret fails to parse, the method returns without closing the page; every parsed
            // result ends in dismissLoginPage.
            override fun onTokenFailed(ret: String) {
                Logger.debug(TAG, "UMTokenResultListener, onTokenFailed:$ret")
                var result: UMTokenRet? = null
                try {
                    result = Gson().fromJson(ret, UMTokenRet::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // A null result or an empty code gives the in-progress toast and bind-phone route.
                if (result == null || TextUtils.isEmpty(result.code)) {
                    if (isLoginInProgress) {
                        ToastUtils.show(AppContext.getApp().resources.getString(R.string.j1))
                        Router.openBindPhone("5", "3", thirdPartyType, autoLogin, userInfo)
                        dismissLoginPage()
                    }
                    dismissLoginPage()
                } else {
                    // 700000 only resets state before the page closes, while 700001 also opens
                    // bind-phone; any other code does so, with a toast, only while a login is in
                    // progress.
                    if (TextUtils.equals("700000", result.code)) {
                        isLoginInProgress = false
                        loginReady = true
                        clearState()
                    } else if (TextUtils.equals("700001", result.code)) {
                        isLoginInProgress = false
                        loginReady = true
                        clearState()
                        Router.openBindPhone("5", "3", thirdPartyType, autoLogin, userInfo)
                    } else if (isLoginInProgress) {
                        ToastUtils.show(AppContext.getApp().resources.getString(R.string.r))
                        Router.openBindPhone("5", "3", thirdPartyType, autoLogin, userInfo)
                        dismissLoginPage()
                    }
                    dismissLoginPage()
                }
            }

            // Only code 600000 with a non-empty token is forwarded; other codes and parse errors
            // leave the page open with nothing sent.
            override fun onTokenSuccess(ret: String) {
                Logger.debug(TAG, "UMTokenResultListener, onTokenSuccess")
                var result: UMTokenRet? = null
                try {
                    result = Gson().fromJson(ret, UMTokenRet::class.java)
                } catch (e: Exception) {
                    Logger.debug(TAG, "UMTokenResultListener error:${e.message}")
                    e.printStackTrace()
                    return
                }
                if (result != null && !TextUtils.isEmpty(result.code) && TextUtils.equals("600000", result.code)) {
                    Logger.info("UMTokenResultListener , 600000 成功")
                    token = result.token
                    if (loginClient != null && !TextUtils.isEmpty(token)) {
                        // Resets the type to "0", so handleVerifyResult treats a fresh token as
                        // the default login type even after an earlier retry chose "1" or "2".
                        loginType = "0"
                        loginClient?.login(token, "0", userInfo.userId)
                    }
                }
            }
        }

        uiClickListener = UMAuthUIControlClickListener { code, context, jsonString ->
            onUiClick(code, context, jsonString)
        }

        // The token listener is given here and again through setAuthListener below.
        verifyHelper = UMVerifyHelper.getInstance(AppContext.getApp(), tokenListener)
        // The ApplicationInfo is only checked for null; if it is missing, onFailure runs even
        // though verifyHelper has already been assigned.
        val appInfo = try {
            AppContext.getApp().packageManager.getApplicationInfo(AppContext.getApp().packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        if (appInfo == null) {
            onFailure?.run()
            return
        }
        
        verifyHelper!!.setAuthSDKInfo("YOUR_UMVERIFY_SDK_INFO")

        verifyHelper!!.checkEnvAvailable(2)
        verifyHelper!!.setAuthListener(tokenListener)
        verifyHelper!!.setUIClickListener(uiClickListener)
        verifyHelper!!.setLoggerEnable(true)

        // With pre-fetch, the caller's callbacks wait for the SDK; without it, onSuccess runs
        // before any environment check result is known.
        if (preFetchToken) {
            // Pre-fetches the login page with a 5000 timeout; the outcome goes to the held
            // callbacks.
            verifyHelper!!.accelerateLoginPage(5000, object : UMPreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    Logger.debug(TAG, "UMPreLoginResultListener, onTokenSuccess:$vendor")
                    onSuccess?.run()
                }

                // Whether or not ret parses, onFailure runs once and the parsed value is not read.
                override fun onTokenFailed(vendor: String, ret: String) {
                    var result: UMTokenRet? = null
                    Logger.debug(TAG, "UMPreLoginResultListener, onTokenFailed:$vendor, $ret")
                    try {
                        result = Gson().fromJson(ret, UMTokenRet::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure?.run()
                        return
                    }
                    onFailure?.run()
                }
            })
        } else {
            onSuccess?.run()
        }
    }

    /**
     * Stores the caller's data first, so the token callbacks that fire later read this call's
     * account, type, auto-login flag and user.
     */
    @JvmStatic
    fun startOneKeyLogin(accountName: String?, thirdParty: String?, autoLoginFlag: Boolean, info: UserInfo) {
        isLoginInProgress = true
        account = accountName
        thirdPartyType = thirdParty
        autoLogin = autoLoginFlag
        userInfo = info

        // A cleared or never-built state is rebuilt without callbacks; the helper is then used
        // with !!, and if setup left no helper the login stops here.
        if (verifyHelper == null || loginClient == null) {
            initVerify(null, null, false)
        }
        if (verifyHelper == null) {
            isLoginInProgress = false
            return
        }

        // Clears earlier registrations so that repeated starts do not stack duplicate custom
        // layouts.
        verifyHelper!!.removeAuthRegisterXmlConfig()
        verifyHelper!!.removeAuthRegisterViewConfig()

        verifyHelper!!.addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.c0, object : UMAbstractPnsViewDelegate() {
                    // The view hd in the custom layout opens the confirmation dialog instead of
                    // closing the page directly.
                    override fun onViewCreated(view: View) {
                        val promptView = findViewById(R.id.hd)
                        promptView.setOnClickListener { v: View ->
                            OneKeyLogin.showLoginDialog()
                        }
                    }
                })
                .build()
        )

        // The carrier name from OneKeyLogin2 fills the placeholder of the slogan string.
        val carrier = verifyHelper!!.currentCarrierName
        val carrierName = OneKeyLogin2.getCarrierName(carrier)
        val sloganText = AppContext.getApp().resources.getString(R.string.m, carrierName)
        val btnText = AppContext.getApp().resources.getString(R.string.G1)
        val switchAccText = AppContext.getApp().resources.getString(R.string.C3)
        val otherAccText = AppContext.getApp().resources.getString(R.string.g1)
        val appPrivacyOneName = AppContext.getApp().resources.getString(R.string.h1)
        val appPrivacyTwoName = AppContext.getApp().resources.getString(R.string.i1)

        // The image setters below receive drawable resource ids converted to decimal strings.
        val logoImg = R.drawable.e2.toString()
        val mUnCheckedImageDrawable = R.drawable.N.toString()
        val mChecckedImageDrawable = R.drawable.M.toString()

        // Vertical offsets place the logo at 74, the number at 150, the slogan at 184, the privacy
        // text at 241, the button at 301 and the switch text at 373; the privacy checkbox is
        // visible and starts unchecked.
        val uiConfig = UMAuthUIConfig.Builder()
            .setPageBackgroundPath("one_key_login_background")
            .setLightColor(true)
            .setStatusBarColor(Color.parseColor("#FFFFFFFF"))
            .setStatusBarHidden(false)
            .setStatusBarUIFlag(1)
            .setNavHidden(true)
            .setWebNavReturnImgPath(R.drawable.W.toString())
            .setLogoImgPath(logoImg)
            .setLogoWidth(135)
            .setLogoHeight(36)
            .setLogoOffsetY(74)
            .setSloganText(sloganText)
            .setSloganTextSize(14)
            .setSloganTextColor(Color.parseColor("#999999"))
            .setSloganOffsetY(184)
            .setNumberColor(Color.parseColor("#000000"))
            .setNumberSize(24)
            .setNumFieldOffsetY(150)
            .setAppPrivacyOne(appPrivacyOneName, AdClickTypes.PRIVACY_ONE_URL)
            .setAppPrivacyTwo(appPrivacyTwoName, AdClickTypes.PRIVACY_TWO_URL)
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#0072F1"))
            .setPrivacyTextSize(12)
            .setCheckboxHidden(false)
            .setPrivacyState(false)
            .setPrivacyBefore(otherAccText)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setCheckedImgPath(mChecckedImageDrawable)
            .setUncheckedImgPath(mUnCheckedImageDrawable)
            .setCheckBoxHeight(12)
            .setCheckBoxWidth(12)
            .setProtocolLayoutGravity(Gravity.CENTER)
            .setProtocolGravity(Gravity.LEFT)
            .setPrivacyMargin(64)
            .setPrivacyOffsetY(241)
            .setLogBtnToastHidden(true)
            .setLogBtnText(btnText)
            .setLogBtnBackgroundPath(R.drawable.x2.toString())
            .setLogBtnWidth(315)
            .setLogBtnHeight(44)
            .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
            .setLogBtnTextSize(16)
            .setLogBtnOffsetY(301)
            .setSwitchAccText(switchAccText)
            .setSwitchAccTextColor(Color.parseColor("#999999"))
            .setSwitchAccTextSize(16)
            .setSwitchOffsetY(373)
            .create()

        verifyHelper!!.setAuthUIConfig(uiConfig)
        // Requests the token with a 5000 timeout; the result arrives at tokenListener, never as a
        // return value.
        verifyHelper!!.getLoginToken(AppContext.getApp(), 5000)
    }

    /**
     * If no activity is on top, nothing is shown and the login page stays open.
     */
    private fun showLoginDialog() {
        val currentActivity = ActivityStack.getTopActivity()
        if (currentActivity != null) {
            val dialog = CompatDialog(currentActivity, R.style.d)
            dialog.setContentView(R.layout.z0)
            dialog.findViewById<View>(R.id.x1)
                ?.setOnClickListener { v -> OneKeyLogin.onConfirmClick(dialog, v) }
            dialog.findViewById<View>(R.id.yi)
                ?.setOnClickListener { v -> OneKeyLogin.onCancelClick(dialog, v) }
            dialog.show()
        }
    }

    /**
     * Confirming closes both the dialog and the login page, while cancelling closes only the
     * dialog.
     */
    private fun onConfirmClick(dialog: CompatDialog, view: View) {
        dialog.dismiss()
        dismissLoginPage()
    }

    private fun onCancelClick(dialog: CompatDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Safe to call repeatedly; the flags and references are reset each time, and quitLoginPage is
     * skipped when no helper exists.
     */
    @JvmStatic
    fun dismissLoginPage() {
        isLoginInProgress = false
        loginReady = true
        clearState()
        verifyHelper?.quitLoginPage()
    }

    /**
     * Sends the user to the bind-phone screen with the stored account data before closing the
     * login page.
     */
    @JvmStatic
    fun finishOneKeyLogin() {
        Router.openBindPhone("5", "3", thirdPartyType, autoLogin, userInfo)
        dismissLoginPage()
    }

    /**
     * Code "200" counts as success and always closes the login page; any other code shows desc,
     * except code "6" with a user, which opens a retry dialog.
     */
    @JvmStatic
    fun handleVerifyResult(checkVerCode: CheckVerCode) {
        val user = checkVerCode.data?.userInfo
        if (TextUtils.equals(checkVerCode.code, "200")) {
            if (!TextUtils.isEmpty(checkVerCode.desc)) {
                ToastUtils.show(checkVerCode.desc)
            }
            if (user != null) {
                // Only types "0" and "1" tag the user with the third-party type, so a type "2"
                // retry is saved without it.
                if ((TextUtils.equals(loginType, "1") || TextUtils.equals(loginType, "0")) && !TextUtils.isEmpty(thirdPartyType)) {
                    user.setThreePartyLogin(thirdPartyType)
                }
                // Saving runs on another thread, so the routing below does not wait for it.
                ThreadUtils.execute(this) {
                    UserManager.saveUserInfo(user)
                }
            }
            // Auto-login takes priority; the nickname screen is only reached for type "0" when no
            // auto-login was requested.
            if (autoLogin) {
                Router.openSetPassword(1)
            } else if (UserUtils.needSetNickName(user) && TextUtils.equals(loginType, "0")) {
                Router.openSetNickName(account, user!!.sname)
            }
            dismissLoginPage()
        } else {
            // Code "6" without a user, or without a top activity, falls back to the desc toast.
            if (TextUtils.equals(checkVerCode.code, "6") && user != null) {
                var sname = user.sname
                // Masks the name: "abcdefg" becomes "abcd***", "ab" becomes "a***". An empty name
                // becomes "***".
                if (sname.length > 4) {
                    sname = sname.substring(0, 4) + "***"
                } else {
                    sname = sname.take(1) + "***"
                }
                val currentActivity = ActivityStack.getTopActivity()
                if (currentActivity != null) {
                    val dialog = CompatDialog(currentActivity, R.style.d)
                    dialog.setContentView(R.layout.A0)
                    val titleView = dialog.findViewById<TextView>(R.id.Q1)
                    titleView?.text = AppContext.getApp().resources.getString(R.string.z, sname)
                    dialog.findViewById<View>(R.id.x1)
                        ?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                OneKeyLogin.onDismissClick(dialog, v)
                            }
                        })
                    dialog.findViewById<View>(R.id.Gb)
                        ?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                OneKeyLogin.onLoginTypeTwoClick(dialog, v)
                            }
                        })
                    dialog.findViewById<View>(R.id.h6)
                        ?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                OneKeyLogin.onLoginTypeOneClick(dialog, v)
                            }
                        })
                    dialog.show()
                } else if (!TextUtils.isEmpty(checkVerCode.desc)) {
                    ToastUtils.show(checkVerCode.desc)
                }
            } else if (!TextUtils.isEmpty(checkVerCode.desc)) {
                ToastUtils.show(checkVerCode.desc)
            }
        }
    }

    private fun onDismissClick(dialog: CompatDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Resends the stored token with type "2"; it does nothing if clearState has run since.
     */
    private fun onLoginTypeTwoClick(dialog: CompatDialog, view: View) {
        dialog.dismiss()
        loginType = "2"
        loginClient?.login(token, "2", userInfo.userId)
    }

    /**
     * Same as the type "2" retry but with type "1", which handleVerifyResult treats like "0" for
     * third-party tagging.
     */
    private fun onLoginTypeOneClick(dialog: CompatDialog, view: View) {
        dialog.dismiss()
        loginType = "1"
        loginClient?.login(token, "1", userInfo.userId)
    }
}
