package com.quavanix.ebook.ui.mine.comment.adpater

import com.google.gson.Gson
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.ui.PageLanding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's comments (CommentFragment): the next page, landing while the user drags the list at its end, comes up under the finger. */
@RunWith(RobolectricTestRunner::class)
class CommentAdapterTest {
    private fun comments(from: Int, count: Int) = ArrayList((from until from + count).map {
        Gson().fromJson("""{"commentId":${100 + it},"content":"评论$it","pubTime":"1小时前","objId":1003}""", CommentBody::class.java)
    })

    @Test
    fun theNextPageComesUpUnderAFingerThatDragsTheListAsItLands() {
        val adapter = CommentAdapter(1L)
        val list = PageLanding.list(adapter)
        // As CommentFragment passes them: each page with its hasNext.
        adapter.replaceList(comments(0, 10), true)
        assertTrue(PageLanding.followsADragAsThePageLands(list) { adapter.appendList(comments(10, 5), false) })
    }
}
