package com.quavanix.ebook.ui.mine.history.adapter

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.PageLanding
import com.quavanix.ebook.ui.UiTestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The push history (PushHistoryFragment): the next page, landing while the user drags the list at its end, comes up under the finger. */
@RunWith(RobolectricTestRunner::class)
class NewPushHistoryAdapterTest {
    private fun pushes(from: Int, count: Int) = ArrayList((from until from + count).map {
        Gson().fromJson("""{"contId":${100 + it},"name":"推送$it","content":"推送摘要$it","pubTime":"1小时前"}""", CardBody::class.java)
    })

    @Test
    fun theNextPageComesUpUnderAFingerThatDragsTheListAsItLands() {
        val adapter = NewPushHistoryAdapter(UiTestSupport.Owner().lifecycleScope)
        val list = PageLanding.list(adapter)
        // As PushHistoryFragment passes them: each page with its hasNext.
        adapter.replaceList(pushes(0, 10), true)
        assertTrue(PageLanding.followsADragAsThePageLands(list) { adapter.appendList(pushes(10, 5), false) })
    }
}
