/*
 * Built from a picked ImageItem or VideoItem by copying its uri, path and size. Its public fields
 * then change in place while it uploads. reset returns it to WAIT for another try. getSuffix
 * derives the file extension from the path or, failing that, from the URI.
 */
package model;

import android.net.Uri;

import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture or video the user attaches to a news tip or a feedback, and its upload to OSS: where
 * the file is, how big it is, the object key it is uploaded under, the percentage sent so far and
 * the upload's state. The Kotlin presenters read the same values as uploadState, uploadName and
 * fileSize.
 */
public class UploadItem {
    public Uri uri;
    public String path;
    public long size;
    public String tag;
    /** The OSS object key; empty until the first upload attempt names it. */
    public String objectKey;
    /** Percent sent, 0 to 100. */
    public float progress;
    /**
     * Every new item starts out waiting to be uploaded.
     */
    public UploadState state = UploadState.WAIT;
    /** The picked picture this item uploads, when it is one. */
    public ImageItem imageItem;
    /** The picked video this item uploads, when it is one. */
    public VideoItem videoItem;

    /**
     * Reads uri, path and size from the picked picture once, at creation.
     */
    public static UploadItem fromImage(ImageItem image) {
        UploadItem item = new UploadItem();
        item.imageItem = image;
        item.uri = image.uri;
        item.path = image.path;
        item.size = image.size;
        return item;
    }

    public static UploadItem fromVideo(VideoItem video) {
        UploadItem item = new UploadItem();
        item.videoItem = video;
        item.uri = video.uri;
        item.path = video.path;
        item.size = video.size;
        return item;
    }

    /**
     * Keeps the input order; an empty list gives an empty list.
     */
    public static ArrayList<UploadItem> fromImageItems(List<ImageItem> images) {
        ArrayList<UploadItem> items = new ArrayList<>();
        for (ImageItem image : images) {
            items.add(fromImage(image));
        }
        return items;
    }

    /** Back to waiting with no progress, so the item is uploaded again. */
    public void reset() {
        state = UploadState.WAIT;
        progress = 0f;
    }

    public UploadState getUploadState() {
        return state;
    }

    public void setUploadState(UploadState uploadState) {
        state = uploadState;
    }

    /**
     * uploadName and objectKey are one field under two names.
     */
    public String getUploadName() {
        return objectKey;
    }

    public void setUploadName(String uploadName) {
        objectKey = uploadName;
    }

    public long getFileSize() {
        return size;
    }

    /** The file's extension, without the dot ("jpg" for "a/b.jpg"); empty if it has none. */
    public String getSuffix() {
        // The file path takes precedence; the URI's last segment is used only when there is no
        // path.
        String name = path != null ? path : uri != null ? uri.getLastPathSegment() : null;
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // A dot followed later by a slash belongs to a folder, not to the file. So "a.b/c" gives
        // "", "a/b.jpg" gives "jpg", and "a/b." gives "".
        return dot < 0 || name.indexOf('/', dot) >= 0 ? "" : name.substring(dot + 1);
    }
}
