/*
 * Plays a picked local video as a preview on top of PPVideoView. setUp(VideoItem) gives the base
 * player the item's URI and path, records the item as the current one and loads its thumbnail.
 * start() reads the item's rotation when it is not yet known. On the main thread, and only while
 * the view is still attached, it then passes that rotation to startWithScaleType. The overrides
 * turn off the mobile-data tip, toasts, progress restore and any reaction to losing the network,
 * and stretch the video container and thumbnail to fill the view.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;

import app.cache.RxHelper;

import imageoptions.ImageOptions;

import imageloader.ImageLoader;

import io.reactivex.Observable;

public class PaperVideoViewPreview extends PPVideoView {
    /**
     * Set by setUp(VideoItem); start() returns at once while it is null, and isFinished and
     * isCurrentItem read it.
     */
    private VideoItem currentItem;

    public PaperVideoViewPreview(@NonNull Context context) {
        this(context, null);
    }

    public PaperVideoViewPreview(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperVideoViewPreview(@NonNull Context context,
                                 @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFinished() {
        // For a rotated item the answer comes from its stored size instead of the base player:
        // height 1920 and width 1080 give true, while height 1080 and width 1920 give false.
        if(currentItem.isRotated()){
            return currentItem.height > currentItem.width;
        }
        return super.isFinished();
    }

    @Override
    public boolean useUri() {
        return true;
    }

    @Override
    public boolean enableShow4GTip() {
        return false;
    }

    @Override
    protected void onNetDisconnect() {
    }

    @Override
    protected boolean shouldShowToast() {
        return false;
    }

    @Override
    protected boolean shouldRestoreProgress() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both the container and the thumbnail are made to fill this view; FIT_CENTER keeps the
        // whole thumbnail visible at its own aspect ratio.
        ViewGroup.LayoutParams videoContainerParams= videoContainer.getLayoutParams();
        videoContainerParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
        videoContainerParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup.LayoutParams thumbParams= thumb.getLayoutParams();
        thumbParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
        thumbParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setUp(VideoItem item) {
        super.setUpWithUri(item.getUri(),item.getPath());
        this.currentItem=item;
        ImageLoader.getInstance().loadWithOptions(item.getThumbnailPath(),getThumb(),new ImageOptions().setNoAnimate(true));
    }

    public boolean isCurrentItem(VideoItem item){
        return item != null && item.equals(currentItem);
    }

    @Override
    public void start() {
        if(currentItem==null){
            return;
        }
        // A rotation of -1 means it has not been read yet. The MediaDataSource lookup therefore
        // runs at most once per item, and its result is stored on the item. The stream is composed
        // through RxHelper's io-to-main transform before the subscriber runs.
        Observable.just(currentItem)
                .doOnNext(item -> {
                    if(item.getRotation()==-1){
                        item.setRotation(MediaDataSource.getVideoRotation(getContext(), item));
                    }
                })
                .compose(RxHelper.ioToMainTransform())
                .compose(RxHelper.errorToEmpty())
                .subscribe(item -> {
                    // The lookup can finish after the view has left its window, so playback starts
                    // only while it is still attached.
                    if (ViewCompat.isAttachedToWindow(PaperVideoViewPreview.this)){
                        startWithScaleType(item.rotation);
                    }
                });
    }

    /**
     * These overloads only forward to the base player and leave currentItem untouched, so after
     * one of them alone start() does nothing.
     */
    @Override
    @Deprecated
    public void setUp(String url){
        super.setUp(url);
    }

    @Override
    @Deprecated
    public void setUp(PPVideoObject videoObject){
        super.setUp(videoObject);
    }
}
