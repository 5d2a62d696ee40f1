/*
 * Inflates a VideoHeaderViewHolder into UiTestSupport's column and binds it to a NewsDetailBody
 * that Gson parses from JSON. It then reads the summary's maxLines and the shrink bar's state
 * before and after two taps. The expected bar texts are read from string resources through the
 * activity, so the checks follow the resources rather than fixed words.
 */
package com.quavanix.ebook.ui.post.video.nom.viewholder

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.quavanix.ebook.R
import com.quavanix.ebook.Screen
import com.quavanix.ebook.ui.UiTestSupport
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.ItemVideoNormHeaderBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video detail's header: a summary longer than 3 lines shows 3 and its fold bar, whose container's tap shows it whole and whose button folds it again. */
@RunWith(RobolectricTestRunner::class)
class VideoHeaderViewHolderTest {
    @Test
    fun theFoldBarsContainerExpandsALongSummary() {
        val column = UiTestSupport.column()
        val activity = column.context
        // It is inflated with attachToRoot false and then added by hand, so the item view has the
        // column as its parent and can be laid out and tapped.
        val binding = ItemVideoNormHeaderBinding.inflate(LayoutInflater.from(activity), column, false)
        val header = VideoHeaderViewHolder(binding)
        column.addView(header.itemView)
        // The summary holds five lines separated by \n, two more than the limit of 3 checked next.
        header.bind(Gson().fromJson("""{"contId":8001,"name":"视频","summary":"一\n二\n三\n四\n五"}""", NewsDetailBody::class.java))
        // Runs what is queued on the main looper within 100 ms, so the asserts see the header
        // after any posted updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(3, binding.articleSummary.maxLines)
        assertEquals(View.VISIBLE, binding.includedShrink.layoutShrink.visibility)

        assertTrue(Screen.tap(binding.layoutContainerShrink))
        // Int.MAX_VALUE is the value that means no line limit, so the whole summary shows.
        assertEquals(Int.MAX_VALUE, binding.articleSummary.maxLines)
        assertTrue(binding.includedShrink.layoutBtShrink.isSelected)
        assertEquals(activity.getString(R.string.f1), binding.includedShrink.textShrink.text.toString())

        // the fold button (its word and arrow) folds it back
        assertTrue(Screen.tap(binding.includedShrink.layoutBtShrink))
        assertEquals(3, binding.articleSummary.maxLines)
        assertEquals(activity.getString(R.string.d0), binding.includedShrink.textShrink.text.toString())
    }
}
