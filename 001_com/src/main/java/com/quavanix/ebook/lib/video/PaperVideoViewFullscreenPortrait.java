/*
 * Portrait fullscreen player view that lets the user drag the video down to shrink it and dismiss
 * it. initView binds the child views and registers this view as the drag callback of its
 * DownQuitLinearLayout, which then calls onDrag while the finger moves and onFling on release.
 * onDrag scales and moves scaleLayout and fades the backdrop and controls. onFling then either
 * closes through showCover or springs back through animateRestore. When a drag stops playback,
 * pendingResume records it, and play resumes only when the spring-back animation ends. bindContent
 * and bindCard fill the title, interaction count and praise widgets from the bound data.
 */
package com.quavanix.ebook.lib.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;
import com.quavanix.ebook.ui.post.preview.view.DownQuitLinearLayout;

import app.click.Throttle;
import build.BuildFlags;
import format.CountFormatter;
import app.player.util.PlayerHelper;
import app.share.VideoViewCallback;
import app.player.ui.FullscreenTransition;
import app.util.UserUtils;

public class PaperVideoViewFullscreenPortrait extends PPVideoView implements DownQuitLinearLayout.DragCallback {
    protected ContentObject contentObject;
    protected CardBody cardBody;
    /**
     * Set when a drag stops a playing video; animateRestore clears it and calls continuePlay once
     * the spring-back finishes.
     */
    protected boolean pendingResume;

    public DownQuitLinearLayout downQuitLayout;
    public TextView nameView;
    public View layoutOptions;
    public ImageView interactionIcon;
    public TextView interactionCountView;
    public PostPraiseView praiseView;
    public View coverView;//整个背景
    public View scaleLayout;//可以缩放的内容层
    public ImageView coverIcon;
    public ProgressBar progressBar;
    protected View shareView;
    private VideoViewCallback shareCallback;
    private View placeholderView;

    public PaperVideoViewFullscreenPortrait(@NonNull Context context) {
        this(context, null);
    }

    public PaperVideoViewFullscreenPortrait(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperVideoViewFullscreenPortrait(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, true);
    }

    /**
     * Empty override, so detaching this view does nothing here; onDrag and showCover call
     * releasePlayer themselves.
     */
    @Override
    protected void releaseOnDetach() {

    }

    @Override
    public void updateProgress(long progress, long duration) {
        super.updateProgress(progress, duration);
        // The thin bar receives the seekBar's progress value unchanged, so it is read against the
        // maximum set in initView.
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    protected int getLayout() {
        return R.layout.x9;
    }

    public void bindView(View view) {
        downQuitLayout = view.findViewById(R.id.io);
        progressBar = view.findViewById(R.id.Xe);
        layoutOptions = view.findViewById(R.id.Vn);

        nameView = view.findViewById(R.id.Zn);
        praiseView = view.findViewById(R.id.Wn);
        interactionIcon = view.findViewById(R.id.Tn);
        interactionCountView = view.findViewById(R.id.Un);
        coverView = view.findViewById(R.id.ho);
        scaleLayout = view.findViewById(R.id.jo);
        coverIcon = view.findViewById(R.id.zi);
        shareView = view.findViewById(R.id.Yn);
        placeholderView = view.findViewById(R.id.kh);

        nameView.setOnClickListener(v -> onCardTitleClick(v));
        interactionIcon.setOnClickListener(v -> onInteractionClick(v));
        shareView.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    protected void initView() {
        super.initView();
        bindView(this);
        // updateProgress copies seekBar's progress value here as it is, so this maximum is the
        // scale that value is measured against.
        progressBar.setMax(10000);
        // Makes this view receive onDrag and onFling from the drag-to-dismiss layout.
        downQuitLayout.setCallback(this);
        placeholderView.setVisibility(INVISIBLE);
    }

    public void bindContent(ContentObject contentObject) {
        this.contentObject = contentObject;
        nameView.setText(contentObject.getName());
        String interactionString = CountFormatter.format(contentObject.getInteractionNum());
        interactionCountView.setText(interactionString);
        // An empty formatted count picks R.drawable.o and any other text picks R.drawable.n;
        // bindCard uses the same rule.
        interactionIcon.setImageResource(TextUtils.isEmpty(interactionString) ? R.drawable.o : R.drawable.n);

        //点赞
        boolean closePraise = UserUtils.isFlagOn(contentObject.getClosePraise());
        praiseView.setHasPraised(contentObject.getPraised());
        praiseView.setContentObject(contentObject);
        // The praise view gets the content id, the praise count and whether praising is switched
        // off, as read by UserUtils.isFlagOn from the content's flag.
        praiseView.bind(contentObject.getContId(), contentObject.getPraiseTimes(), closePraise, 0);
    }

    public void bindCard(CardBody card) {
        this.cardBody = card;
        nameView.setText(card.getName());
        String interactionString = CountFormatter.format(card.getInteractionNum());
        interactionCountView.setText(interactionString);
        interactionIcon.setImageResource(TextUtils.isEmpty(interactionString) ? R.drawable.o : R.drawable.n);
    }

    @Override
    public void onOverlayClick() {
        clickStart();
    }

    /**
     * The interaction icon and the title both lead to handleCardAction and differ only in the
     * isLike flag. Throttle drops repeated taps, and nothing happens before bindCard has set
     * cardBody.
     */
    public void onInteractionClick(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }
        if (cardBody != null) {
            handleCardAction(cardBody, true);
        }
    }

    public void onShareClick(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }
        // Hands this view to the share callback; without setShareCallback the tap is ignored.
        if (shareCallback != null) {
            shareCallback.onVideoViewReady(this);
        }
    }

