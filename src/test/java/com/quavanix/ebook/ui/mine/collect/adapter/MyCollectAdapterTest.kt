/*
 * Drives MyCollectAdapter by hand, without a RecyclerView: it sets two cards, checks the item
 * count and a view type, then creates one holder and binds it to both rows in turn, so each bind
 * must overwrite the title and collect label the previous one set.
 */
package com.quavanix.ebook.ui.mine.collect.adapter

import android.view.View
import android.widget.FrameLayout
import app.listener.OnItemClickListener
import com.quavanix.ebook.body.CardBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's collection list: each row shows its card and collect state, the label taps report the row. */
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
        // Two cards give 3 items; position 2, past the cards, has view type 1002.
        assertEquals(3, adapter.itemCount)
        assertEquals(1002, adapter.getItemViewType(2))

        // 10001 is passed as the view type and the result cast to MyCollectViewHolder, which
        // throws if another holder comes back.
        val holder = adapter.onCreateViewHolder(parent, 10001) as MyCollectViewHolder
        adapter.onBindViewHolder(holder, 0)
        val b = holder.binding!!
        assertEquals("一", b.title.text.toString())
        assertEquals("取消收藏", b.tvCollect.text.toString())
        assertEquals(View.GONE, b.coverContainer.visibility)

        adapter.onBindViewHolder(holder, 1)
        assertEquals("二", b.title.text.toString())
        assertEquals("+收藏", b.tvCollect.text.toString())
        // The click reports 1, the position last bound to this holder.
        b.tvCollect.performClick()
        assertEquals(listOf(1), taps)
    }
}
