package com.quavanix.ebook.ui.advertise.bean;

import json.JsonName;

import java.util.ArrayList;

public class TouchRange {
    @JsonName("needVerticalTouch")
    boolean forbidAppVerticalTouch;
    @JsonName("touchRange")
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
