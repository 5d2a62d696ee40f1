/*
 * Base for the column page binders. It keeps the activity as a Context, so subclasses can start
 * activities and apply night-mode colors. It is also both click listener and image-loading
 * listener, so a subclass can pass itself to image loads and to click wiring. Of the loader
 * callbacks, only completion does any work.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.GifHelper;
import cn.com.tordavia.whb.entity.ColumnEntity;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public abstract class AbstractColumnPageTypeViewBinder extends EntityViewBinder<ColumnEntity> implements View.OnClickListener, ImageLoadingListener {

    protected Context context;

    protected AbstractColumnPageTypeViewBinder(BaseActivity context, int position, boolean disable) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Every completed load is passed to GifHelper with its URI and target view.
        GifHelper.displayGifImage(imageUri, view);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }
}
