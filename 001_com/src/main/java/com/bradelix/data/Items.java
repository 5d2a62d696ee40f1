/*
 * Holds one listed item: IDs, text, an image reference, creator and time strings, like state and a
 * list of Contents, with plain accessors and no logic. ARResult collects these in its list, and
 * each Contents in turn carries a Property, so a full item is read by walking ARResult, then
 * Items, then Contents, then Property.
 */
package com.bradelix.data;

import java.util.List;

public class Items {
    /**
     * id and instanceID are separate fields; setting one never fills the other.
     */
    private String id;
    private String title;
    private String description;
    private String imageID;    //预览图id由预览图文件上传获得
    private String imageURL;   //预览图url
    private String createrID;
    private String createTime;
    /**
     * isLiked is an int, not a boolean, and likeCount is not tied to it: setIsLiked leaves
     * likeCount unchanged.
     */
    private int isLiked;
    private int likeCount;
    private String access_type;
    private String instanceID;
    /**
     * setContents keeps the caller's list itself, so later edits to that list show through
     * getContents; unset, it is null rather than empty.
     */
    private List<Contents> contents;
    public String getAccess_type() {
        return access_type;
    }

    public List<Contents> getContents() {
        return contents;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterID() {
        return createrID;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageID() {
        return imageID;
    }

    public String getImageURL() {
        return imageURL;
    }
    public String getInstanceID() {
        return instanceID;
    }
    public int getIsLiked() {
        return isLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getTitle() {
        return title;
    }

    public void setAccess_type(String access_type) {
        this.access_type = access_type;
    }

    public void setContents(List<Contents> contents) {
        this.contents = contents;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterID(String createrID) {
        this.createrID = createrID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }
    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }
    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
