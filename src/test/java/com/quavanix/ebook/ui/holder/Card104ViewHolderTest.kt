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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card 104 of the home feed (议事厅): its drafts in a horizontal strip that turns a page at a time. */
@RunWith(RobolectricTestRunner::class)
class Card104ViewHolderTest {

    /** A card as the feed hands it, with these drafts. */
    private fun card(vararg titles: String): CardBody = Gson().fromJson(
        """{"cardMode":104,"draftRegulationList":[${titles.joinToString(",") { """{"contId":${3000 + titles.indexOf(it)},"title":"$it","type":1}""" }}]}""",
        CardBody::class.java
    )

    private fun frames() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The titles of the drafts that the strip shows inside its bounds, left to right. */
    private fun shown(strip: RecyclerView): List<String> =
        (0 until strip.childCount).map { strip.getChildAt(it) }
            .filter { it.right > 0 && it.left < strip.width }
            .sortedBy { it.left }
            .map { it.findViewById<TextView>(R.id.fd).text.toString() }

    @Test
    fun aShorterDraftListReplacesTheOneShownAtItsLastPage() {
        val column = UiTestSupport.column()
        val holder = Card104ViewHolder("HOME", LayoutInflater.from(column.context).inflate(R.layout.x3, column, false))
        column.addView(holder.itemView)
        holder.bindData(card("草案一", "草案二", "草案三"), 0)
        frames()
        val strip = holder.binding!!.recyclerView
        assertEquals(listOf("草案一"), shown(strip))
        // The user turns the strip to its last draft, then the feed hands the card fewer drafts.
        strip.scrollToPosition(2)
        frames()
        assertEquals(listOf("草案三"), shown(strip))

        holder.bindData(card("草案四", "草案五"), 0)
        frames()
        assertEquals(2, strip.adapter!!.itemCount)
        assertEquals(listOf("草案四"), shown(strip))
        strip.scrollToPosition(1)
        frames()
        assertEquals(listOf("草案五"), shown(strip))
    }
}
