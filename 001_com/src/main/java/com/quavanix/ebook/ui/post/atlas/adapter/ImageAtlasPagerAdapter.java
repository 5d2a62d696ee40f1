/*
 * Variant of the image preview pager that replaces the tap handling of each PhotoView. A confirmed
 * single tap on the photo, or a tap outside it, posts an EmptyAction on the default EventBus. The
 * double-tap callbacks return false and so report those events as not handled.
 */
package com.quavanix.ebook.ui.post.atlas.adapter;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavanix.ebook.ui.post.preview.adapter.ImagePreviewPagerAdapter;

import java.util.ArrayList;

import app.event.EmptyAction;

public class ImageAtlasPagerAdapter extends ImagePreviewPagerAdapter {

    @Override
    protected void setTapListeners(PhotoView photoView) {
        // An IllegalArgumentException from either call is printed and swallowed. If the first call
        // throws, the double-tap listener below is never set.
        try {
            photoView.setOnOutsidePhotoTapListener(ImageAtlasPagerAdapter::onOutsideTap);

            photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // 单击事件的处理
                    EventBus.getDefault().post(new EmptyAction());
                    // Returning true marks the single tap as consumed after the event is posted.
                    return true; // 返回 true 表示事件已被处理
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // 双击事件不处理
                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    // 双击后的事件不处理
                    return false;
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public ImageAtlasPagerAdapter(Context context, ArrayList imgList) {
        super(context, imgList);
    }

    /**
     * Outside taps and confirmed single taps post the same event, so a subscriber cannot tell them
     * apart.
     */
    private static void onOutsideTap(ImageView imageView) {
        EventBus.getDefault().post(new EmptyAction());
    }
}
