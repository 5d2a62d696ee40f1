/*
 * Starts a StubServer and points AppConfig at its URL before building a plain AppCompatActivity
 * that holds a ViewPager2 driven by an ActPagerAdapter with no nodes. The adapter is then given
 * three nodes and then two different ones. The test reads the "key_cont_data" argument of each
 * resumed fragment, first on page 0 and then after moving to page 1. The main looper is idled for
 * a second after each change, so fragment transactions and pager layout finish before the fragment
 * list is read.
 */
package com.quavanix.ebook.ui.post.act

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ActNodeDetailBody
import config.AppConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** An activity's node pages (AcDetailActivity's pager): the nodes handed over again are the ones whose pages show. */
@RunWith(RobolectricTestRunner::class)
class ActPagerAdapterTest {
    @Test
    fun nodesHandedOverAgainShowTheirOwnPages() {
        val server = StubServer().start(0)
        try {
            AppConfig.setBaseUrl(server.baseUrl())
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            // The theme is set before setup() runs onCreate, so the activity builds its views with
            // the app's theme.
            controller.get().setTheme(R.style.AppTheme)
            val activity = controller.setup().get()
            val pager = ViewPager2(activity)
            activity.setContentView(pager)
            // As AcDetailActivity makes it: no nodes until the detail hands them over.
            val adapter = ActPagerAdapter(Lists.newArrayList(), activity.supportFragmentManager, activity.lifecycle)
            pager.adapter = adapter
            adapter.updateNodes(arrayListOf(ActNodeDetailBody(7L, "", "活动详情", 1), ActNodeDetailBody(7L, "", "用稿", 2),
                ActNodeDetailBody(7L, "", "获奖作品", 3)))
            // Lets the first three pages' fragments be created and reach their lifecycle states
            // before the nodes are swapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            adapter.updateNodes(arrayListOf(ActNodeDetailBody(8L, "", "新的详情", 1), ActNodeDetailBody(8L, "", "新的用稿", 2)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Only resumed fragments are kept, so a fragment that is still held by the manager but
            // not on show stays out of the list.
            val shown = activity.supportFragmentManager.fragments.filter { it.isResumed }
                .map { it.requireArguments().getParcelable<ActNodeDetailBody>("key_cont_data")!!.nodeName }
            // If page 0 still showed a fragment from the first list, this would read 活动详情 instead.
            assertEquals(listOf("新的详情"), shown)
            pager.currentItem = 1
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf("新的用稿"), activity.supportFragmentManager.fragments.filter { it.isResumed }
                .map { it.requireArguments().getParcelable<ActNodeDetailBody>("key_cont_data")!!.nodeName })
        } finally {
            // The server is stopped in finally so a failed assertion doesn't leave it running for
            // later tests.
            server.stop()
        }
    }
}
