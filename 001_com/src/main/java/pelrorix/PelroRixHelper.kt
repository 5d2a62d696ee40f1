/*
 * Wraps the stack check and link routing in one process-wide instance, reached through
 * getInstanceLazy.
 */
package pelrorix

import app.constants.Router
import app.lifecycle.ActivityStack
import com.quavanix.ebook.ui.pelrorix.LinkBody

/**
 * Deep links (the app's "pelrorix" links): routes a link that opened the app, and tells the splash
 * whether it is the screen on top.
 */
class PelroRixHelper private constructor() {

    /** True while the splash is the activity on top of the app's stack. */
    val isTaskStackTop: Boolean
        get() {
            val splash = ActivityStack.getSplashActivity()
            // Compared by identity, and false when there is no splash, even if no activity is on
            // top.
            return splash != null && splash === ActivityStack.getTopActivity()
        }

    /** Opens what the link points to (through the splash while the app is starting). */
    fun toByLinkBody(linkBody: LinkBody) {
        Router.routeLink(linkBody)
    }

    companion object {
        /**
         * Built on first access; lazy's default mode guards the creation across threads.
         */
        private val instance by lazy { PelroRixHelper() }

        @JvmStatic
        fun getInstanceLazy(): PelroRixHelper = instance
    }
}
