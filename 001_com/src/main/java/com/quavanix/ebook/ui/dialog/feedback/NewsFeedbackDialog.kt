/*
 * Shows a dialog anchored to the bottom that lists recommendation tags for one content item and
 * submits a dislike when a tag is tapped. newInstance stores the content ID and the tag list in
 * the arguments. setupDialogListeners reads them back, fills the RecyclerView and wires up
 * RecTagItemClickListener, which calls feedbackController and hands the result to
 * FeedbackResultCallback. On success that callback dismisses the dialog and calls onCompleted.
 */
package com.quavanix.ebook.ui.dialog.feedback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialogFragment
import com.quavanix.ebook.body.RecTagBody
import com.quavanix.ebook.databinding.DialogNewsFeedbackBinding

class NewsFeedbackDialog : CompatDialogFragment() {

    /**
     * Created on first access and tied to this dialog's lifecycle.
     */
    val feedbackController by lazy {
        FeedbackController(lifecycle)
    }

    companion object {
        fun newInstance(
            contId: Long,
            recTagList: ArrayList<RecTagBody>,
        ): NewsFeedbackDialog {
            val arguments = Bundle().apply {
                putLong("key_cont_id", contId)
                // The list is stored as Serializable, so its RecTagBody elements must be
                // serializable when the arguments are written.
                putSerializable("recData", recTagList)
            }

            return NewsFeedbackDialog().apply {
                setArguments(arguments)
            }
        }
    }

    /**
     * Set by the caller; called only after a successful dislike, after the dialog is dismissed.
     */
    var onCompleted: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.I0
    }

    override fun setupDialogListeners(savedInstanceState: Bundle?) {
        super.setupDialogListeners(savedInstanceState)

        // getLong returns 0 when the key is absent, so 0 also means no content ID; a zero ID or a
        // missing list dismisses the dialog below instead of showing an empty list.
        val contId = arguments?.getLong("key_cont_id") ?: 0L
        val recData = arguments?.getSerializable("recData") as ArrayList<*>?

        if (contId != 0L && recData != null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)

            val adapter = NewsFeedbackAdapter(recData)

            binding.recyclerView.adapter = adapter

            adapter.setItemClickListener(RecTagItemClickListener(recData, this, contId))

            return
        }

        dismiss()
    }

    /**
     * Assigned in initViews; it must be set before setupDialogListeners reads it, or the lateinit
     * access throws.
     */
    lateinit var binding: DialogNewsFeedbackBinding

    override fun initViews(bindSource: View?) {
        super.initViews(bindSource)

        // bindSource must not be null here, or the !! throws.
        binding = DialogNewsFeedbackBinding.bind(bindSource!!)
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, "NewsFeedbackDialog")
    }

    override fun onStart() {
        super.onStart()

        dialog?.also {
            // Applied in onStart, when the dialog's window exists: full width, wrapped height,
            // bottom gravity, a transparent background and the R.style.l animations.
            it.window?.apply {
                setWindowAnimations(R.style.l)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
