/*
 * Logs a user in with an account (a mobile number or account name) plus a password, and also
 * offers QQ, Sina Weibo and WeChat sign-in and links to phone login, password recovery and
 * registration. Views are bound in initViews, the presenter is created in onCreate and
 * unsubscribed in onDestroyView, and onLazyInitView fills in any phone number passed in and ties
 * the login button's enabled state to the password field. Login and third-party actions first pass
 * a click throttle, a network check and the agreement checkbox. If the box is unticked, an
 * agreement dialog ticks it and replays the action. The presenter reports back through
 * onLoginSuccess, onLoginError and handleUserInfo, which branch on the result code and on whether
 * the user has a mobile number.
 */
package com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.bratetia.http.exception.ApiException
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.bean.Login
import com.quavanix.ebook.bean.MineUsers
import com.quavanix.ebook.ui.mine.auth.PlatformAuthFragment
import com.quavanix.ebook.ui.mine.registerNew.dialog.HintAgreementDialogFragment
import com.quavanix.ebook.widget.text.SongYaTextView

import app.cache.LoginGate
import app.click.Throttle
import app.constants.Router
import app.login.OneKeyLogin
import app.login.OneKeyLogin2
import build.BuildFlags
import user.UserManager
import toast.ToastUtils
import app.validate.LoginInputValidator

