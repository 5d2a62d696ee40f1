/*
 * Inflates the daily-share holder and the follow holder into a shared column from UiTestSupport,
 * and binds each to a CardBody that Gson parses from inline JSON. It then checks the Intents that
 * their views start. Binding comes before the main looper is idled, so work posted by bind has run
 * before the taps. Each tap's Intent is then read from the Application shadow's queue of started
 * activities, in the same order as the taps.
 */
package com.quavanix.ebook.ui.holder

import android.os.Looper
import android.view.LayoutInflater
import com.google.gson.Gson
import com.quavanix.ebook.R
import com.quavanix.ebook.Screen
import com.quavanix.ebook.ui.UiTestSupport
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.DateInfoBody
import com.quavanix.ebook.ui.daily.DailyDetailActivity
import com.quavanix.ebook.ui.main.fragment.rdh.MyFollowActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Two cards of the home feed: 每日分享 (card 103), whose container holds the day's picture, date
 * and author and opens that day's sign, and the followed users' card (-107), whose 更多 opens the
 * follow list.
 */
@RunWith(RobolectricTestRunner::class)
class DailyShareAndFollowCardsTest {
    @Test
    fun theCardsContainersShowAndOpenTheirPages() {
        Screen() // routes open on this test's Application
        val column = UiTestSupport.column()
        val activity = column.context
        val inflater = LayoutInflater.from(activity)
        // Both holders are inflated against the column as parent with attachToRoot false, so the
        // column's layout params apply; the views are attached by the explicit addView calls that
        // follow.
        val daily = Card103ViewHolder("", inflater.inflate(R.layout.w3, column, false))
        val follow = Card107NegViewHolder("", inflater.inflate(R.layout.E3, column, false))
        column.addView(daily.itemView)
        column.addView(follow.itemView)
        daily.bind(Gson().fromJson("""{"cardMode":103,"dailySign":{"dateInfo":{"year":2026,"month":"12","day":"14","week":"星期一"},
            "abstractInfo":["春风化雨"],"userInfo":{"nickname":"编辑部"}}}""", CardBody::class.java), 0)
        follow.bindData(Gson().fromJson("""{"cardMode":-107,"userList":[]}""", CardBody::class.java), 1)
        // Runs what bind posted to the main looper within 100 ms of virtual time, before the
        // container is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val app = shadowOf(RuntimeEnvironment.getApplication())

        assertTrue(Screen.tap(daily.binding!!.flContainer))
        // nextStartedActivity takes the head of the queue, so this read must come before the
        // follow tap, or the two Intents would be checked in the wrong order.
        val sign = app.nextStartedActivity
        assertEquals(DailyDetailActivity::class.java.name, sign.component!!.className)
        // The day "14" from the JSON's dateInfo must reach the Intent as a DateInfoBody under
        // key_cont_data.
        assertEquals("14", sign.getParcelableExtra<DateInfoBody>("key_cont_data")!!.day)

        assertTrue(Screen.tap(follow.binding!!.btnMore))
        assertEquals(MyFollowActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
