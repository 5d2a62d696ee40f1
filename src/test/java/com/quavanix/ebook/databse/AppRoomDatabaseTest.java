/*
 * The database job: what the screens store through ContentDatabase (search history, read
 * articles, notice states, home channels) is still there after the database is closed and
 * opened again from its file, as after a restart of the app.
 */
package com.quavanix.ebook.databse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.body.NodeBody;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import m7.CacheEntry;
import m7.ChannelEntity;
import m7.ContentDatabase;
import m7.CounterEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import java.lang.reflect.Field;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs with a plain Application, so only this test opens the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRoomDatabaseTest {

    @Test
    public void storedRowsSurviveReopening() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The database is opened once per process; other tests may have opened it in their own folder.
        Field instance = ContentDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The instance field is static, so it is set on a null target. Clearing it makes
        // getInstance build a new database in this test's context.
        instance.set(null, null);
        // Room refuses queries on the main thread, as the app runs them on its IO threads.
        Executors.newSingleThreadExecutor().submit(() -> {
            ContentDatabase db = ContentDatabase.getInstance(context);
            db.localWordsDao().insert(new ChannelEntity(1, "人大代表", "人大代表"));
            db.entryDao().insert(new CounterEntry(1, "2001"));
            db.channelDao().insert(new CacheEntry(1, "notice-9", "1", 1));
            NodeBody node = new NodeBody();
            node.setName("要闻");
            node.setNodeId(25L);
            node.setShow(false);
            db.nodeDao().saveNodes(Arrays.asList(node));
            // The database is closed so that the reopen below reads the stored rows from the file,
            // not from an open connection.
            db.getDb().close();

            // A second, independent Room instance is opened on the same ContentDatabase.NAME,
            // through the AppRoomDatabase class rather than getInstance.
            AppRoomDatabase reopened = Room.databaseBuilder(context, AppRoomDatabase.class, ContentDatabase.NAME).build();
            assertEquals("人大代表", reopened.getReadDao().getLast().getName());
            assertEquals(1L, reopened.getNodeDao().queryEntry("2001").getCount());
            // "2002" was never stored, so the query returns null rather than an empty entry.
            assertNull(reopened.getNodeDao().queryEntry("2002"));
            assertEquals(1, reopened.getChannelDao().findByNoticeId("notice-9").getStatus());
            // The node was saved with show false, so querying show false returns it.
            List<NodeBody> hidden = reopened.getBookmarkDao().queryByShow(false);
            assertEquals("要闻", hidden.get(0).getName());
            assertFalse(hidden.get(0).isShow());
            reopened.close();
            return null;
        }).get();
    }
}
