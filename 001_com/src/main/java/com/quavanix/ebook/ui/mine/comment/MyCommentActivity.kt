/*
 * Loads the signed-in user's comments through CommentController, then places a CommentFragment in
 * the content view with the first page that the load returned.
 */
package com.quavanix.ebook.ui.mine.comment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import user.UserManager

/**
 * 我的评论 (Router.openMyComment): the signed-in user's comments in CommentFragment, which is given
 * the first page, as the personal home gives it, and pages on from there.
 */
@Route(path = "/mine/MyCommentActivity")
class MyCommentActivity : AppCompatActivity() {
    private val controller by lazy { CommentController(lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so nothing is loaded
        // or added again.
        if (savedInstanceState != null) return
        // A missing or non-numeric user id becomes 0.
        val userId = UserManager.getUserId()?.toLongOrNull() ?: 0L
        // For states 2 and 5 in the second callback the fragment is still shown, with no first
        // page; other states show nothing.
        controller.loadUserComments(userId, { show(userId, it) }, { state, _ -> if (state == 2 || state == 5) show(userId, null) })
    }

    private fun show(userId: Long, body: com.quavanix.ebook.body.PersonalBody?) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, CommentFragment.newInstance(userId, body?.pageInfo))
            .commitAllowingStateLoss()
    }
}
