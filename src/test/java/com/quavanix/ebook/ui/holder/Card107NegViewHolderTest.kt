package com.quavanix.ebook.ui.holder

import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.UiTestSupport
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card -107 of the home feed: the users to follow in a horizontal strip. */
@RunWith(RobolectricTestRunner::class)
class Card107NegViewHolderTest {

    /** A card as the feed hands it, with these users. */
    private fun card(vararg names: String): CardBody = Gson().fromJson(
        """{"cardMode":-107,"userList":[${names.joinToString(",") { """{"userId":${5000 + names.indexOf(it)},"nickname":"$it"}""" }}]}""",
        CardBody::class.java
    )

    private fun frames() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The name that each row the strip has laid out shows, by the row's position in the list. */
    private fun shown(strip: RecyclerView): Map<Int, String> =
        (0 until strip.childCount).map { strip.getChildAt(it) }
            .associate { strip.getChildAdapterPosition(it) to it.findViewById<TextView>(R.id.fd).text.toString() }

    @Test
    fun aShorterUserListReplacesTheOneShown() {
        val column = UiTestSupport.column()
        val holder = Card107NegViewHolder("HOME", LayoutInflater.from(column.context).inflate(R.layout.E3, column, false))
        column.addView(holder.itemView)
        holder.bindData(card("用户一", "用户二", "用户三"), 0)
        frames()
        val strip = holder.binding!!.recyclerView
        // The user turns the strip to its last user, then the feed hands the card fewer users.
        strip.scrollToPosition(2)
        frames()

        holder.bindData(card("用户四", "用户五"), 0)
        frames()
        assertEquals(2, strip.adapter!!.itemCount)
        // However many rows the strip's width holds, each shows the new user at its position.
        val rows = shown(strip)
        assertTrue(rows.isNotEmpty())
        rows.forEach { (position, name) -> assertEquals(listOf("用户四", "用户五")[position], name) }
    }
}
