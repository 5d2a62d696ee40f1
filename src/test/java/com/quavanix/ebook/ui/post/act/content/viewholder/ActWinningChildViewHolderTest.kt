/*
 * Inflates the winning-works row into a column from UiTestSupport, wraps it in an
 * ActWinningChildViewHolder, and binds a CardBody parsed by Gson whose productions page has
 * hasNext true. The first test taps flMore and reads the view that reaches the click callback. The
 * second notes the grid's view at position 1, passes the holder another page through addData with
 * hasNext false, and checks the grid's children, that view and flMore. The main looper is idled
 * after each bind or add, so the grid's layout runs before it is inspected.
 */
package com.quavanix.ebook.ui.post.act.content.viewholder

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.listener.OnItemClickCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavanix.ebook.R
import com.quavanix.ebook.Screen
import com.quavanix.ebook.ui.UiTestSupport
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.databinding.ItemActWinningChildViewHolderBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A group of winning works with a next page shows 查看更多 under its works; the tap asks the screen
 * for that page (ActWinningFragment loads it for this view), whose works then join the grid after
 * the ones shown, which stay as they are drawn.
 */
@RunWith(RobolectricTestRunner::class)
class ActWinningChildViewHolderTest {
    @Test
    fun moreShowsWhileThereIsANextPageAndAsksForIt() {
        val column = UiTestSupport.column()
        val activity = column.context
        val binding = ItemActWinningChildViewHolderBinding.inflate(LayoutInflater.from(activity), column, false)
        val holder = ActWinningChildViewHolder(binding)
        // Attaching the item view to the column lets the grid be measured and laid out when the
        // looper idles.
        column.addView(holder.itemView)
        var tapped: View? = null
        holder.setItemClickListener(object : OnItemClickCallback {
            override fun onItemClick(view: View, position: Int) {
                tapped = view
            }
        })
        holder.bindData(Gson().fromJson("""{"contId":1,"name":"获奖作品","productions":{"hasNext":true,"list":[{"contId":11,"name":"作品"}]}}""",
            CardBody::class.java), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertTrue(Screen.tap(binding.flMore))
        // The view handed to the callback carries R.id.t5 rather than being flMore itself, and
        // tapped!! fails the test if the callback never ran.
        assertEquals(R.id.t5, tapped!!.id)
    }

    @Test
    fun theNextPagesWorksJoinTheGridAndLeaveTheShownOnesDrawn() {
        val column = UiTestSupport.column()
        val binding = ItemActWinningChildViewHolderBinding.inflate(LayoutInflater.from(column.context), column, false)
        val holder = ActWinningChildViewHolder(binding)
        column.addView(holder.itemView)
        val card = Gson().fromJson("""{"contId":1,"name":"获奖作品","productions":{"hasNext":true,"list":[{"contId":11,"name":"作品一"},{"contId":12,"name":"作品二"}]}}""",
            CardBody::class.java)
        holder.bindData(card, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val grid = binding.recyclerView
        // Position 1 holds 作品二, the last work shown before the next page arrives.
        val lastShown = grid.layoutManager!!.findViewByPosition(1)

        // As ActWinningAdapter.addData hands the loaded page to this view.
        val next: PageBody<CardBody> = Gson().fromJson("""{"hasNext":false,"list":[{"contId":13,"name":"作品三"}]}""",
            object : TypeToken<PageBody<CardBody>>() {}.type)
        holder.addData(card, next)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Two works shown plus one from the new page gives three laid-out children.
        assertEquals(3, grid.childCount)
        // assertSame compares object identity, so this holds only if the view already drawn for
        // 作品二 is the same object after addData.
        assertSame(lastShown, grid.layoutManager!!.findViewByPosition(1))
        // The added page's hasNext false hides flMore.
        assertEquals(View.GONE, binding.flMore.visibility)
    }
}
