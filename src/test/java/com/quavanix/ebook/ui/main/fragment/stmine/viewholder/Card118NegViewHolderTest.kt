/*
 * Inflates the row layout once, then binds two records parsed by Gson into the same holder, so the
 * second bind, with no sign time or organiser and signStatus 0, must undo what the first set: the
 * state text goes empty and the organiser line goes from VISIBLE to GONE.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.quavanix.ebook.R
import com.quavanix.ebook.body.SignRecordBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A sign-in record row: a signed meeting reads "签到成功", the organiser line only shows when there is one. */
@RunWith(RobolectricTestRunner::class)
class Card118NegViewHolderTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun showsStateAndHidesAnEmptyOrganiser() {
        // attachToRoot is false: the parent only supplies layout parameters and the row is never
        // added to it.
        val holder = Card118NegViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.a4, parent, false))
        val signed = Gson().fromJson("""{"name":"例会","signTime":"09:00","signStatus":1,"organizer":"办公室"}""", SignRecordBody::class.java)
        holder.bindItem(signed, 0)
        val b = holder.binding!!
        assertEquals("例会", b.name.text.toString())
        assertEquals("签到成功", b.state.text.toString())
        assertEquals("会议组织单位：办公室", b.organization.text.toString())
        assertEquals(View.VISIBLE, b.organization.visibility)

        holder.bindItem(Gson().fromJson("""{"name":"会","signStatus":0}""", SignRecordBody::class.java), 1)
        assertEquals("", b.state.text.toString())
        assertEquals(View.GONE, b.organization.visibility)
    }
}
