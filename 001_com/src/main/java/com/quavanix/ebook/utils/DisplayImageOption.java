/*
 * Keeps the Universal Image Loader display options used across the app. Five fixed option sets are
 * built once in a static block, and a rounded-corner set is built on demand from a singleton. The
 * static sets differ in caching and scaling, and all of them decode to RGB_565. optionsFocus needs
 * a Context, so init must be called on the instance from getInstance first.
 */
package com.quavanix.ebook.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class DisplayImageOption {
    static DisplayImageOption displayImageOption=null;
    public static DisplayImageOptions quavanixCover;
    public static DisplayImageOptions quavanixAd;
    public static DisplayImageOptions hotNews;
    Context mContext;
    static{
        // Cached in memory and on disc and downsampled by powers of two.
        quavanixCover = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // No caching and no scaling, so every display reloads the full-size image.
        forum = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .cacheInMemory(false)
                .cacheOnDisc(false)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        forumSummary = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .cacheInMemory(false)
                .cacheOnDisc(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Clears the view before loading and caches only on disc.
        quavanixAd = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        hotNews = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }
    //论坛列表封面
    public static DisplayImageOptions forum;
    //图片论坛
    public static DisplayImageOptions forumSummary;

    public static DisplayImageOption getInstance(){
        if(displayImageOption==null)
        {
            displayImageOption=new DisplayImageOption();
        }
        return displayImageOption;
    }
    private DisplayImageOption(){
    }
    public void init(Context context){
            this.mContext=context;
    }

    /**
     * Builds a new options object on every call; the corner radius is 5 passed through Tool.dip2px
     * with the Context stored by init.
     */
    public DisplayImageOptions optionsFocus(){
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(Tool.dip2px(mContext, 5)))
                .build();
    }


}
