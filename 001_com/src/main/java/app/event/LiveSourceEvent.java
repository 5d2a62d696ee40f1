/*
 * Event that wraps one live-room video source object for its receivers.
 */
package app.event;

import com.quavanix.ebook.bean.VideoLivingRoomSrc;

public class LiveSourceEvent {
    public VideoLivingRoomSrc source;

    public LiveSourceEvent(VideoLivingRoomSrc source) {
        this.source = source;
    }
}
