/*
 * Runs a phone-number sign-in screen where the user types a number, requests a verification code,
 * and submits it, with three platform logins as alternatives. onCreate reads an optional prefilled
 * number from the arguments and builds the presenter, initViews wires every click, and
 * onLazyInitView prefills the number and installs the input watchers. The presenter answers
 * through onVericodekReceived, onGetVerCodeResult and checkVerCodeResult, and handleUserInfo takes
 * a user result and either saves it or starts phone binding. A successful code request starts a
 * 60-second resend timer held in countdownSeconds, isCountingDown and countdownDisposable, which
 * onDestroyView cancels. Code login and platform login both require the agreement check box and,
 * when it is unticked, show a dialog that ticks it and retries.
 */
package com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister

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

import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.CheckVerCode
import com.quavanix.ebook.bean.GetVerCode
import com.quavanix.ebook.bean.MineUsers
import com.quavanix.ebook.bean.Vericodek
import com.quavanix.ebook.ui.mine.auth.PlatformAuthFragment
import com.quavanix.ebook.ui.mine.registerNew.dialog.HintAgreementDialogFragment
import com.quavanix.ebook.widget.text.SongYaTextView

import app.util.UserUtils
import app.cache.LoginGate
import app.cache.RxHelper
import app.delay.PendingTask
import app.constants.Router
import app.login.OneKeyLogin
import app.click.Throttle

import io.reactivex.disposables.Disposable

import build.BuildFlags
import user.UserManager
import toast.ToastUtils
import app.validate.LoginInputValidator

class PhoneLoginAndRegisterFragment : PlatformAuthFragment(), PhoneLoginAndRegisterContract {