    public void onCardTitleClick(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }
        if (cardBody != null) {
            handleCardAction(cardBody, false);
        }
    }

    public void setShareCallback(VideoViewCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * If the tag stored under the player library's R.id.U is true, fullscreen is left through
     * PlayerHelper first; the progress is then read only while the video is playing or paused.
     */
    private void handleCardAction(CardBody card, boolean isLike) {
        if ((Boolean) getTag(com.bratetia.player.R.id.U)) {
            PlayerHelper.exitFullScreen(context);
        }
        boolean b = isStart() || isPause();
        if (b) {
            getProgress();
        }
    }

    @Override
    public void onDrag(float originX, float originY, float offsetX, float offsetY) {
        // Downward drags scale and fade the content; upward drags (negative offsetY) only move the
        // layout, keeping full size and opacity.
        if (offsetY >= 0) {
            int w = scaleLayout.getWidth();
            int h = scaleLayout.getHeight();
            // Scale falls by 0.75 for each half-height dragged and never goes below 0.5. With h =
            // 1000 and offsetY = 200 it is 1 - 0.4 * 0.75 = 0.7; at offsetY = 400 the raw 0.4 is
            // clamped to 0.5.
            float distance = Math.max(0.5F, 1 - ((offsetY * 2) / h) * 0.75f);
            if (BuildFlags.isHapticEnabled()) {
                Vibrator v = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // The new scale is compared with the one still applied, so the 50 ms vibration
                // fires once each time the scale crosses 0.75 in either direction, not on every
                // move event.
                if (distance < 0.75f) {
                    if (scaleLayout.getScaleX() >= 0.75f) {
                        v.vibrate(50);
                    }
                } else {
                    if (scaleLayout.getScaleX() < 0.75f) {
                        v.vibrate(50);
                    }
                }
            }
            scaleLayout.setScaleX(distance);
            scaleLayout.setScaleY(distance);
            // Scaling about the layout's centre shifts the touched point by (centre - origin) * (1
            // - scale), and subtracting that keeps the point under the finger. With w = 1000,
            // originX = 200 and scale 0.7 the correction is 90, so translationX = offsetX - 90.
            scaleLayout.setTranslationX(offsetX - (w / 2.0F - originX) * (1 - distance));
            scaleLayout.setTranslationY(offsetY - (h / 2.0F - originY) * (1 - distance));
            // The backdrop fades with the square of the scale and the controls with the fourth
            // power, so the controls vanish sooner: at 0.7 they get 0.49 and about 0.24.
            coverView.setAlpha((float) Math.pow(distance, 2));
            controlsView.setAlpha((float) Math.pow(distance, 4));
            layoutOptions.setAlpha((float) Math.pow(distance, 4));
        } else {
            scaleLayout.setTranslationX(offsetX);
            scaleLayout.setTranslationY(offsetY);
        }


        // Any drag stops a playing video; pendingResume lets animateRestore restart it if the drag
        // springs back.
        if (isStart()) {
            pendingResume = true;
            releasePlayer();
        }
    }

    @Override
    public void onBufferEnd() {
        super.onBufferEnd();
        // The start button reappears after buffering only while the bottom controls are showing.
        if (isBottomVisible()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        startButton.setSelected(false);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onNormal() {
        super.onNormal();
        startButton.setSelected(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        startButton.setSelected(false);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        startButton.setSelected(true);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if ((Boolean) getTag(com.bratetia.player.R.id.U)) {
            boolean hasFocus = hasWindowFocus;
            if (hasFocus) {
                PlayerHelper.enterFullScreen(context);
            }
        }
    }

    @Override
    public void exitFullscreen() {
        // Leaving fullscreen runs the same animated close as a dismissing drag.
        showCover(true);
    }

    @Override
    public void onFling(int direction) {
        // Direction values of 1000 or more close at once, whatever the current scale.
        if (direction >= 1000) {
            showCover(true);
            return;
        }
        // Scale drops below 0.75 once offsetY passes a sixth of the layout height, for example 200
        // px on a 1200 px layout. Past that point the fling dismisses; otherwise the view springs
        // back.
        if (scaleLayout.getScaleX() < 0.75f) {
            showCover(true);
        } else {
            animateRestore();
        }
    }

    public View getLayoutOptions() {
        return layoutOptions;
    }

    /**
     * Animates translation, scale and the three alphas together from their current values back to
     * the resting 0, 1 and 1.
     */
    private void animateRestore() {
        ObjectAnimator tX = ObjectAnimator.ofFloat(scaleLayout, "translationX", scaleLayout.getTranslationX(), 0);
        ObjectAnimator tY = ObjectAnimator.ofFloat(scaleLayout, "translationY", scaleLayout.getTranslationY(), 0);
        ObjectAnimator sX = ObjectAnimator.ofFloat(scaleLayout, "scaleX", scaleLayout.getScaleX(), 1);
        ObjectAnimator sY = ObjectAnimator.ofFloat(scaleLayout, "scaleY", scaleLayout.getScaleY(), 1);
        ObjectAnimator cA = ObjectAnimator.ofFloat(coverView, "alpha", coverView.getAlpha(), 1);
        ObjectAnimator sH = ObjectAnimator.ofFloat(controlsView, "alpha", controlsView.getAlpha(), 1);
        ObjectAnimator oL = ObjectAnimator.ofFloat(layoutOptions, "alpha", layoutOptions.getAlpha(), 1);

        AnimatorSet set = new AnimatorSet();

        set.playTogether(tX, tY, sX, sY, cA, sH, oL);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pendingResume) {
                    pendingResume = false;
                    continuePlay();
                }
            }
        });

        set.setInterpolator(new DecelerateInterpolator());
        // Duration is the absolute translationY divided by a fifth of the height, clamped to
        // 150–300 ms. For example, translationY 300 on a 1000 px layout gives 1.5, so the set runs
        // for 150 ms.
        set.setDuration((long) MathUtils.clamp(Math.abs(scaleLayout.getTranslationY()) / (scaleLayout.getHeight() / 5f), 150, 300));
        set.start();
    }

    @Override
    public void setBottomVisibility(boolean visible) {
        // Whatever visible is, the bottom panel and loading view stay hidden and only the thin
        // progress bar shows; while playing, the running tasks are started again.
        super.setBottomVisibility(visible);
        if (isStart()) {
            startTasks();
        }
        bottomPanel.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideWidgets() {
        super.hideWidgets();
        progressBar.setVisibility(GONE);
    }

    public void showCover(boolean animate) {
        // Playback is released only for an animated close of a playing video.
        if (isStart() && animate) {
            releasePlayer();
        }
        FullscreenTransition.exitPaperFullscreen(this);
        bottomPanel.setVisibility(VISIBLE);
        //隐藏对应元素
        ObjectAnimator cA = ObjectAnimator.ofFloat(coverView, "alpha", coverView.getAlpha(), 0);
        ObjectAnimator bA = ObjectAnimator.ofFloat(bottomPanel, "alpha", bottomPanel.getAlpha(), 1);
        // The start button grows back to 1 from the drag's current scale, so it starts at the size
        // the drag left the content.
        ObjectAnimator sX = ObjectAnimator.ofFloat(startButton, "scaleX", scaleLayout.getScaleX(), 1);
        ObjectAnimator sY = ObjectAnimator.ofFloat(startButton, "scaleY", scaleLayout.getScaleY(), 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(cA, bA, sX, sY);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(300);
        set.start();
        // For a finished video, the start button, loading view, bottom panel and video container
        // are hidden outright, and the thumbnail's auto measuring is switched off.
        if (isComplete()) {
            //播放完成
            startButton.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            bottomPanel.setVisibility(GONE);
            videoContainer.setVisibility(GONE);
            thumb.setAutoMeasure(false);
        }
        // These fullscreen-only widgets are hidden on every close.
        controlsView.setVisibility(GONE);
        layoutOptions.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    public View getScaleLayout() {
        return scaleLayout;
    }
}
