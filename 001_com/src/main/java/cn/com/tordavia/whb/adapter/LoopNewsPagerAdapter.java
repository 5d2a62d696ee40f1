/*
 * Supplies the pages of a looping news carousel built on LoopPagerAdapter and driven by an
 * ImageNavigationBar. Each page is the homepage_adv layout. bindView loads the entry's image into
 * it and tags the image with its entity, so onClick can route the tap. The adapter registers
 * itself as the bar's page-change listener. On each selection it records the position, remembers
 * the content id, and fills the title and digest views found in the view stored as the bar's tag.
 * Of the image-loading callbacks, only completion does anything: it hands the image to GifHelper.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.widget.ImageNavigationBar;
import cn.com.tordavia.android.widget.LoopPagerAdapter;
import cn.com.tordavia.whb.AdvHelper;
import cn.com.tordavia.whb.GifHelper;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.utils.ContentUtils;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.quavanix.ebook.R;

public class LoopNewsPagerAdapter extends LoopPagerAdapter<NewsDetailEntity> implements View.OnClickListener, ViewPager.OnPageChangeListener, ImageLoadingListener {
    /**
     * Passed to ContentUtils.newsType for every bound page.
     */
    private boolean needType;
    private LayoutInflater layoutInflater;
    
    private ImageNavigationBar naviBar;
    /**
     * Any value above 0 makes onClick pass true to contentClick and turns on read-state title
     * colouring in onPageSelected.
     */
    private int tabIndex;
    /**
     * Holds the content id of the last selected entry; it stays 0 until the first onPageSelected.
     */
    private int contentId;
    
    public LoopNewsPagerAdapter(Context context, ImageNavigationBar naviBar, boolean needType, int tabIndex) {
        super(context, naviBar);
        this.needType = needType;
        this.naviBar = naviBar;
        this.tabIndex = tabIndex;
        // Registered at construction, so selection callbacks reach this adapter as soon as it
        // exists.
        naviBar.setOnPageChangeListener(this);
    }
    
    @Override
    protected View createView(ViewGroup container) {
        // The inflater is created on the first page view, from the context field of the
        // superclass.
        if(layoutInflater == null)
        {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater.inflate(R.layout.homepage_adv, container, false);
    }
   
    public int getCurrentContentId() {
        return contentId;
    }
    
    @Override
    public void onClick(View v) {
        // bindView set this tag; a view with no entity tag is ignored.
        NewsDetailEntity entity = (NewsDetailEntity) v.getTag();
        if(entity != null) {
            // Content view type 16 opens the column list for the entry's channel. Every other type
            // goes through ContentUtils.contentClick.
            if(entity.getContentViewType() == 16){
                Intent intent = new Intent(context, ColumnMoreListActivity.class);
                intent.putExtra("channelId", entity.getChannelId());
                intent.putExtra("channelName", entity.getChannelName());
                context.startActivity(intent);
            } else  {
                ContentUtils.contentClick(context, v, entity, tabIndex > 0);
                
            }
        }
    }
    
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Hands the loaded URI and the view to GifHelper, which can replace the still image.
        GifHelper.displayGifImage(imageUri, view);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // In a looping pager the position can run past the data size, so the modulo maps it back.
        // For example, position 7 with 5 entries gives entry 2. dataList must not be empty here.
        int realPosition = position % dataList.size(); 
        
        // The key is derived from the current entries, so the recorded position is stored per tab
        // and per set of news.
        String key = ContentUtils.createNewsKey(dataList);
        AdvHelper.recordPosition(tabIndex, key, realPosition);
        NewsDetailEntity entry = dataList.get(realPosition);
        contentId = entry.getContentId();
        // The bar's tag must hold the container that has tv_title and tv_content.
        View containerView = (View) naviBar.getTag();

        TextView titleView = null;
        TextView contentView = null;
        try {
            titleView = (TextView)containerView.findViewById(R.id.tv_title);
            contentView = (TextView)containerView.findViewById(R.id.tv_content);
        } catch(Exception e) {
            
        }
        titleView.setText(entry.getTitle());
        // The digest text is fitted around the title's line count by ContentUtils.
        ContentUtils.createDigestFromLineCount(titleView, contentView, entry.getDigest());
        titleView.setTag(entry);
        if(tabIndex > 0) {
            // Read colouring is keyed by the entry's content URL and applies only when tabIndex is
            // above 0.
            ContentUtils.titleReadColor(titleView, entry.getContentUrl());
        }
    }


    @Override
    protected void bindView(View view,NewsDetailEntity entity) {
        // Wires each page image with this adapter as click handler and loading listener, and tags
        // it with its entity for onClick.
        ImageView imgeView = (ImageView)view.findViewById(R.id.img);
        imgeView.setOnClickListener(this);
        imgeView.setTag(entity);
        ImageLoaderHelper.displayImage(imgeView, entity.getImageUrl(), this);
        
        ContentUtils.newsType(view, needType, entity.getChannelName());
    }

}
