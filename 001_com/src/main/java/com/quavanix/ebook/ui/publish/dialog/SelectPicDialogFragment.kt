/*
 * Hosts an image picker in a full-screen white dialog and hands the chosen images to a listener.
 * initView embeds an ImagePickerFragment built from this dialog's own arguments, then wires cancel
 * and confirm once the picker container has been laid out. Confirm reads the picker adapter's
 * selected items, passes them to the listener and closes; cancel only closes, without calling the
 * listener.
 */
package com.quavanix.ebook.ui.publish.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import cn.bratetia.android.fragment.CompatDialog
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FeedbackSelectPicDialogBinding
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerFragment

class SelectPicDialogFragment : CompatDialog<FeedbackSelectPicDialogBinding>() {

    private var listener: OnPicSelectedListener? = null

    fun interface OnPicSelectedListener {
        fun onPicked(list: ArrayList<ImageItem>)
    }

    fun setListener(listener: OnPicSelectedListener?) = apply {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.feedback_select_pic_dialog

    override fun getBindingClass() = FeedbackSelectPicDialogBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.bar_background)
            statusBarDarkFont(true)
            init()
        }

        // The dialog's arguments are forwarded unchanged, so options set by the caller reach the
        // picker.
        val picker = ImagePickerFragment.newInstance(arguments)

        // Committed synchronously so the picker is attached before the buttons are wired; allowing
        // state loss keeps the commit from throwing if state was already saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.picker_container, picker)
            .commitNowAllowingStateLoss()

        view.findViewById<View>(R.id.picker_container).post {
            setupButtons(view, this, picker)
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because the listener is cleared here, anything that must reach it has to run before
        // dismiss.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the dialog fills the screen on a white background.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    private fun setupButtons(
        view: View,
        dialog: SelectPicDialogFragment,
        fragment: ImagePickerFragment
    ) {
        view.findViewById<View>(R.id.picker_cancel).setOnClickListener {
            onCancelClicked(dialog, it)
        }
        view.findViewById<View>(R.id.picker_confirm).setOnClickListener {
            onConfirmClicked(fragment, dialog, it)
        }
    }

    private fun onCancelClicked(dialog: SelectPicDialogFragment, view: View) {
        dialog.dismiss()
    }

    private fun onConfirmClicked(
        fragment: ImagePickerFragment,
        dialog: SelectPicDialogFragment,
        view: View
    ) {
        val list = fragment.imageAdapter!!.getSelectedItems() as ArrayList<ImageItem>
        // Delivered before dismiss, since onDismiss sets the listener to null.
        dialog.listener?.onPicked(list)
        dialog.dismiss()
    }

    companion object
}
