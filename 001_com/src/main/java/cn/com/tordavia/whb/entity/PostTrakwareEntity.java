/*
 * A response holder carrying only a TrackwareBean alongside what BaseApiEntity holds. The (code,
 * message) constructor hands both values to BaseApiEntity and leaves trackware null.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class PostTrakwareEntity extends BaseApiEntity {

    private TrackwareBean trackware;

    public TrackwareBean getTrackware() {
        return trackware;
    }

    public void setTrackware(TrackwareBean trackware) {
        this.trackware = trackware;
    }

    public PostTrakwareEntity() { }

    public PostTrakwareEntity(Integer code, String message) {
        super(code,message);
    }
}
