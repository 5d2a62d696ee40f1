/*
 * Singleton that connects screens to a bound playback service. It starts and binds the service,
 * forwards playback commands and state queries to it, and passes the service's callbacks on to
 * weakly held UI listeners. Playlists are cached per activity (keyed by its toString) or per
 * course id, and clickAudioStart picks one before starting playback. While the weak service
 * reference is empty, every query returns a default (0, false, "" or null) and every command does
 * nothing. Touch-downs shrink the expanded floating window, with a delay so a click on an audio
 * control can cancel it, and dialogs hide and restore the window through a counter.
 */
package com.quavanix.ebook.lib.audio.global;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.collection.ArrayMap;

import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.VoiceInfo;
import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.lib.audio.global.listener.AudioGlobalActivityLifecycleCallback;
import com.quavanix.ebook.lib.audio.global.listener.IAudioListener;
import com.quavanix.ebook.lib.audio.global.listener.IAudioSyncListener;
import com.quavanix.ebook.lib.audio.global.listener.IServiceCallback;
import com.quavanix.ebook.lib.audio.global.permission.FloatWindowPermission;
import com.quavanix.ebook.lib.audio.global.service.AudioGlobalService;

import app.comment.DialogHelper;
import app.click.Throttle;

import app.lifecycle.ActivityStack;
import app.AppContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 全局音频控制
 */
public class AudioGlobalManager implements IServiceCallback {
    /**
     * volatile is needed for the double-checked locking in instance(), so no thread can see a
     * reference to a half-built object.
     */
    private static volatile AudioGlobalManager manager;

    public static ArrayList<VoiceInfo> sVoiceInfoTemp;

    /**
     * Starts with an empty referent, so get() is safe before any binding. A null get() is read
     * everywhere as "service not running"; it is replaced on connect and reset in onAudioQuit.
     */
    private WeakReference<AudioGlobalService> mAudioServiceRef = new WeakReference<>(null);
    /**
     * One connection object is reused because unbindService must receive the same instance that
     * was passed to bindService.
     */
    private final AudioServiceConnection mServiceConnection = new AudioServiceConnection();

    /**
     * Created lazily and set back to null once the last listener is unregistered. Entries whose
     * referent was collected are skipped during dispatch but stay in the list until removed.
     */
    private ArrayList<WeakReference<IAudioListener>> mAudioListeners;
    private ArrayList<WeakReference<IAudioSyncListener>> mAudioSyncListeners;
    /**
     * Activity keys and course-id keys share this one map; it is nulled when it becomes empty, and
     * the add methods recreate it.
     */
    private ArrayMap<String, ArrayList<VoiceInfo>> mAudioArrayMap;//保存音频列表(Activity或课程Contid, 音频列表)
    private boolean isConnected;//服务是否已经绑定
    /**
     * Counts dialogs shown while isHideByDialog is set; resumeAudioWindow brings it back to zero.
     */
    private int mHideByDialogCount;//被弹窗隐藏的音频悬浮窗数量
    /**
     * Cleared on every touch-down in shrinkGlobalAudio and set by clickAudioStart, so a delayed
     * shrink can tell whether an audio click followed the touch.
     */
    private boolean mInterceptGlobalClick;//拦截音频悬浮窗点击事件
    private boolean isHideByDialog;//弹窗隐藏音频悬浮窗

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads from both creating one.
     */
    public static AudioGlobalManager instance() {
        if (manager == null) {
            synchronized (AudioGlobalManager.class) {
                if (manager == null) {
                    manager = new AudioGlobalManager();
                }
            }
        }
        return manager;
    }

    private AudioGlobalManager() {}

    /**
     * Must be called with the Application so the lifecycle callback singleton receives activity
     * events.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(AudioGlobalActivityLifecycleCallback.getInstance());
    }

    public static void cacheAudioList(ArrayList<CardBody> contbodys, CardBody contbody) {
    }

    /**
     * 保存Activity对应的音频列表
     *
     * @param activity
     * @param contvoices
     */
    public void addData(Activity activity, ArrayList<VoiceInfo> contvoices) {
        // A later call for the same activity replaces its earlier list, because the key is only
        // activity.toString().
        if (mAudioArrayMap == null) {
            mAudioArrayMap = new ArrayMap<>();
        }
        mAudioArrayMap.put(activity.toString(), contvoices);
    }

