/*
 * Runs an Android service that shows a floating audio player as a system overlay window and holds
 * a playlist of VoiceInfo items with a current index, mPosition. onCreate builds the presenter,
 * adds the overlay window and registers the headset receiver. The window slides in once it is laid
 * out, and startAudio starts playback at once only after that slide-in has ended. An item that
 * already has a source URL plays directly; any other item is handed to the presenter to fetch its
 * voices first. Events from the view arrive through IAudioCallback and drive next-track logic,
 * which can insert a short tip clip first, and the events are relayed to a single
 * IServiceCallback. Clients get the instance through AudioBinder.
 */
package com.quavanix.ebook.lib.audio.global.service;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import app.cache.RxHelper;
import app.constants.Router;

import cn.bratetia.android.util.NetworkUtil;

import com.bratetia.player.audio.AudioNotificationManager;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.VoiceInfo;
import com.quavanix.ebook.lib.audio.global.AudioGlobalManager;
import com.quavanix.ebook.lib.audio.global.listener.AudioGlobalActivityLifecycleCallback;
import com.quavanix.ebook.lib.audio.global.listener.IAudioCallback;
import com.quavanix.ebook.lib.audio.global.listener.IServiceCallback;
import com.quavanix.ebook.lib.audio.global.view.AudioGlobalView;
import com.quavanix.ebook.lib.audio.receiver.HeadsetButtonReceiver;

import log.Logger;

import app.lifecycle.ActivityStack;

import prefs.PreferenceHelper;

import util.DensityUtils;

import java.util.ArrayList;

public class AudioGlobalService extends Service implements AudioGlobalContract.Service, IAudioCallback {
    /**
     * Asset URI of the tip clip played between tracks. onAudioNext compares the view's current URL
     * with it to tell whether the tip is already loaded.
     */
    public static final String AUDIO_NEXT_TIP = "asset:///media/next_tip.mp3";
    /**
     * Duration in milliseconds of the slide animations, the fallback duration of the stick
     * animation, and the wait before the first play in startAudio.
     */
    private static final int DURATION_DEFAULT = 300;
    /**
     * Preference key for the window's vertical offset. It is written on every stick and read back
     * when the window is added.
     */
    private static final String KEY_POSITION_Y = "key_audio_position_y";
    private final AudioBinder mBinder = new AudioBinder();
    /**
     * Playlist read by all playback methods and indexed by mPosition. startAudio replaces its
     * whole contents.
     */
    private final ArrayList<VoiceInfo> mVoiceInfos = new ArrayList<>();
    private final HeadsetButtonReceiver bluetoothReceiver = new HeadsetButtonReceiver();
    private AudioGlobalView mAudioView;
    private IServiceCallback mServiceCallback;
    /**
     * Readers guard with size > mPosition because the list can be empty or replaced under the
     * index.
     */
    private int mPosition = 0;
    /**
     * Becomes true only when the appear animation ends, so startAudio knows whether the window is
     * already visible.
     */
    private boolean isAppeared;
    /**
     * True from onCreate until the end of onDestroy, and reported by viewAdded.
     */
    private boolean mIsAlive;
    private WindowManager.LayoutParams mWindowLayoutParams;
    private WindowManager mWindowManager;
    private AudioGlobalContract.Presenter mPresenter;

