/*
 * Collects the data for one AR item being put together on the device: IDs, a title, a receiver
 * string, a privacy flag, an int state, local file paths and a single Contents object, each behind
 * a plain getter and setter. No method checks or derives anything, so every field keeps its Java
 * default until its setter runs: null for the strings and the Contents, 0 for state and false for
 * privateChecked. Setters store references as given, so a Contents passed to setContents is shared
 * with the caller, and later edits to it show through getContents.
 */
package com.bradelix.data;

//ar草稿数据，在本地构造添加发送所需数据
public class ARDraft {
    private String title;
    private String channelID;
    private String giftID;
    private String instanceID;
    private boolean privateChecked;
    /**
     * Receivers are kept as one String, not a list; this class does no splitting or checking of
     * it.
     */
    private String receivers;
    /**
     * Items carries a list of Contents, but a draft carries exactly one Contents reference, or
     * none while it is null.
     */
    private Contents contents;
    /**
     * Plain int with no range check; an unset draft reads 0 here.
     */
    private int state;

    private String shareCode;
    /**
     * The path fields are plain strings; nothing here checks that the files exist or that the
     * paths differ from localImagePath.
     */
    private String targetImageFilePath;
    private String videoFilePath;           //视频真实路径
    private String videoPreviewImageFilePath;    //封面图片真实路径

    /**
     * localImageID/localImagePath and videoID/severimageID are independent fields, and setting one
     * never updates its partner, so any pairing between them is kept by the callers.
     */
    private String localImageID;
    private String localImagePath;
    private String videoID;
    private String severimageID;
    public String getChannelID() {
        return channelID;
    }

    public Contents getContents() {
        return contents;
    }

    public String getGiftID() {
        return giftID;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public String getLocalImageID() {
        return localImageID;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }


    public String getReceivers() {
        return receivers;
    }
    public String getSeverimageID() {
        return severimageID;
    }

    public String getShareCode() {
        return shareCode;
    }


    public int getState() {
        return state;
    }


    public String getTargetImageFilePath() {
        return targetImageFilePath;
    }

    public String getTitle() {
        return title;
    }


    public String getVideoFilePath() {
        return videoFilePath;
    }

    public String getVideoID() {
        return videoID;
    }

    public String getVideoPreviewImageFilePath() {
        return videoPreviewImageFilePath;
    }
    public boolean isPrivateChecked() {
        return privateChecked;
    }


    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }


    public void setContents(Contents contents) {
        this.contents = contents;
    }

    public void setGiftID(String giftID) {
        this.giftID = giftID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public void setLocalImageID(String localImageID) {
        this.localImageID = localImageID;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public void setPrivateChecked(boolean privateChecked) {
        this.privateChecked = privateChecked;
    }


    public void setReceivers(String receivers) {
        this.receivers = receivers;
    }

    public void setSeverimageID(String severimageID) {
        this.severimageID = severimageID;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setState(int state) {
        this.state = state;
    }


    public void setTargetImageFilePath(String targetImageFilePath) {
        this.targetImageFilePath = targetImageFilePath;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public void setVideoPreviewImageFilePath(String videoPreviewImageFilePath) {
        this.videoPreviewImageFilePath = videoPreviewImageFilePath;
    }
}
