/*
 * Plays live or recorded streams and shows danmaku items in a DanmakuView overlay. showDanmakuView
 * builds the overlay lazily. A one-second RxJava interval then takes at most one queued item per
 * tick and sends it with a text size that depends on fullscreen. Playback callbacks drive the
 * overlay: complete and error stop it, pause pauses it, start resumes it and detach releases it.
 * The toggle button switches the overlay and stores the choice in SharedPreferences, which
 * onPrepareEnd reads back. Entering fullscreen rotates to landscape, fills the parent, takes the
 * id R.id.W and swaps listener sets; exitFullscreen reverses each step.
 */
package com.bratetia.player.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.R;
import com.bratetia.player.source.DanmakuItem;
import com.bratetia.player.source.DanmakuQueue;

import app.player.util.PlayerHelper;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import ng.f_2;

@SuppressLint("UseSparseArrays")
public class PPVideoViewLive extends PPVideoView implements mg.a_2.c_2 {
    /**
     * Id the view had before entering fullscreen; exitFullscreen restores it.
     */
    private int savedId = 0;
    /**
     * Read only when initDanmaku builds a DanmakuContext, so setDanmakuDuration affects the
     * overlay only after it is released and built again.
     */
    private float danmakuDuration = 2.1f;
    protected ImageView danmakuToggle;
    /**
     * Holds whichever bottom listener is not in use; it starts as PlayerHelper.getFocusListener()
     * and is swapped in while fullscreen.
     */
    protected PPVideoView.BottomVisibilityListener savedBottomListener = PlayerHelper.getFocusListener();
    /**
     * Play listener list that is not in use; it starts empty and becomes the active list while
     * fullscreen.
     */
    protected ArrayList savedPlayListeners = new ArrayList<>();

    private DanmakuView danmakuView;
    private DanmakuQueue danmakuQueue;
    private f_2 danmakuParser;
    private OnFullscreenListener fullscreenListener;
    /**
     * Collects the polling interval subscriptions so clearDanmaku can stop them together.
     */
    private CompositeDisposable disposables;
    private OnDanmakuStateListener danmakuStateListener;

    public interface OnDanmakuStateListener {
        void onDanmakuStop();

        void onDanmakuStart();
    }

    public interface OnFullscreenListener {
        void onFullscreenChanged(boolean fullscreen);
    }

    public PPVideoViewLive(@NonNull Context context) {
        this(context, null);
    }

    public PPVideoViewLive(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewLive(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The media type defaults to LIVE here; setUpLive can change it later.
        mMediaPlayerManager.init();
        setMediaType(LIVE);
    }

    private float getDanmakuTextSize() {
        float danmakuTextSize = 18;
        // 18 sp normally and 23 sp in fullscreen, converted to pixels for the current display.
        if (isFullscreen()) {
            danmakuTextSize = 23;
        }
        return PlayerHelper.spToPx(context, danmakuTextSize);
    }

    private void initDanmaku() {
        // getContext() is cast to Activity below, so the view must be hosted by an Activity. The
        // parser, queue and disposables are created once and reused, while the view lookup and
        // DanmakuContext are redone on every call.
        danmakuView = findViewById(R.id.danmaku_view);

        // 创建解析器对象
        if (danmakuParser == null) {
            danmakuParser = new og.a_2();
        }

        // 初始化弹幕队列
        if (danmakuQueue == null) {
            danmakuQueue = new DanmakuQueue(100);
        }

        // 初始化弹幕显示
        DanmakuContext danmakuContext = DanmakuContext.create((Activity) getContext());

        // 初始化disposables对象
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        HashMap<Integer, Integer> maxLinesPair = new HashMap<>(1);
        maxLinesPair.put(1, 2);

        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>(2);
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        // danmakuDuration is used as the scroll speed factor at the moment of this call.
        danmakuContext.setScrollSpeedFactor(danmakuDuration)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        // This view is registered as the callback; the b and d overrides below are its callback
        // methods.
        danmakuView.setCallback(this);
        danmakuView.t(danmakuParser, danmakuContext);
    }

    @Override
    public void b(ng.d_2 order) {
    }

    @Override
    public void d() {
        danmakuView.z();
    }

    /**
     * Runs once, 100 ms after onPlayDanmaku subscribed the timer.
     */
    private void onDanmakuTimer(Long aLong) {
        // pause danmaku if playback has not started
        if (!isStart()) {
            pauseDanmaku();
        }
    }

    private void clearDanmaku() {
        // CompositeDisposable.clear disposes the intervals but keeps the container usable, so
        // startDanmakuTimer can add new ones later.
        danmakuQueue.clear();
        if (disposables != null) {
            disposables.clear();
        }
        notifyDanmakuState(false);
    }

    private void pollDanmaku(Long aLong) {
        // At most one item is sent per tick; an empty queue returns null and the tick is skipped.
        DanmakuItem danmaku = danmakuQueue.get();
        if (danmaku != null) {
            sendDanmaku(danmaku);
        }
    }

    private void notifyDanmakuState(boolean start) {
        if (danmakuStateListener != null) {
            if (start) {
                danmakuStateListener.onDanmakuStart();
            } else {
                danmakuStateListener.onDanmakuStop();
            }
        }
    }

    private void releaseDanmaku() {
        // Nulling the view makes the next showDanmakuView build the overlay again through
        // initDanmaku.
        if (danmakuView != null) {
            danmakuView.u();
            danmakuView = null;
            clearDanmaku();
        }
    }

    @Override
    public PPVideoView enterFullscreen() {
        // The orientation is read before rotating and stored in a tag, so exitFullscreen knows
        // whether the view started in portrait.
        boolean isPortrait = PlayerHelper.isPortrait(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            ((Activity) context).getWindow().setAttributes(attrs);
            findViewById(R.id.root_layout).setFitsSystemWindows(true);
        }

        // update layout
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
        videoContainer.requestLayout();

        // push fullscreen
        PlayerHelper.getContentRoot(context).setTag(R.id.W, this);

        // push id
        this.savedId = getId();
        // The content root is tagged with this view under R.id.W, and the view itself takes that
        // id until exitFullscreen restores savedId.
        setId(R.id.W);

        // push orientation
        setTag(R.id.fullscreen_orientation_tag, isPortrait);
        // The fullscreen flag is set before the text size update below, so getDanmakuTextSize
        // already returns the fullscreen size.
        fullscreen = true;
        backButton.setVisibility(VISIBLE);
        setFullscreenShrinkButton(this);

        // fullscreen by rotating screen
        PlayerHelper.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // set listener
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(true);
        }

        // update text size
        updateDanmakuTextSize();
        // swap listeners
        swapFullscreenState();

        return this;
    }

