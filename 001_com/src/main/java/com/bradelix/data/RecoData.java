/*
 * Holds a target id, an image name and URL, two int type codes and a list of Resource entries,
 * with plain accessors.
 */
package com.bradelix.data;

import java.util.List;

/**
 * 识别信息的数据
 */
public class RecoData {
    private String target_id;
    private String imageName;
    private String imageUrl;
    /**
     * type and userEffectType are plain ints with no set of allowed values here; unset, they read
     * 0, so a 0 cannot be told apart from a missing value.
     */
    private int type;
    private int userEffectType;
    /**
     * setResourceList keeps the caller's list itself; it is null until set.
     */
    private List<Resource> resourceList;
    public String getImageName() {
        return imageName;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public List<Resource> getResourceList() {
        return resourceList;
    }
    public String getTarget_id() {
        return target_id;
    }
    public int getType() {
        return type;
    }
    public int getUserEffectType() {
        return userEffectType;
    }
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setResourceList(List<Resource> resourceList) {
        this.resourceList = resourceList;
    }
    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserEffectType(int userEffectType) {
        this.userEffectType = userEffectType;
    }
}
