/*
 * Supplies Universal Image Loader display settings. A lazily created singleton builds
 * rounded-corner focus options, and static presets fix caching, scaling and bitmap format for
 * cover, forum, ad and hot-news images. optionsFocus needs init to have stored a Context first,
 * because it converts its corner radius from dp with that context.
 */
package cn.com.tordavia.whb.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class DisplayImageOption {

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 5dp at density 1.5 gives 7.5 +
     * 0.5 = 8.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dipValue * scale + 0.5f);
    }

    public static DisplayImageOption getInstance() {
        if (instance == null) instance = new DisplayImageOption();
        return instance;
    }

    Context context;

    static DisplayImageOption instance;

    private DisplayImageOption() {}

    /**
     * Builds new options on every call with a 5dp corner radius; context stays null until init
     * runs, so dip2px would throw before that.
     */
    public DisplayImageOptions optionsFocus() {
        return new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(false).cacheOnDisc(true)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new RoundedBitmapDisplayer(dip2px(this.context, 5))).build();
    }

    public void init(Context mContext) {
        this.context = mContext;
    }

    /**
     * Covers are the only preset here cached in memory as well as on disc, and the view keeps its
     * old image while the new one loads.
     */
    public static DisplayImageOptions quavanixCover = new DisplayImageOptions.Builder().resetViewBeforeLoading(false)
        .cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565)
        .build();

    // 论坛
    public static DisplayImageOptions forum = new DisplayImageOptions.Builder().resetViewBeforeLoading(false).cacheInMemory(false)
        .cacheOnDisc(false).imageScaleType(ImageScaleType.NONE).build();

    /**
     * Forum images, full and summary, are never cached. The summary preset also downsamples by
     * powers of two and uses RGB_565, while the full forum preset does no scaling and keeps the
     * default bitmap format.
     */
    public static DisplayImageOptions forumSummary = new DisplayImageOptions.Builder().resetViewBeforeLoading(false).cacheInMemory(false)
        .cacheOnDisc(false).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();

    // 广告
    public static DisplayImageOptions quavanixAd = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(false)
        .cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();

    /**
     * Same settings as quavanixAd: the view is cleared before loading, images are cached on disc
     * only, and they are downsampled to RGB_565.
     */
    public static DisplayImageOptions hotNews = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(false)
        .cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();

}
