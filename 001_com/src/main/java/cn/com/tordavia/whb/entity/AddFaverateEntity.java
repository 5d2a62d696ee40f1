/*
 * API response for adding a favorite that carries the resulting TrackwareBean. The two-argument
 * constructor passes a result code and description to BaseApiEntity.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

/**
 * 添加收藏
 */

public class AddFaverateEntity extends BaseApiEntity {

    private TrackwareBean trackware;

    public AddFaverateEntity() {
    }

    public TrackwareBean getTrackware() {
        return trackware;
    }

    public void setTrackware(TrackwareBean trackware) {
        this.trackware = trackware;
    }

    public AddFaverateEntity(Integer code, String desc) {
        super(code, desc);
    }
}
