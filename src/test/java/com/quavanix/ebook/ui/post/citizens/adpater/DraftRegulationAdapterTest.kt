package com.quavanix.ebook.ui.post.citizens.adpater

import com.google.gson.Gson
import com.quavanix.ebook.body.DraftRegulationBody
import com.quavanix.ebook.ui.PageLanding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The draft regulations (DraftRegulationActivity): the next page, landing while the user drags the list at its end, comes up under the finger. */
@RunWith(RobolectricTestRunner::class)
class DraftRegulationAdapterTest {
    private fun drafts(from: Int, count: Int) = ArrayList((from until from + count).map {
        Gson().fromJson("""{"id":$it,"title":"《条例$it（草案）》公开征求意见","displayCollectionTime":"2026-12-01 至 2026-12-31","forwardType":33}""",
            DraftRegulationBody::class.java)
    })

    @Test
    fun theNextPageComesUpUnderAFingerThatDragsTheListAsItLands() {
        val adapter = DraftRegulationAdapter()
        val list = PageLanding.list(adapter)
        // As DraftRegulationActivity passes them: each page with its hasNext.
        adapter.setItems(drafts(0, 10), true)
        assertTrue(PageLanding.followsADragAsThePageLands(list) { adapter.updateItems(drafts(10, 4), false) })
    }
}
