/*
 * Declares a callback that receives a PPVideoView once it is ready.
 */
package app.share;

import com.bratetia.player.video.PPVideoView;

public interface VideoViewCallback
{

    public abstract void onVideoViewReady(PPVideoView ppvideoview);
}
