/*
 * Binds one ActWinningChildViewHolder to a card parsed from JSON whose productions report a next
 * page, taps its more row, and checks which view the click callback receives. The holder's view is
 * inflated against UiTestSupport.column and then added to it, so it can be laid out and tapped.
 * The callback is set before bindData, so the listener is already there when the data is bound.
 * The main looper is idled for 100 ms so posted work runs before the tap.
 */
package com.quavanix.ebook.ui.post.act.content.viewholder

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.listener.OnItemClickCallback
import com.google.gson.Gson
import com.quavanix.ebook.R
import com.quavanix.ebook.Screen
import com.quavanix.ebook.ui.UiTestSupport
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemActWinningChildViewHolderBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A group of winning works with a next page shows 查看更多 under its works; the tap asks the screen for that page (ActWinningFragment loads it for this view). */
@RunWith(RobolectricTestRunner::class)
class ActWinningChildViewHolderTest {
    @Test
    fun moreShowsWhileThereIsANextPageAndAsksForIt() {
        val column = UiTestSupport.column()
        val activity = column.context
        val binding = ItemActWinningChildViewHolderBinding.inflate(LayoutInflater.from(activity), column, false)
        val holder = ActWinningChildViewHolder(binding)
        column.addView(holder.itemView)
        var tapped: View? = null
        holder.setItemClickListener(object : OnItemClickCallback {
            override fun onItemClick(view: View, position: Int) {
                tapped = view
            }
        })
        // The data goes through Gson into CardBody the same way JSON text would. hasNext true with
        // one work in the list is the case that should show the more row.
        holder.bindData(Gson().fromJson("""{"contId":1,"name":"获奖作品","productions":{"hasNext":true,"list":[{"contId":11,"name":"作品"}]}}""",
            CardBody::class.java), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Screen.tap reports whether the tap could be made, so a hidden more row fails here.
        assertTrue(Screen.tap(binding.flMore))
        // tapped!! throws if the tap never reached the callback, so a tap that went nowhere fails
        // here rather than passing quietly.
        assertEquals(R.id.t5, tapped!!.id)
    }
}