    /**
     * courseId对应的数据
     *
     * @param courseId
     * @param contvoices
     */
    public void addCourseData(String courseId, ArrayList<VoiceInfo> contvoices) {
        if (mAudioArrayMap == null) {
            mAudioArrayMap = new ArrayMap<>();
        }
        mAudioArrayMap.put(courseId, contvoices);
    }

    /**
     * 获取contId对应的所有Activity
     *
     * @param contId
     */
    public ArrayList<Activity> getTargetActivity(String contId) {
        ArrayList<Activity> targetActivities = new ArrayList<>();
        if (mAudioListeners != null) {
            for (WeakReference<IAudioListener> audioListenerRef : mAudioListeners) {
                IAudioListener audioListener = audioListenerRef.get();
                if (audioListener != null && TextUtils.equals(contId, audioListener.getContId())) {
                    if (audioListener instanceof BaseFragment) {
                        targetActivities.add(((BaseFragment) audioListener).getActivity());
                    }
                }
            }
        }

        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> audioSyncListenerRef : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = audioSyncListenerRef.get();
                if (audioSyncListener != null && TextUtils.equals(contId, audioSyncListener.getContId())) {
                    targetActivities.add(audioSyncListener.getActivity());
                }
            }
        }

        return targetActivities;
    }

    /**
     * 点击播放音频，没有悬浮窗权限时弹出提示
     *
     * @param activity
     * @param voiceInfo 要播放的内容
     */
    public void clickAudioStart(Activity activity, VoiceInfo voiceInfo) {
        // Without floating-window permission, only the permission dialog is shown and nothing
        // plays.
        boolean checkPermission = FloatWindowPermission.checkPermission(activity);
        if (checkPermission) {
            // Set before playback so that a shrink scheduled by this click's own touch-down sees
            // the flag in its delayed callback and skips shrinking.
            mInterceptGlobalClick = true;
            // If the live service is already on this contId, only the id is handed back to it;
            // otherwise a list is chosen and playback starts.
            if (mAudioServiceRef.get() != null && TextUtils.equals(voiceInfo.getContId(), getCurrentContId())) {
                //当前播放的内容与要播放的内容一致，则直接播放。
                mAudioServiceRef.get().clickAudioStart(voiceInfo.getContId());
            } else {
                startAudio(activity, voiceInfo);
            }
        } else {
            DialogHelper.showFloatWindowDialog(activity);
        }
    }

    /**
     * 开始音频播放时获取Activity对应的音频列表
     * @param activity
     * @param voiceInfo
     */
    private void startAudio(Activity activity, VoiceInfo voiceInfo) {
        if (mAudioArrayMap == null) {
            mAudioArrayMap = new ArrayMap<>();
        }

        ArrayList<VoiceInfo> voiceInfos = mAudioArrayMap.get(activity.toString());
        // The cached list is used only if its first item has the clicked contId. Example: with
        // cached [A, B, C], clicking A plays the whole list, but clicking B plays just [B],
        // because only index 0 is compared.
        if (voiceInfos == null || voiceInfos.size() == 0 || !TextUtils.equals(voiceInfo.getContId(), voiceInfos.get(0).getContId())) {
            //未获取到音频列表，或列表不是要播放的contId的列表时，只播放当前音频
            voiceInfos = new ArrayList<>();
            voiceInfos.add(voiceInfo);
        }

        // When the service is not up yet, the list is stashed on the connection, and
        // onServiceConnected starts it once binding completes.
        if (mAudioServiceRef.get() == null) {
            mServiceConnection.voiceInfos = voiceInfos;
            bindAudioService();
        } else {
            mAudioServiceRef.get().startAudio(voiceInfos);
        }
    }

    class AudioServiceConnection implements ServiceConnection {
        ArrayList<VoiceInfo> voiceInfos;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only because the service runs in this process and returns its
            // AudioBinder from onBind.
            AudioGlobalService.AudioBinder audioBinder = (AudioGlobalService.AudioBinder) service;
            //获取服务的AudioService.this对象
            mAudioServiceRef = new WeakReference<>(audioBinder.getService());
            // The manager registers as the callback before startAudio so the first state events of
            // this playback reach the listeners.
            mAudioServiceRef.get().setAudioListener(AudioGlobalManager.this);
            if (voiceInfos != null) {
                mAudioServiceRef.get().startAudio(voiceInfos);
            }
            // The stash is cleared so that a later reconnect does not replay an old list.
            voiceInfos = null;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    private void bindAudioService() {
        Context context = AppContext.getContext();
        //启动服务
        Intent bindService = new Intent(context, AudioGlobalService.class);
        // The service is both started and bound. A started service keeps running after unbinding,
        // which is why unBindAudioService also calls stopService. From Android O on, a background
        // start has to go through startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(bindService);
        } else {
            context.startService(bindService);
        }
        //绑定服务
        isConnected = context.bindService(bindService, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unBindAudioService() {
        if (isConnected) {
            Context context = AppContext.getContext();
            Intent bindService = new Intent(context, AudioGlobalService.class);
            context.unbindService(mServiceConnection);
            context.stopService(bindService);
            isConnected = false;
        }
    }

    public int getAudioPosition() {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().getAudioPosition();
        }
        return 0;
    }

    public boolean isStart(String contId) {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().isStart(contId);
        }
        return false;
    }

    public boolean isPlaying(String contId) {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().isPlaying(contId);
        }
        return false;
    }

    public boolean isPause(String contId) {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().isPause(contId);
        }
        return false;
    }

    public boolean isLoading(String contId) {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().isLoading(contId);
        }
        return false;
    }

    /**
     * Returns "" rather than null when no service is alive.
     */
    public String getCurrentContId() {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().getCurrentContId();
        }
        return "";
    }

    /**
     * Returns null both when the map is absent and when there is no entry for courseId.
     */
    public ArrayList<VoiceInfo> getCourseVoiceInfos(String courseId) {
        if (mAudioArrayMap != null) {
            return mAudioArrayMap.get(courseId);
        } else {
            return null;
        }
    }

    /**
     * Returns the list the service is actually playing, which may differ from the cached lists
     * here.
     */
    public ArrayList<VoiceInfo> getVoiceInfos() {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().getVoiceInfos();
        }
        return null;
    }

    public boolean haveCourseNext() {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().haveCourseNext();
        }
        return false;
    }

    public boolean haveCoursePrev() {
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().haveCoursePrev();
        }
        return false;
    }

    /**
     * 播放按钮点击事件
     */
    public void playBtnClick() {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().playBtnClick();
        }
    }

    /**
     * 开始音频播放
     */
    public void startClick() {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().startClick();
        }
    }

    /**
     * 暂停音频播放
     */
    public void pauseAudio() {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().pauseAudio();
        }
    }

    /**
     * 播放本课程的上一个音频
     */
    public void playVoicePrev() {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().onAudioPrev();
        }
    }

    /**
     * 播放本课程的下一个音频
     */
    public void playVoiceNext() {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().onAudioNext(false, false);
        }
    }

    public void resumeAudio() {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().resumeAudio();
        }
    }

    public void seekTo(VoiceInfo voiceInfo, int from) {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().seekTo(voiceInfo, from);
        }
    }

    /**
     * 隐藏音频悬浮窗
     * @return 是否隐藏
     */
    public boolean hideAudioWindow() {
        // The return value tells onDialogShow whether this call actually hid the window.
        if (mAudioServiceRef.get() != null) {
            return mAudioServiceRef.get().hideAudioWindow();
        }
        return false;
    }

    /**
     * 恢复隐藏的音频悬浮窗
     */
    public void resumeAudioWindow() {
        // Skipped when the app is in the background or no service is alive. In that case the
        // window stays hidden and neither the flag nor the counter is reset.
        if (mAudioServiceRef.get() != null && !ActivityStack.isBackground()) {
            mAudioServiceRef.get().resumeAudioWindow();

            isHideByDialog = false;
            mHideByDialogCount = 0;
        }
    }

    /**
     * 注册音频播放变化监听
     *
     * @param audioListener
     */
    public void registerAudioListener(IAudioListener audioListener) {
        if (mAudioListeners == null) {
            mAudioListeners = new ArrayList<>();
        }
        // Duplicates are not checked: registering the same listener twice adds two entries, so it
        // gets each callback twice until unregistered.
        mAudioListeners.add(new WeakReference<>(audioListener));
    }

    /**
     * 注册音频播放变化监听
     *
     * @param audioSyncListener
     */
    public void registerAudioSyncListener(IAudioSyncListener audioSyncListener) {
        if (mAudioSyncListeners == null) {
            mAudioSyncListeners = new ArrayList<>();
        }
        mAudioSyncListeners.add(new WeakReference<>(audioSyncListener));
    }

    public void unregisterAudioListener(IAudioListener audioListener) {
        if (mAudioListeners != null) {
            Iterator<WeakReference<IAudioListener>> iterator = mAudioListeners.iterator();
            while (iterator.hasNext()) {
                IAudioListener audioListener2 = iterator.next().get();
                // Identity comparison with the loop continuing after a match removes every entry
                // for this listener. Passing null removes entries whose referents were already
                // collected.
                if (audioListener2 == audioListener) {
                    iterator.remove();
                    if (mAudioListeners.size() == 0) {
                        mAudioListeners = null;
                    }
                }
            }
        }
    }

    public void unregisterAudioSyncListener(IAudioSyncListener audioSyncListener) {
        if (mAudioSyncListeners != null) {
            Iterator<WeakReference<IAudioSyncListener>> iterator = mAudioSyncListeners.iterator();
            while (iterator.hasNext()) {
                IAudioSyncListener audioSyncListener2 = iterator.next().get();
                if (audioSyncListener2 == audioSyncListener) {
                    iterator.remove();
                    if (mAudioSyncListeners.size() == 0) {
                        mAudioSyncListeners = null;
                    }
                }
            }
        }
    }

    /**
     * Uses the same toString key as addData, so it must receive the same activity instance that
     * stored the list.
     */
    public void removeData(Activity activity) {
        if (mAudioArrayMap != null) {
            mAudioArrayMap.remove(activity.toString());
            if (mAudioArrayMap.size() == 0) {
                mAudioArrayMap = null;
            }
        }
    }

    public void removeCourseData(String courseId) {
        if (mAudioArrayMap != null) {
            mAudioArrayMap.remove(courseId);
            if (mAudioArrayMap.size() == 0) {
                mAudioArrayMap = null;
            }
        }
    }

    public boolean audioServiceLiving() {
        return mAudioServiceRef.get() != null;
    }

    /**
     * State changes go to both listener kinds; the other callbacks below reach only the sync
     * listeners.
     */
    @Override
    public void onAudioStateChange(final VoiceInfo voiceInfo, boolean isPlaying) {
        //播放状态改变时通知界面
        if (mAudioListeners != null) {
            for (WeakReference<IAudioListener> audioListenerRef : mAudioListeners) {
                IAudioListener audioListener = audioListenerRef.get();
                if (audioListener != null) {
                    audioListener.onAudioStateChange(voiceInfo, isPlaying);
                }
            }
        }

        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> audioSyncListenerRef : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = audioSyncListenerRef.get();
                if (audioSyncListener != null) {
                    audioSyncListener.onAudioStateChange(voiceInfo, isPlaying);
                }
            }
        }
    }

    @Override
    public void onAudioBufferingChange(VoiceInfo voiceInfo, boolean isInfoing) {
        //缓冲状态改变时通知界面
        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> audioSyncListenerRef : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = audioSyncListenerRef.get();
                if (audioSyncListener != null) {
                    audioSyncListener.onAudioBufferingChange(voiceInfo, isInfoing);
                }
            }
        }
    }

    @Override
    public void onAudioPrepareChange(VoiceInfo voiceInfo, boolean isPrepared) {
        //准备状态改变时通知界面
        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> audioSyncListenerRef : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = audioSyncListenerRef.get();
                if (audioSyncListener != null) {
                    audioSyncListener.onAudioPrepareChange(voiceInfo, isPrepared);
                }
            }
        }
    }

    @Override
    public void onAudioProgressChange(VoiceInfo voiceInfo, int progress) {
        //播放进度改变时通知界面
        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> audioSyncListenerRef : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = audioSyncListenerRef.get();
                if (audioSyncListener != null) {
                    audioSyncListener.onAudioProgressChange(voiceInfo, progress);
                }
            }
        }
    }

    @Override
    public void onAudioChange(VoiceInfo voiceInfo) {
        //播放的音频改变时通知界面
        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> audioSyncListenerRef : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = audioSyncListenerRef.get();
                if (audioSyncListener != null) {
                    audioSyncListener.onAudioChange(voiceInfo);
                }
            }
        }
    }

    /**
     * Unbinds and stops the service, then clears the reference before notifying, so listeners that
     * query isPlaying during the null/false broadcast already get the defaults.
     */
    @Override
    public void onAudioQuit() {
        unBindAudioService();
        mAudioServiceRef = new WeakReference<>(null);
        onAudioStateChange(null, false);
    }

    public void onActivityResumed(Activity activity) {
        if (mAudioServiceRef.get() != null) {
            mAudioServiceRef.get().onActivityResumed(activity);
        }
    }

    /**
     * Only ACTION_DOWN is handled. The raw Y is in screen coordinates and is compared with
     * listener rects in needDelayShrink.
     */
    public static void dispatchTouchEvent(MotionEvent event, Activity activity) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            instance().shrinkGlobalAudio(activity, event.getRawY());
        }
    }

    /**
     * Ends playback the same way as the service reporting a quit.
     */
    public static void finishGlobalAudio() {
        instance().onAudioQuit();
    }

    /**
     * Same collection as getTargetActivity but without the contId filter, so every live listener's
     * activity is included.
     */
    private ArrayList<Activity> getAudioActivity() {
        ArrayList<Activity> activities = new ArrayList<>();
        if (mAudioListeners != null) {
            for (WeakReference<IAudioListener> listener : mAudioListeners) {
                IAudioListener audioListener = listener.get();
                if (audioListener != null && audioListener instanceof BaseFragment) {
                    activities.add(((BaseFragment) audioListener).getActivity());
                }
            }
        }
        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> listener : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = listener.get();
                if (audioSyncListener != null) {
                    activities.add(audioSyncListener.getActivity());
                }
            }
        }
        return activities;
    }

    /**
     * Returns false unless the touched activity hosts a listener. After that, every live
     * listener's rect is checked on its vertical band only (inclusive), whichever activity it
     * belongs to. Example: a rect with top 300 and bottom 420 and rawY 350 gives true, which means
     * a 150 ms delay.
     */
    private boolean needDelayShrink(Activity activity, float rawY) {
        ArrayList<Activity> audioActivities = getAudioActivity();
        if (!audioActivities.contains(activity)) {//不处理
            return false;
        }
        //点击位置落在音频控件范围内时需要延时
        if (mAudioListeners != null) {
            for (WeakReference<IAudioListener> listener : mAudioListeners) {
                IAudioListener audioListener = listener.get();
                if (audioListener != null) {
                    Rect audioDimen = audioListener.getAudioPosition();
                    if (rawY >= audioDimen.top && rawY <= audioDimen.bottom) {
                        return true;
                    }
                }
            }
        }
        if (mAudioSyncListeners != null) {
            for (WeakReference<IAudioSyncListener> listener : mAudioSyncListeners) {
                IAudioSyncListener audioSyncListener = listener.get();
                if (audioSyncListener != null) {
                    Rect audioDimen = audioSyncListener.getAudioPosition();
                    if (rawY >= audioDimen.top && rawY <= audioDimen.bottom) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The service is captured in a local so the lambda keeps a strong reference even if the weak
     * one is cleared. Shrinking is scheduled only when the window is expanded and the activity
     * passes the throttle check, and the callback skips it if an audio click set
     * mInterceptGlobalClick in the meantime.
     */
    private void shrinkGlobalAudio(Activity activity, float rawY) {
        AudioGlobalService service = mAudioServiceRef.get();
        if (service != null && service.isExpand() && !Throttle.isThrottled(activity)) {
            mInterceptGlobalClick = false;
            service.delay(() -> {
                //这个延时回调中需要判断之前是否被点击
                if (!mInterceptGlobalClick) {
                    service.animatorShrink();
                }
            }, needDelayShrink(activity, rawY) ? 150 : 0);
        }
    }

    public void onDialogShow() {
        // The OR keeps the flag set once any dialog has hidden the window. Example: the first
        // dialog hides it (count 1); a second dialog's hide may return false because the window is
        // already hidden, but the flag stays set (count 2); the window comes back only after both
        // are dismissed.
        isHideByDialog |= hideAudioWindow();
        if (isHideByDialog) {
            mHideByDialogCount++;
        }
    }

    public void onDialogDismiss() {
        // Dismissals are counted only while the flag is set; the window is resumed when the count
        // returns to zero.
        if (isHideByDialog) {
            mHideByDialogCount--;
            if (mHideByDialogCount == 0) {
                resumeAudioWindow();
            }
        }
    }

    /**
     * TextUtils.equals also treats two nulls as equal, and with no service alive the comparison is
     * against "".
     */
    public boolean isCurCont(String contId) {
        return TextUtils.equals(contId, getCurrentContId());
    }
}
