/*
 * Loads images into ImageViews through Glide and saves remote images to shared storage.
 * displayImage sets up scale types and then, like loadUri and the tap-to-retry clickListener,
 * builds a drawable request. That request starts only while the network is connected and reports
 * back through the ImageOptions callbacks. saveImage runs downloadFile and saveToGallery on the io
 * scheduler, then notifyDownloadResult scans the saved item and informs the DownloadCallback on
 * the main thread. trimMemory and clearMemory forward to the Glide singleton.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavanix.ebook.R;

import app.cache.MediaScanner;

import engine.ImageEngine;
import download.DownloadCallback;
import imageoptions.ImageOptions;
import util.MediaStoreHelper;
import cn.bratetia.android.util.NetworkUtil;
import app.AppContext;
import util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * GlideImageLoader class
 **/
public class GlideImageLoader implements ImageEngine {

    public GlideImageLoader() {

    }

    /**
     * Retries a load on tap, reading the url and options from the view's R.id.Mi and R.id.Li tags,
     * so both tags must be set or the casts and getImageHeight fail. Clickability is switched off
     * first so further taps are ignored. loadImageFromUrl turns it back on when the options carry
     * a click listener, because setOnClickListener makes a view clickable.
     */
    View.OnClickListener clickListener = v -> {
        final ImageView imageView = (ImageView) v;
        imageView.setClickable(false);
        final String url = (String) v.getTag(R.id.Mi);
        final ImageOptions options = (ImageOptions) v.getTag(R.id.Li);
        // A height of zero keeps the view's current layout height; any other value is written into
        // its layout params before reloading.
        if (options.getImageHeight() != 0) {
            final ViewGroup.LayoutParams ll = imageView.getLayoutParams();
            ll.height = options.getImageHeight();
            imageView.setLayoutParams(ll);
        }
        loadImageFromUrl(url, imageView, options);
    };


