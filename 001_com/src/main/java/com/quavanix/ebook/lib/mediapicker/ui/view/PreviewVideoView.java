/*
 * Video preview whose overridden playback-state callbacks hide its controls, and which passes
 * touches up to its parent views. As a result, a drag on the video moves the enclosing view, while
 * a tap starts a paused, idle or finished video. initView creates a gesture detector on the video
 * container that turns a single tap into clickStartBottom followed by the container's click. The
 * container's touch events and this view's own touch events both go to their parent's
 * onTouchEvent, which supplies the result.
 */
package com.quavanix.ebook.lib.mediapicker.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewPreview;

@SuppressLint("ClickableViewAccessibility")
public class PreviewVideoView extends PaperVideoViewPreview {

    public PreviewVideoView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.G));
    }

    /**
     * After the inherited handling, starts a video that is paused, idle or finished.
     */
    @Override
    public void clickStartBottom() {
        super.clickStartBottom();
        if (isPause() || isNormal() || isComplete()) {
            start();
        }
    }

    /**
     * Called by each overridden state callback, so the start button, controls and seek bar stay
     * gone in every state those callbacks handle.
     */
    protected void hideControls() {
        startButton.setVisibility(View.GONE);
        controlsView.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
    }

    /**
     * The detector sees the event first to catch taps. The returned result comes from the
     * container's parent, so that parent decides whether the gesture is consumed.
     */
    private boolean onWrapperTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return ((View) v.getParent()).onTouchEvent(event);
    }

    /**
     * Has no initializer, so a value set in initView is kept even if initView runs from the
     * superclass constructor.
     */
    private GestureDetector gestureDetector;

    @Override
    protected void initView() {
        super.initView();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                clickStartBottom();
                return videoContainer.performClick();
            }
        });
        videoContainer.setOnTouchListener(this::onWrapperTouch);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch on this view goes to its parent, and the parent's result is returned.
        return ((View) getParent()).onTouchEvent(event);
    }

    @Override
    protected int getLayout() {
        return R.layout.h7;
    }

    @Override
    public void onBuffering() {
        super.onBuffering();
        hideControls();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Unselects the start button and cancels the progress task, so the seek bar keeps the
        // completed position set below.
        startButton.setSelected(false);
        loadingView.setVisibility(View.GONE);
        hideControls();
        cancelProgressTask();
        seekBar.setProgress(10000);
    }

    @Override
    public void onError() {
        super.onError();
        // An error shows the same idle state as onNormal.
        onNormal();
    }

    @Override
    public void onNormal() {
        super.onNormal();
        startButton.setSelected(false);
        hideControls();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideControls();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        hideControls();
    }

    @Override
    public void onStart() {
        super.onStart();
        hideControls();
    }

    @Override
    public void setBottomVisibility(boolean show) {
        // The argument is ignored: the superclass always receives true, and then the bottom panel
        // and seek bar are hidden anyway.
        super.setBottomVisibility(true);
        bottomPanel.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
    }
}
