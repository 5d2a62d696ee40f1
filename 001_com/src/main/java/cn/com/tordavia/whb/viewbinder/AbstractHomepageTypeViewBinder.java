/*
 * Base for homepage list binders that show one NewsEntity per row and open a matching screen on
 * tap. Rows reach the abstract bindNews in two ways: bindView unwraps a WrapDataEntity, and
 * setViewValue handles data that is already a NewsEntity. Subclasses map a clicked view back to
 * its entity through getNewsEntity. onClick then uses that entity's first NewsDetailEntity to pick
 * the player for live items, the column list for type 16 items without a topic, or ContentUtils
 * for everything else.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.GifHelper;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.AliyunPlayActivity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.quavanix.ebook.R;

public abstract class AbstractHomepageTypeViewBinder extends EntityViewBinder implements View.OnClickListener, ImageLoadingListener {

    protected Context context;
    /**
     * Row position in the list. onClick passes position > 0 to ContentUtils.contentClick, so row 0
     * gives false and every later row gives true.
     */
    protected int position;
    protected boolean enabled;
    protected AbstractHomepageTypeViewBinder    (BaseActivity context, int position, boolean enabled) {
        this.context = context;
        this.position = position;
        this.enabled = enabled;
    }

    @Override
    protected void bindView(View view, WrapDataEntity entity) {
        // A wrong data type or a failure inside bindNews is caught and logged under TAG, so one
        // bad row stays unbound instead of stopping the list.
        try {
            bindNews(view, (NewsEntity) entity.getData());
        } catch (Exception e) {
            LogUtils.e(TAG, e);
        }
    }


    @Override
    public void onClick(View v) {
        // Taps that NoDoubleClickUtil reports as a double click are dropped, so a quick second tap
        // does not start a second activity.
        if (!NoDoubleClickUtil.isDoubleClick()){
            NewsEntity entity = getNewsEntity(v);
            NewsDetailEntity digest = null;
            if (entity != null && entity.getList() != null && !entity.getList().isEmpty()) {
                // Only the first entry of the list drives navigation; an empty list is
                // skipped.
                digest = entity.getList().get(0);
            }
            // A null entity or a null or empty list leaves digest null, and the tap then does
            // nothing.
            if (digest != null) {
                // Any non-empty live status goes to the player, and this check runs ahead of the
                // type 16 check.
                if (StringUtils.isNotEmpty(digest.getLiveStatus())) {
                    Intent intent = new Intent(context, AliyunPlayActivity.class);
                    // The rtmp flag is true only for this exact live type string; a null live type
                    // gives false.
                    intent.putExtra("rtmp", "现场直播".equals(digest.getLiveType()));
                    intent.putExtra("title", digest.getTitle());
                    // The ended status selects the recorded VOD path. Any other status gets the
                    // RTMP stream path.
                    if (digest.getLiveStatus().equals("已结束")) {
                        intent.putExtra("url", digest.getVodPath());
                    } else {
                        intent.putExtra("url", digest.getRtmpPath());
                    }
                    intent.putExtra("status", digest.getLiveStatus());
                    intent.putExtra("imgUrl", digest.getImageUrl());
                    intent.putExtra("shareUrl", digest.getShareUrl());
                    intent.putExtra("description",digest.getDigest());
                    intent.putExtra("contentId", digest.getContentId());
                    intent.putExtra("screenRatio",digest.getScreenRatio());
                    context.startActivity(intent);
                } else if (digest.getContentViewType()==16 && digest.getTopic()==null){
                    // content view type 16 without a topic opens the column list
                    Intent intent = new Intent(context, ColumnMoreListActivity.class);
                    intent.putExtra("channelId", digest.getChannelId());
                    intent.putExtra("channelName", digest.getChannelName());
                    intent.putExtra("shareUrl", "");
                    context.startActivity(intent);
                } else {
                    // The view's position tag is logged, then the click goes to ContentUtils with
                    // the view and the first detail entry.
                    logA("//////" + v.getTag(R.id.position));
                    ContentUtils.contentClick(context, v, digest, position > 0);
                }
            }
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
        // Every completed load goes to GifHelper with its URI and target view.
        GifHelper.displayGifImage(imageUri,view);
            }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {

    }


    /**
     * 判断数据源是不是itemData
     */
    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        // A WrapDataEntity goes to the base class. A bare NewsEntity is bound directly, and true
        // reports it as handled. Null or any other type returns false and leaves the view to the
        // caller.
        if (data != null) {
            if (data instanceof WrapDataEntity) {
                return super.setViewValue(view, data, textRepresentation);
            } else if (data instanceof NewsEntity) {
                bindNews(view, (NewsEntity) data);
                return true;
            }
        }
        return false;

    }
    /**
     * 获取新闻实体
     * @param v
     * @return
     */
    abstract protected NewsEntity getNewsEntity(View v);

    /**
     * 绑定界面
     * @param view
     * @param entity
     */
    abstract protected void bindNews(View view, NewsEntity entity);


}
