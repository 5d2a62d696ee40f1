/*
 * Holds one column of a list: channel id and name, image and share URLs, its NewsEntity rows, a
 * theme number and two flags. It implements MultiItemEntity so that a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library can choose its layout from getItemType.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ColumnEntity extends BaseApiEntity implements MultiItemEntity {
    private int channelId;
    private String channelName;
    private int columnViewType;
    private String imgUrl;
    private List<NewsEntity> rows;
    private String shareUrl;
    private int theme;
    private boolean baoming;
    private boolean zhanshi;

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getColumnViewType() {
        return columnViewType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<NewsEntity> getRows() {
        return rows;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getTheme() {
        return theme;
    }

    public boolean isBaoming() {
        return baoming;
    }

    public boolean isZhanshi() {
        return zhanshi;
    }

    public void setBaoming(boolean baoming) {
        this.baoming = baoming;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setColumnViewType(int columnViewType) {
        this.columnViewType = columnViewType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRows(List<NewsEntity> rows) {
        this.rows = rows;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setZhanshi(boolean zhanshi) {
        this.zhanshi = zhanshi;
    }

    /**
     * The value is constant and ignores columnViewType, so every ColumnEntity is placed under view
     * type 5. Changing columnViewType does not change which layout the adapter picks for this
     * item.
     */
    @Override
    public int getItemType() {
        //列表中本条目的固定视图类型
        return 5;
    }
}
