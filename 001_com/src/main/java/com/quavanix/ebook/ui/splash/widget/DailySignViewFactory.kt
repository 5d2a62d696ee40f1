/*
 * Creates a DailySignView only when the welcome info carries today's daily-sign data, wiring the
 * splash activity in as its listener; it returns null otherwise.
 */
package com.quavanix.ebook.ui.splash.widget

import com.quavanix.ebook.bean.WelcomeInfo
import com.quavanix.ebook.ui.splash.welcome.SplashActivity

class DailySignViewFactory {
    fun createView(
        activity: SplashActivity,
        body: WelcomeInfo,
    ): ViewProvider? =
        if (body.dailySignInfo?.dailySignToday != null) {
            DailySignView(activity).apply {
                this.dailySignBody = body.dailySignInfo!!.dailySignToday
                this.sharePosterListener = activity
            }
        } else {
            null
        }
}
