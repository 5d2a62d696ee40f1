package com.quavanix.ebook.ui.mine.collect.adapter

import android.view.View
import android.widget.FrameLayout
import app.listener.OnItemClickListener
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.PageLanding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user's collection list: each row shows its card and collect state, the label taps report the
 * row; the next page, landing while the user drags the list at its end, comes up under the finger.
 */
@RunWith(RobolectricTestRunner::class)
class MyCollectAdapterTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    /** A card without a picture. */
    private fun card(name: String, collected: Boolean) = CardBody().apply {
        this.name = name
        isCollect = collected
    }

    @Test
    fun rowsShowCollectStateAndTheLastPageGetsAFooter() {
        val adapter = MyCollectAdapter()
        val taps = ArrayList<Int>()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                taps.add(position)
            }
        })
        adapter.setItems(arrayListOf(card("一", true), card("二", false)), false)
        assertEquals(3, adapter.itemCount)
        assertEquals(1002, adapter.getItemViewType(2))

        val holder = adapter.onCreateViewHolder(parent, 10001) as MyCollectViewHolder
        adapter.onBindViewHolder(holder, 0)
        val b = holder.binding!!
        assertEquals("一", b.title.text.toString())
        assertEquals("取消收藏", b.tvCollect.text.toString())
        assertEquals(View.GONE, b.coverContainer.visibility)

        adapter.onBindViewHolder(holder, 1)
        assertEquals("二", b.title.text.toString())
        assertEquals("+收藏", b.tvCollect.text.toString())
        b.tvCollect.performClick()
        assertEquals(listOf(1), taps)
    }

    /** Cards from..from+count-1 of the user's collection, all collected. */
    private fun cards(from: Int, count: Int) = ArrayList((from until from + count).map { card("收藏$it", true) })

    @Test
    fun theNextPageComesUpUnderAFingerThatDragsTheListAsItLands() {
        val adapter = MyCollectAdapter()
        val list = PageLanding.list(adapter)
        // As MyCollectActivity loads them: a first page with more to come, then the last page.
        adapter.setItems(cards(0, 10), true)
        assertTrue(PageLanding.followsADragAsThePageLands(list) { adapter.appendItems(cards(10, 5), false) })
        assertEquals(16, adapter.itemCount)
    }
}
