/*
 * Each helper function takes a nullable layout and does nothing when it is null. The two extension
 * functions at the end let Kotlin code call them on a layout directly.
 */
package state

import android.view.View
import com.jsheng.stateswitchlayout.StateSwitchLayout

/**
 * A screen's state layout: 1 loading, 2 error, 3 empty, 4 content, 5 the server's message. A
 * retry action runs on a tap of the error, empty or message view.
 */
object StateSwitchHelper {

    /** Switches to a state; for the server's message (5) a throwable's message is shown. */
    @JvmStatic
    fun showError(layout: StateSwitchLayout?, state: Int, extra: Any?) {
        layout ?: return
        layout.switchState(state)
        // Any other state, or an extra that is not a Throwable, only switches the view.
        if (state == 5 && extra is Throwable) {
            layout.setSvrMsgContent(extra.message)
        }
    }

    @JvmStatic
    fun setRetryAction(layout: StateSwitchLayout?, retry: () -> Unit) {
        layout ?: return
        // One listener serves the error, empty and server-message views, so a tap on any of them
        // runs the same retry.
        val listener = View.OnClickListener { retry() }
        layout.setErrorClickListener(listener)
        layout.setEmptyClickListener(listener)
        layout.setSvrMsgClickListener(listener)
    }

    /** A retry action and the back arrow shown over every state. */
    @JvmStatic
    fun bind(layout: StateSwitchLayout?, retry: () -> Unit, back: () -> Unit) {
        setRetryAction(layout, retry)
        layout?.setBackListener { back() }
    }
}

fun StateSwitchLayout.showError(state: Int, extra: Any?) = StateSwitchHelper.showError(this, state, extra)

fun StateSwitchLayout.setRetryAction(retry: () -> Unit) = StateSwitchHelper.setRetryAction(this, retry)