    companion object {
        @JvmStatic
        fun fromIntent(intent: Intent): PhoneLoginAndRegisterFragment = create(intent)

        /**
         * Passes the intent's extras to the fragment unchanged as its arguments, so a
         * "key_phone_number" extra reaches onCreate; with no extras the fragment simply has no
         * arguments.
         */
        fun create(intent: Intent): PhoneLoginAndRegisterFragment {
            val args = intent.extras
            val fragment = PhoneLoginAndRegisterFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Created in onCreate and then used with !!, so initSwipeState, the click handlers and
     * onDestroyView all rely on onCreate having run first.
     */
    private var presenter: PhoneLoginAndRegisterPresenter? = null
    /**
     * Seconds left on the resend timer: startCountdown sets it to 60 and each tick lowers it by
     * one until it reaches 0.
     */
    private var countdownSeconds: Int = 0
    /**
     * True while the timer runs; the phone watcher checks it so that editing the number cannot
     * re-enable the send button mid-countdown.
     */
    private var isCountingDown: Boolean = false
    /**
     * Handle to the pending one-second delay, replaced on every tick and disposed on restart, at
     * zero and in onDestroyView.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Set by onVericodekReceived and passed with each code request; it stays null until that
     * callback arrives.
     */
    private var verificationToken: String? = null
    /**
     * Starts as the argument value, then is overwritten with the trimmed input by onSendCode and
     * onPhoneNumberChecked.
     */
    private var phoneNumber: String? = null
    private var verifyCode: String? = null

    // Views
    private var rootLayout: ViewGroup? = null
    private var closeButton: View? = null
    private var phoneInput: EditText? = null
    private var codeInput: EditText? = null
    private var sendCodeButton: TextView? = null
    private var loginButton: SongYaTextView? = null
    private var agreementTextView: TextView? = null
    private var agreeCheckBox: CheckBox? = null
    private var accountLinkView: TextView? = null
    private var privacyLinkView: TextView? = null
    private var titleView: TextView? = null
    private var wechatIcon: ImageView? = null
    private var qqIcon: ImageView? = null
    private var weiboIcon: ImageView? = null
    private var contentLayout: ViewGroup? = null

    override fun getLayoutId(): Int = R.layout.f2

    override fun isSwipeBackEnabled(): Boolean = false

    /**
     * Every lookup is followed by a !! use, so the layout must contain each of these ids or setup
     * throws.
     */
    override fun initViews(container: View) {
        super.initViews(container)
        rootLayout = container.findViewById(R.id.dj)
        titleView = container.findViewById(R.id.Zi)
        phoneInput = container.findViewById(R.id.x8)
        sendCodeButton = container.findViewById(R.id.g6)
        codeInput = container.findViewById(R.id.y8)
        loginButton = container.findViewById(R.id.j3)
        wechatIcon = container.findViewById(R.id.wo)
        qqIcon = container.findViewById(R.id.Ff)
        weiboIcon = container.findViewById(R.id.vo)
        contentLayout = container.findViewById(R.id.B)
        agreeCheckBox = container.findViewById(R.id.b2)
        accountLinkView = container.findViewById(R.id.xm)
        privacyLinkView = container.findViewById(R.id.nf)
        agreementTextView = container.findViewById(R.id.Gc)
        agreementTextView?.setText(R.string.b)
        closeButton = container.findViewById(R.id.t0)

        sendCodeButton!!.setOnClickListener { view -> onSendCode(view) }
        // Tapping this text routes to onPhoneNumberChecked, which opens the password login screen
        // with the typed number.
        agreementTextView!!.setOnClickListener { view -> onPhoneNumberChecked(view) }
        loginButton!!.setOnClickListener { view -> onLoginButtonClick(view) }
        closeButton!!.setOnClickListener { view -> onBackClick(view) }
        // The three platform icons share one handler, which tells them apart by view id.
        wechatIcon!!.setOnClickListener { v -> onThirdPartyLoginClick(v) }
        qqIcon!!.setOnClickListener { v -> onThirdPartyLoginClick(v) }
        weiboIcon!!.setOnClickListener { v -> onThirdPartyLoginClick(v) }
        accountLinkView!!.setOnClickListener { view -> onUserAgreementClicked(view) }
        privacyLinkView!!.setOnClickListener { view -> onPrivacyPolicyClicked(view) }

        // Debug builds: long press fills in test credentials and logs in
        qqIcon!!.setOnLongClickListener {
            if (BuildFlags.isDebug()) {
                phoneInput!!.setText("13900000001")
                codeInput!!.setText("123456")
                agreeCheckBox!!.isChecked = true
                loginButton!!.performClick()
            }
            true
        }
        wechatIcon!!.setOnLongClickListener {
            if (BuildFlags.isDebug()) {
                phoneInput!!.setText("13900000002")
                codeInput!!.setText("123456")
                agreeCheckBox!!.isChecked = true
                loginButton!!.performClick()
            }
            true
        }
    }

    override fun initImmersionBar() {
        immersionBar.titleBar(rootLayout)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        // The share-icon update runs 100 ms later through the presenter, which onCreate has
        // created by this point.
        presenter!!.delayRun(100) {
            LoginGate.updateShareIcons(wechatIcon, qqIcon, weiboIcon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing argument gives null and a missing key gives empty; the isEmpty check in
        // onLazyInitView treats both the same.
        phoneNumber = args?.getString("key_phone_number", "")
        presenter = PhoneLoginAndRegisterPresenter(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        contentLayout!!.visibility = View.VISIBLE
        phoneInput!!.isCursorVisible = true

        // The watcher is added only after this block, so setText here does not trigger it; the
        // send button is therefore enabled and recoloured by hand, using the colour tickCountdown
        // restores when the timer ends.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneInput!!.apply {
                setText(phoneNumber)
                setSelection(phoneNumber!!.length)
            }
            sendCodeButton!!.apply {
                isEnabled = true
                setTextColor(this@PhoneLoginAndRegisterFragment.resources.getColor(R.color.s))
            }
        }

        codeInput!!.isCursorVisible = true
        // Consumes only real Enter key events, keeping Enter from firing the default editor
        // action; IME actions arrive with a null event and fall through to default handling.
        phoneInput!!.setOnEditorActionListener { v, actionId, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }
        codeInput!!.setOnEditorActionListener { v, actionId, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }

        phoneInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any non-empty text enables sending; the number is actually validated later in
            // onSendCode.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!isCountingDown) {
                    sendCodeButton!!.isEnabled = s.isNotEmpty()
                }
            }
            override fun afterTextChanged(s: Editable) {
                // Cuts input to 11 characters and moves the cursor to the end, e.g. a pasted
                // "123456789012" becomes "12345678901"; the nested setText re-enters this watcher
                // at length 11, so it stops there.
                if (s.length > 11) {
                    val truncated = StringBuffer(s.subSequence(0, 11))
                    phoneInput!!.setText(truncated)
                    phoneInput!!.setSelection(truncated.length)
                }
            }
        })

        codeInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty code enables login; doLogin validates the phone number but not the
                // code's content.
                loginButton!!.isEnabled = s.isNotEmpty()
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onVericodekReceived(vericodek: Vericodek) {
        verificationToken = vericodek.vericodek
    }

