/*
 * Turns a push's title, summary and extra map into a system notification whose tap starts a
 * routing activity with the parsed PushBody. Each call makes sure the channel exists on Android 8
 * and later, takes a new id from a process-wide counter and posts under that id. clearNotification
 * removes every notification the app has posted.
 */
package k8

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quavanix.ebook.lib.push.PushBody

/**
 * Shows a received push as a notification; tapping it opens PaperPushActivity with the push's
 * PushBody (read from its extras: contId, forwardType, link) under "key_cont_data".
 */
object PushNotifier {
    private const val CHANNEL = "push"
    private const val ROUTER = "com.quavanix.ebook.lib.push.PaperPushActivity"
    /**
     * Incremented for each notification and used both as the notification id and as the
     * PendingIntent request code. Each post therefore gets its own entry and its own intent,
     * instead of replacing the previous one. The counter starts again at 1 when the process
     * restarts.
     */
    private var nextId = 1

    @JvmStatic
    fun showNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        // A null context posts nothing.
        context ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android 8. Creating a channel with an id that already
            // exists leaves its importance as it is, so repeating this call on every post changes
            // nothing.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val id = nextId++
        val open = Intent().setClassName(context, ROUTER)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("key_cont_data", PushBody.parse(extraMap))
        // Falls back to a system icon when the application declares none (icon id 0), because a
        // notification must have a small icon.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(summary)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        manager.notify(id, notification)
    }

    @JvmStatic
    fun clearNotification(context: Context?) {
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
    }
}
