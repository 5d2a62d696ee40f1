/*
 * Loads images and videos from the Android media store through LoaderManager callbacks and hands
 * the results to callers. loadImages starts loader 0, and its cursor is walked inside an Rx
 * observable. That walk filters images, groups them into folders by parent directory and sends
 * partial folder lists to the ImageFolderCallback every 300 rows. loadVideos starts loader 1,
 * which keeps its filtered VideoItem list in the shared videos field until loader 3 fills in
 * thumbnail paths by video id and passes the list to the VideoListCallback. The static helpers
 * build items from a file path or uri and produce cached JPEG thumbnails. release drops the image
 * listener, stops the image walk and destroys loader 0.
 */
package com.quavanix.ebook.lib.mediapicker.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.NoObserverCursorLoader;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.bean.ImageFolder;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;

import app.cache.CacheDirs;
import app.cache.RxHelper;

import app.player.ui.FullscreenTransition;

import format.CountFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import log.Logger;

import app.AppContext;
import util.BitmapCropper;
import app.common.DiskCache;
import util.FileUtils;

/**
 * One instance serves as the callbacks for all three loader ids, so onCreateLoader and
 * onLoadFinished both branch on the id.
 */
public class MediaDataSource implements LoaderManager.LoaderCallbacks<Cursor> {
    private final FragmentActivity activity;
    /**
     * Subscription for the current image cursor walk; it is disposed when a newer image cursor
     * arrives and in release.
     */
    private Disposable disposable;
    /**
     * Set by loadImages and cleared by release.
     */
    private ImageFolderCallback listener;
    private VideoListCallback videoCallback;
    /**
     * Shared by the video and thumbnail steps: onVideoCursorLoaded refills it, and
     * onThumbnailCursorLoaded updates it in place and then hands this same list to the callback.
     */
    private final ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * The image walk reads columns by their index in this array, so order matters: index 6 is
     * DATE_ADDED, which also sorts the query, and index 8 is _ID, which builds the uri.
     */
    private final String[] imageProjection = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.ImageColumns.ORIENTATION,
            MediaStore.Images.Media._ID
    };
    /**
     * Read by index like the image projection; index 8 is _ID, which becomes videoId and the
     * content uri.
     */
    private final String[] videoProjection = {
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.MediaColumns._ID
    };
    /**
     * Index 0, VIDEO_ID, links rows back to videos, and index 1, KIND, is filtered to the string
     * "1" in onCreateLoader.
     */
    private final String[] thumbnailProjection = {
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.KIND,
            MediaStore.Video.Thumbnails.DATA
    };

    public MediaDataSource(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds an item with only its uri set; every other field keeps its default.
     */
    public static ImageItem createImageItem(Uri uri) {
        ImageItem imageItem = new ImageItem();
        imageItem.setUri(uri);
        return imageItem;
    }

    /**
     * Gets dimensions without decoding pixels, because inJustDecodeBounds fills only outWidth and
     * outHeight. For an undecodable file those stay -1, and for a missing file File.length and
     * lastModified return 0.
     */
    public static ImageItem createImageItemFromPath(String path) {
        ImageItem imageItem = new ImageItem();
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        String mediaMIMEType = BitmapCropper.getMimeType(path);
        String name = file.getName();
        long size = file.length();
        long lastModified = file.lastModified();
        imageItem.setPath(path);
        imageItem.setDateAdded(lastModified);
        imageItem.setHeight(h);
        imageItem.setWidth(w);
        imageItem.setMimeType(mediaMIMEType);
        imageItem.setName(name);
        imageItem.setSize(size);
        // The uri is a file uri built from the path, not a media store content uri.
        imageItem.setUri(Uri.fromFile(new File(path)));
        return imageItem;
    }

    /**
     * Looks up the stored thumbnail file for a media store video id and returns its path, or an
     * empty string when the cursor is null or has no row.
     */
    public static String queryThumbnailPath(final Context context, long videoId) {
        // The returned bitmap is ignored; the call is there so that the store creates the small
        // thumbnail entry the query below then reads.
        MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), videoId, MediaStore.Video.Thumbnails.MICRO_KIND, null);
        try (
                Cursor cursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Video.Thumbnails.DATA},
                        MediaStore.Video.Thumbnails.VIDEO_ID + " = " + videoId, null, null)
        ) {
            if (cursor != null && cursor.moveToFirst()) {
                // Video.Media.DATA and Thumbnails.DATA name the same _data column, so this finds
                // the single projected column.
                return cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            }
        }
        return "";
    }

    //根据视频路径获取VideoItem
    public static VideoItem createVideoItemFromPath(final Context context, final String videoPath) {
        // Reads duration, width, height and MIME type with MediaMetadataRetriever, and
        // CountFormatter.toInt converts the returned strings to numbers.
        long videoDuration = 0;
        int videoWidth = 0;
        int videoHeight = 0;
        String mimeType = "";

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // An unreadable path makes setDataSource throw IllegalArgumentException, which is not
        // caught here.
        retriever.setDataSource(videoPath);

        // The duration is in milliseconds and goes through an int conversion before being stored
        // as a long.
        videoDuration = CountFormatter.toInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        );
        videoWidth = CountFormatter.toInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        );
        videoHeight = CountFormatter.toInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        );
        mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

        try {
            // release is declared to throw IOException, which is rethrown unchecked.
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        File file = new File(videoPath);
        String name = file.getName();
        // File times are in milliseconds, and this same value is also stored as videoId below, so
        // the item carries no media store id.
        long dateAdded = file.lastModified();
        long size = file.length();

        VideoItem item = new VideoItem();
        item.setName(name);
        item.setDuration(videoDuration);
        item.setWidth(videoWidth);
        item.setHeight(videoHeight);
        item.setDateAdded(dateAdded);
        item.setVideoId(dateAdded);
        item.setMimeType(mimeType);
        item.setSize(size);
        item.setPath(videoPath);
        item.setUri(Uri.fromFile(new File(videoPath)));
        // This must run last, because generateThumbnailPath keys its cache by path and reads the
        // uri, size and videoId already set on the item.
        item.setThumbnailPath(generateThumbnailPath(context, item));

        return item;
    }

    //根据视频uri获取VideoItem
    public static VideoItem createVideoItemFromUri(final Context context, final String videoPath, final Uri videoUri) {
        // Works like the path variant, but metadata is read through the content uri while name,
        // size and time still come from the File at videoPath, so both arguments must refer to the
        // same video.
        long videoDuration = 0;
        int videoWidth = 0;
        int videoHeight = 0;
        String mimeType = "";

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, videoUri);

        videoDuration = CountFormatter.toInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        );
        videoWidth = CountFormatter.toInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        );
        videoHeight = CountFormatter.toInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        );
        mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

        try {
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        File file = new File(videoPath);
        String name = file.getName();
        long dateAdded = file.lastModified();
        long size = file.length();

        VideoItem item = new VideoItem();
        item.setName(name);
        item.setDuration(videoDuration);
        item.setWidth(videoWidth);
        item.setHeight(videoHeight);
        item.setDateAdded(dateAdded);
        item.setVideoId(dateAdded);
        item.setMimeType(mimeType);
        item.setSize(size);
        item.setPath(videoPath);
        // Keeps the caller's uri instead of building a file uri.
        item.setUri(videoUri);
        item.setThumbnailPath(generateThumbnailPath(context, item));

        return item;
    }

    /**
     * Returns the rotation metadata as an int, or 0 when reading fails; errors are printed, not
     * thrown.
     */
    public static int getVideoRotation(Context context, VideoItem video) {
        int rotation = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, video.uri);
            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            rotation = CountFormatter.toInt(rotationStr);
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    // 获取原始视频宽高
    public static int[] getVideoDimensions(Context context, VideoItem video) {
        // Index 0 is width and index 1 is height; both stay 0 when the retriever fails, which
        // leads onVideoCursorLoaded to drop the video.
        int[] dimensions = new int[2];
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, video.uri);

            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            dimensions[0] = CountFormatter.toInt(widthStr);
            dimensions[1] = CountFormatter.toInt(heightStr);

            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dimensions;
    }

    /**
     * Returns a JPEG thumbnail path for the video. Below Android Q it first uses the media store
     * thumbnail if that file exists. Otherwise, and on Q and later every time, it uses the temp
     * cache keyed by the video path, writing the JPEG on a miss. If writing fails, the cache file
     * path is still returned even though no file exists there.
     */
    public static String generateThumbnailPath(final Context context, final VideoItem videoItem) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 先尝试通过媒体库查询
            String thumbnail = queryThumbnailPath(context, videoItem.videoId);
            if (!TextUtils.isEmpty(thumbnail)) {
                File file = new File(thumbnail);
                if (file.exists()) {
                    return thumbnail;
                }
            }
        }
        final DiskCache fileCache = CacheDirs.getTempCache();
        // Keyed by path, so any two items for the same file share one cached thumbnail.
        String key = videoItem.path;
        String extension = ".jpg";
        File cacheFile = fileCache.getFile(key, extension);
        if (!cacheFile.exists()) {
            try {
                FileOutputStream fos = null;
                Bitmap bitmap = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = context.getContentResolver();
                    //传入想要获取的视频的uri地址
                    bitmap = resolver.loadThumbnail(videoItem.uri, new Size(videoItem.getWidth(), videoItem.getHeight()), new CancellationSignal());
                } else {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, videoItem.uri);
                    // With no time argument the retriever picks a frame at a position of its
                    // choosing.
                    bitmap = retriever.getFrameAtTime();
                    retriever.release();
                }
                if (bitmap == null) {
                    throw new IOException("No frame available for thumbnail");
                }
                // The JPEG is written to a temp file named after the path's hashCode and then
                // handed to the cache with putFile; getFile is called again to get the stored
                // location.
                File thumbnailFile = new File(CacheDirs.getTempDir(), key.hashCode() + ".jpg");
                fos =  new FileOutputStream(thumbnailFile);
                // bitmap is not null here; a missing frame was reported as an IOException above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
                fileCache.putFile(key, extension, thumbnailFile);
                cacheFile = fileCache.getFile(key, extension);
            } catch (IOException e) {
                // A failed thumbnail is only logged, and the caller still receives the cache path.
                e.printStackTrace();
            }
        }
        return cacheFile.getPath();
    }

    /**
     * Cancels any earlier walk before starting a new one, so only one subscription reads an image
     * cursor at a time.
     */
    private void onImageCursorLoaded(Loader loader, Cursor data) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // A null cursor reports an empty folder list at once and leaves loader 0 in place.
        if (data == null) {
            listener.onFoldersLoaded(new ArrayList<ImageFolder>());
            return;
        }
        // The walk builds a flat list of every kept image plus per-directory folders, and emits
        // shallow copies of the folder list; the folder objects and their item lists are shared
        // between emissions.
        disposable = Observable.create(new ObservableOnSubscribe<ArrayList<ImageFolder>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<ImageFolder>> emitter) {
                ArrayList<ImageItem> allImages = new ArrayList<>();   //所有图片的集合,不分文件夹
                ArrayList<ImageFolder> imageFolders = new ArrayList<>();   //所有文件夹的集合
                // count is taken up front, and the final emission needs the loop to have advanced
                // exactly count rows, so a cursor closed mid-walk ends with no onNext or
                // onComplete.
                int count = data.getCount();
                // padding counts every row seen, kept or not; folderPadding turns to 1 once the
                // All folder step has run, so that folder is added at most once.
                int padding = 0, folderPadding = 0;
                // Checking isClosed lets the walk stop when the loader closes the cursor
                // underneath it.
                while (!data.isClosed() && data.moveToNext()) {
                    String imageName = data.getString(data.getColumnIndexOrThrow(imageProjection[0]));
                    String imagePath = data.getString(data.getColumnIndexOrThrow(imageProjection[1]));
                    // Rows whose file no longer exists on disk are skipped, though they still
                    // count toward padding.
                    if (FileUtils.fileExists(imagePath)) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.name = imageName;
                        imageItem.path = imagePath;
                        imageItem.size = data.getLong(data.getColumnIndexOrThrow(imageProjection[2]));
                        imageItem.width = data.getInt(data.getColumnIndexOrThrow(imageProjection[3]));
                        imageItem.height = data.getInt(data.getColumnIndexOrThrow(imageProjection[4]));
                        imageItem.mimeType = data.getString(data.getColumnIndexOrThrow(imageProjection[5]));
                        imageItem.dateAdded = data.getLong(data.getColumnIndexOrThrow(imageProjection[6]));
                        imageItem.orientation = data.getInt(data.getColumnIndexOrThrow(imageProjection[7]));
                        // The content uri is built from the row's _ID, index 8 of the projection.
                        imageItem.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, data.getLong(data.getColumnIndexOrThrow(imageProjection[8])));
                        // Keeps images with positive width and height and at most 20 * 1024 * 1024
                        // = 20,971,520 bytes; for example, a 20,971,521-byte file or a row with
                        // width 0 is left out.
                        if (imageItem.width > 0 && imageItem.height > 0 && imageItem.size <= 20 * 1024 * 1024) { // 过滤分辨率过小、大小超出20M的
                            allImages.add(imageItem);
                            //根据父路径分类存放图片
                            File imageFile = new File(imagePath);
                            File imageParentFile = imageFile.getParentFile();
                            // This new folder serves as a lookup key first, since contains and
                            // indexOf match by path and name through ImageFolder.equals.
                            ImageFolder imageFolder = new ImageFolder();
                            imageFolder.name = imageParentFile.getName();
                            imageFolder.path = imageParentFile.getAbsolutePath();
                            if (!imageFolders.contains(imageFolder)) {
                                ArrayList<ImageItem> images = new ArrayList<>();
                                images.add(imageItem);
                                // The cover is the first kept image in the directory, which is its
                                // newest because the query sorts DATE_ADDED descending.
                                imageFolder.cover = imageItem;
                                imageFolder.items = images;
                                imageFolders.add(imageFolder);
                            } else {
                                imageFolders.get(imageFolders.indexOf(imageFolder)).items.add(imageItem);
                            }
                        }
                    }
                    padding++;
                    // Emits every 300 rows, e.g. at 300, 600 and 900, so partial results appear
                    // before the walk ends.
                    if (padding % 300 == 0) {
                        // If none of the first 300 rows passed the filters, the flag is still set
                        // here and no All folder is ever added.
                        if (folderPadding == 0) {
                            if (count > 0 && allImages.size() > 0) {
                                ImageFolder allImagesFolder = new ImageFolder();
                                allImagesFolder.name = activity.getString(R.string.m1);
                                allImagesFolder.path = "/";
                                allImagesFolder.cover = allImages.get(0);
                                // The All folder holds the allImages list itself, so images added
                                // after this point also appear in it.
                                allImagesFolder.items = allImages;
                                imageFolders.add(0, allImagesFolder);  //确保第一条是所有图片
                            }
                            folderPadding = 1;
                        }
                        ArrayList<ImageFolder> newFolders = new ArrayList<>(imageFolders);
                        emitter.onNext(newFolders);
                    }
                }
                // Example: with 650 rows the list is emitted at 300, 600 and once more here; with
                // 600 rows it goes out at 600 and again here.
                if (padding == count) {
                    if (folderPadding == 0) {
                        if (count > 0 && allImages.size() > 0) {
                            ImageFolder allImagesFolder = new ImageFolder();
                            allImagesFolder.name = activity.getString(R.string.m1);
                            allImagesFolder.path = "/";
                            allImagesFolder.cover = allImages.get(0);
                            allImagesFolder.items = allImages;
                            imageFolders.add(0, allImagesFolder);  //确保第一条是所有图片
                        }
                        folderPadding = 1;
                    }
                    ArrayList<ImageFolder> newFolders = new ArrayList<>(imageFolders);
                    emitter.onNext(newFolders);
                    // Completing triggers the Action below, which destroys the image loader.
                    emitter.onComplete();
                }
            }
        })
                .compose(RxHelper.<ArrayList<ImageFolder>>ioToMainTransformer())
                .subscribe(new Consumer<ArrayList<ImageFolder>>() {
                    @Override
                    public void accept(ArrayList<ImageFolder> newFolders) {
                        // Each emitted list replaces what the listener received before, because
                        // every emission holds all folders found so far.
                        listener.onFoldersLoaded(newFolders);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error during the walk reports an empty folder list.
                        listener.onFoldersLoaded(new ArrayList<ImageFolder>());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Destroying loader 0 here means the next loadImages call makes a new
                        // loader and a fresh query.
                        activity.getSupportLoaderManager().destroyLoader(loader.getId());
                    }
                });
    }

    // 处理缩略图查询结果
    private void onThumbnailCursorLoaded(Cursor thumbnails) {
        // Each thumbnail row sets the path on the first video with the same id; videos with no
        // matching row keep a null thumbnailPath.
        while (thumbnails.moveToNext()) {
            long videoId = thumbnails.getLong(thumbnails.getColumnIndexOrThrow(thumbnailProjection[0]));
            String thumbnailPath = thumbnails.getString(thumbnails.getColumnIndexOrThrow(thumbnailProjection[2]));
            // 找到对应的VideoItem并设置缩略图路径
            for (VideoItem item : videos) {
                if (item.getVideoId() == videoId) {
                    item.setThumbnailPath(thumbnailPath);
                    break;
                }
            }
        }
        // The callback receives the shared videos list itself, which the next video load clears.
        videoCallback.onVideosLoaded(videos);
    }

    // 处理视频查询结果
    private void onVideoCursorLoaded(Cursor videoCursor) {
        // Cleared first, so each load starts from an empty list.
        videos.clear();
        if (videoCursor != null) {
            while (videoCursor.moveToNext()) {
                String name = videoCursor.getString(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[0]
                        )
                );
                String path = videoCursor.getString(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[1]
                        )
                );
                // Rows whose file no longer exists are skipped before any other column is read.
                if (!FileUtils.fileExists(path)) {
                    continue;
                }

                VideoItem video = new VideoItem();
                video.name = name;
                video.path = path;
                video.size = videoCursor.getLong(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[2]
                        )
                );
                video.width = videoCursor.getInt(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[3]
                        )
                );
                video.height = videoCursor.getInt(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[4]
                        )
                );
                video.mimeType = videoCursor.getString(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[5]
                        )
                );
                video.dateAdded = videoCursor.getLong(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[6]
                        )
                );
                video.duration = videoCursor.getLong(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[7]
                        )
                );
                video.videoId = videoCursor.getLong(
                        videoCursor.getColumnIndexOrThrow(
                                videoProjection[8]
                        )
                );
                video.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.videoId);
                // When the store reports 0 width or height, the file's own metadata is read
                // through getVideoDimensions.
                if (video.width == 0 || video.height == 0) {
                    int[] dimensions = getVideoDimensions(AppContext.getContext(), video);
                    video.width = dimensions[0];
                    video.height = dimensions[1];
                }
                // Drops videos that FullscreenTransition.isHighResolutionItem flags, and any whose
                // width or height is still 0.
                if (FullscreenTransition.isHighResolutionItem(video) || (video.width == 0 || video.height == 0)) {
                    continue; // 过滤分辨率
                }
                videos.add(video);
            }
        }
        // Thumbnails load after the list is built, and only the thumbnail step calls the video
        // callback, even when the cursor was null or empty.
        loadVideoThumbnails();
    }

    public void loadImages(ImageFolderCallback callback) {
        this.listener = callback;
        // initLoader reuses an existing loader 0 and redelivers its last cursor if it has one;
        // otherwise onCreateLoader runs.
        activity.getSupportLoaderManager().initLoader(0, null, this);
    }

    // 加载视频
    public void loadVideos(VideoListCallback callback) {
        this.videoCallback = callback;
        // The callback is stored here but is called only after the thumbnail loader finishes.
        activity.getSupportLoaderManager().initLoader(1, null, this);
    }

    // 加载缩略图
    protected void loadVideoThumbnails() {
        // Id 3 is the thumbnail loader; it is chained from onVideoCursorLoaded, not started by
        // callers directly.
        activity.getSupportLoaderManager().initLoader(3, null, this);
    }

    // 0: 图片, 1: 视频, 3: 视频缩略图
    @Override
    public Loader onCreateLoader(int id, Bundle bundle) {
        // Any id other than 0, 1 or 3 returns null.
        NoObserverCursorLoader imageCursorLoader = null;
        if (id == 0) {
            // Images are listed newest first by DATE_ADDED.
            imageCursorLoader = new NoObserverCursorLoader(
                    activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageProjection,
                    null, null, imageProjection[6] + " DESC"
            );
        }
        if (id == 1) {
            imageCursorLoader = new NoObserverCursorLoader(
                    activity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoProjection,
                    null, null, videoProjection[6] + " DESC");
        }
        if (id == 3) {
            // Keeps only thumbnail rows whose kind is "1", sorted by VIDEO_ID descending.
            imageCursorLoader = new NoObserverCursorLoader(
                    activity,
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbnailProjection,
                    thumbnailProjection[1] + "=?",
                    new String[]{"1"},
                    thumbnailProjection[0] + " DESC");
        }
        return imageCursorLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        Logger.d("MediaDataSource", "onLoaderReset");
    }

    @Override
    public void onLoadFinished(Loader loader, Cursor data) {
        // Loader 0 is destroyed later, when its walk completes, because the walk keeps reading the
        // cursor after this returns; loaders 1 and 3 are handled synchronously and destroyed right
        // away.
        if (loader.getId() == 0) {
            onImageCursorLoaded(loader, data);
        }
        if (loader.getId() == 1) {
            onVideoCursorLoaded(data);
            activity.getSupportLoaderManager().destroyLoader(loader.getId());
        }
        if (loader.getId() == 3) {
            onThumbnailCursorLoaded(data);
            activity.getSupportLoaderManager().destroyLoader(loader.getId());
        }
    }

    /**
     * Clears the image listener, disposes the walk and destroys loader 0; the video callback and
     * loaders 1 and 3 are left untouched.
     */
    public void release() {
        listener = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        activity.getSupportLoaderManager().destroyLoader(0);
    }

    /**
     * Receives image folder lists, the first holding all kept images whenever any passed the
     * filters in the first 300 rows.
     */
    public interface ImageFolderCallback {
        void onFoldersLoaded(ArrayList<ImageFolder> folders);
    }

    /**
     * Receives the filtered video list, with thumbnail paths filled in wherever the store had a
     * matching row.
     */
    public interface VideoListCallback {
        void onVideosLoaded(ArrayList<VideoItem> videos);
    }
}
