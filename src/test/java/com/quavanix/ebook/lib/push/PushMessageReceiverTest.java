/*
 * The push job: a push the receiver gets becomes a notification, and tapping it opens the push
 * router (PaperPushActivity) with the push's PushBody.
 */
package com.quavanix.ebook.lib.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageReceiverTest {

    @Test
    public void notificationOpensTheRouterWithThePush() {
        // @Config forces the plain Application, so the receiver runs against the platform
        // application class.
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> extras = new HashMap<>();
        extras.put("contId", "2001");
        extras.put("forwardType", "0");
        // The extras arrive as strings; contId "2001" must come out of the notification's intent
        // as the long 2001 inside a PushBody.
        new PushMessageReceiver().onNotification(context, "要闻", "今日要闻摘要", extras);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 is the notification the single call above posts.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("要闻", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent reads back the Intent wrapped in the content PendingIntent, which is what
        // a tap on the notification launches.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.quavanix.ebook.lib.push.PaperPushActivity", open.getComponent().getClassName());
        // key_cont_data is the extra under which the router receives the parsed push.
        PushBody body = open.getParcelableExtra("key_cont_data");
        assertEquals(2001L, body.getContId());
    }
}
