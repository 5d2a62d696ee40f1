/*
 * Holds notification settings state on top of BaseInfo: an update count, a modification marker and
 * a last-read time, all as strings, plus a list of PushSwitchBean switches. It only stores values
 * through getters and setters, and declares no Parcel, equality or hashing methods.
 */
package com.quavanix.ebook.bean;

import java.util.ArrayList;

public class PushSwitchInfo extends BaseInfo {

    /**
     * attentionUpdateCount : 100
     * switches : [{"title":"开启“作者提醒”","isOpen":"open"},{"title":"开启“社区提醒”","isOpen":"open"},{"title":"允许客户端消息推送","isOpen":"close"}]
     * isModify : 0
     * lastReadTime : 0
     */

    String attentionUpdateCount;
    String isModify;
    String lastReadTime;
    /**
     * getSwitches returns this same list, so callers who change it change this object's state. It
     * stays null until it is set.
     */
    ArrayList<PushSwitchBean> switches;

    /**
     * Leaves all four fields null.
     */
    public PushSwitchInfo() {
    }

    public String getAttentionUpdateCount() {
        return attentionUpdateCount;
    }

    public String getIsModify() {
        return isModify;
    }

    public String getLastReadTime() {
        return lastReadTime;
    }

    public ArrayList<PushSwitchBean> getSwitches() {
        return switches;
    }

    public void setAttentionUpdateCount(String attentionUpdateCount) {
        this.attentionUpdateCount = attentionUpdateCount;
    }

    public void setIsModify(String isModify) {
        this.isModify = isModify;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setSwitches(ArrayList<PushSwitchBean> switches) {
        this.switches = switches;
    }
}
