/*
 * Creates small holder objects that wrap one value, a flag plus a value, or nothing, for use as
 * event payloads. Static factory methods build the static nested types and need no instance.
 * Instance methods build the inner (non-static) types, which Java ties to an enclosing
 * EventFactory, so those can only be made through an existing factory object. No method keeps or
 * shares state; each call returns a new holder.
 */
package app.event;

import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.bean.parse.CacheInfo;
import com.quavanix.ebook.lib.mediapicker.bean.ImageFolder;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;

public class EventFactory {
    /**
     * Returns a new NullEvent on each call; it carries no data, so receivers can only react to its
     * type.
     */
    public static NullEvent createCallbackEvent() {
        return new NullEvent();
    }

    /**
     * The value is kept by reference and untyped, so receivers must cast it to the type they
     * expect.
     */
    public static ObjectHolder createValueHolder(Object value) {
        return new ObjectHolder(value);
    }

    /**
     * The flag and the room info are stored as given; a null room info is accepted without a
     * check.
     */
    public static LivingRoomHolder createLiveRoomEvent(boolean flag, LivingRoomInfo livingRoomInfo) {
        return new LivingRoomHolder(flag, livingRoomInfo);
    }

    /**
     * The Runnable is only stored, never run here; the receiver decides whether and when to call
     * it.
     */
    public static RunnableHolder createRunnableEvent(boolean flag, Runnable action) {
        return new RunnableHolder(flag, action);
    }

    public static EmptyRequest createEmptyRequest() {
        return new EmptyRequest();
    }

    /**
     * Instance method because ImageFolderHolder is an inner class and needs this factory as its
     * enclosing instance.
     */
    public ImageFolderHolder createImageFolderHolder(ImageFolder imageFolder) {
        return new ImageFolderHolder(imageFolder);
    }

    public ImageItemHolder createImageItemHolder(ImageItem imageItem, boolean checked) {
        return new ImageItemHolder(imageItem, checked);
    }

    public EmptyMarker createEmptyGroup() {
        return new EmptyMarker();
    }

    public EmptyHolder createEmptyHolder() {
        return new EmptyHolder();
    }

    public StringHolder createTextHolder(String text) {
        return new StringHolder(text);
    }

    public CacheInfoHolder createCacheInfoHolder(CacheInfo cacheInfo) {
        return new CacheInfoHolder(cacheInfo);
    }

    public VideoItemHolder createVideoItemHolder(VideoItem videoItem) {
        return new VideoItemHolder(videoItem);
    }

    public EmptyHint createEmptyHint() {
        return new EmptyHint();
    }

    public EmptyState createEmptyState() {
        return new EmptyState();
    }

    /**
     * The static nested types from here on can be built without a factory and hold no reference to
     * one.
     */
    public static class NullEvent {
    }

    public static class ObjectHolder {
        public Object value;

        /**
         * Package-private, so code outside app.event gets one through createValueHolder.
         */
        ObjectHolder(Object value) {
            this.value = value;
        }
    }

    public static class LivingRoomHolder {
        public LivingRoomInfo livingRoomInfo;
        public boolean flag;

        /**
         * Package-private like the other static holders, so createLiveRoomEvent is the way in from
         * other packages.
         */
        LivingRoomHolder(boolean flag, LivingRoomInfo livingRoomInfo) {
            this.flag = flag;
            this.livingRoomInfo = livingRoomInfo;
        }
    }

    public static class RunnableHolder {
        public Runnable action;
        public boolean flag;

        RunnableHolder(boolean flag, Runnable action) {
            this.flag = flag;
            this.action = action;
        }
    }

    public static class EmptyRequest {
        EmptyRequest() {
        }
    }

    /** Asks the home tabs to switch; data names the node (SectionActivity looks it up by nodeId). */
    public static class HomeTabSwitchEvent {
        public Object data;

        public HomeTabSwitchEvent(Object data) {
            this.data = data;
        }
    }

    /** Tells the section screen that a node's attention (follow) state changed. */
    public static class SectionAttentionEvent {
    }


    /**
     * Inner classes from here on hold an implicit reference to the EventFactory that created them,
     * which keeps that factory reachable for as long as the holder lives.
     */
    public class ImageFolderHolder {
        public ImageFolder imageFolder;

        public ImageFolderHolder(ImageFolder imageFolder) {
            this.imageFolder = imageFolder;
        }
    }

    public class ImageItemHolder {
        public ImageItem imageItem;
        public boolean checked;

        /**
         * Stores the item reference and its checked state as given; changing checked later alters
         * only this holder's field.
         */
        public ImageItemHolder(ImageItem item, boolean checked) {
            this.imageItem = item;
            this.checked = checked;
        }
    }

    public abstract class PlaceholderBase {

    }

    public abstract class PlaceholderBaseB {

    }

    public abstract class PlaceholderBaseC {

    }

    public class EmptyMarker {
    }

    public class EmptyHolder {

    }

    public class StringHolder {
        public String text;

        /**
         * Package-private, so outside app.event it is made with createTextHolder on a factory
         * instance.
         */
        StringHolder(String text) {
            this.text = text;
        }
    }

    public class CacheInfoHolder {
        public CacheInfo cacheInfo;

        CacheInfoHolder(CacheInfo cacheInfo) {
            this.cacheInfo = cacheInfo;
        }
    }

    public class VideoItemHolder {
        public VideoItem videoItem;

        public VideoItemHolder(VideoItem item) {
            this.videoItem = item;
        }
    }

    public class EmptyHint {

    }

    public class EmptyState {

    }

}
