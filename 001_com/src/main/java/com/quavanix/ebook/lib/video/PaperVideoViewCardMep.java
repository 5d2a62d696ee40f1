/*
 * Card video view that enters fullscreen through FullscreenTransition with its cardBody and
 * callback, unless playback has finished. It mirrors progress in a thin bar that is visible while
 * the bottom controls are hidden, and sets the start button's selected state on play, pause and
 * completion. It copies the title into the fullscreen copy built by createPlayerView. Unlike the
 * channel view, it keeps the base auto-fullscreen after preparing.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.body.CardBody;

import app.share.VideoViewCallback;

import app.player.ui.FullscreenTransition;

public class PaperVideoViewCardMep extends PaperVideoViewCard {


    public PaperVideoViewCardMep(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewCardMep(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCardMep(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCardMep(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }

    /**
     * Both fields are only read, by enterFullscreen, which passes them to FullscreenTransition.
     */
    private VideoViewCallback callback;
    private CardBody cardBody;

    @Override
    protected int getLayout() {
        // Same two layouts as the sibling card views; initView finds the progress bar and title in
        // either one.
        return isFullscreen() ? R.layout.w9 : R.layout.v9;
    }

    @Override
    public void updateProgress(long progress, long position) {
        super.updateProgress(progress, position);
        // Copies the seek bar's raw value onto the bar whose maximum initView sets to 10000.
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    protected PPVideoView createPlayerView() {
        // true selects the fullscreen variant and, through getLayout, its layout.
        return new PaperVideoViewCardMep(context, null, 0, true);
    }

    @Override
    public PPVideoView enterFullscreen() {
        // After playback ends, the base fullscreen is used rather than the card transition.
        if (isFinished()){
            return super.enterFullscreen();
        }else{
            return FullscreenTransition.startPaperWithBody(this, cardBody, callback);
        }

    }

    @Override
    public void copyStateTo(PPVideoView videoView) {
        super.copyStateTo(videoView);

        if (videoView instanceof PaperVideoViewCardMep){
            PaperVideoViewCardMep paperView=(PaperVideoViewCardMep)videoView;
            // The title is the only thing added on top of the state copied by super.
            paperView.titleText.setText(titleText.getText());

        }
    }

    /**
     * Empty, so no shrink button is configured on the fullscreen copy.
     */
    @Override
    protected void setFullscreenShrinkButton(PPVideoView copyTarget) {
    }


    ProgressBar progressBar;
    TextView titleText;

    @Override
    protected void initView() {
        super.initView();

        progressBar= findViewById(R.id.Xe);
        titleText= findViewById(R.id.ff);

        // 10000 steps for the progress mirrored from the seek bar.
        progressBar.setMax(10000);
    }

    @Override
    public void onStart() {
        super.onStart();
        startButton.setSelected(true);

        // The button appears at once unless the player is buffering; onBufferEnd covers the
        // buffering case.
        if (!isBuffering()){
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
        // Unlike the channel view, the start button keeps its visibility here.
        startButton.setSelected(false);
    }

    @Override
    public void onBufferEnd() {
        super.onBufferEnd();
        if(isBottomVisible()){
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void resetViewsVisibility() {
        super.resetViewsVisibility();


        // Hidden on reset; setBottomVisibility shows it once the bottom controls go away.
        progressBar.setVisibility(GONE);
    }


    @Override
    public void setBottomVisibility(boolean visibility) {
        super.setBottomVisibility(visibility);


        // While playing, each toggle of the bottom bar calls the base startTasks again.
        if(isStart())
            startTasks();

        loadingView.setVisibility(GONE);

        // The bar is shown exactly when the bottom controls are hidden.
        progressBar.setVisibility(visibility ? GONE : VISIBLE);

        if (isStart()){
            // During buffering the start button stays hidden even when the bottom is shown.
            startButton.setVisibility(visibility&&!isBuffering() ? VISIBLE : GONE);
        }else{
            startButton.setVisibility(visibility ? VISIBLE: GONE);
        }

        // The extra controls show only in fullscreen with the bottom shown.
        controlsView.setVisibility(isFullscreen()&& visibility ? VISIBLE: GONE);

    }
}
