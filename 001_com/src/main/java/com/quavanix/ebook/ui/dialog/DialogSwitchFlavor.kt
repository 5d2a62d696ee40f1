/*
 * Shows a dialog, outside release builds, that lets a developer pick one of four flavor values (0
 * to 3) with radio buttons, shows the device ID and copies it on tap. Pressing OK with a different
 * choice stores it through AppConfig and waits 100 ms. It then clears caches and analytics,
 * schedules SplashActivity through AlarmManager and calls AppContext.exitApp so the app comes back
 * up under the new flavor. Picking the current flavor acts like Cancel.
 */
package com.quavanix.ebook.ui.dialog

import analytics.AnalyticsHelper
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.bratetia.android.fragment.CompatDialog
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.DialogSwitchFlavorBinding
import com.quavanix.ebook.ui.splash.welcome.SplashActivity
import app.cache.CacheUtils
import config.AppConfig
import config.DebugSettings
import app.AppContext
import app.util.ClipboardUtil
import build.BuildFlags
import thread.ThreadUtils
import toast.ToastUtils

class DialogSwitchFlavor : CompatDialog<DialogSwitchFlavorBinding>() {

    /**
     * Starts at 3 and is replaced by AppConfig.getFlavor() only in debug builds, so in other
     * non-release builds the button for 3 is preselected.
     */
    private var flavor: Int = 3

    companion object {
        fun create(): DialogSwitchFlavor {
            return DialogSwitchFlavor()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.R0
    }

    override fun getBindingClass(): Class<*> {
        return DialogSwitchFlavorBinding::class.java
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // In release builds the view is left unbound: no button is checked and OK, Cancel and the
        // device ID get no listeners.
        if (BuildFlags.isRelease()) {
            return
        }
        if (BuildFlags.isDebug()) {
            flavor = AppConfig.getFlavor()
        }

        binding?.let { b ->
            b.title.setText(R.string.f)
            b.tvDeviceId.text = AppConfig.getDeviceId()

            // check the radio button of the current flavor, re-reading the binding each time
            when (flavor) {
                1 -> binding?.radio1
                2 -> binding?.radio2
                3 -> binding?.radio3
                else -> binding?.radio0
            }?.isChecked = true

            b.ok.setOnClickListener { onOkClicked(b, this, it) }
            b.cancel.setOnClickListener { onCancelClicked(this, it) }
            b.tvDeviceId.setOnClickListener { copyDeviceId(it) }
        }

    }

    private fun onOkClicked(
        b: DialogSwitchFlavorBinding,
        dialog: DialogSwitchFlavor,
        v: View,
    ) {
        // Any checked id other than the three listed, including no selection (-1), counts as
        // flavor 0.
        val newFlavor = when (b.radioGroup.checkedRadioButtonId) {
            R.id.Pf -> 1
            R.id.Qf -> 2
            R.id.Rf -> 3
            else -> 0
        }

        // Example: with the flavor field at 2 and R.id.Qf checked, newFlavor is 2, so nothing is
        // stored and the dialog closes through the Cancel button.
        if (dialog.flavor == newFlavor) {
            b.cancel.callOnClick()

            return
        }

        AppConfig.setFlavor(newFlavor)
        ThreadUtils.postDelayed(this@DialogSwitchFlavor, 100) {
            val flavorChanged = dialog.flavor != newFlavor

            scheduleRestart(flavorChanged)
        }
    }

    private fun onCancelClicked(dialog: DialogSwitchFlavor, v: View) {
        dialog.dismiss()
    }

    private fun copyDeviceId(v: View) {
        ClipboardUtil.copy(AppConfig.getDeviceId())

        ToastUtils.showRes(R.string.W)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.d)
        // Back presses and taps outside the dialog cannot close it, so it closes only through its
        // buttons.
        isCancelable = false
    }

    private fun scheduleRestart(flavorChanged: Boolean) {
        // Without an AlarmManager the method returns before clearing anything or exiting, and the
        // new flavor has already been saved.
        val alarms = requireContext().getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return

        if (flavorChanged) {
            DebugSettings.reset()
        }

        CacheUtils.clearAll(requireContext())
        AnalyticsHelper.release(requireContext())

        val intent = Intent(requireContext(), SplashActivity::class.java)

        // Request code hashCode() with FLAG_CANCEL_CURRENT replaces an earlier pending intent made
        // with the same code; a mutability flag such as FLAG_IMMUTABLE is required from Android
        // 12.
        val pendingIntent = PendingIntent.getActivity(
            requireContext(),
            hashCode(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Uses RTC wall-clock time 100 ms ahead, so SplashActivity is launched shortly after
        // AppContext.exitApp runs.
        alarms.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)

        AppContext.exitApp()
    }

}
