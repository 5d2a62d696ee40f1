/*
 * Mutable result holder passed to recognize and track calls. The constructor preallocates a
 * 16-float pose and sets isTracking to 1, while arItems stays null until set. Only arItems,
 * isTracking and sourceType have accessors.
 */
package com.drasarex.sdk.core;

import com.drasarex.sdk.data.Item;

public class TargetInfo {
    public Item[] arItems;
    public int isTracking;
    public String modelId;
    public float[] pose;
    public int sourceType;
    public int state;
    public int targetId;

    public TargetInfo() {
        super();
        this.pose = new float[16];
        this.isTracking = 1;
    }

    public Item[] getArItems() {
        return this.arItems;
    }

    public int getIsTracking() {
        return this.isTracking;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public void setArItems(Item[] arItems) {
        this.arItems = arItems;
    }

    public void setIsTracking(int isTracking) {
        this.isTracking = isTracking;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
