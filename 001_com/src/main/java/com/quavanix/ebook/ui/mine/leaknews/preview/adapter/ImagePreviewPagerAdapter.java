/*
 * Supplies ViewPager pages, each showing one image in a zoomable PhotoView with a loading overlay
 * that stays up until the image loads. Pages the pager removes go into a pool and are reused by
 * the next instantiateItem, while a second list tracks the pages currently attached so refreshZoom
 * can reach them. For each page it works out a load size from the image's stored width and height
 * and the screen, and it sets a maximum zoom once per view. Any tap posts an EmptyAction event so
 * the host can close.
 */
package com.quavanix.ebook.ui.mine.leaknews.preview.adapter;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.comment.ImageLimits;
import app.event.EmptyAction;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.util.ui.ScaleUtils;

import imageoptions.ImageOptions;
import imageloader.ImageLoader;
import util.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ImagePreviewPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied, so the host may remove entries and then call
     * notifyDataSetChanged.
     */
    private final ArrayList items;
    private final LayoutInflater inflater;
    /**
     * Pool of page views detached in destroyItem, taken again from the front in instantiateItem.
     */
    private final ArrayList recycledViews;
    /**
     * Pages currently attached to the pager, kept free of duplicates by the contains check in
     * instantiateItem.
     */
    private final ArrayList activeViews;

    public ImagePreviewPagerAdapter(Context context, ArrayList items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.recycledViews = new ArrayList();
        this.activeViews = new ArrayList();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (items == null || items.size() == 0)
            return super.getItemPosition(object);
        return POSITION_NONE;
    }

    public void refreshZoom() {
        for (Iterator iterator = activeViews.iterator(); iterator.hasNext(); ) {
            View view = (View) iterator.next();
            if (view != null) {
                final ViewHolder holder = (ViewHolder) view.getTag();
                // Turning zoom off and on again makes the PhotoView rebuild its matrix, which
                // drops any zoom the user left on that page.
                holder.photoView.setZoomable(false);
                holder.photoView.setZoomable(true);
            }
        }
    }

    protected void setupListeners(PhotoView photoView) {
        photoView.setOnPhotoTapListener((view, x, y) -> onPhotoTap(view, x, y));
        photoView.setOnOutsidePhotoTapListener(view -> onOutsidePhotoTap(view));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageItem item = (ImageItem) items.get(position);
        View view;
        if (recycledViews.isEmpty()) {
            view = null;
        } else {
            view = (View) recycledViews.remove(0);
        }
        ViewHolder holder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_image_preview, container, false);
            holder = new ViewHolder(view);
            // A false tag on the PhotoView marks that bindPhotoScale has not yet attached
            // listeners or set the maximum scale for this view.
            holder.photoView.setTag(false);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindPhotoScale(item, holder);
        // A reused view may already be in the list.
        if (!activeViews.contains(view))
            activeViews.add(view);

        // A stored side of 0 is replaced by 16 for width or 9 for height, so an image with no
        // stored size is sized as landscape by the branches below.
        int width = item.width == 0 ? 16 : item.width;
        int height = item.height == 0 ? 9 : item.height;
        int n1;
        int n2;
        // The longer side is capped at four screen lengths or ImageLimits.getMaxTextureSize(), whichever
        // is smaller; the other side follows the ratio.
        if (height >= width) {
            int inSampleSize = ScaleUtils.computeSampleSize(height, Math.min(DensityUtils.getScreenHeight(container.getContext()) * 4, ImageLimits.getMaxTextureSize()));
            // n1 is the width and n2 the height later passed to override, and in this branch the
            // height is the longer side and takes the cap.
            n1 = ScaleUtils.scaleByRatioAlt(width, height, inSampleSize);
            n2 = inSampleSize;
        } else {
            int inSampleSize = ScaleUtils.computeSampleSize(width, Math.min(DensityUtils.getScreenWidth(container.getContext()) * 4, ImageLimits.getMaxTextureSize()));
            n2 = ScaleUtils.scaleByRatioAlt(height, width, inSampleSize);
            n1 = inSampleSize;
        }
        // 宽高都超过 1600 时按较长边限制到 1600
        if (n2 > 1600 && n1 > 1600) {
            if (n2 < n1) {
                n1 = ScaleUtils.computeSampleSize(width, 1600);
                n2 = ScaleUtils.scaleByRatioAlt(height, width, n1);
            } else {
                n2 = ScaleUtils.computeSampleSize(height, 1600);
                n1 = ScaleUtils.scaleByRatioAlt(width, height, n2);
            }
        }
        View finalView = view;
        // finalView exists because the lambda can capture only an effectively final variable, and
        // the callback hides the loading overlay once the image is loaded.
        final ImageOptions options = ((ImageOptions) new ImageOptions().setLoadedCallback(() -> hideProgress(finalView)).lowMemory(false).override(n1, n2)).build();
        ImageLoader.getInstance().loadUri(item.uri, ((ViewHolder) view.getTag()).photoView, options);
        // -1 for width and height is MATCH_PARENT, so each page fills the pager.
        container.addView(view, -1, -1);
        return view;
    }


    protected void bindPhotoScale(ImageItem item, ViewHolder holder) {
        // Shown on every bind, reused views included, and hidden again by hideProgress from the
        // loader callback.
        holder.loadingView.setVisibility(View.VISIBLE);
        PhotoView photoView = holder.photoView;
        // tag 表示是否已设置过监听和最大缩放
        if (!(boolean) photoView.getTag()) {
            this.setupListeners(photoView);
            int imgWidth = item.width;
            // Returning here leaves the tag false, so the next bind of this view runs the setup
            // again, listeners included.
            if (imgWidth == 0)
                return;
            int imgHeight = item.height;
            if (imgHeight == 0)
                return;
            int screenWidth = DensityUtils.getScreenWidth(photoView.getContext());
            int screenHeight = DensityUtils.getScreenHeight(photoView.getContext());
            float imgXScale = (float) screenWidth * 1.0F / (float) imgWidth;
            float imgYScale = (float) screenHeight * 1.0F / (float) imgHeight;
            float maxScale = photoView.getMaximumScale();
            float scale = 1.0F;
            // The maximum zoom is the scale at which the fitted image would fill the screen along
            // its other side, doubled. For example, a 1080x1920 screen and a 2160x5760 image give
            // imgXScale 0.5 and imgYScale 1/3, so the else branch gives 1080 / (1/3 * 2160) * 2 =
            // 3.0.
            if (imgYScale < 1.0F && imgXScale < 1.0F) {
                if (imgXScale < imgYScale) {
                    scale = (float) screenHeight / (imgXScale * (float) imgHeight) * 2.0F;
                } else {
                    scale = (float) screenWidth / (imgYScale * (float) imgWidth) * 2.0F;
                }
            } else if (imgXScale < 1.0F) {
                scale = (float) screenHeight / (imgXScale * (float) imgHeight) * 2.0F;
            } else if (imgYScale < 1.0F) {
                scale = (float) screenWidth / (imgYScale * (float) imgWidth) * 2.0F;
            }
            // Never lowers the maximum the PhotoView already had.
            photoView.setMaximumScale(Math.max(scale, maxScale));
        }
        photoView.setTag(true);
    }

    private static void hideProgress(View view) {
        ((ViewHolder) view.getTag()).loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The detached view goes back to the pool and stops counting as active for refreshZoom.
        this.recycledViews.add(view);
        this.activeViews.remove(object);
    }

    private static void onPhotoTap(ImageView view, float x, float y) {
        // Both tap listeners post the same event, and the fragment that subscribes to EmptyAction
        // closes on it.
        EventBus.getDefault().post(new EmptyAction());
    }

    private static void onOutsidePhotoTap(ImageView view) {
        EventBus.getDefault().post(new EmptyAction());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page key is the view itself, because instantiateItem returns the view it added.
        return view == object;
    }

    /**
     * Stored as the page view's tag, where hideProgress and refreshZoom read it back.
     */
    class ViewHolder {
        public PhotoView photoView;
        public RelativeLayout loadingView;

        ViewHolder(View view) {
            bindViews(view);
        }

        public void bindViews(View view) {
            photoView = view.findViewById(R.id.photoView);
            loadingView = view.findViewById(R.id.loadedProgress);
        }
    }
}
