/*
 * Turns headset and Bluetooth events into playback commands. onReceive maps a headset unplug, a
 * Bluetooth disconnect and media-button key releases to MediaEventConst codes and posts them to a
 * Handler, which calls AudioGlobalManager. register adds a runtime receiver for plug and Bluetooth
 * broadcasts and registers this class with AudioManager for media buttons, and unregister undoes
 * both. Headset-hook presses are counted in a static counter and resolved one second after the
 * first press.
 */
package com.quavanix.ebook.lib.audio.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.quavanix.ebook.lib.audio.global.AudioGlobalManager;

import app.cache.RxHelper;

public class HeadsetButtonReceiver extends BroadcastReceiver {

    public static final String ACTION_STATE = "state";
    public static final int ACTION_OUT = 0;
    public static final int ACTION_IN = 1;
    public static final int ACTION_UNKNOWN = 2;
    public static final String ACTION_HEADSET_PLUG = "android.intent.action.HEADSET_PLUG";
    /**
     * Built with the no-argument Handler constructor, so it belongs to the Looper of the thread
     * that creates the receiver, and commands run on that thread.
     */
    private final Handler handler = new ReceiverHandler();
    /**
     * Static, so presses delivered to different receiver instances share one count; it is reset to
     * zero once a press group is resolved.
     */
    private static int clickCount;

    static class ReceiverHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Uses an if-else chain rather than a switch because the MediaEventConst fields
                // are not final and so cannot be case labels. Exceptions from the manager are
                // printed, so one failed command does not break message handling.
                if (msg.what == MediaEventConst.MEDIA_PLAY_OR_PAUSE) {
                    //切换暂停
                    AudioGlobalManager.instance().playBtnClick();
                } else if (msg.what == MediaEventConst.MEDIA_NEXT) {
                    AudioGlobalManager.instance().playVoiceNext();
                } else if (msg.what == MediaEventConst.MEDIA_PREVIOUS) {
                    AudioGlobalManager.instance().playVoicePrev();
                } else if (msg.what == MediaEventConst.MEDIA_PAUSE) {
                    AudioGlobalManager.instance().pauseAudio();
                } else if (msg.what == MediaEventConst.MEDIA_PLAY) {
                    AudioGlobalManager.instance().resumeAudio();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.e("HeadsetButtonReceiver", "----------onReceive------------" + action);
        if (TextUtils.equals(action, ACTION_HEADSET_PLUG)) {
            // The state extra is 0 when the headset is unplugged and 1 when it is plugged in. Only
            // unplugging acts, and the hasExtra check skips broadcasts that lack the extra.
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", HeadsetButtonReceiver.ACTION_UNKNOWN) == HeadsetButtonReceiver.ACTION_OUT) {
                    //耳机拔出时暂停
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_PAUSE);
                } else if (intent.getIntExtra("state", HeadsetButtonReceiver.ACTION_UNKNOWN) == HeadsetButtonReceiver.ACTION_IN) {

                }
            }
        } else if (TextUtils.equals(action, BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
            // A missing extra defaults to STATE_DISCONNECTED, so it also pauses.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
            if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                //蓝牙断开时暂停
                handler.sendEmptyMessage(MediaEventConst.MEDIA_PAUSE);
            }
        } else if (TextUtils.equals(action, Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            Log.e("HeadsetButtonReceiver", "----------onReceive------------" + keyEvent);
            // Only key releases act, so each press triggers one command rather than two.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                    // 蓝牙耳机单击，双击，3击
                    clickCount++;
                    // Only the first press of a group schedules resolution, and later presses
                    // within the delay just raise the count. Two quick presses therefore leave the
                    // count at 2 and skip to the next track.
                    if (clickCount == 1) {
                        handleHeadsetHook();
                    }
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    // 连接线控耳机按下下一首，按下-弹起
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_NEXT);
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    // 线控耳机按下上一首，按下-弹起
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_PREVIOUS);
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    // 线控耳机暂停
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_PAUSE);
                } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    // 线控耳机播放
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_PLAY);
                }
            }
        }
    }

    public void register(Context context) {
        // The runtime filter leaves out ACTION_MEDIA_BUTTON, so media buttons reach onReceive
        // through the AudioManager registration made here.
        registerHeadsetReceiver(context);
        IntentFilter filter = new IntentFilter();
        //耳机插拔广播
        filter.addAction(android.content.Intent.ACTION_HEADSET_PLUG);
        // 监听蓝牙连接状态
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        // unregisterReceiver throws IllegalArgumentException if this instance is not currently
        // registered.
        context.unregisterReceiver(this);
        unregisterHeadsetReceiver(context);
    }

    //注册媒体按键接收器
    public static void registerHeadsetReceiver(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passes the receiver class as a component name rather than this instance.
        audioManager.registerMediaButtonEventReceiver(new ComponentName(context.getPackageName(), HeadsetButtonReceiver.class.getName()));
    }

    //注销媒体按键接收器
    public static void unregisterHeadsetReceiver(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterMediaButtonEventReceiver(new ComponentName(context.getPackageName(), HeadsetButtonReceiver.class.getName()));
    }

    private void handleHeadsetHook() {
        // Waits 1000 ms and then maps the count: 1 toggles play or pause, 2 plays the next track,
        // and 3 or more plays the previous one. Resetting the count to 0 lets the next press open
        // a new group.
        RxHelper.delayMillis(1000, new Runnable() {
            @Override
            public void run() {
                if (clickCount == 1) {
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_PLAY_OR_PAUSE);
                } else if (clickCount == 2) {
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_NEXT);
                } else if (clickCount >= 3) {
                    handler.sendEmptyMessage(MediaEventConst.MEDIA_PREVIOUS);
                }
                clickCount = 0;
            }
        });
    }
}
