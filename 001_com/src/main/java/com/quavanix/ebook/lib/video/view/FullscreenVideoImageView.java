/*
 * Shows a video cover and, when tapped, plays the video in an overlay added to the activity's
 * content root. The overlay is found by the id R.id.ka, so all instances in one content root share
 * a single overlay and PPVideoView. The first instance creates the overlay when none is there. A
 * tap runs startPlayback, which needs setUp(VideoObject) to have been called first. It configures
 * the shared player, animates the overlay in from this view, starts playback when the animation
 * ends and enters full screen.
 */
package com.quavanix.ebook.lib.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.VideoObject;
import com.quavanix.ebook.lib.network.NetUtils;
import com.quavanix.ebook.lib.video.VideoClickListener;

import imageoptions.ImageOptions;

import listener.PlayerListener;

import app.player.util.PlayerHelper;

import app.comment.FeatureFlags;
import viewutil.FullscreenHelper;

import imageloader.ImageLoader;

/**
 * 点击封面启动全屏播放源
 */
public class FullscreenVideoImageView extends AppCompatImageView implements View.OnClickListener {

    /**
     * Set by setUp; startPlayback does nothing while it is null, and loadCover reads its cover
     * picture.
     */
    private VideoObject videoObject;

    /**
     * Shared by every instance in the content root, so its tag ends up holding whichever view was
     * tapped last.
     */
    private View overlayView;

    private PPVideoView videoView;

    public FullscreenVideoImageView(Context context) {
        this(context, null);
    }

    public FullscreenVideoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenVideoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOverlay();
    }

    /**
     * Inflated without attaching so the caller can add it; the fixed id lets later instances find
     * this overlay instead of making another.
     */
    private View createOverlay(Context context, ViewGroup root) {
        View view = LayoutInflater.from(context).inflate(R.layout.O6, root, false);
        view.setId(R.id.ka);
        PPVideoView video = view.findViewById(R.id.f6);
        final View overlay = view.findViewById(R.id.e6);
        // The control layer follows the player's bottom bar and becomes GONE, not INVISIBLE, when
        // the bar hides.
        video.setBottomVisibilityListener(visible -> {
            setViewVisible(overlay, visible);
        });
        video.addPlayListener(new PlayerListener<PPVideoView>() {
            @Override
            public void onStart(PPVideoView player) {
                overlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepare(PPVideoView player) {
                overlay.setVisibility(View.VISIBLE);
                // Posted on the player, so fullscreen opens on the UI thread 100 ms after prepare,
                // once this callback has returned.
                player.postDelayed(this::launchFullscreen,100);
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
                overlay.setVisibility(View.VISIBLE);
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

            private void launchFullscreen(){
                FullscreenHelper.openFullscreen(getContext());
            }
        });
        // The player's own fullscreen button is hidden; tapping the control layer opens fullscreen
        // instead.
        video.hideFullscreenButton();
        overlay.setOnClickListener(v -> openFullscreen(context, v));
        return view;
    }

    private void initOverlay() {
        setOnClickListener(this);
        Context context = getContext();
        ViewGroup contentRoot = PlayerHelper.getContentRoot(context);
        // Only when no overlay exists yet is one inflated and added. Because later instances reuse
        // it, the listeners set in createOverlay are registered once per overlay.
        overlayView = contentRoot.findViewById(R.id.ka);
        if (overlayView == null) {
            overlayView = createOverlay(getContext(), contentRoot);
            contentRoot.addView(overlayView);
        }
        videoView = overlayView.findViewById(R.id.f6);
    }

    private void loadCover(ImageView v) {
        ImageOptions options = ImageLoader.placeholderNoCropOptions();
        ImageLoader.getInstance().loadWithOptions(videoObject.getCoverPic(), v, options);
    }

    private void startPlayback() {
        // The tag is written even when no video has been set, so it always records the last
        // instance tapped.
        overlayView.setTag(this);
        if (videoObject != null) {
            overlayView.setVisibility(VISIBLE);
            videoView.setFullscreen(true);
            // The mobile-data tip depends on the network type at the moment of the tap.
            videoView.enableShow4GTip(NetUtils.isMobileNetwork());
            videoView.setUp(videoObject);
            videoView.setThumbListener(this::loadCover);
            // videoView.start() runs only when the show animation ends, so the video does not play
            // while the overlay is still animating in.
            FeatureFlags.animateShow(FullscreenVideoImageView.this, overlayView, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    videoView.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Full screen is entered straight away, without waiting for the animation.
            PlayerHelper.enterFullScreen(getContext());
        }
    }

    private static void setViewVisible(View v, boolean visible) {
        v.setVisibility(visible ? VISIBLE : GONE);
    }

    private static void openFullscreen(Context context, View view) {
        FullscreenHelper.openFullscreen(context);
    }

    @Override
    public void onClick(View v) {
        startPlayback();
    }

    /**
     * Only stores the object; nothing is loaded or played until the view is tapped.
     */
    public void setUp(VideoObject videoObject) {
        this.videoObject = videoObject;
    }

    public void setClickListener(VideoClickListener videoClickListener) {

    }
}
