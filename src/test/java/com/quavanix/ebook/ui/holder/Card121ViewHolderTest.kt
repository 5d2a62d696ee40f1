/*
 * A holder is inflated under a detached FrameLayout and bound to a card with two named children.
 * The strip's adapter is then driven by hand: a child holder is created and bound at position 1 to
 * read the second name. Binding the same card again then checks the strip's decorations.
 */
package com.quavanix.ebook.ui.holder

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Card 121 of the home feed: its children in a horizontal strip, each child row showing its name. */
@RunWith(RobolectricTestRunner::class)
class Card121ViewHolderTest {
    /**
     * The parent lets inflate supply layout parameters without attaching the holder's view to it.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun bindsChildrenIntoTheStrip() {
        val inflater = LayoutInflater.from(parent.context)
        val holder = Card121ViewHolder(inflater.inflate(R.layout.d4, parent, false))
        val card = CardBody().apply {
            childList = arrayListOf(CardBody().apply { name = "甲" }, CardBody().apply { name = "乙" })
        }
        holder.bindView(card, 0)
        val strip = holder.binding!!.rvPlate
        val adapter = strip.adapter!!
        assertEquals(2, adapter.itemCount)

        val child = adapter.createViewHolder(strip, 0) as Card121ChildViewHolder
        adapter.onBindViewHolder(child, 1)
        assertEquals("乙", child.binding!!.name.text.toString())

        // a rebind keeps one spacing decoration
        holder.bindView(card, 0)
        // Two binds have been made, so a decoration added on each bind would make this count 2.
        assertEquals(1, strip.itemDecorationCount)
    }
}
