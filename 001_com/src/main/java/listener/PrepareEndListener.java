/*
 * A single callback that receives the PPVideoView whose source has finished preparing.
 */
package listener;

import com.bratetia.player.video.PPVideoView;

/**
 * Told by PPVideoView.onPrepareEnd once the source is prepared, before a saved position is
 * restored.
 */
public interface PrepareEndListener {

    void onPrepareEnd(PPVideoView view);
}