class AccountPasswordLoginFragment : PlatformAuthFragment(),
    AccountPasswordLoginView {
    private var contentLayout: ViewGroup? = null

    private var altBtn: TextView? = null

    private var inputC: EditText? = null

    private var inputP: EditText? = null

    private var sendCode: TextView? = null

    private var loginbutton: SongYaTextView? = null

    private var iconwechat: ImageView? = null

    private var iconQQ: ImageView? = null

    private var iconsina: ImageView? = null

    private var phonelogin: View? = null

    private var return0: View? = null

    private var progressLoadingBox: ViewGroup? = null

    private var checkBox: CheckBox? = null

    private var text: TextView? = null

    private var accountRegister: TextView? = null

    /**
     * The argument value from onCreate seeds mPhoneNumberStr, and login or sendCode overwrite it
     * with trimmed input; the result dialogs read it later, so it holds the last submitted
     * account, not the live field text.
     */
    private var mPwdStr: String? = null
    private var mPhoneNumberStr: String? = null
    /**
     * Created only in onCreate; the !! uses in initSwipeState, loginButtonOnClick and
     * onDestroyView rely on onCreate having run first.
     */
    private var presenter3: AccountPasswordLoginPresenter? = null
    private var mIsLogining = false

    @androidx.annotation.LayoutRes
    override fun getLayoutId() = R.layout.W0

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        // Runs through the presenter's delayRun with 100, so it needs presenter3 from onCreate;
        // the three icon views are passed as they are and may be null.
        presenter3!!.delayRun(100) {
            LoginGate.updateShareIcons(
                iconwechat,
                iconQQ,
                iconsina
            )
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        contentLayout = view.findViewById(R.id.dj)
        altBtn = view.findViewById(R.id.Zi)
        inputC = view.findViewById(R.id.x8)
        inputP = view.findViewById(R.id.w8)
        sendCode = view.findViewById(R.id.P5)
        loginbutton = view.findViewById(R.id.j3)
        iconwechat = view.findViewById(R.id.wo)
        iconQQ = view.findViewById(R.id.Ff)
        iconsina = view.findViewById(R.id.vo)
        phonelogin = view.findViewById(R.id.Gc)
        return0 = view.findViewById(R.id.t0)
        progressLoadingBox = view.findViewById(R.id.B)
        checkBox = view.findViewById(R.id.b2)
        text = view.findViewById(R.id.xm)
        accountRegister = view.findViewById(R.id.nf)
        // sendCode and phonelogin are dereferenced with !!, so the layout must contain P5 and Gc;
        // the other listeners use ?. and are skipped if their view is absent.
        sendCode!!.setOnClickListener { p0 -> sendCodeOnClick(p0) }
        phonelogin!!.setOnClickListener { p0 -> phoneLoginOnClick(p0) }
        loginbutton?.setOnClickListener { p0 -> loginButtonOnClick(p0) }
        return0?.setOnClickListener { p0 -> return0Click(p0) }
        iconwechat?.setOnClickListener { p0 -> onThirdPartyLoginClick(p0) }
        iconQQ?.setOnClickListener { p0 -> onThirdPartyLoginClick(p0) }
        iconsina?.setOnClickListener { p0 -> onThirdPartyLoginClick(p0) }
        // Long presses on the phone-login view and the Sina icon call the debug fill-in helpers;
        // returning true consumes the long press.
        phonelogin?.setOnLongClickListener {
            onePasswordLoginTest2(it)
            true
        }
        iconsina?.setOnLongClickListener {
            onePasswordLoginTest1(it)
            true
        }
        text?.setOnClickListener { p0 -> forgetPasswordOnClick(p0) }
        accountRegister?.setOnClickListener { p0 -> registerOnClick(p0) }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        immersionBar.titleBar(contentLayout).statusBarDarkFont(true).init()
    }

    /**
     * Code 10300 opens dialog g0, whose Lf button goes to phone login: prefilled if
     * mPhoneNumberStr is a valid mobile, blank if it is only a valid account, and just dismissed
     * if it is neither. Any other code, or a null exception, shows the message, or an empty string
     * if there is none.
     */
    override fun onLoginError(exception: ApiException?) {
        if (exception?.code == 10300) {
            val dialog: Dialog = CompatDialog(mContext, R.style.d)
            dialog.setContentView(R.layout.g0)
            dialog.findViewById<View>(R.id.x1).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.Lf).setOnClickListener {
                dialog.dismiss()
                if (LoginInputValidator.isValidMobile(mPhoneNumberStr)) {
                    hideSoftInput()
                    Router.openPhoneLogin(mPhoneNumberStr)
                    trackActivityEnd(activity)
                } else if (LoginInputValidator.isValidAccount(mPhoneNumberStr)) {
                    hideSoftInput()
                    Router.openPhoneLogin("")
                    trackActivityEnd(activity)
                }
            }
            dialog.show()
        } else
            showPromptMsg(exception?.message ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a default of "", this is null only when there are no arguments; onLazyInitView
        // skips the prefill for both null and empty.
        mPhoneNumberStr =
            arguments?.getString("key_phone_number", "")
        presenter3 = AccountPasswordLoginPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter object is kept, so if the view is recreated the same instance is reused
        // after this unsubscribe.
        presenter3!!.unSubscribe()
    }

    /**
     * 数据初始化
     */
    override fun onLazyInitView(arguments: Bundle?) {
        super.onLazyInitView(arguments)
        progressLoadingBox?.visibility = View.VISIBLE
        mIsLogining = false
        inputC!!.isCursorVisible = true

        if (!TextUtils.isEmpty(mPhoneNumberStr)) {
            inputC!!.setText(mPhoneNumberStr)
            // Puts the cursor after the prefilled text; for an 11-character number the selection
            // is 11.
            inputC!!.setSelection(mPhoneNumberStr!!.length)
        }
        inputP!!.isCursorVisible = true
        // Both listeners return true only for a non-null key event with the Enter key code,
        // consuming it; IME actions arrive with a null event, return false and get default
        // handling.
        inputC!!.setOnEditorActionListener { v, actionId, event -> (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) }
        inputP!!.setOnEditorActionListener { v, actionId, event -> (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) }
        val edittext1: EditText = inputP!!
        edittext1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Enables the login button only while the password field is non-empty. The account
            // field is not watched, and the text is not trimmed here, so a lone space enables the
            // button even though loginButtonOnClick trims it to empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    val edittext2 = getLoginButton()!!
                    edittext2.setEnabled(true)
                } else {
                    val edittext3 = getLoginButton()!!
                    edittext3.setEnabled(false)
                }
            }

        })

    }

    private fun registerOnClick(v: View) {
        Router.openPrivacyPolicy(false, null, null, false)
    }

    private fun forgetPasswordOnClick(v: View) {
        Router.openUserInstruction(null, null, false)

    }

    fun sendCodeOnClick(v: View) {
        if (Throttle.isThrottled(v)) return
        hideSoftInput()

        // The trim predicate it <= ' ' strips every leading and trailing character at or below the
        // space code point, including control characters. The trimmed value is stored and passed
        // on with false; the code-8 dialog passes true instead.
        mPhoneNumberStr = inputC!!.text.toString().trim { it <= ' ' }
        Router.openForgetPassword(mPhoneNumberStr, false)
    }

    /**
     * 用户名密码登录
     */
    private fun loginButtonOnClick(v: View) {
        // Checks run in this order: throttle, agreement, network, account format, then the
        // presenter call. When the user agrees, the whole method runs again from the top with the
        // box now ticked.
        if (Throttle.isThrottled(v)) return

        if (checkBox?.isChecked != true) {
            showAgreementDialog { loginButtonOnClick(v) }
            return
        }
        if (!App.isNetConnected()) {
            ToastUtils.showRes(com.quavanix.ebook.R.string.y1)
            return
        }
        //密码登录

        mPhoneNumberStr = inputC!!.text.toString().trim { it <= ' ' }
        mPwdStr = inputP!!.text.toString().trim { it <= ' ' }
        // The account passes if it is either a valid mobile or a valid account. The password gets
        // no format check here beyond the button-enabling watcher, and the third login argument is
        // always empty.
        if (!LoginInputValidator.isValidMobile(mPhoneNumberStr) && !LoginInputValidator.isValidAccount(mPhoneNumberStr)) {
            ToastUtils.show(getString(com.quavanix.ebook.R.string.a2))
            return
        }
        presenter3!!.login(mPhoneNumberStr, mPwdStr, "")
    }

    // Debug builds only: fills in a test account and submits the login
    private fun onePasswordLoginTest1(v: View) {
        if (BuildFlags.isDebug()) {
            inputC!!.setText("13000000001")
            inputP!!.setText("PASSWORD_PLACEHOLDER_1")
            // performClick goes through loginButtonOnClick, so the throttle, agreement and network
            // checks still apply to the filled-in values.
            loginbutton!!.performClick()
        }
    }

    // Debug builds only: fills in a test account and submits the login
    private fun onePasswordLoginTest2(v: View) {
        if (BuildFlags.isDebug()) {
            inputC!!.setText("13000000002")
            inputP!!.setText("PASSWORD_PLACEHOLDER_2")
            loginbutton!!.performClick()
        }
    }


    fun return0Click(v: View) {
        if (Throttle.isThrottled(v)) return
        // Back simply ends the host activity through trackActivityEnd, after the throttle check.
        trackActivityEnd(activity)
    }

    /**
     * The missing-mobile check runs before any code check. For example, code "200" with an empty
     * userInfo.mobile takes the one-key verify branch, so user info is not saved and the activity
     * is not ended here. After that, the codes "200", "8" and "10300" are handled in turn, and any
     * other code only toasts desc if there is one.
     */
    override fun onLoginSuccess(result: Login?) {
        val data = result?.data
        if (data != null && data.userInfo != null && android.text.TextUtils.isEmpty(data.userInfo.mobile)) {
            // initVerify gets two callbacks and true. The first opens the one-key login page with
            // "1", the second opens bind-phone with this user's info; which one runs is decided
            // inside OneKeyLogin.
            OneKeyLogin.initVerify(
                { OneKeyLogin2.openLoginPage("1") }, {
                    Router.openBindPhone(
                        "5", "3", data.userInfo.threePartyLogin, false,
                        data.userInfo
                    )
                }, true
            )
        } else if (TextUtils.equals(result?.code, "200")) {
            if (!TextUtils.isEmpty(result?.desc)) {
                ToastUtils.show(result?.desc)
            }
            if (data != null && data.userInfo != null) {
                // Saves the user info before trackActivityEnd, so the stored user is updated by
                // the time the screen closes.
                UserManager.updateUserInfo(data.userInfo)
            }
            trackActivityEnd(activity)
        } else if (TextUtils.equals(result?.code, "8")) {
            // Dialog f0 has three buttons. Kf opens phone login with the last account and gh opens
            // forget-password with true; both end the activity. x1 only dismisses.
            val dialog: Dialog = CompatDialog(mContext, R.style.d)
            dialog.setContentView(R.layout.f0)
            dialog.findViewById<View>(R.id.Kf).setOnClickListener {
                dialog.dismiss()
                hideSoftInput()
                Router.openPhoneLogin(mPhoneNumberStr)
                trackActivityEnd(activity)
            }
            dialog.findViewById<View>(R.id.gh).setOnClickListener {
                dialog.dismiss()
                hideSoftInput()
                Router.openForgetPassword(mPhoneNumberStr, true)
                trackActivityEnd(activity)
            }
            dialog.findViewById<View>(R.id.x1).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } else if (TextUtils.equals(result?.code, "10300")) {
            // Same dialog and routing as the 10300 branch of onLoginError, here reached through
            // the string code of a returned result rather than an exception.
            val dialog: Dialog = CompatDialog(mContext, R.style.d)
            dialog.setContentView(R.layout.g0)
            dialog.findViewById<View>(R.id.x1).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.Lf).setOnClickListener {
                dialog.dismiss()
                if (LoginInputValidator.isValidMobile(mPhoneNumberStr)) {
                    hideSoftInput()
                    Router.openPhoneLogin(mPhoneNumberStr)
                    trackActivityEnd(activity)
                } else if (LoginInputValidator.isValidAccount(mPhoneNumberStr)) {
                    hideSoftInput()
                    Router.openPhoneLogin("")
                    trackActivityEnd(activity)
                }
            }
            dialog.show()
        } else {
            if (!TextUtils.isEmpty(result?.desc)) {
                ToastUtils.show(result?.desc)
            }
        }
    }

    fun onThirdPartyLoginClick(v: View) {
        // Throttles by view id rather than by view. Each branch checks the network before the
        // agreement, the reverse of password login. bindWithPlatform is inherited from
        // PlatformAuthFragment, and ids outside the three icons do nothing.
        if (Throttle.isThrottled(v.id)) return
        when (v.id) {
            R.id.Ff -> {
                if (!App.isNetConnected()) {
                    ToastUtils.showRes(com.quavanix.ebook.R.string.y1)
                    return
                }
                if (checkBox?.isChecked != true) {
                    showAgreementDialog { bindWithPlatform(QQ.NAME) }
                    return
                }
                bindWithPlatform(QQ.NAME)
            }

            R.id.vo -> {
                if (!App.isNetConnected()) {
                    ToastUtils.showRes(com.quavanix.ebook.R.string.y1)
                    return
                }
                if (checkBox?.isChecked != true) {
                    showAgreementDialog { bindWithPlatform(SinaWeibo.NAME) }
                    return
                }
                bindWithPlatform(SinaWeibo.NAME)
            }

            R.id.wo -> {
                if (!App.isNetConnected()) {
                    ToastUtils.showRes(com.quavanix.ebook.R.string.y1)
                    return
                }
                if (checkBox?.isChecked != true) {
                    showAgreementDialog { bindWithPlatform(Wechat.NAME) }
                    return
                }
                bindWithPlatform(Wechat.NAME)
            }
        }
    }

    /**
     * A null at any level (response, data or userInfo) does nothing. With a mobile number, the
     * info is saved, desc is toasted and the activity ends. Without one, the keyboard is hidden,
     * one-key verification starts and the activity is ended right after starting it, without
     * waiting for either callback.
     */
    override fun handleUserInfo(data: MineUsers?) {
        if (data != null) {
            val info = data.data
            if (info != null) {
                val dataDTO = info.userInfo
                if (dataDTO != null) {
                    if (!TextUtils.isEmpty(dataDTO.mobile)) {
                        UserManager.updateUserInfo(dataDTO)
                        if (!TextUtils.isEmpty(data.desc)) {
                            ToastUtils.show(data.desc)
                        }
                        trackActivityEnd(activity)
                    } else {
                        hideSoftInput()
                        OneKeyLogin.initVerify({
                            Router.handleAccountWithUser(
                                "3",
                                dataDTO.threePartyLogin,
                                dataDTO
                            )
                        }, {
                            Router.openBindPhone(
                                "5",
                                "3",
                                dataDTO.threePartyLogin,
                                false,
                                dataDTO
                            )
                        }, true)
                        trackActivityEnd(activity)
                    }
                }
            }
        }

    }

    /**
     * Cancel and disagree do nothing, so the box stays unticked and the pending action is dropped.
     * Agree ticks the box before invoking onAgree, so a replayed action passes its checkbox test.
     * The dialog is shown on childFragmentManager, tagged with its class's simple name.
     */
    private fun showAgreementDialog(onAgree: () -> Unit) {
        val hintAgreementDialogFragment = HintAgreementDialogFragment()
        hintAgreementDialogFragment.setListener(object : HintAgreementDialogFragment.AgreementListener() {
            override fun onCancel() {}
            override fun onDisagree() {}
            override fun onAgree() {
                getAgreementCheckBox()!!.isChecked = true
                onAgree.invoke()
            }
        })
        hintAgreementDialogFragment.show(
            childFragmentManager,
            HintAgreementDialogFragment::class.java.simpleName
        )
    }

    private fun phoneLoginOnClick(v: View) {
        if (Throttle.isThrottled(v)) return
        // Passes the raw field text, untrimmed, unlike the login and sendCode handlers.
        hideSoftInput()
        (Router.openPhoneLogin(inputC!!.text.toString()))
    }

    /**
     * Used by the password watcher and the agreement listener, which both apply !!, so both need
     * the views bound.
     */
    fun getLoginButton(): SongYaTextView? {
        return loginbutton
    }

    fun getAgreementCheckBox(): CheckBox? {
        return checkBox
    }

    companion object {
        @JvmStatic
        fun newInstance(startIntent: Intent): AccountPasswordLoginFragment {
            val bundle = startIntent.extras
            val retFragment = AccountPasswordLoginFragment()
            retFragment.setArguments(bundle)
            return retFragment
        }
    }
}