    /**
     * Only a "200" code starts the countdown; either way a non-empty desc is shown, so on failure
     * the send button stays usable for a retry.
     */
    override fun onGetVerCodeResult(getVerCode: GetVerCode) {
        if (TextUtils.equals(getVerCode.code, "200")) {
            if (!TextUtils.isEmpty(getVerCode.desc)) {
                ToastUtils.showText(getVerCode.desc)
            }
            startCountdown()
        } else {
            if (!TextUtils.isEmpty(getVerCode.desc)) {
                ToastUtils.showText(getVerCode.desc)
            }
        }
    }

    /**
     * On "200" with user info, the user is saved and the screen closed; when
     * UserUtils.needSetNickName holds, the set-nickname screen is opened instead of showing a
     * toast. A "200" without user info does nothing visible, and any other code only shows desc.
     */
    override fun checkVerCodeResult(checkVerCode: CheckVerCode) {
        if (TextUtils.equals(checkVerCode.code, "200")) {
            val userInfo = checkVerCode.data?.userInfo
            if (userInfo != null) {
                if (UserUtils.needSetNickName(userInfo)) {
                    PendingTask.suspended = true
                    UserManager.saveUserInfo(userInfo)
                    Router.openSetNickName("2", "")
                    trackActivityEnd(getActivity())
                } else {
                    if (!TextUtils.isEmpty(checkVerCode.desc)) {
                        ToastUtils.showText(checkVerCode.desc)
                    }
                    UserManager.saveUserInfo(userInfo)
                    trackActivityEnd(getActivity())
                }
            }
        } else {
            if (!TextUtils.isEmpty(checkVerCode.desc)) {
                ToastUtils.showText(checkVerCode.desc)
            }
        }
    }

