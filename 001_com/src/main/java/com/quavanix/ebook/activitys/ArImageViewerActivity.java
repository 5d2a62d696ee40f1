/*
 * Shows a titled, swipeable gallery of images. The image list comes from the "images" intent extra
 * and the title from "name". Any tap on an image, reported through TouchImageView.ImageClick,
 * finishes the activity. The overridden finish() fades the screen out.
 */
package com.quavanix.ebook.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.ArImageAdapter;
import com.quavanix.ebook.views.GalleryViewPager;
import com.quavanix.ebook.views.TouchImageView;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * AR图片浏览界面
 */
public class ArImageViewerActivity extends BaseActivity implements
        TouchImageView.ImageClick
{
    // 适配器
    ArImageAdapter adapter;
    List<String> listImages;
    String title;
    @ViewInject(id = R.id.tv_titlebartitle)
    TextView tvTitle;
    @ViewInject(id = R.id.myViewPagerChild1)
    GalleryViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ar_image_viewer);

        listImages = getIntent().getStringArrayListExtra("images");
        title = getIntent().getStringExtra("name");
        // The activity is passed as the click listener, so each page's TouchImageView can report
        // taps back to onClick.
        adapter = new ArImageAdapter(this, listImages, this);
        viewPager.setAdapter(adapter);
        tvTitle.setText(title);
        // The shared title bar view is made visible only here.
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view, float scaleOrigin, float scale, float matrixX,
            float matrixY, float x, float y)
    {
        // The tap position and scale values are ignored. Any tap closes the viewer.
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();
        // Every path that closes the viewer goes through this method, so all of them use the
        // fade-out animation.
        overridePendingTransition(0, R.anim.base_alpha_out);
    }

}
