/*
 * Card video view that binds a CardBody to the player, shows its title, and mirrors playback
 * progress in a thin bar that is visible while the bottom controls are hidden. Entering fullscreen
 * goes through FullscreenTransition with the bound card, unless playback has finished. The
 * fullscreen copy is built by createPlayerView and filled by copyStateTo. The base auto-fullscreen
 * on prepare is switched off, and overlay taps go to an optional listener after the player has
 * handled them.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.body.CardBody;

import app.share.VideoViewCallback;

import app.player.ui.FullscreenTransition;

public class PaperVideoViewCardChannel extends PaperVideoViewCard {

    /** Told of a tap on the video surface (the overlay), after the player has handled it. */
    public interface OnVideoClickListener {
        void onVideoClick(PPVideoView view);
    }

    /**
     * Only read, by enterFullscreen, which passes it to FullscreenTransition together with
     * cardBody.
     */
    private VideoViewCallback callback;
    /**
     * Set by bindCard; enterFullscreen before any bindCard hands FullscreenTransition whatever
     * this holds.
     */
    private CardBody cardBody;
    private OnVideoClickListener videoClickListener;

    public PaperVideoViewCardChannel(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewCardChannel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCardChannel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCardChannel(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }

    public void setVideoClickListener(OnVideoClickListener listener) {
        videoClickListener = listener;
    }

    @Override
    public void onOverlayClick() {
        super.onOverlayClick();
        if (videoClickListener != null) videoClickListener.onVideoClick(this);
    }

    @Override
    protected int getLayout() {
        // Inline and fullscreen views inflate different layouts, and initView looks up the same
        // ids in either one.
        return isFullscreen() ? R.layout.w9 : R.layout.v9;
    }

    @Override
    public void updateProgress(long progress, long position) {
        super.updateProgress(progress, position);
        // The seek bar's raw value is copied without scaling onto this bar, whose maximum initView
        // sets to 10000.
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    protected PPVideoView createPlayerView() {
        // The fourth argument true builds the fullscreen variant, which getLayout maps to the
        // fullscreen layout.
        return new PaperVideoViewCardChannel(context, null, 0, true);
    }

    @Override
    public PPVideoView enterFullscreen() {
        // Once playback has finished, the base fullscreen path is used instead of the card
        // transition.
        if (isFinished()) return super.enterFullscreen();
        return FullscreenTransition.startPaperWithBody(this, cardBody, callback);
    }

    @Override
    public void copyStateTo(PPVideoView videoView) {
        super.copyStateTo(videoView);

        if (videoView instanceof PaperVideoViewCardChannel) {
            PaperVideoViewCardChannel paperView = (PaperVideoViewCardChannel) videoView;

            paperView.getTag();

            // Only the title is added on top of the state that super.copyStateTo carries over.
            paperView.titleText.setText(titleText.getText());

        }
    }

    /**
     * Left empty, so no shrink button is set up on the fullscreen copy.
     */
    @Override
    protected void setFullscreenShrinkButton(PPVideoView copyTarget) {
    }

    /**
     * The empty body switches off the base class's automatic fullscreen after preparing.
     */
    @Override
    protected void autoPlayOnPrepared() {
    }

    ProgressBar progressBar;
    TextView titleText;
    ImageView coverImage;

    @Override
    protected void initView() {
        super.initView();
        progressBar = findViewById(R.id.Xe);
        titleText = findViewById(R.id.ff);
        coverImage = findViewById(R.id.af);

        // 10000 steps are the scale used by the value mirrored in updateProgress.
        progressBar.setMax(10000);
    }

    public void bindCard(CardBody body, boolean play) {
        // Stored before setUpCard so that a later enterFullscreen can hand the card to
        // FullscreenTransition.
        cardBody = body;
        titleText.setText(body.getName());

        PPVideoObject object = new PPVideoObject();
        // Without a video the object gets no URL, but setUpCard still runs with the card's name.
        if (body.getVideo() != null) {
            object.setUrl(body.getVideo().getUrl());
        }
        super.setUpCard(object, body.getName(), play, "prop", "video_tiny");
    }

    @Override
    protected void resetViewsVisibility() {
        super.resetViewsVisibility();
        // The thin bar is hidden on reset and reappears through setBottomVisibility.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void setBottomVisibility(boolean visibility) {
        super.setBottomVisibility(visibility);

        // While playing, each show or hide of the bottom bar calls the base startTasks again.
        if (isStart()) startTasks();

        loadingView.setVisibility(GONE);
        // The thin bar and the bottom controls alternate: visibility true hides the bar, and false
        // shows it.
        progressBar.setVisibility(visibility ? GONE : VISIBLE);
        coverImage.setVisibility(GONE);
        if (isStart()) {
            // While playing, the start button stays hidden during buffering; onBufferEnd shows it
            // again if the bottom is visible.
            startButton.setVisibility(visibility && !isBuffering() ? VISIBLE : GONE);
        } else {
            startButton.setVisibility(visibility ? VISIBLE : GONE);
        }
        // The extra controls appear only in fullscreen, and only while the bottom is shown.
        controlsView.setVisibility(isFullscreen() && visibility ? VISIBLE : GONE);
    }

    @Override
    public void onBufferEnd() {
        super.onBufferEnd();
        if (isBottomVisible()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startButton.setSelected(true);
        if (!isBuffering()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        startButton.setSelected(false);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        startButton.setSelected(false);
    }

    @Override
    public void onNormal() {
        super.onNormal();
        startButton.setSelected(false);
        // Unlike the sibling card views, this one also hides the start button when returning to
        // the normal state.
        startButton.setVisibility(GONE);
    }
}
