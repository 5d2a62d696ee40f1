/*
 * Shows one ImageView per drawable id in imageIds as the pages of a ViewPager. Glide loads each
 * page as a center-cropped bitmap. instantiateItem adds the view to the container and destroyItem
 * removes it. The view itself is the page key, matched by identity in isViewFromObject.
 */
package com.quavanix.ebook.ui.splash.guide.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import app.image.GlideHelper;

public class GuidePagerAdapter extends PagerAdapter {
    protected int[] imageIds;

    public GuidePagerAdapter(int[] imgs) {
        this.imageIds = imgs;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // The load is asynchronous: the empty ImageView is added and returned at once, and
        // setResource fills it through showBitmap when the bitmap arrives.
        GlideHelper.getViewRequestManager(imageView).asBitmap()
                .load(imageIds[position])
                .apply(new RequestOptions().centerCrop())
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        showBitmap(resource);
                    }

                    protected void showBitmap(Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null array yields zero pages rather than an exception.
        return imageIds != null ? imageIds.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
