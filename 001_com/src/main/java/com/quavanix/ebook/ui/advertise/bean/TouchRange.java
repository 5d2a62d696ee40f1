/*
 * Gson mapping for the JSON that AdvertiseWebView's touchRange bridge method parses. The key
 * needVerticalTouch fills the boolean, and the key touchRange fills the list of TouchInfo
 * rectangles that touches are tested against.
 */
package com.quavanix.ebook.ui.advertise.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TouchRange {
    @SerializedName("needVerticalTouch")
    boolean forbidAppVerticalTouch;
    @SerializedName("touchRange")
    ArrayList<TouchInfo> touchInfos;

    public ArrayList<TouchInfo> getTouchInfos() {
        return touchInfos;
    }

    public boolean isForbidAppVerticalTouch() {
        return forbidAppVerticalTouch;
    }

    public void setForbidAppVerticalTouch(boolean forbidAppVerticalTouch) {
        this.forbidAppVerticalTouch = forbidAppVerticalTouch;
    }

    public void setTouchInfos(ArrayList<TouchInfo> touchInfos) {
        this.touchInfos = touchInfos;
    }
}
