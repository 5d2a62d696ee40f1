package app.event;

import com.quavanix.ebook.bean.VideoObject;

public class VideoEvent {
    public VideoObject video;
    public Object extra;

    /**
     * Both values are stored without checks; either may be null.
     */
    public VideoEvent(VideoObject video, Object extra) {
        this.extra = extra;
        this.video = video;
    }
}
