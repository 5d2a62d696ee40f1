/*
 * Decides from WelcomeInfo whether to show the update dialog and in which mode. It returns true
 * only when a dialog was shown. Mode 1 gets GoHomeCallback, so closing that dialog continues with
 * goHome.
 */
package com.quavanix.ebook.ui.upgrade

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.AppContext
import com.quavanix.ebook.bean.WelcomeInfo
import config.AppConfig

class UpgradeChecker {
    fun showUpgradeIfNeeded(
        t: WelcomeInfo,
        activity: FragmentActivity,
        goHome: (WelcomeInfo) -> Unit
    ): Boolean {
        // 底层的版本号
        val appVersion = AppContext.getVersionName()
        val updateVersion = t.androidVersion?.updateVersion

        // An update is offered only when updateVersion is all digits and above the installed
        // version code, e.g. "120" against 115.
        if (!updateVersion.isNullOrEmpty() && TextUtils.isDigitsOnly(updateVersion) && updateVersion!!.toInt() > AppContext.getVersionCode() && appVersion != null) {
            // If the running version name already equals the offered one, no dialog is shown.
            if (appVersion == t.androidVersion?.versionName) {
                return false
            }

            val downloadAddress = t.androidVersion?.downloadAddress
            if (downloadAddress.isNullOrEmpty()) {
                return false
            }

            // 如果是强制更新（或缺少版本信息）
            if (t.androidVersion?.forcedUpgrade != false) {
                val fragment = UpgradeAppFragment.newInstance(
                    0,
                    t.androidVersion?.downloadAddress ?: ""
                )
                fragment.showUpgradeDialog(activity.supportFragmentManager)
                return true
            }

            // 联网版本号和保存在本地的版本号一样，直接返回
            val localVersion: String? = AppConfig.getIgnoredVersionName()
            if (TextUtils.equals(localVersion, t.androidVersion?.versionName)) {
                return false
            }

            val fragment = UpgradeAppFragment.newInstance(
                1,
                t.androidVersion?.downloadAddress ?: "",
                t.androidVersion?.updateInfo ?: "",
                t.androidVersion?.versionName ?: ""
            ).setUpgradeListener(GoHomeCallback(goHome, t))
            fragment.showUpgradeDialog(activity.supportFragmentManager)
            return true
        }

        return false
    }

    /**
     * Adapts the goHome lambda and its WelcomeInfo to the dialog's dismiss listener.
     */
    class GoHomeCallback(
        private val goHome: (WelcomeInfo) -> Unit,
        private val info: WelcomeInfo
    ) : UpgradeAppFragment.UpgradeListener {
        override fun onDismissed() {
            goHome(info)
        }
    }
}
