/*
 * Builds its whole view in code: a black frame with a pager of full-screen pictures and a counter
 * text at the bottom centre. onCreate first copies the article's image addresses into urls, then
 * lays out the views, sets the adapter and finally jumps to the clamped start index. The adapter
 * and the page listener both read urls, which is filled once and not changed afterwards, and
 * showCount keeps the counter in step with the page shown.
 */
package cn.com.tordavia.whb.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.whb.entity.content.ContentEntity;
import cn.com.tordavia.whb.entity.content.ImageEntity;

/**
 * The pictures of an article ("data": its ContentEntity), one a page, starting at "index"; the
 * page number shows below and a tap on a picture closes the screen.
 */
public class GalleryUrlActivity extends BaseActivity {
    private final List<String> urls = new ArrayList<>();
    private ViewPager pager;
    private TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra, or an article with no pictures, leaves urls empty, and the screen shows
        // a black page with no counter.
        ContentEntity entity = (ContentEntity) getIntent().getSerializableExtra("data");
        if (entity != null && entity.getImages() != null) {
            for (ImageEntity image : entity.getImages()) {
                // Addresses are taken in order, one page per picture.
                urls.add(image.getImageUrl());
            }
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        // ViewPager needs an id to save and restore its state; a generated one cannot clash with
        // other views.
        pager.setId(View.generateViewId());
        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        root.addView(pager);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, which is why destroyItem can
                // remove it by a cast.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(GalleryUrlActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any picture tap closes the whole gallery, not just the page.
                        finish();
                    }
                });
                ImageLoaderHelper.displayImage(image, urls.get(position));
                // The page must be added to the container here; returning the view alone would
                // leave it unseen.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // Clamps the start index into range: 5 with 3 pictures becomes 2, -1 becomes 0, and with
        // no pictures min gives -1, which max lifts to 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), urls.size() - 1));
        pager.setCurrentItem(index, false);
        // Called directly because for index 0 the pager is already there and reports no selection,
        // which would leave the counter empty.
        showCount(index);
    }

    private void showCount(int position) {
        // Shows a one-based position: page index 2 of 5 reads 3/5; an empty list shows nothing.
        counter.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
