/*
 * Covers picture loading into views, blocking downloads into the cache, gallery saves reported
 * through DownloadCallback and cancellable through the returned Disposable, and freeing memory.
 */
package engine;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import download.DownloadCallback;
import imageoptions.ImageOptions;
import io.reactivex.disposables.Disposable;

/** What loads, fetches and saves the app's pictures. */
public interface ImageEngine {
    void displayImage(String url, ImageView imageView, ImageOptions options);

    void loadUri(Uri uri, ImageView imageView, ImageOptions options);

    /** Fetches the picture into the image cache; blocks, so never on the main thread. */
    File downloadFile(String url);

    /** Saves the picture at the URL into the gallery folder. */
    Disposable saveImage(String location, String url, DownloadCallback callback);

    void trimMemory(int level);

    void clearMemory();
}
