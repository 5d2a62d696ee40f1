/*
 * Shows a notification permission bottom sheet stretched to the full screen size, and the user
 * cannot dismiss it except through its two buttons. The ok button calls
 * ClipboardUtil.openNotificationSettings with the current context and then closes the sheet. The
 * cancel button only closes it.
 */
package com.quavanix.ebook.ui.dialog.push

import android.os.Bundle
import android.view.View

import app.util.ClipboardUtil

import cn.bratetia.android.fragment.CompatBottomSheetDialog

import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.DialogAlterPermissionNotificationBinding

import util.DensityUtils

class CompatNotificationPermissionDialog :
    CompatBottomSheetDialog<DialogAlterPermissionNotificationBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With isCancelable false, back presses and outside taps do nothing, so ok and cancel are
        // the only ways out.
        isCancelable = false
        binding?.run {
            ok.setOnClickListener { v -> onOkClick(v) }
            cancel.setOnClickListener { v -> onCancelClick(v) }
        }
    }

    private fun onOkClick(view: View) {
        ClipboardUtil.openNotificationSettings(requireContext())
        // dismissAllowingStateLoss does not throw if the host has already saved its state, for
        // example once another screen has taken over.
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it is sized here to the screen height and width
        // that DensityUtils reports.
        dialog?.window?.let { window ->
            val params = window.attributes
            params.height = DensityUtils.getScreenHeight(requireContext())
            params.width = DensityUtils.getScreenWidth(requireContext())
            window.attributes = params
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.l0
    }

    override fun getBindingClass(): Class<DialogAlterPermissionNotificationBinding> {
        return DialogAlterPermissionNotificationBinding::class.java
    }
}