    /**
     * With a mobile number on the account, saves the user and closes. Without one, it starts
     * OneKeyLogin.initVerify with two callbacks, one routing to handleAccountWithUser and the
     * other opening the bind-phone screen. The screen closes right away, without waiting for
     * either callback.
     */
    override fun handleUserInfo(mineUsers: MineUsers) {
        val userInfo = mineUsers.data?.userInfo
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.mobile)) {
                UserManager.saveUserInfo(userInfo)
                if (!TextUtils.isEmpty(mineUsers.desc)) {
                    ToastUtils.showText(mineUsers.desc)
                }
                trackActivityEnd(getActivity())
            } else {
                hideSoftInput()
                OneKeyLogin.initVerify({
                    Router.handleAccountWithUser("3", userInfo.threePartyLogin, userInfo)
                }, {
                    Router.openBindPhone("5", "3", userInfo.threePartyLogin, false, userInfo)
                }, true)
                trackActivityEnd(getActivity())
            }
        }
    }

    /**
     * Stops presenter work and any pending tick, so no delayed tick updates the send button after
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter!!.unSubscribe()
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
    }

    // Event handlers

    fun onBackClick(view: View?) {
        // Throttle.isThrottled drops rapid repeat taps; every handler here starts with it except
        // the two document links.
        if (Throttle.isThrottled(view)) return
        trackActivityEnd(getActivity())
    }

    fun onPhoneNumberChecked(view: View?) {
        if (Throttle.isThrottled(view)) return
        hideSoftInput()
        // This trim predicate strips spaces and control characters at or below the space character
        // from both ends.
        val phone = phoneInput!!.text.toString().trim { it <= ' ' }
        phoneNumber = phone
        Router.openAccountPasswordLogin(phone)
    }

    /**
     * Checks run in order: throttle, connectivity, number format, and only then the request. Focus
     * and the keyboard move to the code field as soon as the request is sent, before its result
     * arrives.
     */
    fun onSendCode(view: View?) {
        if (Throttle.isThrottled(view)) return
        if (!App.isNetConnected()) {
            ToastUtils.show(R.string.y1)
            return
        }
        phoneNumber = phoneInput!!.text.toString().trim { it <= ' ' }
        if (!LoginInputValidator.isValidMobile(phoneNumber)) {
            ToastUtils.show(R.string.Z1)
            return
        }
        // verificationToken may still be null here if onVericodekReceived has not run yet.
        presenter!!.getVerCode("6", phoneNumber, verificationToken, "1", "", "")
        codeInput!!.requestFocus()
        showSoftInput(codeInput)
    }

    fun onLoginButtonClick(view: View?) {
        if (Throttle.isThrottled(view)) return
        doLogin()
    }

    fun onThirdPartyLoginClick(view: View) {
        // Throttling is keyed by view id rather than the view. Each branch repeats the
        // connectivity check, then the agreement check, and an id that matches no branch does
        // nothing.
        if (Throttle.isThrottled(view.id)) return
        val id = view.id
        when {
            id == R.id.Ff -> {  // QQ login
                if (!App.isNetConnected()) {
                    ToastUtils.show(R.string.y1)
                    return
                }
                if (!agreeCheckBox!!.isChecked) {
                    showAgreementDialog { loginWithPlatform(QQ.NAME) }
                    return
                }
                loginWithPlatform(QQ.NAME)
            }
            id == R.id.wo -> {  // WeChat login
                if (!App.isNetConnected()) {
                    ToastUtils.show(R.string.y1)
                    return
                }
                if (!agreeCheckBox!!.isChecked) {
                    showAgreementDialog { loginWithPlatform(Wechat.NAME) }
                    return
                }
                loginWithPlatform(Wechat.NAME)
            }
            id == R.id.vo -> {  // Weibo login
                if (!App.isNetConnected()) {
                    ToastUtils.show(R.string.y1)
                    return
                }
                if (!agreeCheckBox!!.isChecked) {
                    showAgreementDialog { loginWithPlatform(SinaWeibo.NAME) }
                    return
                }
                loginWithPlatform(SinaWeibo.NAME)
            }
        }
    }

    /**
     * Neither document link is throttled.
     */
    fun onUserAgreementClicked(view: View?) {
        Router.openUserInstruction(null, null, false)
    }

    fun onPrivacyPolicyClicked(view: View?) {
        Router.openPrivacyPolicy(false, null, null, false)
    }

    // Getters
    fun getAgreeCheckBox(): CheckBox? = agreeCheckBox
    /**
     * Each getter returns null until initViews has run.
     */
    fun getLoginButton(): SongYaTextView? = loginButton
    fun getSendCodeButton(): TextView? = sendCodeButton
    fun getPhoneInput(): EditText? = phoneInput

    // Private methods

    private fun showAgreementDialog(callback: () -> Unit) {
        val dialogFragment = HintAgreementDialogFragment()
        dialogFragment.setListener(object : HintAgreementDialogFragment.AgreementListener() {
            override fun onCancel() {}
            override fun onDisagree() {}
            override fun onAgree() {
                agreeCheckBox!!.isChecked = true
                callback.invoke()
            }
        })
        dialogFragment.show(getChildFragmentManager(), HintAgreementDialogFragment::class.java.simpleName)
    }

    /**
     * Steps run in order: keyboard hidden, agreement, network, phone format, then the code is read
     * and sent. After agreeing in the dialog, doLogin runs again from the top and passes the
     * agreement check because the box is now ticked.
     */
    private fun doLogin() {
        hideSoftInput()
        if (!agreeCheckBox!!.isChecked) {
            showAgreementDialog { doLogin() }
            return
        }
        if (!App.isNetConnected()) {
            ToastUtils.show(R.string.y1)
            return
        }
        val phone = phoneInput!!.text.toString().trim { it <= ' ' }
        if (!LoginInputValidator.isValidMobile(phone)) {
            ToastUtils.show(R.string.Z1)
            return
        }
        verifyCode = codeInput!!.text.toString().trim { it <= ' ' }
        presenter!!.checkVerCode("6", phone, verifyCode, "0000", "1", "")
    }

    /**
     * Disposes any earlier timer first so two tick chains never run at once, then greys and
     * disables the button and draws the first tick immediately.
     */
    private fun startCountdown() {
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
        sendCodeButton!!.setTextColor(resources.getColor(R.color.F))
        sendCodeButton!!.isEnabled = false
        countdownSeconds = 60
        tickCountdown()
    }

    /**
     * Shows the current count, lowers it and schedules itself 1000 ms later. Starting from 60 it
     * shows 60 down to 1 over 60 seconds; the tick at 0 replaces that label at once with the
     * resend text and re-enables the button.
     */
    private fun tickCountdown() {
        sendCodeButton!!.text = getString(R.string.O2, countdownSeconds)
        if (countdownSeconds > 0) {
            countdownSeconds--
            countdownDisposable = RxHelper.delayMillis(1000) {
                tickCountdown()
            }
            isCountingDown = true
        } else {
            sendCodeButton!!.setTextColor(resources.getColor(R.color.s))
            sendCodeButton!!.text = resources.getString(R.string.B0)
            sendCodeButton!!.isEnabled = true
            isCountingDown = false
            // At this point the handle is the delay that has just fired.
            if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
                countdownDisposable!!.dispose()
            }
        }
    }
}
