/*
 * Collects a new password, keeps it to at most 12 characters, enables the submit button from 6
 * characters, and passes the text to SetNewPasswordPresenter. onCreate reads codeType from the
 * arguments (default 1), and initSwipeState later uses it to pick the title and whether backFl
 * shows, so onCreate must run first. Submit, back and cancel clicks go through Throttle first. A
 * result from the presenter, a back click and a cancel click each end the screen via
 * trackActivityEnd. When the view is destroyed the presenter is unsubscribed, and for codeType 1
 * PendingTask is resumed and its queued work run.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNewPassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.click.Throttle
import app.delay.PendingTask
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.BaseInfo
import toast.ToastUtils
import password.SetNewPasswordContract

class SetFirstNewPasswordFragment : BaseFragment(), SetNewPasswordContract {
    private var titleTv: TextView? = null
    var nextPsdEt: EditText? = null
        private set
    var nextPsdBtn: Button? = null
        private set
    private var backFl: ViewGroup? = null
    private var cancelIv: View? = null
    private var hintView: View? = null
    /**
     * Expected to be 1 or 2; any other value leaves the title text and backFl visibility as the
     * layout defines them.
     */
    private var codeType = 0
    private var presenter: SetNewPasswordPresenter? = null
    private var loading = false
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        titleTv = bindSource.findViewById(R.id.Zi)
        nextPsdEt = bindSource.findViewById(R.id.w8)
        nextPsdBtn = bindSource.findViewById(R.id.j3)
        backFl = bindSource.findViewById(R.id.Dh)
        cancelIv = bindSource.findViewById(R.id.t0)
        hintView = bindSource.findViewById(R.id.dj)
        // cancelIv is wired to onBackClick and backFl to onCancelClick; both end the activity the
        // same way.
        nextPsdBtn!!.setOnClickListener { v -> submitPassword(v) }
        cancelIv!!.setOnClickListener { v -> onBackClick(v) }
        backFl!!.setOnClickListener { v -> onCancelClick(v) }
    }

    override fun initImmersionBar() {
        immersionBar.titleBar(hintView).statusBarDarkFont(true).init()
    }

    override fun initSwipeState(data: Bundle?) {
        super.initSwipeState(data)
        loading = false
        // Type 1 shows backFl; type 2 makes it INVISIBLE, so it still takes up its layout space.
        if (codeType == 1) {
            titleTv!!.text = getString(R.string.R2)
            backFl!!.visibility = View.VISIBLE
        } else if (codeType == 2) {
            titleTv!!.text = getString(R.string.D)
            backFl!!.visibility = View.INVISIBLE
        }
        showSoftInput(nextPsdEt)
        nextPsdEt!!.isCursorVisible = true
        nextPsdEt!!.addTextChangedListener(object : TextWatcher {
            // Calling setText re-enters this watcher, but the second pass sees exactly 12
            // characters and stops. For example, pasting 15 characters keeps the first 12 and
            // moves the cursor to position 12.
            override fun afterTextChanged(s: Editable) {
                // Cut the input down to at most 12 characters
                val sb = StringBuilder(s)
                if (s.length > 12) {
                    val stringBuffer = StringBuffer(sb.subSequence(0, 12))
                    nextPsdEt!!.setText(stringBuffer)
                    nextPsdEt!!.setSelection(stringBuffer.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Together with the 12-character cap, this means submit is enabled only for
                // lengths 6 to 12; for example, 5 characters leave it disabled.
                nextPsdBtn!!.isEnabled = s.length >= 6
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.t2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A null arguments bundle and a missing key both give 1.
        codeType = if (args != null) args.getInt("key_my_code_type", 1) else 1
        presenter = SetNewPasswordPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter!!.unSubscribe()
        // Only type 1 resumes PendingTask here; for type 2 its suspended flag is left untouched.
        if (codeType == 1){
            PendingTask.suspended = false
            PendingTask.runPending()
        }

    }

    fun onBackClick(v: View?) {
        if (Throttle.isThrottled(v)) {
            return
        }
        trackActivityEnd(activity)
    }

    private fun submitPassword(v: View?) {
        if (Throttle.isThrottled(v)) {
            return
        }
        // When offline, a toast is shown and nothing is sent, so the user stays on this screen.
        if (!App.isNetConnected()) {
            ToastUtils.show(R.string.y1)
            return
        }
        val psd = nextPsdEt!!.text.toString()
        presenter!!.submitNewPassword(psd, "")
    }

    private fun onCancelClick(v: View?) {
        if (Throttle.isThrottled(v)) {
            return
        }
        trackActivityEnd(activity)
    }

    /**
     * The server's desc is shown only when it is non-empty, but the screen is closed either way.
     */
    override fun onPasswordResult(baseInfo: BaseInfo) {
        if (!TextUtils.isEmpty(baseInfo.desc)) {
            ToastUtils.showText(baseInfo.desc)
        }
        trackActivityEnd(activity)
    }

    companion object {
        @JvmStatic
        fun newInstance(intent: Intent): SetFirstNewPasswordFragment {
            // If the intent has no extras, arguments stay null and onCreate falls back to codeType
            // 1.
            val extras = intent.extras
            val fragment = SetFirstNewPasswordFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
