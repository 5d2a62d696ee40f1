/*
 * A full-screen dialog for writing a comment or a reply, built on InputFragment. Callers set the
 * target with setData, the type with setCommentType and the result handlers with setCallbacks,
 * then call showComment. When the listeners are set up, any draft kept in CommentDraftCache for
 * posterId is restored, the length is tracked against maxLength, and send is enabled only for
 * non-empty text. Sending goes through CommentController after the login and network checks.
 * Tapping outside or pressing back saves the text as a draft.
 */
package com.quavanix.ebook.ui.main.base.comment.input

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.cache.LoginGate
import app.click.Throttle
import app.util.ClipboardUtil
import cn.bratetia.http.exception.ApiException
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.ui.dialog.input.InputFragment
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController
import toast.ToastUtils

/**
 * desc 评论输入弹窗
 */
open class CommentInputFragment : InputFragment() {
    companion object {
        /**
         * Arguments are an empty bundle, so all state comes from the setters.
         */
        fun newInstance() = CommentInputFragment().apply {
            arguments = bundleOf()
        }
    }

    private var rootContainer: ViewGroup? = null
    private var inputEdit: EditText? = null
    private var sendButton: TextView? = null
    private var maxLengthText: TextView? = null
    /**
     * Shown in the counter text and also applied as the EditText's maxEms.
     */
    private var maxLength = 800
    private var hint: String? = null
    private var content: String? = null
    /**
     * Key for the draft cache and the id sent with the new comment.
     */
    private var posterId = 0L
    /**
     * Holds the parent CommentBody: its commentId, or 0, is sent as the parent, and its nickname
     * fills the hint.
     */
    private var parentcommentId: CommentBody? = null
    private var isReply = false
    private var commentType = 0
    private var successCallback: ((commentId: CommentBody) -> Unit)? = null
    private var errorCallback: ((e: ApiException?) -> Unit)? = null
    /**
     * The controller is tied to this fragment's lifecycle.
     */
    private val commentController = CommentController(lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.c)
    }

    override fun getLayoutId(): Int {
        return R.layout.k1
    }


    override fun initViews(bindSource: View) {
        super.initViews(bindSource)

        rootContainer = bindSource.findViewById(R.id.p3)
        inputEdit = bindSource.findViewById(R.id.l4)
        sendButton = bindSource.findViewById(R.id.j3)
        maxLengthText = bindSource.findViewById(R.id.y3)
    }

    override fun isImmersionEnabled() = false


    fun showComment(manager: FragmentManager) {
        show(manager, "comment")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            // Saved under the EditText class name, and read back at the end of
            // setupDialogListeners.
            putString(EditText::class.java.simpleName, inputEdit!!.text.toString())
        }
    }

    override fun setupDialogListeners(savedInstanceState: Bundle?) {
        super.setupDialogListeners(savedInstanceState)
        initImmersionBar()

        // 禁用发送按钮
        sendButton!!.isEnabled = false

        // 初始化草稿
        content = CommentDraftCache.drafts.remove(posterId)
        if (!TextUtils.isEmpty(content)) {
            inputEdit!!.setText(content)
            if (!TextUtils.isEmpty(content)) {
                sendButton!!.isEnabled = true
            }
        }

        inputEdit!!.requestFocus()
        inputEdit!!.hint = buildHint()
        inputEdit!!.maxEms = maxLength
        ClipboardUtil.setupInput(inputEdit)

        // 字符计数监听
        inputEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, end: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val currentLength = s.length
                maxLengthText!!.text =
                    requireActivity().getString(R.string.M0, currentLength, maxLength)
                // For example, typing "abc" shows 3 against 800 and enables send, and clearing the
                // text disables it again.
                sendButton!!.isEnabled = currentLength != 0
            }
        })

        hideKeyboard(inputEdit)

        // 设置按钮点击监听
        sendButton!!.setOnClickListener { onSubmitClick(it) }
        // Throttled taps on the backdrop save the current text as a draft for posterId, then close
        // the dialog.
        rootContainer!!.setOnClickListener { v ->
            if (Throttle.isThrottled(v.id)) return@setOnClickListener // 点击过快，直接拦截
            CommentDraftCache.drafts[posterId] = inputEdit?.text.toString()
            dismiss()
        }

        // 恢复状态
        if (savedInstanceState != null) {
            inputEdit!!.setText(savedInstanceState.getString(EditText::class.java.simpleName))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The field is cleared on dismiss, after the outside-tap and back paths have already saved
        // it as a draft.
        inputEdit?.setText("")
        super.onDismiss(dialog)
    }

    private fun buildHint(): String {
        // An explicit hint wins; otherwise with no parent nickname a default reply or comment hint
        // is used, and with a nickname a formatted hint includes it.
        return if (!TextUtils.isEmpty(hint)) {
            hint!!
        } else {
            if (parentcommentId?.userInfo?.nickname.isNullOrEmpty()) {
                if (isReply) getString(R.string.S) else getString(R.string.R)
            } else {

                getString(
                    if (isReply) R.string.G2 else R.string.F2,
                    parentcommentId?.userInfo?.nickname
                )
            }
        }
    }

    private fun onSubmitClick(_v: View?) {
        if (Throttle.isThrottled(_v?.id)) return
        applyDecorView()
        // The send runs only once login is confirmed, with keyboardShown passed to LoginGate.
        LoginGate.runAfterLogin({
            if (App.isNetConnected()) {
                val commentText = inputEdit?.text?.toString()
                if (commentText.isNullOrEmpty()) {
                    ToastUtils.show(R.string.L0)
                    return@runAfterLogin
                }
                sendComment(commentText)
                // Send stays disabled while the request is pending, and both the success and error
                // handlers enable it again.
                sendButton!!.isEnabled = false
            } else {
                showToast(R.string.z1)
            }
        }, keyboardShown)

    }

    private fun sendComment(content: String) {
        commentController.addComment2(posterId, content, parentcommentId?.commentId ?: 0L, commentType, { commentRes ->
            sendButton!!.isEnabled = true
            // The success callback runs only for a non-null result, but the toast and dismiss
            // happen either way.
            commentRes?.let { successCallback?.invoke(it) }
            ToastUtils.show(R.string.s2)
            dismiss()
        }
        ) { e ->
            ToastUtils.showText(e?.message)
            sendButton!!.isEnabled = true
            errorCallback?.invoke(e)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        window?.apply {
            setWindowAnimations(getAnimationStyle())
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        hideKeyboard(inputEdit)

        // 初始字符计数
        val currentLength = inputEdit!!.text.toString().length
        maxLengthText!!.text = requireActivity().getString(R.string.M0, currentLength, maxLength)
    }

    private fun getAnimationStyle() = R.style.m

    override fun onStop() {
        super.onStop()
        applyDecorView()
    }

    override fun dismiss() {
        applyDecorView()
        super.dismiss()
    }

    /**
     * 返回按钮处理
     */
    override fun interceptBackPress(): Boolean {
        // The text is saved as a draft, and returning false leaves back handling to InputFragment.
        CommentDraftCache.drafts[posterId] = inputEdit?.text.toString()
        return false
    }

    /**
     * The first argument becomes posterId, and the body becomes the parent comment.
     */
    fun setData(commentId: Long, commentBody: CommentBody? = null) {
        posterId = commentId
        parentcommentId = commentBody
    }

    // 设置回调监听器
    fun setCallbacks(
        onSuccess: (CommentBody) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        this.successCallback = onSuccess
        this.errorCallback = onFailure
    }

    fun setCommentType(type: Int) {
        commentType = type
    }
}
