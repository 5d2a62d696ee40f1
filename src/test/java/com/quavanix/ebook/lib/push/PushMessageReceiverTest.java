/*
 * The push job: a push the receiver gets becomes a notification, and tapping it opens the push
 * router (PaperPushActivity) with the push's PushBody; a second push handed to the open router
 * is the one it routes.
 */
package com.quavanix.ebook.lib.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quavanix.ebook.App;
import com.quavanix.ebook.Screen;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageReceiverTest {

    @Test
    public void notificationOpensTheRouterWithThePush() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> extras = new HashMap<>();
        extras.put("contId", "2001");
        extras.put("forwardType", "0");
        new PushMessageReceiver().onNotification(context, "要闻", "今日要闻摘要", extras);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("要闻", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.quavanix.ebook.lib.push.PaperPushActivity", open.getComponent().getClassName());
        PushBody body = open.getParcelableExtra("key_cont_data");
        assertEquals(2001L, body.getContId());
    }

    /** The router's intent for a push of a news content, as the notification of that push opens it. */
    private static Intent routerIntent(Context context, String contId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("contId", contId);
        extras.put("forwardType", "4");
        return new Intent(context, PaperPushActivity.class).putExtra("key_cont_data", PushBody.Companion.parse(extras));
    }

    @Test
    @Config(application = App.class)
    public void aSecondPushToTheOpenRouterIsTheOneRouted() {
        new Screen(); // routes open on this test's app, with no screens of an earlier test
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<PaperPushActivity> router = Robolectric.buildActivity(PaperPushActivity.class, routerIntent(app, "2001")).setup();
        router.newIntent(routerIntent(app, "2002"));
        shadowOf(Looper.getMainLooper()).idle();

        // The latest screen started (the welcome, as the app isn't running) carries the push it routes.
        PushBody routed = shadowOf(app).getNextStartedActivity().getParcelableExtra("key_push_data");
        assertEquals(2002L, routed.getContId());
    }
}
