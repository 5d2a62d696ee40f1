/*
 * Holds one piece of content: a type string, a Data object, a Property, a localData string and a
 * boolean that is false until setBackVideo(true) is called.
 */
package com.bradelix.data;

public class Contents {
    /**
     * type is free text here; nothing in this class ties its value to which of data, property or
     * localData is filled in.
     */
    private String type;
    private Data data;
    private Property property;
    private String localData;
    private boolean backVideo;   //是否是背景视频，true:是，false:否
    public Data getData() {
        return data;
    }
    public String getLocalData() {
        return localData;
    }
    public Property getProperty() {
        return property;
    }

    public String getType() {
        return type;
    }

    public boolean isBackVideo() {
        return backVideo;
    }

    public void setBackVideo(boolean backVideo) {
        this.backVideo = backVideo;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setLocalData(String localData) {
        this.localData = localData;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public void setType(String type) {
        this.type = type;
    }
}
