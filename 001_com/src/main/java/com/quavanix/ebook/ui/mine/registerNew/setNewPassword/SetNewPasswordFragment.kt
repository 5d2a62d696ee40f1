/*
 * Shows a set-password screen: the input is trimmed to 12 characters, and the submit button
 * becomes active at 6 or more. The text is then sent through SetNewPasswordPresenter, which
 * reports back in onPasswordResult. onCreate takes codeType from the fragment arguments,
 * defaulting to 1, and initSwipeState uses it to choose the title and the visibility of backFl.
 * Every click handler is guarded by Throttle, and each of them, as well as the result callback,
 * finishes by calling trackActivityEnd. onDestroyView unsubscribes the presenter, and for type 1
 * it also clears PendingTask.suspended and runs the pending tasks.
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

class SetNewPasswordFragment : BaseFragment(), SetNewPasswordContract {
    private var titleTv: TextView? = null
    var nextPsdEt: EditText? = null
        private set
    var nextPsdBtn: Button? = null
        private set
    private var backFl: ViewGroup? = null
    private var cancelIv: View? = null
    private var hintView: View? = null
    /**
     * Set in onCreate to 1 or 2 from the arguments; other values skip both title branches in
     * initSwipeState.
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
        hintView = bindSource.findViewById(R.id.pb)
        // The cancel icon goes to onBackClick and the backFl container to onCancelClick; both
        // close the activity.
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
        // backFl is visible for type 1 and INVISIBLE for type 2, which keeps its space in the
        // layout.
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
            // Shortening the text with setText fires this watcher again, and that second call
            // finds 12 characters and does nothing. For example, 14 typed or pasted characters
            // become the first 12, with the cursor placed at the end.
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
                // Since the field never holds more than 12 characters, the button is enabled only
                // for lengths 6 through 12.
                nextPsdBtn!!.isEnabled = s.length >= 6
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.u2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Defaults to 1 when there are no arguments or the key is absent.
        codeType = if (args != null) args.getInt("key_my_code_type", 1) else 1
        presenter = SetNewPasswordPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter!!.unSubscribe()
        // Resuming and flushing PendingTask happens only for type 1.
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

    fun submitPassword(v: View?) {
        if (Throttle.isThrottled(v)) {
            return
        }
        // Without a connection, a toast is shown and the presenter is not called.
        if (!App.isNetConnected()) {
            ToastUtils.show(R.string.y1)
            return
        }
        val psd = nextPsdEt!!.text.toString()
        // The password is passed with an empty string as the second argument.
        presenter!!.submitNewPassword(psd, "")
    }

    fun onCancelClick(v: View?) {
        if (Throttle.isThrottled(v)) {
            return
        }
        trackActivityEnd(activity)
    }

    override fun onPasswordResult(baseInfo: BaseInfo) {
        // An empty desc shows no toast, but the activity is still ended.
        if (!TextUtils.isEmpty(baseInfo.desc)) {
            ToastUtils.showText(baseInfo.desc)
        }
        trackActivityEnd(activity)
    }

    companion object {
        @JvmStatic
        fun newInstance(intent: Intent): SetNewPasswordFragment {
            // Null extras leave the fragment without arguments, so codeType becomes 1.
            val extras = intent.extras
            val fragment = SetNewPasswordFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
