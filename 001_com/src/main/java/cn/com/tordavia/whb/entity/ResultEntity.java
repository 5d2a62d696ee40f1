/*
 * A generic response holding an int data value, a countDescp string and a TrackwareBean, beside
 * whatever BaseApiEntity holds.
 */
package cn.com.tordavia.whb.entity;

import android.os.Parcel;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class ResultEntity extends BaseApiEntity {

    private String countDescp;
    private int data;
    private TrackwareBean trackware;

    public ResultEntity() {}

    public ResultEntity(int data) {
        this.data = data;
    }

    /**
     * Reads one int from the parcel's current position into data, so the writer must have put data
     * there first. countDescp and trackware stay null, and code and message are not read.
     */
    public ResultEntity(Parcel parcel){
        data=parcel.readInt();
    }

    public String getCountDescp() {
        return countDescp;
    }

    public int getData() {
        return data;
    }

    public TrackwareBean getTrackware() {
        return trackware;
    }

    public void setCountDescp(String countDescp) {
        this.countDescp = countDescp;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setTrackware(TrackwareBean trackware) {
        this.trackware = trackware;
    }

    /**
     * Hands code and message to BaseApiEntity. data keeps its default of 0.
     */
    public ResultEntity(Integer code, String message) {
        super(code,message);
    }
}
