/*
 * Builds a ShowChannelAdapter over three channels, with news as the current one and editing off,
 * and records the two callbacks' arguments in lists. Rows are tapped by creating and binding a
 * fresh holder for each tap. The first pair of taps runs with editing off and the second after
 * setEditing(true), so one adapter is checked in both modes.
 */
package com.quavanix.ebook.ui.main.dialog

import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.quavanix.ebook.body.NodeBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shown channels of the channel editor: a tap opens a channel, in edit mode it hides it. */
@RunWith(RobolectricTestRunner::class)
class ShowChannelAdapterTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    private val news = NodeBody(name = "要闻", nodeId = 1L)
    private val fixed = NodeBody(name = "推荐", nodeId = 2L, nodeType = 2)
    private val local = NodeBody(name = "本地", nodeId = 3L)

    @Test
    fun tapSelectsOtherChannelsAndEditModeHidesAllButFixedOnes() {
        val removed = ArrayList<NodeBody>()
        val selected = ArrayList<NodeBody>()
        val adapter = ShowChannelAdapter(arrayListOf(news, fixed, local), news, false,
            { removed.add(it) }, { selected.add(it) })

        // Tapping position 0, the current channel, adds nothing to selected; only local, at
        // position 2, is selected.
        tap(adapter, 0)
        tap(adapter, 2)
        assertEquals(listOf(local), selected)

        adapter.setEditing(true)
        // Position 1 is fixed (nodeType 2), so its tap removes nothing; local at position 2 is
        // passed to the removal callback and leaves the adapter's list.
        tap(adapter, 1)
        tap(adapter, 2)
        assertEquals(listOf(local), removed)
        assertEquals(listOf(news, fixed), adapter.list)
    }

    private fun tap(adapter: ShowChannelAdapter, position: Int) {
        // A new holder for each tap binds each click to exactly one position; parent is a bare
        // FrameLayout that is never attached.
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, position)
        holder.itemView.performClick()
    }
}
