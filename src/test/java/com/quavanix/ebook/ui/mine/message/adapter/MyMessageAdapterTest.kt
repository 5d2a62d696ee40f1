package com.quavanix.ebook.ui.mine.message.adapter

import com.google.gson.Gson
import com.quavanix.ebook.body.MsgBody
import com.quavanix.ebook.ui.PageLanding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My messages (MyMessageActivity): the next page, landing while the user drags the list at its end, comes up under the finger. */
@RunWith(RobolectricTestRunner::class)
class MyMessageAdapterTest {
    private fun messages(from: Int, count: Int) = ArrayList((from until from + count).map {
        Gson().fromJson("""{"commentId":"${100 + it}","content":"回复$it","pubTime":"1小时前","objectType":1}""", MsgBody::class.java)
    })

    @Test
    fun theNextPageComesUpUnderAFingerThatDragsTheListAsItLands() {
        val adapter = MyMessageAdapter()
        val list = PageLanding.list(adapter)
        // As MyMessageActivity passes them: each page with its hasNext.
        adapter.resetMessages(messages(0, 10), true)
        assertTrue(PageLanding.followsADragAsThePageLands(list) { adapter.appendMessages(messages(10, 5), false) })
    }
}
