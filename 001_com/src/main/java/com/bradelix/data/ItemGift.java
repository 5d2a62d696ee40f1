/*
 * Holds one gift record made of string IDs, text, image references, timestamps kept as strings,
 * and int counters and flags, each behind a plain getter and setter with no logic. Several groups
 * of fields describe related things but are stored separately: id and giftID; imageURL, photo and
 * displayImage; sendTime, receiveTime and createTime. Nothing links the fields in a group, so
 * setting one never fills another. Int fields read 0 and string fields read null until they are
 * set.
 */
package com.bradelix.data;

//{
//	  "id": 用户赠送给我的AR礼物ID,
//	  "instanceID": "用户关联的AR实例的ID",
//	  "title": "AR礼物的标题",
//	  "description": "AR礼物的描述",
//	  "imageID": 用户关联的AR实例的预览图ID,
//	  "imageURL": " 用户关联的AR实例的预览图URL",
//	  "shareCode": "AR 礼物的分享码",
//	  "instLikeCount": AR 礼物关联的 AR 实例的点赞数目,
//	  "instRecoCount": AR 礼物关联的 AR 实例的识别数目
//}
public class ItemGift {
    /**
     * id is typed String, so a caller holding a numeric ID must turn it into text before calling
     * setId.
     */
    private String id;
    private String instanceID;
    private String title;
    private String description;
    private String imageID;
    private String imageURL;
    private String shareCode;
    /**
     * Fields from photo on, apart from instLikeCount and instRecoCount, go beyond the keys listed
     * in the sample above.
     */
    private String photo;
    private String receiveTime;
    /**
     * status, isPublic, isRead, isLiked and follow are ints rather than booleans, so any int can
     * be stored, not just 0 or 1; unset, they read 0.
     */
    private int status;
    private int isPublic;
    private int isRead;
    private String displayImage;


    /**
     * The two counters are plain ints with no lower bound; a negative count passed to a setter is
     * stored as given.
     */
    private int instLikeCount;
    private int instRecoCount;
    private int isLiked ;
    private String giftID;
    private String sendTime;
    /**
     * contents is one String here, whereas Items keeps a List of Contents objects; this class does
     * no parsing of the text.
     */
    private String contents;
    private String createTime;
    private String createrName;
    /**
     * createrID is an int here while Items stores its createrID as a String, so the same kind of
     * value has different types in the two classes.
     */
    private int createrID;
    private int follow;
    public String getContents() {
        return contents;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreaterID() {
        return createrID;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public int getFollow() {
        return follow;
    }

    public String getGiftID() {
        return giftID;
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

    public int getInstLikeCount() {
        return instLikeCount;
    }

    public int getInstRecoCount() {
        return instRecoCount;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterID(int createrID) {
        this.createrID = createrID;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setGiftID(String giftID) {
        this.giftID = giftID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setInstLikeCount(int instLikeCount) {
        this.instLikeCount = instLikeCount;
    }

    public void setInstRecoCount(int instRecoCount) {
        this.instRecoCount = instRecoCount;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
