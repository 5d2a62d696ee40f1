/*
 * Both fields start null, and nothing here ties either one to a source type.
 */
package com.drasarex.sdk.data;

/** A resource's data: the items of an item set, or the content (address) of a video. */
public class ResourceData {
    /**
     * No default array here, unlike Instance's resources, so an unset item list reads as null.
     */
    private Item[] objects;
    private String content;

    public Item[] getObjects() {
        return objects;
    }

    public void setObjects(Item[] objects) {
        this.objects = objects;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
