/*
 * Labels a button from userBody.isFollow and, on each tap, asks the server to follow or unfollow
 * that user. Setting userBody redraws the label at once. A successful answer writes the new state
 * back into the same UserBody object and redraws. Every answer's description, or the error's
 * message, is shown as a toast.
 */
package com.quavanix.ebook.widget.follow

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.cache.RxHelper
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.network.ApiResult
import com.quavanix.ebook.network.PaperService
import service.NetworkManager
import toast.ToastUtils

/**
 * The follow button of a user: it reads "关注" or "已关注" from the user's isFollow, and a tap
 * follows or unfollows the user through follow/followUser, showing the server's message.
 */
open class FollowShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * While this is null the label reads "关注" and taps do nothing.
     */
    var userBody: UserBody? = null
        set(value) {
            field = value
            showState()
        }

    init {
        gravity = Gravity.CENTER
        // Taps go to toggle for the view's whole life; subclasses change only the display, through
        // showState.
        setOnClickListener { toggle() }
    }

    protected open fun showState() {
        text = if (userBody?.isFollow == true) "已关注" else "关注"
    }

    @SuppressLint("CheckResult")
    private fun toggle() {
        val user = userBody ?: return
        // cancel carries the current state: it is true when the user is already followed, asking
        // the server to undo it.
        val params = hashMapOf<String, Any>("followUserId" to user.userId, "cancel" to user.isFollow)
        @Suppress("UNCHECKED_CAST")
        (NetworkManager.getInstance().create(PaperService::class.java).getFollowUser(params)
            .compose(RxHelper.ioToMainTransform()) as io.reactivex.Observable<ApiResult<String>>)
            .subscribe({ result ->
                if (result.isOk) {
                    // The server's data decides the state: "1" means followed, and anything else
                    // means not followed.
                    user.isFollow = result.data == "1"
                    showState()
                }
                // Shown whether or not the request succeeded.
                ToastUtils.showText(result.desc)
            }, { ToastUtils.showText(it.message) })
    }
}