    public void sendDanmaku(DanmakuItem danmakuItem) {
        if (danmakuView != null && danmakuItem != null) {
            // The item's e field gets the text size for the current mode at send time; a null view
            // or item is ignored.
            danmakuItem.e = getDanmakuTextSize();
            danmakuView.l(danmakuItem);
        }
    }

    protected void onDanmakuStartHook() {
    }

    protected void onDanmakuStopHook() {
    }

    protected void onPlayDanmaku() {
        // Shows the overlay and starts polling, then checks 100 ms later whether playback has
        // started.
        showDanmakuView();
        Observable.timer(100, TimeUnit.MILLISECONDS
        ).subscribe(this::onDanmakuTimer);
    }

    protected void stopDanmaku() {
        // Does nothing before the overlay exists; otherwise it also empties the queue, stops
        // polling and reports the stop.
        if (danmakuView != null) {
            danmakuView.k();
            clearDanmaku();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pp_layout_video_live;
    }

    @Override
    protected void initView() {
        super.initView();
        danmakuToggle = findViewById(R.id.danmaku_toggle);

        danmakuToggle.setOnClickListener(this);
    }

    protected boolean isDanmakuEnabled() {
        // Defaults to true when no choice has been saved yet.
        return context.getSharedPreferences("name_danmaku", Context.MODE_PRIVATE)
                .getBoolean("key_danmaku", true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.danmaku_toggle) {
            // The new state is the opposite of the current selection; the start or stop hook runs
            // after the overlay has changed.
            boolean switchToggle = !danmakuToggle.isSelected();
            danmakuToggle.setSelected(switchToggle);
            if (switchToggle) {
                onPlayDanmaku();
                onDanmakuStartHook();
            } else {
                stopDanmaku();
                onDanmakuStopHook();
            }
            // save as default
            setDanmakuDisplay(switchToggle);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        stopDanmaku();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing drops the overlay, so a later show rebuilds it through initDanmaku.
        super.onDetachedFromWindow();
        // The overlay is released on detach.
        releaseDanmaku();
    }

    @Override
    public void onError() {
        super.onError();
        stopDanmaku();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In fullscreen the given height is forced to EXACTLY so the player fills it; otherwise
        // the specs pass through unchanged.
        if (isFullscreen()) {
            // force an exact height
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int newHeight = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, newHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseDanmaku();
    }

    @Override
    public void onPrepareEnd() {
        super.onPrepareEnd();
        if (isDanmakuVisible()) {
            danmakuToggle.setSelected(true);
            showDanmakuView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        resumeDanmakuOnStart();
    }

    protected void pauseDanmaku() {
        // Acts only when the overlay exists and its o() check passes; the queue and polling are
        // cleared as well.
        if (danmakuView != null && danmakuView.o()) {
            danmakuView.r();
            clearDanmaku();
        }
    }

    protected void setDanmakuDisplay(boolean visible) {
        // apply() updates the in-memory preferences at once, so isDanmakuEnabled sees the new
        // value right away.
        context.getSharedPreferences("name_danmaku", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("key_danmaku", visible)
                .apply();
    }

    public void setLiveLayout(boolean live) {
        // Live mode hides the seek bar and both time texts and shows live_layout; other modes do
        // the reverse.
        findViewById(R.id.live_layout).setVisibility(live ? View.VISIBLE : GONE);
        seekBar.setVisibility(live ? GONE : View.VISIBLE);
        positionText.setVisibility(live ? GONE : View.VISIBLE);
        durationText.setVisibility(live ? GONE : View.VISIBLE);
    }

    @Override
    public void exitFullscreen() {
        // No-op unless fullscreen. The orientation tag is the Boolean stored by enterFullscreen;
        // when it is true, PlayerHelper.exitFullScreen runs first, and portrait orientation is set
        // in every case.
        if (isFullscreen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                ((Activity) context).getWindow().setAttributes(attrs);
                View view = findViewById(R.id.root_layout);
                view.setFitsSystemWindows(false);
                view.setPadding(0, 0, 0, 0);
            }

            // reset orientation
            if ((Boolean) getTag(R.id.fullscreen_orientation_tag)) {
                PlayerHelper.exitFullScreen(context);
            }

            // update layout
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(layoutParams);
            videoContainer.requestLayout();

            // clear fullscreen
            PlayerHelper.getContentRoot(context).setTag(R.id.W, null);

            // restore id
            setId(savedId);

            // pop fullscreen
            fullscreen = false;
            backButton.setVisibility(GONE);
            setNormalExpandButton(this);

            // return to portrait
            PlayerHelper.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // set listener
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreenChanged(false);
            }

            // update text size
            updateDanmakuTextSize();
            // swap listeners
            swapFullscreenState();
        }
    }

    public void setDanmakuDuration(long preFetchIntervalMs) {
        // Float division: 7600 ms gives 2.0 and the fraction is kept.
        danmakuDuration = preFetchIntervalMs / 3800f;
    }

    public void setUpLive(String url, int state, boolean liveEnabled) {
        // Needs initView to have run, since danmakuToggle is used. The toggle shows only when the
        // state is LIVE and liveEnabled is false.
        setUp(url);
        setMediaType(state);
        boolean live = state == LIVE;
        danmakuToggle.setVisibility(live && !liveEnabled
                ? VISIBLE : GONE);
        setLiveLayout(live);
    }

    protected void setNormalExpandButton(PPVideoView videoView) {
        videoView.fullscreenButton.setImageResource(R.drawable.pp_ic_expand);
    }

    public void setOnFullscreenListener(OnFullscreenListener fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }


    private void resumeDanmakuOnStart() {
        // Resumes only when the overlay exists and both its o() and n() checks pass. Polling
        // restarts, and x() is called again only when isDanmakuVisible allows it.
        if (danmakuView != null && danmakuView.o() && danmakuView.n()) {
            danmakuView.w();
            startDanmakuTimer();
            // recover danmaku visibility
            if (isDanmakuVisible()) {
                danmakuView.x();
            }
        }
    }

    protected boolean isDanmakuVisible() {
        // Both conditions must hold: the toggle is shown and the saved choice is on, which
        // defaults to true.
        return danmakuToggle.getVisibility() == VISIBLE && isDanmakuEnabled();
    }

    /**
     * disposables exists here because both callers reach this only after initDanmaku has run.
     * observeOn keeps pollDanmaku and sendDanmaku on the main thread.
     */
    private void startDanmakuTimer() {
        // 生成弹幕
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::pollDanmaku);
        disposables.add(disposable);
        notifyDanmakuState(true);
    }

    /**
     * Swapping twice restores the originals; enter and exit each swap once, so the saved listener
     * sets are active only while fullscreen.
     */
    private void swapFullscreenState() {
        PPVideoView.BottomVisibilityListener listener = bottomVisibilityListener;
        bottomVisibilityListener = savedBottomListener;
        savedBottomListener = listener;
        ArrayList listeners = playListeners;
        playListeners = savedPlayListeners;
        savedPlayListeners = listeners;
    }

    protected void showDanmakuView() {
        // The overlay is built on first use and then shown and fed by a new polling interval.
        Logger.d("showDanmaku");
        if (danmakuView == null) {
            initDanmaku();
        }
        danmakuView.x();
        startDanmakuTimer();
    }

    private void updateDanmakuTextSize() {
        // Called after the fullscreen flag changes, so each visible item gets the size for the new
        // mode and is passed back to the view.
        if (danmakuView != null && danmakuView.getCurrentVisibleDanmakus() != null) {
            Collection c = danmakuView.getCurrentVisibleDanmakus().c();
            for (Object next : c) {
                float textSize = getDanmakuTextSize();
                ng.b_2 item = (ng.b_2) next;
                item.e = textSize;
                danmakuView.m(item, true);
            }
        }
    }
}