    /**
     * Runs on the io thread and blocks on downloadFile, then emits one Uri or null and completes.
     * RxJava turns a null onNext into an error, and any exception thrown here also becomes an
     * error. One such exception is new File(null) when the URL has no path segment.
     */
    private void saveToGallery(String url, String location, ObservableEmitter<Uri> emitter) {
        final File file = downloadFile(url);
        final Uri parseUri = Uri.parse(url);
        final String fileName = parseUri.getLastPathSegment();
        Uri returnUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final Uri uri = file == null ? null : MediaStoreHelper.createImageUri(AppContext.getContext(), fileName, location);
            emitter.onNext(file != null && MediaStoreHelper.copyFileToUri(file.getAbsolutePath(), uri) ? uri : null);
        } else {
            boolean result = false;
            // 兼容Android10以前的方法
            final String safeName = new File(fileName).getName();
            final File targetFile = new File(location, safeName);
            // "." or ".." would make the target the location directory itself or its parent, so
            // they are reported as a failure.
            if (file != null && !"..".equals(safeName) && !".".equals(safeName)) {
                FileUtils.prepareFile(targetFile);
                result = FileUtils.copyFile(file, targetFile, GlideImageLoader::alwaysTrue);
            }
            emitter.onNext(result ? Uri.fromFile(targetFile) : returnUri);
        }
        emitter.onComplete();
    }

    /**
     * Runs on the main thread for both outcomes. The media scan happens only for a non-null uri,
     * and onResult always comes before onFinish.
     */
    private static void notifyDownloadResult(DownloadCallback callback, Uri uri) {
        boolean success = uri != null;
        if (success) {
            // 扫描媒体库
            MediaScanner.scanFile(AppContext.getContext(), uri);
        }
        callback.onResult(success);
        callback.onFinish();
    }

    @Override
    public Disposable saveImage(String location, String url, DownloadCallback callback) {
        // onStart fires synchronously on the caller's thread before any work begins; the returned
        // Disposable lets the caller cancel the download and its callbacks.
        callback.onStart();
        // a null result or an error is reported as a failed download
        return Observable.<Uri>create(e -> saveToGallery(url, location, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> notifyDownloadResult(callback, uri),
                        throwable -> notifyDownloadResult(callback, null));
    }

    @Override
    public void loadUri(Uri uri, ImageView imageView, ImageOptions imageOptions) {
        // The view is made visible even when offline; without a connection no request starts and
        // no click listener is attached.
        imageView.setVisibility(View.VISIBLE);
        final Context context = imageView.getContext();
        if (NetworkUtil.isNetworkConnected()) {
            GlideHelper
                    .getRequestManager(context)
                    .asDrawable()
                    .loadUri(uri)
                    .apply(imageOptions)
                    .addListener(new RequestListener() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            if (imageOptions.getErrorCallback() != null) {
                                imageOptions.getErrorCallback().call();
                            }
                            // Returning false lets Glide go on to show the error drawable after
                            // the callback has run.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        }

                        public boolean onDrawableReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
                        // Glide passes the loaded drawable here, and null when the load fails or
                        // is cleared. Scale-type switching and the success callback therefore run
                        // only for a real image.
                        protected void showResource(Drawable resource) {
                            this.view.setImageDrawable(resource);
                            // Replaces the FIT_XY that displayImage sets while loading, so with
                            // stretching on the options must hold the final scale type.
                            if (resource != null && imageOptions.isStretchWhileLoading()) {
                                this.view.setScaleType(imageOptions.getScaleType());
                            }

                            if (resource != null && imageOptions.getSuccessCallback() != null) {
                                imageOptions.getSuccessCallback().call();
                            }
                        }

                        @Override
                        protected void setResource(Drawable resource) {
                            showResource(resource);
                        }
                    });


            if (imageOptions.getClickListener() != null) {
                imageView.setOnClickListener(imageOptions.getClickListener());
            }
        }

    }

    @Override
    public File downloadFile(String url) {
        // Blocks the calling thread until Glide has the file, so it belongs off the main thread;
        // saveImage calls it on the io scheduler.
        File f = null;
        final GlideRequestManager requestManager = GlideHelper.getRequestManager(AppContext.getContext());
        final FutureTarget future = requestManager
                .asFileRequest()
                .load(url)
                .submit();
        try {
            // Any failure, including interruption or a failed load, is printed and leaves f null,
            // which saveToGallery treats as a failed download.
            f = (File) future.get();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        // Clearing the future releases the request; saveToGallery copies the returned File instead
        // of keeping it.
        GlideHelper.getRequestManager(AppContext.getContext()).clear(future);
        return f;
    }

    @Override
    public void displayImage(String url, ImageView imageView, ImageOptions options) {
        // A FIT_CENTER in the options is replaced by the view's current scale type, which changes
        // the caller's options object. For example, a CENTER_CROP view keeps CENTER_CROP and the
        // options now say CENTER_CROP. Any other value in the options is applied to the view.
        if(options.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            options.setScaleType(imageView.getScaleType());
        } else {
            imageView.setScaleType(options.getScaleType());
        }
        // FIT_XY is shown until the image arrives, and then showResource restores the scale type
        // that the options hold from the lines above.
        if (options.isStretchWhileLoading()) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        loadImageFromUrl(url, imageView, options);
    }

    /**
     * 从url加载图片.
     */
    protected void loadImageFromUrl(String url, ImageView imageView, ImageOptions options) {

        // Same pipeline as loadUri but with a String model. It is also the click listener's retry
        // path, which skips the scale-type setup in displayImage.
        imageView.setVisibility(View.VISIBLE);
        final Context context = imageView.getContext();

        if (NetworkUtil.isNetworkConnected()) {
            GlideHelper
                    .getRequestManager(context)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .addListener(new RequestListener() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            if (options.getErrorCallback() != null) {
                                options.getErrorCallback().call();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        }

                        public boolean onDrawableReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
                        protected void showResource(Drawable resource) {
                            this.view.setImageDrawable(resource);
                            if (resource != null && options.isStretchWhileLoading()) {
                                this.view.setScaleType(options.getScaleType());
                            }

                            if (resource != null && options.getSuccessCallback() != null) {
                                options.getSuccessCallback().call();
                            }
                        }

                        @Override
                        protected void setResource(Drawable resource) {
                            showResource(resource);
                        }
                    });

            if (options.getClickListener() != null) {
                imageView.setOnClickListener(options.getClickListener());
            }
        }
    }

    /**
     * Handed to FileUtils.copyFile by saveToGallery as a method reference; it returns true on
     * every call.
     */
    private static boolean alwaysTrue() {
        return true;
    }

    @Override
    public void trimMemory(int level) {
        // Forwards the system's memory level to the Glide singleton of the application context.
        GlideHelper.getGlide(AppContext.getContext()).trimMemory(level);
    }

    @Override
    public void clearMemory() {
        // Empties Glide's memory caches, which Glide requires to happen on the main thread.
        GlideHelper.getGlide(AppContext.getContext()).clearMemory();
    }

}
