/*
 * Verifies the user by sending an SMS code to the stored mobile number and checking the code the
 * user types, then opens the next screen chosen by the "key_my_code_type" argument. The flow
 * starts in initSwipeState, which asks the presenter for a vericodek token. The first token to
 * arrive sends a code automatically, and a successful send starts a 60-second countdown that
 * fetches a new token three seconds before it ends. Submitting trims the input and checks the
 * code; on success the user info is saved and the screen is routed by code type. initSwipeState
 * uses the views assigned in initViews, so initViews must run first.
 */
package com.quavanix.ebook.ui.mine.registerNew.identityVerify

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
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
import user.UserManager
import toast.ToastUtils

class IdentityVerifyFragment : BaseFragment(), IdentityVerifyContract {

    /**
     * Created in onCreate and used with !! afterwards, so it must not be used before onCreate.
     */
    private var presenter: IdentityVerifyPresenter? = null
    /**
     * Seconds left before a new code can be requested; set to 60 by startCountdown and lowered by
     * one each second.
     */
    private var countdown = 0
    private lateinit var codeEditText: EditText
    private lateinit var nextButton: Button
    private lateinit var backButton: View
    private lateinit var getCodeView: TextView
    private lateinit var phoneHint: TextView
    /**
     * Pending one-second step of the countdown; it is disposed on restart, when the count reaches
     * zero and in onDestroyView.
     */
    private var countdowndisposable: Disposable? = null
    private var phoneFilled = false
    private var codeType: String? = null
    private var vericodek: String? = null
    private var mobile: String? = null
    private var verifyCode: String? = null
    private var verifyType = "1"
    private lateinit var contentView: View
    /**
     * True only until the first token arrives, so just that first token triggers an automatic
     * send.
     */
    private var autoVerifyPending = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        codeType = arguments?.getString("key_my_code_type")
        presenter = IdentityVerifyPresenter(this)
        // Both branches set "1", the same as the default, so verifyType is "1" for every code
        // type.
        when {
            TextUtils.equals(codeType, "4") -> {
                verifyType = "1"
            }
            TextUtils.equals(codeType, "1") -> {
                verifyType = "1"
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.z1
    }

    override fun initSwipeState(bundle: Bundle?) {
        super.initSwipeState(bundle)
        //设置账户信息
        phoneFilled = false
        val profile = UserManager.getUserInfo()

        if (profile != null) {
            val phoneNumber = profile.mobile
            if (!TextUtils.isEmpty(phoneNumber)) {
                mobile = phoneNumber
                val mPhone = StringBuilder()
                // Masks the middle digits; for example "12345678901" becomes "123****8901".
                mPhone.append(phoneNumber?.substring(0, 3))
                    .append("****")
                    .append(phoneNumber?.substring(7, 11))
                phoneHint.text = getString(R.string.J, mPhone.toString())
            }
        }
        // Hidden until a send succeeds, when onGetVerCodeResult makes it visible.
        phoneHint.visibility = View.INVISIBLE
        codeEditText.isCursorVisible = true
        // Returns true, marking the action as handled, only when a hardware Enter key event is
        // present; IME actions that come without an event return false.
        codeEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, _, event ->
            isEnterKey(v, event)
        })

        codeEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The next button is enabled only while the field holds at least one character.
                getNextButton().setEnabled(s!!.isNotEmpty())

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        presenter!!.requestVericodek()
    }

    private fun isEnterKey(
        v: TextView?,
        event: KeyEvent?
    ): Boolean {
        return event != null
                && event.keyCode == KeyEvent.KEYCODE_ENTER
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        codeEditText = bindSource.findViewById(R.id.y8)
        getCodeView = bindSource.findViewById(R.id.g6)
        phoneHint = bindSource.findViewById(R.id.s2)
        nextButton = bindSource.findViewById(R.id.j3)
        backButton = bindSource.findViewById(R.id.t0)
        contentView = bindSource.findViewById(R.id.pb)

        getCodeView.setOnClickListener {
            requestVerifyToken(
                it
            )
        }

        nextButton.setOnClickListener {
            submitVerifyCode(
                it
            )
        }




        backButton.setOnClickListener {
            goBack(
                it
            )
        }
    }


    fun getNextButton(): Button {
        return nextButton
    }
    /**
     * Shows the current count and then schedules itself one second later with the count lowered by
     * one, so 60 shows 60, then 59, and so on; at 0 it shows the idle text and re-enables the
     * button.
     */
    private fun updateCountdown() {
        getCodeView.text = getString(R.string.O2, countdown)
        if (countdown > 0) {
            countdown--
            countdowndisposable =
                RxHelper.delayMillis(1000L) {
                    updateCountdown()
                }
            // Fetches a fresh token three seconds before the button is enabled again;
            // autoVerifyPending is already false by then, so the token is only stored and no code
            // is sent.
            if (countdown == 3) {
                presenter!!.requestVericodek()
            }
        } else {
            getCodeView.text = resources.getString(R.string.B0)
            getCodeView.isEnabled = true
            if (countdowndisposable != null) {
                if (!countdowndisposable!!.isDisposed) {
                    countdowndisposable!!.dispose()
                }
            }
        }
    }

    private fun startCountdown() {
        // Disposing the previous timer stops two chains from both lowering the count.
        if (countdowndisposable != null) {
            if (!countdowndisposable!!.isDisposed) {
                countdowndisposable!!.dispose()
            }
        }
        getCodeView.isEnabled = false
        countdown = 60
        updateCountdown()
    }

    fun requestVerifyToken(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }
        if (!App.isNetConnected()) {
            ToastUtils.showRes(R.string.y1)
            return
        }
        // Only a 12-character token is used; otherwise a new token is fetched, and the user must
        // tap again once it arrives.
        if (vericodek != null && vericodek!!.length == 12) {
            presenter!!.getVerCode(
                "7",
                mobile,
                vericodek,
                verifyType,
                "",
                ""
            )
        } else {
            presenter!!.requestVericodek()
        }
    }
    override fun onGetVerCodeResult(sendResult: GetVerCode) {
        if (TextUtils.equals(sendResult.code, "200")) {
            if (!TextUtils.isEmpty(sendResult.desc)) {
                ToastUtils.showText(sendResult.desc)
            }
            // The countdown and phone hint start only on a "200" result.
            startCountdown()
            phoneHint.visibility = View.VISIBLE
        } else {
            if (!TextUtils.isEmpty(sendResult.desc)) {
                ToastUtils.showText(sendResult.desc)
            }
            // After a failed send a new token is fetched so that the next tap has one.
            presenter!!.requestVericodek()
        }
    }

    fun submitVerifyCode(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }
        if (!App.isNetConnected()) {
            ToastUtils.showRes(R.string.y1)
            return
        }


        // trim leading and trailing whitespace and control characters
        val codeStr: String = codeEditText.getText().toString()
        // Moves start forward past characters at or below ' ' and then moves end back the same
        // way, for example " 1234\n" gives "1234"; for empty input end is -1, the loop is skipped
        // and the result is "".
        var start = 0
        var end = codeStr.length - 1
        var startToTrim = true
        while (start <= end) {
            val c = codeStr[if (startToTrim) start else end]
            val toTrim = c <= ' '
            if (startToTrim) {
                if (!toTrim) {
                    startToTrim = false
                } else {
                    start++
                }
            } else {
                if (!toTrim) {
                    break
                }
                end--
            }
        }
         verifyCode = codeStr.subSequence(start, end + 1).toString()


        presenter!!.checkVerCode(
            "7",
            mobile,
            verifyCode,
            "0000",
            verifyType,
            ""
        )
    }




    /**
     * On "200" the user info is saved when data is present, the next screen is opened by code
     * type, and the activity is ended; any other code only shows its message.
     */
    override fun checkVerCodeResult(result: CheckVerCode) {
        if (TextUtils.equals(result.code, "200")) {
            if (!TextUtils.isEmpty(result.desc)) {
                ToastUtils.showText(result.desc)
            }
            val data = result.data
            if (data != null) {
                UserManager.saveUserInfo(data.userInfo)
            }
            when {
                TextUtils.equals(codeType, "1") -> {
                    Router.openSetPassword(2)
                }
                TextUtils.equals(codeType, "4") -> {
                    Router.openBindPhone("4",
                        "0", "", false, data!!.userInfo
                    )
                }
            }
            // This also runs for code types other than "1" and "4", which open no new screen.
            trackActivityEnd(activity)
        } else {
            if (!TextUtils.isEmpty(result.desc)) {
                ToastUtils.showText(result.desc)
            }
        }
    }

    override fun onVericodekReceived(vericodek: Vericodek) {
        this.vericodek = vericodek.vericodek
        if (autoVerifyPending) {
            autoVerifyPending = false
            requestVerifyToken(null)
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        immersionBar.titleBar(contentView)
            .statusBarDarkFont(true).init()
    }

    /**
     * Disposing the timer stops a pending updateCountdown from touching views after they are
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter!!.unSubscribe()
        if(countdowndisposable!=null){
            if (!countdowndisposable!!.isDisposed) {
                countdowndisposable!!.dispose()
            }
        }
    }

    fun goBack(view: View?) {
        if (Throttle.isThrottled(view)) {
            return
        }
        val parentActivity = activity
        parentActivity?.onBackPressed()
    }

    companion object {
        /**
         * Copies the intent extras into the fragment's arguments, where onCreate reads
         * "key_my_code_type".
         */
        @JvmStatic
        fun newInstance(intent: Intent): IdentityVerifyFragment {
            val args = intent.extras
            val fragment = IdentityVerifyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
