package com.quavanix.ebook.ui.holder

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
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

/**
 * The home feed's user strips, card 105 (推荐关注) and card -107 (users to follow): the users in a
 * horizontal strip.
 */
@RunWith(RobolectricTestRunner::class)
class UserStripViewHoldersTest {

    /** A card of this mode as the feed hands it, with these users. */
    private fun card(mode: Int, vararg names: String): CardBody = Gson().fromJson(
        """{"cardMode":$mode,"userList":[${names.joinToString(",") { """{"userId":${5000 + names.indexOf(it)},"nickname":"$it"}""" }}]}""",
        CardBody::class.java
    )

    private fun frames() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The name that each row the strip has laid out shows, by the row's position in the list. */
    private fun shown(strip: RecyclerView): Map<Int, String> =
        (0 until strip.childCount).map { strip.getChildAt(it) }
            .associate { strip.getChildAdapterPosition(it) to it.findViewById<TextView>(R.id.fd).text.toString() }

    /**
     * Binds three users to the holder that [build] makes from its layout, turns the strip to the
     * last, then binds two others: the strip holds the two, each row showing its own.
     */
    private fun aShorterUserListReplacesTheOneShown(
        mode: Int,
        layout: Int,
        build: (View) -> Pair<RecyclerView.ViewHolder, (CardBody) -> RecyclerView>
    ) {
        val column = UiTestSupport.column()
        val (holder, bind) = build(LayoutInflater.from(column.context).inflate(layout, column, false))
        column.addView(holder.itemView)
        val strip = bind(card(mode, "用户一", "用户二", "用户三"))
        frames()
        // The user turns the strip to its last user, then the feed hands the card fewer users.
        strip.scrollToPosition(2)
        frames()

        bind(card(mode, "用户四", "用户五"))
        frames()
        assertEquals(2, strip.adapter!!.itemCount)
        // However many rows the strip's width holds, each shows the new user at its position.
        val rows = shown(strip)
        assertTrue(rows.isNotEmpty())
        rows.forEach { (position, name) -> assertEquals(listOf("用户四", "用户五")[position], name) }
    }

    @Test
    fun aShorterUserListReplacesTheOneShownInCard105() = aShorterUserListReplacesTheOneShown(105, R.layout.z3) { view ->
        val holder = Card105ViewHolder("HOME", view)
        holder to { body: CardBody -> holder.bindData(body, 0); holder.binding!!.recyclerView }
    }

    @Test
    fun aShorterUserListReplacesTheOneShownInCard107Neg() = aShorterUserListReplacesTheOneShown(-107, R.layout.E3) { view ->
        val holder = Card107NegViewHolder("HOME", view)
        holder to { body: CardBody -> holder.bindData(body, 0); holder.binding!!.recyclerView }
    }
}
