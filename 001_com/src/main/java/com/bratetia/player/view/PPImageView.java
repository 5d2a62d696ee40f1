/*
 * Sizes the cover image to match the video it stands in for. onMeasure first lets the image view
 * measure as usual. Then, only while auto measure is on, the bound player is still alive and
 * MediaPlayerManager names that player as its current view, it shrinks one side so the cover has
 * the video's ratio. bindPlayerView and setAutoMeasure may be called in any order; setAutoMeasure
 * asks for a new layout so the change shows.
 */
package com.bratetia.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bratetia.player.MediaPlayerManager;
import com.bratetia.player.video.PPVideoView;

import java.lang.ref.WeakReference;

/**
 * The cover image of a player view. While auto measure is on and its player shows a video, it
 * takes the video's aspect ratio inside the space it is given, so the cover lines up with the
 * picture that replaces it.
 */
public class PPImageView extends AppCompatImageView {
    /**
     * Held weakly so the cover never keeps a released player in memory; before bindPlayerView it
     * yields null and no fitting happens.
     */
    private WeakReference<PPVideoView> playerRef = new WeakReference<>(null);
    private boolean autoMeasure = true;

    public PPImageView(Context context) {
        super(context);
    }

    public PPImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindPlayerView(PPVideoView playerView) {
        playerRef = new WeakReference<>(playerView);
    }

    public void setAutoMeasure(boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        PPVideoView player = playerRef.get();
        if (!autoMeasure || player == null) {
            return;
        }
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        // The manager's video size belongs to whichever view it is playing, so another player's
        // size must not shape this cover.
        if (!manager.isCurrentView(player)) {
            return;
        }
        int videoWidth = manager.getVideoWidth();
        int videoHeight = manager.getVideoHeight();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A zero or unknown size on either side leaves the normal measurement, which also keeps
        // the divisions below from dividing by zero.
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // Fit inside: the side that would overflow is shrunk to keep the video's ratio.
        if ((long) videoWidth * height > (long) width * videoHeight) {
            // Example: video 1920x1080 in 1000x1000 gives 1920000 > 1080000, so height =
            // 1000*1080/1920 = 562. The long products keep large sizes from overflowing int.
            height = (int) ((long) width * videoHeight / videoWidth);
        } else {
            width = (int) ((long) height * videoWidth / videoHeight);
        }
        setMeasuredDimension(width, height);
    }
}
