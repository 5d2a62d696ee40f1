/*
 * Holds null-tolerant helpers that Java screens call as statics. Each refresh helper returns at
 * once for a null layout. finishSuccess and finishFailure close both the refresh and the
 * load-more. The watermark text is built from UserManager's current user.
 */
package helper

import cn.bratetia.android.library.watermark.WaterMarkView
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import user.UserManager

/**
 * The lists' pull-to-refresh and paging ends, and the work pages' watermark: what the screens do
 * once a page has loaded or failed.
 */
object RefreshHelper {

    /** A page loaded: ends the refresh and the load-more; load-more stays on while pages follow. */
    @JvmStatic
    fun finishSuccess(layout: RefreshLayout?, hasNext: Boolean) {
        layout ?: return
        layout.finishRefresh()
        layout.finishLoadMore()
        // Load-more is switched only after both finishes, so once the last page is in (hasNext
        // false) the list can no longer pull for more.
        layout.setEnableLoadMore(hasNext)
    }

    /** A page failed: ends the refresh and the load-more as failed. */
    @JvmStatic
    fun finishFailure(layout: RefreshLayout?) {
        layout ?: return
        layout.finishRefresh(false)
        layout.finishLoadMore(false)
    }

    /** Shows the empty state when there is nothing to list. */
    @JvmStatic
    fun showEmpty(empty: Boolean, layout: StateSwitchLayout?) {
        // A false value does nothing: this never hides an empty state that is already shown.
        if (empty) layout?.showEmpty()
    }

    /** Marks a work page with the signed-in user's name and the tail of the mobile number. */
    @JvmStatic
    fun addWaterMark(view: WaterMarkView?) {
        val user = UserManager.currentUser() ?: return
        val mobile = user.mobile.orEmpty()
        // Nothing is written when no user is signed in. A mobile number "0123456789" adds "6789";
        // a missing number leaves the name followed by a space.
        view?.setText(user.sname.orEmpty() + " " + mobile.takeLast(4))
    }
}