    /**
     * Inflates the floating view and adds it as an overlay anchored at the bottom-start corner.
     * The appear animation waits for the first global layout because the child's width is still
     * zero before layout, which would make the slide distance zero.
     */
    private void addAudioWindow() {
        mAudioView = (AudioGlobalView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.audio_global_view, null);
        mAudioView.setAudioListener(this);
        mAudioView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the slide-in runs on the first layout pass only, not on every
                // relayout.
                mAudioView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                animatorAppear();
            }
        });
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mWindowLayoutParams = new WindowManager.LayoutParams();

        // Android 8.0 及以上使用TYPE_APPLICATION_OVERLAY ， 其他使用TYPE_PHONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWindowLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // 设置背景图片格式
        mWindowLayoutParams.format = PixelFormat.RGBA_8888;
        // 不可聚焦,解析事件传递到页面上
        mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 设置Gravity,初始在左下角
        mWindowLayoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        mWindowLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.x = 0;
        // With BOTTOM gravity, y is the distance from the bottom edge. It defaults to 56dp when no
        // offset has been saved.
        mWindowLayoutParams.y = PreferenceHelper.getInstance().getInt(KEY_POSITION_Y, DensityUtils.dpToPx(56, getApplicationContext()));
        mWindowManager.addView(mAudioView, mWindowLayoutParams);
    }

    /**
     * Slides the view's second child from one width to the left back to its resting place, and
     * marks the window as appeared when the slide ends.
     */
    private void animatorAppear() {
        View audioState = mAudioView.getChildAt(1);
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(audioState,
                        "translationX",
                        -audioState.getWidth(),
                        0F);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAppeared = true;
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(DURATION_DEFAULT);
        animator.start();
    }

    /**
     * Reverse slide. endRunnable runs only when the animation ends, so the caller's work waits
     * until the view is off screen.
     */
    private void animatorDisappear(final Runnable endRunnable) {
        View audioState = mAudioView.getChildAt(1);
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(audioState,
                        "translationX",
                        0,
                        -audioState.getWidth());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endRunnable.run();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(DURATION_DEFAULT);
        animator.start();
    }

    /**
     * Increments the index before reading the item, so callers must check haveNext first. For
     * example, with size 3 and position 1 it plays item 2, and the next button is then disabled.
     */
    private void playNext() {
        Logger.d("playNext");
        preparePlay(mVoiceInfos, mVoiceInfos.get(++mPosition));
        mAudioView.setNextState(haveNext());
    }

    /**
     * Shows the item with a fake preparing state while the presenter requests its voices. The
     * actual start is left to that request.
     */
    private void prepare(final ArrayList<VoiceInfo> voiceInfos, final VoiceInfo voiceInfo) {
        mAudioView.setUp(voiceInfo);
        mAudioView.fakeOnPrepare();
        requestVoices(voiceInfos, voiceInfo);
    }

    private void preparePlay(final ArrayList<VoiceInfo> voiceInfos, final VoiceInfo voiceInfo) {
        if (!TextUtils.isEmpty(voiceInfo.getSrc())) {
            play(voiceInfo);
        } else {
            prepare(voiceInfos, voiceInfo);
        }
    }

    private void removeAudioWindow() {
        Logger.d("removeAudioWindow");
        // The view is detached from the window manager only after the slide-out animation ends.
        animatorDisappear(() -> mWindowManager.removeView(mAudioView));
    }

    private void requestVoices(final ArrayList<VoiceInfo> voiceInfos, final VoiceInfo voiceInfo) {
        mPresenter.requestVoices(voiceInfos, voiceInfo);
    }

    /**
     * Plays the tip clip with the current item's title and cover but leaves mPosition unchanged.
     * The next onAudioNext call then sees the tip URL and advances.
     */
    private void startNextTip() {
        Logger.d("startNextTip");
        VoiceInfo curVoice = mVoiceInfos.get(mPosition);
        VoiceInfo nextTipVoice = new VoiceInfo();
        nextTipVoice.setSrc(AUDIO_NEXT_TIP)
                .setTitle(curVoice.getTitle())
                .setImgSrc(curVoice.getImgSrc());
        mAudioView.setUp(nextTipVoice);
        mAudioView.start();
    }

    /**
     * 当 contId 为当前音频时，展开悬浮窗并调用 AudioGlobalView 的 clickStart 方法
     */
    public void clickAudioStart(String contId) {
        // 如果要操作的是当前的声音
        if (TextUtils.equals(contId, getCurrentContId())) {
            animatorExpand();
            mAudioView.clickStart();
        }
    }

    public void animatorExpand() {
        mAudioView.animatorExpand();
    }

    public void animatorShrink() {
        mAudioView.animatorShrink();
    }

    /**
     * Posts the runnable to the view's message queue, so it runs on the UI thread after delay
     * milliseconds.
     */
    public void delay(Runnable runnable, int delay) {
        mAudioView.postDelayed(runnable, delay);
    }

    @Override
    public void fakeAudioViewOnNormal() {
        mAudioView.fakeOnNormal();
    }

    public int getAudioPosition() {
        return mPosition;
    }

    public ArrayList<VoiceInfo> getVoiceInfos() {
        return mVoiceInfos;
    }

    public boolean haveCourseNext() {
        return haveNext();
    }

    public boolean haveCoursePrev() {
        return havePrev();
    }

    @Override
    public boolean haveNext() {
        // For example, with size 3 and position 1 this is true (3 > 2); at position 2 it is false.
        // An empty list gives false.
        return mVoiceInfos.size() > mPosition + 1;
    }

    @Override
    public boolean havePrev() {
        // Needs at least two items and a position that is past the first item and still inside the
        // list.
        return mVoiceInfos.size() > 1 && mPosition > 0 && mVoiceInfos.size() > mPosition;
    }

    /**
     * Returns true only if this call changed the visibility. INVISIBLE keeps the window's layout
     * space.
     */
    public boolean hideAudioWindow() {
        boolean ret = false;
        Logger.d("hideAudioWindow");
        if (mAudioView.getVisibility() != View.INVISIBLE) {
            mAudioView.setVisibility(View.INVISIBLE);
            ret = true;
        }
        return ret;
    }

    @Override
    public boolean isCurPlay(final String contId) {
        return TextUtils.equals(contId, getCurrentContId());
    }

    public boolean isExpand() {
        return mAudioView.isExpand();
    }

    /**
     * Like the other is* checks below, this pairs the view's state with a contId match, so a query
     * for another item returns false even while audio plays.
     */
    public boolean isLoading(String contId) {
        return mAudioView.isLoading() && TextUtils.equals(contId, getCurrentContId());
    }

    public boolean isPause(String contId) {
        return mAudioView.isPause() && TextUtils.equals(contId, getCurrentContId());
    }

    public boolean isPlaying(String contId) {
        return mAudioView.isPlaying() && TextUtils.equals(contId, getCurrentContId());
    }

    public boolean isStart(String contId) {
        return mAudioView.isStart() && TextUtils.equals(contId, getCurrentContId());
    }

    public void onActivityResumed(final Activity activity) {
        mAudioView.onActivityResumed(activity);
    }

    @Override
    public void onAudioBufferingChange(boolean isBuffering) {
        // The size check stops a lookup past the end, for example after an empty playlist.
        if (null != mServiceCallback && mVoiceInfos.size() > mPosition) {
            mServiceCallback.onAudioBufferingChange(mVoiceInfos.get(mPosition), isBuffering);
        }
    }

    @Override
    public void onAudioChange(VoiceInfo voiceInfo) {
        if (null != mServiceCallback) {
            mServiceCallback.onAudioChange(voiceInfo);
        }
    }

    @Override
    public void onAudioClickNullData(boolean isPlay) {
        // A play request with no data resets the view to its normal state; any other request
        // retries preparing the current item.
        if (isPlay) {
            mAudioView.fakeOnNormal();
        } else {
            if (mVoiceInfos.size() > mPosition) {
                preparePlay(mVoiceInfos, mVoiceInfos.get(mPosition));
            }
        }
    }

    @Override
    public void onAudioMove(int offsetX, int offsetY) {
        // Offsets add up in the layout params. With START gravity, x > 0 means the window has left
        // the edge, and the drag state reflects this.
        mWindowLayoutParams.x += offsetX;
        mWindowLayoutParams.y += offsetY;
        mWindowManager.updateViewLayout(mAudioView, mWindowLayoutParams);
        mAudioView.changeDragState(mWindowLayoutParams.x > 0);
    }

    @Override
    public void onAudioNext(boolean isCheckTips, boolean isCardNext) {
        if (!haveNext()) {
            return;
        }
        boolean nextTip = TextUtils.equals(AUDIO_NEXT_TIP, mAudioView.getUrl());
        // The first request that checks tips plays the tip clip; a request that arrives while the
        // tip clip is loaded advances for real.
        if (isCheckTips && !nextTip) {
            startNextTip();
        } else {
            playNext();
        }
    }

    @Override
    public void onAudioPause() {

    }

    @Override
    public void onAudioPrepareChange(boolean isPrepare) {
        if (null != mServiceCallback && mVoiceInfos.size() > mPosition) {
            mServiceCallback.onAudioPrepareChange(mVoiceInfos.get(mPosition), isPrepare);
        }
    }

    @Override
    public boolean onAudioPrepareError() {
        // Skips ahead on its own only when more items remain, the current item is not the first,
        // and the network is connected. Returning true tells the caller the error was handled.
        if (haveNext() && mPosition != 0 && NetworkUtil.isNetworkConnected()) {
            playNext();
            return true;
        }
        return false;
    }

    @Override
    public void onAudioPrev() {
        havePrev();
    }

    @Override
    public void onAudioProgressChange(int progress) {
        if (null != mServiceCallback && mVoiceInfos.size() > mPosition) {
            mServiceCallback.onAudioProgressChange(mVoiceInfos.get(mPosition), progress);
        }
    }

    @Override
    public void onAudioQuit() {
        if (null != mServiceCallback) {
            mServiceCallback.onAudioQuit();
        }
    }

    @Override
    public void onAudioStateChange(final boolean isPlaying) {
        if (null != mServiceCallback && mVoiceInfos.size() > mPosition) {
            mServiceCallback.onAudioStateChange(mVoiceInfos.get(mPosition), isPlaying);
        }
    }

    /**
     * Snaps the window back to the left edge and saves its vertical offset.
     */
    @Override
    public void onAudioStick() {
        if (mWindowLayoutParams.x != 0) {
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(mWindowLayoutParams.x, 0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    // Reads the captured animator and writes the value into the shared layout
                    // params on each frame.
                    mWindowLayoutParams.x = (int) valueAnimator.getAnimatedValue();
                    mWindowManager.updateViewLayout(mAudioView, mWindowLayoutParams);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    mAudioView.changeDragState(false);
                }
            });
            // Duration scales with distance against the screen width minus 69dp. For example, with
            // a 1080px screen and 69dp = 207px, the span is 873; at x = 291 the ratio is 1/3,
            // giving 100ms. A ratio of zero or below falls back to 300ms.
            float ratio = mWindowLayoutParams.x * 1.0f / (DensityUtils.getScreenWidth(getApplicationContext()) - DensityUtils.dpToPx(69, getApplicationContext()));
            ratio = ratio * DURATION_DEFAULT;
            valueAnimator.setDuration(ratio > 0 ? (int) ratio : DURATION_DEFAULT).setInterpolator(new DecelerateInterpolator());
            valueAnimator.start();
        } else {
            mAudioView.changeDragState(false);
        }
        // Saved on every stick, animated or not, so the next addAudioWindow call restores this
        // height.
        PreferenceHelper.getInstance().putInt(KEY_POSITION_Y, mWindowLayoutParams.y);
    }

    @Override
    public void onCoverClick(boolean isExpand) {
        // Acts only when expanded. If an activity for the current item is already on top, nothing
        // happens; otherwise the item's card body is routed.
        if (isExpand) {
            if (mVoiceInfos.size() > mPosition) {
                VoiceInfo voiceInfo = mVoiceInfos.get(mPosition);
                ArrayList<Activity> activities = AudioGlobalManager.instance().getTargetActivity(voiceInfo.getContId());
                if (null != activities) {
                    for (Activity activity : activities) {
                        if (activity == ActivityStack.getTopActivity()) {
                            return;
                        }
                    }
                }
                Router.routeCard(voiceInfo.getCardBody(), null);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Marked alive before the window exists, so viewAdded reports true from this point.
        mIsAlive = true;
        mPresenter = new AudioGlobalPresent(this);
        addAudioWindow();
        bluetoothReceiver.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bluetoothReceiver.unregister(this);
        // Removal is animated, so the view leaves about 300ms later while the presenter is
        // unsubscribed at once.
        removeAudioWindow();
        mPresenter.unSubscribe();
        mIsAlive = false;
        AudioNotificationManager.getInstance().detachView(mAudioView);
        // 延迟 100ms 后更新通知
        RxHelper.delayMillis(100, () -> AudioNotificationManager.getInstance().updateNotification());
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Promotes the service to the foreground with notification id 2 on every start command.
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        startForeground(2, AudioNotificationManager.getInstance().getNotification(getApplicationContext()));
        return Service.START_NOT_STICKY;
    }

    @Override
    public void pauseAudio() {
        mAudioView.pauseAudio();
    }

    @Override
    public void play(final VoiceInfo voiceInfo) {
        mAudioView.setUp(voiceInfo);
        mAudioView.start();
    }

    @Override
    public void playBtnClick() {
        mAudioView.playBtnClick();
    }

    @Override
    public void resumeAudio() {
        mAudioView.resumeAudio();
    }

    public void resumeAudioWindow() {
        Logger.d("resumeAudioWindow");
        if (mAudioView.getVisibility() != View.VISIBLE) {
            mAudioView.setVisibility(View.VISIBLE);
            AudioGlobalActivityLifecycleCallback.getInstance().audioGlobalShow();
        }
    }

    public void seekTo(VoiceInfo voiceInfo, int position) {
        if (TextUtils.equals(voiceInfo.getContId(), getCurrentContId())) {
            mAudioView.seekTo(position);
        }
    }

    public void setAudioListener(final IServiceCallback listener) {
        mServiceCallback = listener;
    }

    /**
     * Resets to the first item and copies the given list. A null list is ignored and leaves the
     * current playlist in place.
     */
    public void startAudio(ArrayList<VoiceInfo> voices) {
        if (voices == null) {
            return;
        }
        mPosition = 0;
        mVoiceInfos.clear();
        mVoiceInfos.addAll(voices);
        // The runnable reads mPosition when it runs, not when it is created.
        Runnable audioRun = () -> preparePlay(mVoiceInfos, mVoiceInfos.get(mPosition));
        if (isAppeared) {
            animatorExpand();
            audioRun.run();
        } else {
            // The window is still sliding in, so the first play waits one animation duration.
            delay(audioRun, DURATION_DEFAULT);
        }
        // The next button is enabled when the new list has more than one item.
        mAudioView.setNextState(voices.size() > 1);
    }

    public void startClick() {
        mAudioView.onStartClick();
    }

    /**
     * Returns an empty string when the index is out of range, so equality checks against any
     * non-empty id fail.
     */
    public String getCurrentContId() {
        int size = mVoiceInfos.size();
        if (size > mPosition) {
            return mVoiceInfos.get(mPosition).getContId();
        } else {
            return "";
        }
    }

    @Override
    public boolean viewAdded() {
        return mIsAlive;
    }

    /**
     * Returns the service object itself to clients that bind.
     */
    public class AudioBinder extends Binder {
        public AudioGlobalService getService() {
            return AudioGlobalService.this;
        }
    }
}
