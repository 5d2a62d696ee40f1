/*
 * Previews a picked video inside a frame layout. show(tag, item) makes the layout visible, sets up
 * the PaperVideoViewPreview with the item and animates in from the tag view, starting playback
 * when the animation ends. A tap on the info view calls hide(). hide() passes the stored tag view
 * to FeatureFlags.animateHide, then resets the player and makes the layout INVISIBLE. The info
 * view follows the player's bottom bar and is forced visible on start, prepare and before-play
 * callbacks. The layout starts INVISIBLE, so hide() does nothing until show() has run.
 */
package com.quavanix.ebook.lib.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.video.PaperVideoViewPreview;

import listener.PlayerListener;

import app.comment.FeatureFlags;

import app.click.Throttle;

public class VideoPreviewView extends FrameLayout {
    /**
     * Public so callers can reach the player directly; assigned from the inflated layout in
     * bindViews.
     */
    public PaperVideoViewPreview videoView;

    public VideoPreviewView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPreviewView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPreviewView(@NonNull Context context,
                            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.B7, this,false);
        addView(mainView);
        bindViews(mainView);
        // INVISIBLE rather than GONE keeps the layout measured while it is hidden.
        setVisibility(INVISIBLE);
    }

    public View infoView;

    /**
     * Expects a view inflated from the preview layout; both ids must be present, or setting the
     * listener throws.
     */
    public void bindViews(View view){
        videoView = view.findViewById(R.id.bo);
        infoView=view.findViewById(R.id.ao);
        infoView.setOnClickListener(this::onViewClick);
    }


    private void onViewClick(View view) {
        onCoverClick(view);
    }


    public void onCoverClick(View view){
        // Taps that Throttle reports as throttled are ignored.
        if (Throttle.isThrottled(view)) {return;}

        hide();

    }

    /**
     * Returns true when a hide animation was started, and false when the layout was not VISIBLE.
     */
    public boolean hide(){
        if (getVisibility() == VISIBLE) {
            // getTag() holds the view passed to show(), cast back to View.
            FeatureFlags.animateHide((View) getTag(),this, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The player is reset only after the animation, so the video stays on screen
                    // while the layout animates out.
                    videoView.reset();
                    VideoPreviewView.this.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return true;
        }
        return false;
    }

    public void show(View tag, VideoItem item) {
        videoView.enableShow4GTip(false);
        // The source view is stored as the tag so hide() can pass it to animateHide.
        setTag(tag);
        videoView.setBottomVisibilityListener(ob->{setInfoVisible(ob);});
        videoView.addPlayListener(new PlayerListener<PPVideoView>() {
            @Override
            public void onStart(PPVideoView player) {
                infoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepare(PPVideoView player) {
                infoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPause(PPVideoView player) {

            }

            @Override
            public void onError(PPVideoView player) {

            }

            @Override
            public void onReset(PPVideoView player) {

            }

            @Override
            public void onBefore(PPVideoView player) {
                infoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBuffer(PPVideoView player) {

            }

            @Override
            public void onNormal(PPVideoView player) {

            }

            @Override
            public void onComplete(PPVideoView player) {

            }
        });
        // Made VISIBLE before setUp and the animation, so hide() can act on the layout as soon as
        // it has been shown.
        setVisibility(VISIBLE);
        videoView.setUp(item);
        FeatureFlags.animateShow(tag,this, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The start button stays hidden during the animation, and playback begins only
                // once the animation ends.
                videoView.hideStartButton();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                videoView.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void setInfoVisible(boolean visible) {
        infoView.setVisibility(visible ? VISIBLE : GONE);
    }
}
