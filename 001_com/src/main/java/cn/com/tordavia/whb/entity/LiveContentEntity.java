/*
 * Response wrapper for a live content page: a list of LiveEntity items plus one share URL for the
 * whole list. The two-argument constructor passes a result code and description to BaseApiEntity.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

public class LiveContentEntity extends BaseApiEntity {

    private List<LiveEntity> dataList;
    private String shareUrl;

    public LiveContentEntity() {
    }

    public List<LiveEntity> getDataList() {
        return dataList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setDataList(List<LiveEntity> dataList) {
        this.dataList = dataList;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public LiveContentEntity(Integer code, String desc) {
        super(code, desc);
    }
}
