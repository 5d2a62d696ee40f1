/*
 * Keeps one ongoing notification with a custom layout that mirrors the audio view on top of a
 * stack of weakly held PPAudioView objects. showAudioNotification builds the notification on
 * demand, moves the calling view to the top and redraws the play/pause, next and title slots.
 * Cover, content-intent and refresh calls act only for that top view. Button taps arrive as
 * broadcasts through one receiver on the application context and go to every listener with the top
 * view. Before each redraw, earlier RemoteViews actions for the same slots are pruned by
 * reflection, and detachView tears everything down once no view remains.
 */
package com.bratetia.player.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bratetia.player.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 通知栏管理器
 */
public class AudioNotificationManager {

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile AudioNotificationManager instance;
    private static final String MY_CHANNEL_ID = "thepapercnAudio";

    /**
     * Public and mutable, but read only inside buildNotification, so a change affects only
     * notifications built afterwards.
     */
    public static int smallIconRes = R.drawable.pp_audio_notification_small_icon;
    /**
     * Used at build time and whenever a different view takes over the notification without a cover
     * update pending.
     */
    public static int coverPlaceholderRes = R.drawable.pp_audio_notification_cover_default;

    /**
     * These three are created together in buildNotification and nulled together in detachView; a
     * null here makes the next showAudioNotification rebuild them.
     */
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;
    private Notification notification;
    /**
     * Tracks receiver registration so it is never registered twice or unregistered while not
     * registered.
     */
    private boolean registered;
    /**
     * Maps each of the three button actions to the matching listener callback and passes the top
     * view. That view is null if the stack is empty or its referent was collected. Other actions
     * are ignored.
     */
    private final BroadcastReceiver clickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "PP_ACTION_CLICK_START":
                    for (NotificationListener listener : (ArrayList<NotificationListener>) listeners) {
                        listener.onNotificationClickStart(peekAudioView());
                    }
                    break;
                case "PP_ACTION_CLICK_NEXT":
                    for (NotificationListener listener : (ArrayList<NotificationListener>) listeners) {
                        listener.onNotificationNext(peekAudioView());
                    }
                    break;
                case "PP_ACTION_CLICK_CLOSE":
                    for (NotificationListener listener : (ArrayList<NotificationListener>) listeners) {
                        listener.onNotificationClose(peekAudioView());
                    }
                    break;
            }
        }
    };

    /**
     * Callbacks for the notification's start/pause, next and close buttons.
     */
    interface NotificationListener {
        void onNotificationClickStart(PPAudioView view);

        void onNotificationNext(PPAudioView view);

        void onNotificationClose(PPAudioView view);
    }

    /**
     * Listeners are held strongly until removeListener is called with the same object.
     */
    private final ArrayList listeners = new ArrayList();//监听器集合
    /**
     * Holds WeakReference entries; the last one is the view the notification currently shows. Weak
     * references let a view be collected even if it was never detached.
     */
    private final ArrayList audioViews = new ArrayList();//对应的audioView集合

    private AudioNotificationManager() {
    }

    /**
     * The lock is taken only while the instance is still null; later calls return the field
     * directly.
     */
    public static AudioNotificationManager getInstance() {
        if (instance == null) {
            synchronized (AudioNotificationManager.class) {
                if (instance == null) {
                    instance = new AudioNotificationManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加一个PPAudioView对象到集合中
     */
    private void addAudioView(PPAudioView pvv) {
        // Removing first keeps each view in the list once and moves it to the top; for example [A,
        // B] plus A becomes [B, A].
        removeAudioView(pvv);
        audioViews.add(new WeakReference(pvv));
    }


    /**
     * 获取audioViews集合中的最后一个元素（上次或者当前对象）
     */
    private PPAudioView peekAudioView() {
        // Can return null even when the list is not empty, if the top referent has been collected.
        final int size = audioViews.size();
        if (size > 0) {
            return (PPAudioView) ((WeakReference) audioViews.get(size - 1)).get();
        } else {
            return null;
        }
    }

    /**
     * 从集合中移除一个PPAudioView对象（同时移除已被回收的引用）
     */
    private void removeAudioView(PPAudioView pvv) {
        // Besides pvv, this also drops every cleared reference, so the list shrinks as views are
        // collected.
        final Iterator iterator = audioViews.iterator();
        while (iterator.hasNext()) {
            final WeakReference ref = (WeakReference) iterator.next();
            if (pvv == ref.get() || ref.get() == null) {
                iterator.remove();
            }
        }
    }

    public void addListener(NotificationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NotificationListener listener) {
        listeners.remove(listener);
    }


    /**
     * 更新通知及播放UI
     */
    public void updateNotification() {
        // Redraws by delegating to the top view with its own pause state.
        final PPAudioView pvv = peekAudioView();
        if (pvv != null) {
            System.out.println("updateAudioNotification updateAudioNotification " + pvv.isPause());
            pvv.updateAudioNotification(pvv.isPause());
        }
    }

    /**
     * 在通知栏显示音频控制条
     */
    public boolean showAudioNotification(PPAudioView pvv, boolean isPause, Class activityClass, boolean needUpdateCover) {
        System.out.println("pvv = " + pvv + ", isPause = " + isPause + ", activityClass = " + activityClass + ", haveCover = " + needUpdateCover);
        // Rebuilds when nothing exists yet or when no live view is on top.
        if (remoteViews == null || notification == null || peekAudioView() == null) {
            System.out.println("mRemoteViews = " + remoteViews + ", mNotification = " + notification + ", peekAudioReference() = " + peekAudioView());
            buildNotification(pvv.getContext());
        }

        // A pause reported by a view that is not on top is ignored and changes nothing. For
        // example, with A playing on top, B reporting a pause returns false.
        if (isPause && pvv != peekAudioView() && peekAudioView() != null) {
            System.out.println("isPause && pvv != peekAudioReference() && peekAudioReference() != null");
            return false;
        }

        // A paused view shows the start icon, and a playing view shows the pause icon.
        int srcStart = isPause ? R.drawable.pp_audio_notification_start : R.drawable.pp_audio_notification_pause;
        final int srcNext = pvv.haveNext() ? R.drawable.pp_audio_notification_next : R.drawable.pp_audio_notification_next_disable;

        if (R.drawable.pp_audio_notification_start == srcStart) {
            System.out.println("srcStart = pp_audio_notification_start");
        } else {
            System.out.println("srcStart = pp_audio_notification_pause");
        }

        // Computed before addAudioView, because after that call pvv is the last entry.
        final boolean isSameAudio = pvv == peekAudioView();
        // Pruning before the setters leaves one action per slot instead of a growing list.
        clearUpdateActions();
        remoteViews.setImageViewResource(R.id.pp_audio_notification_start, srcStart);
        remoteViews.setImageViewResource(R.id.pp_audio_notification_next, srcNext);
        remoteViews.setTextViewText(R.id.pp_audio_notification_title, pvv.getTitle());
        // A newly shown view gets its own click target. It shows the placeholder cover unless the
        // caller will supply a real one through setCoverResource or setCoverBitmap.
        if (!isSameAudio) {
            bindContentIntent(pvv.getContext(), activityClass);
            if (!needUpdateCover) {
                clearCoverActions();
                remoteViews.setImageViewResource(R.id.pp_audio_notification_cover, coverPlaceholderRes);
            }
        }

        addAudioView(pvv);
        // Reposting with the same id replaces the visible notification.
        notificationManager.notify(NOTIFICATION_ID, notification);
        // True only when pvv was already on top. False when a different view took over the
        // notification.
        return isSameAudio;
    }

    /**
     * 设置封面（根据资源文件）
     */
    public void setCoverResource(PPAudioView pvv, int resId) {
        // A cover arriving for a view that is no longer on top is dropped.
        if (remoteViews != null && pvv == peekAudioView()) {
            clearCoverActions();
            remoteViews.setImageViewResource(R.id.pp_audio_notification_cover, resId);
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * 设置封面（根据bitmap）
     */
    public void setCoverBitmap(PPAudioView pvv, Bitmap bitmap) {
        if (remoteViews != null && pvv == peekAudioView()) {
            clearCoverActions();
            remoteViews.setImageViewBitmap(R.id.pp_audio_notification_cover, bitmap);
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    public void updateContentIntent(PPAudioView pvv, Class activityClass) {
        // Same rule as the cover setters: only the top view may rebind the click target.
        if (remoteViews != null && pvv == peekAudioView()) {
            bindContentIntent(pvv.getContext(), activityClass);
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    public void detachView(PPAudioView pvv) {
        // Captured before removal to tell whether the detached view was the one being shown.
        final PPAudioView oldPvv = peekAudioView();
        removeAudioView(pvv);
        // Once the last view is gone, the notification is cancelled and the receiver is
        // unregistered. The fields are cleared so the next show builds everything anew.
        if (audioViews.size() == 0) {
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
            unregisterClickReceiver(pvv.getContext());
            remoteViews = null;
            notification = null;
            notificationManager = null;
        } else {
            // The shown view went away, so the notification is redrawn for the new top view.
            if (pvv == oldPvv) {
                updateNotification();
            }
        }
    }

    /**
     * Builds lazily without pushing any view. showAudioNotification later reuses this notification
     * while the fields stay non-null.
     */
    public Notification getNotification(Context context) {
        if (notification == null) {
            buildNotification(context);
        }
        return notification;
    }

    /**
     * Passes needUpdateCover as false, so a view taking over gets the placeholder cover.
     */
    void showNotificationForView(PPAudioView view, boolean isPause, Class aClass) {
        showAudioNotification(view, isPause, aClass, false);
    }


    /*====  以下为内部辅助方法  ========================================================================================*/

    private static final int NOTIFICATION_ID = 2;

    /**
     * Replaces all three fields, wires the button broadcasts and registers the receiver, so this
     * must run before any RemoteViews update.
     */
    private void buildNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pp_layout_audio_notification);

        remoteViews.setImageViewResource(R.id.pp_audio_notification_cover, coverPlaceholderRes);

        // All three broadcasts use request code 0 but differ by action, so they stay separate
        // PendingIntents. FLAG_IMMUTABLE satisfies the mutability flag required on Android 12 and
        // later.
        PendingIntent piStartPause = PendingIntent.getBroadcast(context, 0,
                new Intent("PP_ACTION_CLICK_START"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_start, piStartPause);


        PendingIntent piNext = PendingIntent.getBroadcast(context, 0,
                new Intent("PP_ACTION_CLICK_NEXT"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_next, piNext);

        PendingIntent piClose = PendingIntent.getBroadcast(context, 0,
                new Intent("PP_ACTION_CLICK_CLOSE"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_close, piClose);


        // One RemoteViews serves both the collapsed and expanded layouts. setDefaults(0) turns off
        // default sound, vibration and lights.
        notification = createBuilder(notificationManager, context)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setSmallIcon(smallIconRes)
                .setDefaults(0)
                .build();
        // Plain assignment replaces every flag the builder set with the ongoing flag, so the
        // notification cannot be swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        registerClickReceiver(context);
    }

    /**
     * Opens activityClass as a launcher-style entry. NEW_TASK is needed because the start comes
     * from outside an activity. Older root click actions are pruned first, so only the newest
     * target remains.
     */
    private void bindContentIntent(Context context, Class activityClass) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, activityClass));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        clearClickActions();
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_root, pi);

        notification.contentIntent = pi;
    }

    /**
     * On Android O and later, a channel with vibration and sound turned off is created. Earlier
     * versions use the builder without a channel.
     */
    private NotificationCompat.Builder createBuilder(NotificationManager notificationManager, Context context) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = MY_CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String name = "通知栏音频播放器";
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            builder = new NotificationCompat.Builder(context, MY_CHANNEL_ID);
            notificationManager.createNotificationChannel(mChannel);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        return builder;
    }

    /**
     * Registering on the application context lets the receiver outlive the view that triggered the
     * build. On Android 13 and later it is marked not exported.
     */
    private void registerClickReceiver(Context context) {
        if (registered) {
            unregisterClickReceiver(context);
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction("PP_ACTION_CLICK_START");
        filter.addAction("PP_ACTION_CLICK_NEXT");
        filter.addAction("PP_ACTION_CLICK_CLOSE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(clickReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(clickReceiver, filter);
        }
        registered = true;
    }

    private void unregisterClickReceiver(Context context) {
        if (registered) {
            // The flag is cleared before the call, so a throwing unregister does not leave it set.
            registered = false;
            context.getApplicationContext().unregisterReceiver(clickReceiver);
        }
    }


    /**
     * Reads the private mActions list of RemoteViews and writes each action to a Parcel. The first
     * int is taken as the view id, and every action on the root view is removed. Any failure is
     * only logged, and removals already made stay in place.
     */
    private void clearClickActions() {
        if (remoteViews == null) {
            return;
        }
        try {
            Field actionsField = remoteViews.getClass().getDeclaredField("mActions");
            actionsField.setAccessible(true);
            ArrayList actions = (ArrayList) actionsField.get(remoteViews);
            // 通过循环遍历判断
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Parcelable p = (Parcelable) iterator.next();
                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                int viewId = parcel.readInt();
                if (viewId == R.id.pp_audio_notification_root) {
                    iterator.remove();
                }
                parcel.recycle();
            }
        } catch (Exception e) {
            Log.e("clearActionForClick", e.toString());
        }
    }

    /**
     * Same parcel scan, with the string after the id read as the method name. Only
     * setImageResource and setImageBitmap actions on the cover view are removed.
     */
    private void clearCoverActions() {
        if (remoteViews == null) {
            return;
        }
        try {
            Field actionsField = remoteViews.getClass().getDeclaredField("mActions");
            actionsField.setAccessible(true);
            ArrayList actions = (ArrayList) actionsField.get(remoteViews);
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Parcelable p = (Parcelable) iterator.next();
                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                int viewId = parcel.readInt();
                String method = parcel.readString();
                if (viewId == R.id.pp_audio_notification_cover) {
                    if (TextUtils.equals(method, "setImageResource")) {
                        iterator.remove();
                    } else if (TextUtils.equals(method, "setImageBitmap")) {
                        iterator.remove();
                    }
                }
                parcel.recycle();
            }
        } catch (Exception e) {
            Log.e("clearActionForCover", e.toString());
        }
    }

    /**
     * Removes image-resource actions on the start and next views and setText on the title view.
     * Other actions, such as click intents, are kept.
     */
    private void clearUpdateActions() {
        if (remoteViews == null) {
            return;
        }
        try {
            Field actionsField = remoteViews.getClass().getDeclaredField("mActions");
            actionsField.setAccessible(true);
            ArrayList actions = (ArrayList) actionsField.get(remoteViews);
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Parcelable p = (Parcelable) iterator.next();
                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                int viewId = parcel.readInt();
                String method = parcel.readString();
                if (viewId == R.id.pp_audio_notification_start) {
                    if (TextUtils.equals(method, "setImageResource")) {
                        iterator.remove();
                    }
                } else if (viewId == R.id.pp_audio_notification_next) {
                    if (TextUtils.equals(method, "setImageResource")) {
                        iterator.remove();
                    }
                } else if (viewId == R.id.pp_audio_notification_title) {
                    if (TextUtils.equals(method, "setText")) {
                        iterator.remove();
                    }
                }
                parcel.recycle();
            }
        } catch (Exception e) {
            Log.e("clearActionForUpdate", e.toString());
        }
    }
}
