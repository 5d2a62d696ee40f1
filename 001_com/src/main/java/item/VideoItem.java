/*
 * Pairs a VideoObject with the ImageObject used as its cover; both are set once at construction
 * and returned unchanged by the getters.
 */
package item;

import com.quavanix.ebook.bean.ImageObject;
import com.quavanix.ebook.bean.VideoObject;

/** A video of a live post with its cover image. */
public class VideoItem {
    private final VideoObject video;
    private final ImageObject image;

    public VideoItem(VideoObject video, ImageObject image) {
        this.video = video;
        this.image = image;
    }

    public VideoObject getVideo() {
        return video;
    }

    public ImageObject getImage() {
        return image;
    }
}
