/*
 * Plain holder; sourceType is a bare int, so which part of data a reader uses depends on it:
 * objects for an item set, content for a video.
 */
package com.drasarex.sdk.data;

/**
 * One resource of an instance: its source type (3 a video, 12 a set of items), the checksum of its
 * source files, and its data.
 */
public class Resource {
    private int sourceType;
    private String sourceMd5;
    /**
     * Starts null, unlike Instance's resources array, so readers check it before use.
     */
    private ResourceData data;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceMd5() {
        return sourceMd5;
    }

    public void setSourceMd5(String sourceMd5) {
        this.sourceMd5 = sourceMd5;
    }

    public ResourceData getData() {
        return data;
    }

    public void setData(ResourceData data) {
        this.data = data;
    }
}
