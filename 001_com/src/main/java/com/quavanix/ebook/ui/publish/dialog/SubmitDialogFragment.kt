/*
 * Shows a centered, content-sized progress dialog for an upload, with retry and cancel buttons.
 * The caller shows it, attaches an OnSubmitListener and then drives it through showUploadingState
 * and updateProgress. Retry forwards to the listener without closing; cancel dismisses, and every
 * dismissal reports onDismissed before the listener is cleared.
 */
package com.quavanix.ebook.ui.publish.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.bratetia.android.fragment.CompatDialog
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.DialogSubmitFeedbackBinding

class SubmitDialogFragment : CompatDialog<DialogSubmitFeedbackBinding>() {

    private var listener: OnSubmitListener? = null



    interface OnSubmitListener {

        fun onRetry()

        fun onDismissed()
    }

    override fun getLayoutId() = R.layout.dialog_submit_feedback
    override fun getBindingClass() = DialogSubmitFeedbackBinding::class.java

    fun show(manager: FragmentManager) {
        super.showNow(manager, SubmitDialogFragment::class.java.simpleName)
    }

    fun setListener(listener: OnSubmitListener?) = apply {
        this.listener = listener
    }

    /**
     * Resets to the in-progress look: empty percent text, bar at zero, black message, retry hidden
     * and the submitting animation shown. initView calls it, so each new dialog starts in this
     * state.
     */
    fun showUploadingState() {
        binding?.progressStr?.text = ""
        binding?.progressBar?.progress = 0
        binding?.content?.text = "正在提交"
        binding?.content?.setTextColor(Color.parseColor("#ff000000"))
        binding?.retry?.visibility = View.GONE
        binding?.image?.setImageResource(R.drawable.ic_submitting)
        binding?.submitLottie?.visibility = View.VISIBLE
    }

    /**
     * i is a percentage: 42 shows "42%" and sets the bar to 42.
     */
    fun updateProgress(i: Int) {
        binding?.progressStr?.text = "$i%"
        binding?.progressBar?.progress = i
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.retry?.setOnClickListener { this.onRetryClicked(it) }
        binding?.cancel?.setOnClickListener { this.onCancelClicked(it) }

        showUploadingState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notified first, because the next line drops the listener; this also runs when cancel is
        // tapped.
        listener?.onDismissed()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // -2 is WRAP_CONTENT, so the dialog sizes to its content.
        dialog?.window?.setLayout(-2, -2)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    private fun onRetryClicked(view: View) {
        listener?.onRetry()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    companion object {

        fun newInstance() = SubmitDialogFragment()
    }
}
