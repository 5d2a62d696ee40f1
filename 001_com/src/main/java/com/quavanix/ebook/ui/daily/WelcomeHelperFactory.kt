/*
 * Factory function that builds a new DailySignShareHelper on every call and keeps no cached
 * instance.
 */
package com.quavanix.ebook.ui.daily

import com.quavanix.ebook.ui.splash.welcome.helper.DailySignShareHelper

object WelcomeHelperFactory : () -> DailySignShareHelper {

    override fun invoke(): DailySignShareHelper {
        return DailySignShareHelper()
    }

}
