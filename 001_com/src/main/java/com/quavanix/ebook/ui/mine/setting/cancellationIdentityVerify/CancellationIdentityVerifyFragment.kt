/*
 * Runs the identity check that comes before account cancellation. After the first lazy init, it
 * masks the stored mobile number into a tip, enables submit only while the input has text, and
 * asks the presenter for a token. The first token that arrives sends an SMS code at once. A "200"
 * send result starts a 60-second countdown on the send view, which fetches a new token at 3
 * seconds left. Submitting checks the trimmed input, and a "200" check result calls the
 * presenter's logoff, whose success opens the main tab.
 */
package com.quavanix.ebook.ui.mine.setting.cancellationIdentityVerify

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.cache.RxHelper
import app.click.Throttle
import app.constants.Router
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.CheckVerCode
import com.quavanix.ebook.bean.GetVerCode
import com.quavanix.ebook.bean.Vericodek
import io.reactivex.disposables.Disposable
import mvp.IMvpView
import user.UserManager
import toast.ToastUtils

/**
 * 注销账号确认
 *
 */
class CancellationIdentityVerifyFragment(
) : BaseFragment(), CancellationIdentityVerifyView, IMvpView {

    private var container: ViewGroup? = null

    private var titleView: TextView? = null

    private var codeInput: EditText? = null

    private var sendCodeView: TextView? = null

    private var tipView: TextView? = null

    var submitButton: Button? = null

    private var presenter: CancellationIdentityVerifyPresenter? = null

    /**计时器*/
    private var countdownSeconds: Int = 0
    /**
     * Holds the pending one-second delay of the countdown chain. Each tick replaces it, so
     * disposing it stops the chain.
     */
    private var countdownTimer: Disposable? = null

    /** 验证码令牌 */
    private var vericode: String? = null
    /** 电话号码 */
    private var phoneNumber: String? = null

    /** code**/
    private var inputCode: String? = null
    /**
     * The same type value goes to both getVerCode and checkVerCode.
     */
    private val codeType: String = "1"

    /**
     * 标识是否是首次加载
     */
    private var firstLoad = true
    //返回按钮
    private var backButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before onLazyInitView and initViews, which both dereference it with
        // !!.
        presenter = CancellationIdentityVerifyPresenter(this)
    }

    override fun getLayoutId(): Int =
        R.layout.g1


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // 设置初始提示文本
        UserManager.getUserInfo()?.let { userInfo ->
            if (!TextUtils.isEmpty(userInfo.mobile)) {
                phoneNumber = userInfo.mobile
                // This assumes an 11-character number. For example, "13812345678" gives prefix
                // "138" and substring(7, 11) "5678", so the tip shows "138****5678".
                val prefix = phoneNumber!!.substring(0, 3)
                val suffix = phoneNumber!!.substring(7, PHONE_NUMBER_LENGTH)
                val maskedPhone = "$prefix****$suffix"
                tipView!!.text = getString(R.string.I, maskedPhone)
            }
        }
        // The tip stays hidden until onGetVerCodeResult gets a "200" send result.
        tipView!!.visibility = View.INVISIBLE
        // 设置输入框
        codeInput!!.isCursorVisible = true
        // Returns true, and so consumes the action, only when a KeyEvent with KEYCODE_ENTER is
        // present. IME actions that come with a null event return false.
        codeInput!!.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            return@OnEditorActionListener isEnterKeyEvent(
                v,
                actionId,
                event
            )
        })

        codeInput!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any character counts here, including spaces, even though submitVerifyCode trims
                // the text before sending it.
                submitButton!!.isEnabled = s.length > 0
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 不需要实现
            }

            override fun afterTextChanged(s: Editable) {
                // 不需要实现
            }
        })
        // The reply arrives in onVericodekReceived, which sends the first code automatically.
        presenter!!.requestVericodek() // 初始化获取验证码口令
    }

    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(true).titleBar(container).init()
    }

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        titleView!!.text = getString(R.string.U3)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        container = view.findViewById(R.id.dj)
        titleView = view.findViewById(R.id.Zi)
        codeInput = view.findViewById(R.id.y8)
        sendCodeView = view.findViewById(R.id.g6)
        tipView = view.findViewById(R.id.s2)
        submitButton = view.findViewById(R.id.j3)
        backButton = view.findViewById(R.id.s0)

        sendCodeView!!.setOnClickListener { v: View? -> requestVerifyCode(v) }
        submitButton!!.setOnClickListener { v: View? -> submitVerifyCode(v) }
        backButton!!.setOnClickListener { v: View? -> goBack(v) }
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }

        if (!App.isNetConnected()) {
            ToastUtils.showResource(R.string.y1)
            return
        }

        // A token is used only if it is exactly 12 characters long. Otherwise a new one is
        // fetched. After the first load that fetch sends nothing by itself, so the user must tap
        // again.
        if (vericode != null && vericode!!.length == MESSAGE_LENGTH){//口令有效，发送验证码
            presenter!!.getVerCode("8", phoneNumber, vericode, codeType, "", "")
        }else{ //口令无效，重新获取
            presenter!!.requestVericodek()
        }
    }

    /**
     * 更新倒计时显示
     */
    private fun updateCountdown() {
        // Starting from 60, this shows 60, drops the count to 59 and schedules the next call in
        // 1000 ms. The value 0 is shown last, so the display runs from 60 down to 0 over about 60
        // seconds.
        sendCodeView!!.setText(getString(R.string.O2, countdownSeconds))

        if (countdownSeconds > 0) {
            countdownSeconds--
            countdownTimer = RxHelper.delayMillis(1000L) { updateCountdown() }
            // This is true once, right after 4 is shown. The new token is then ready for a resend
            // when the button is enabled again.
            if (countdownSeconds == 3) {
                presenter!!.requestVericodek()
            }
        } else {
            // 倒计时结束，恢复按钮状态
            sendCodeView!!.text = this.resources.getString(R.string.B0)
            sendCodeView!!.isEnabled = true

            // Disposes the last, already finished delay so that no reference to it is left active.
            if (countdownTimer != null && !countdownTimer!!.isDisposed) {
                countdownTimer!!.dispose()
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // 取消已有的倒计时
        if (countdownTimer != null && !countdownTimer!!.isDisposed) {
            // Without this, a second successful send during a countdown would start a second
            // chain, and both would decrement the same counter.
            countdownTimer!!.dispose()
        }

        // 禁用按钮
        sendCodeView!!.isEnabled = false

        // 设置倒计时总秒数（通常为60秒）
        countdownSeconds = COUNTDOWN_DURATION_SECONDS

        // 开始倒计时
        updateCountdown()
    }

    /**
     * 提交验证码
     */
    private fun submitVerifyCode(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }

        if (!App.isNetConnected()) {
            ToastUtils.showResource(R.string.y1)
            return
        }

        // Trims characters up to and including space from both ends.
        val codePart1 = codeInput!!.text.toString().trim { it <= ' ' }
        inputCode = codePart1

        // The result arrives in checkVerCodeResult.
        presenter!!.checkVerCode("8", phoneNumber, inputCode, "0000", codeType, "")
    }

    fun goBack(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }
        val activity = activity
        if (activity != null) {
            activity.onBackPressed()
        }
    }

    /**
     * Every reply updates the token. Only the first one triggers a send, and it passes a null view
     * to the throttle check.
     */
    override fun onVericodekReceived(vericode: Vericodek) {
        this.vericode = vericode.vericodek
        if (firstLoad) {
            firstLoad = false
            requestVerifyCode(null)
        }
    }

    /**
     * On "200" the countdown starts and the tip becomes visible. On any other code the desc is
     * shown and a new token is fetched, so the next tap uses a fresh one.
     */
    override fun onGetVerCodeResult(data: GetVerCode) {
        if (TextUtils.equals(data.code, "200")) {
            if (!TextUtils.isEmpty(data.desc)) {
                ToastUtils.showText(data.desc)
            }
            startCountdown()
            tipView!!.visibility = View.VISIBLE
        } else {
            if (!TextUtils.isEmpty(data.desc)) {
                ToastUtils.showText(data.desc)
            }
            presenter!!.requestVericodek()
        }
    }

    /**
     * Only "200" goes on to logoff. Any other code only shows desc and leaves the input as it is.
     */
    override fun checkVerCodeResult(data: CheckVerCode) {
        if (TextUtils.equals(data.code, "200")) {
            if (!TextUtils.isEmpty(data.desc)) {
                ToastUtils.showText(data.desc)
            }
            presenter!!.logoff2()
        } else {
            if (!TextUtils.isEmpty(data.desc)) {
                ToastUtils.showText(data.desc)
            }
        }
    }

    private fun isEnterKeyEvent(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribes the presenter and stops the countdown, so that no pending tick updates the
        // send view after its view is gone.
        presenter!!.unSubscribe()
        // 清理倒计时
        if (countdownTimer != null && !countdownTimer!!.isDisposed) {
            countdownTimer!!.dispose()
        }
    }

    override fun onLogoffSuccess() {
        trackActivityEnd(activity)
        Router.openMainTab()
        ToastUtils.showMessage( getString(R.string.x))
    }

    /**
     * Swipe-back is off, so the page closes only through the back button or system back.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    companion object {

        /**发送验证码时长*/
        private const val COUNTDOWN_DURATION_SECONDS = 60
        /**电话号码长度*/
        private const val PHONE_NUMBER_LENGTH = 11
        /**验证码口令长度*/
        private const val MESSAGE_LENGTH = 12

        @JvmStatic
        fun newInstance(): CancellationIdentityVerifyFragment {
            // The arguments Bundle is always empty.
            val fragment = CancellationIdentityVerifyFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
