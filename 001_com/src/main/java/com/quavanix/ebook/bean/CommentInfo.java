/*
 * Carries one comment record as a flat set of numeric and text fields plus a nested CommentObject,
 * with plain accessors and Android Parcel support. writeToParcel appends BaseInfo's state and then
 * every field in one fixed sequence. The protected Parcel constructor reads them back in that same
 * sequence, so the two lists must stay in lockstep whenever a field is added, removed or retyped.
 * CREATOR is the entry point Android uses to rebuild single instances and arrays from a Parcel.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Inherits BaseInfo, whose parcelled state always comes before the fields declared here in the
 * byte stream.
 */
public class CommentInfo extends BaseInfo {

    private int childNums;

    private int commentId;

    private int commentType;

    private int contId;

    private String contName;

    private String content;

    private String createTime;

    private String delUrl;

    private int floor;

    private String integralDoc;

    private String ip;

    private int isGood;

    private int newChildNums;

    private int objectType;

    private int parentId;

    private String parentIds;

    private String pic;

    private int platform;

    private int praiseTimes;

    private String quote;

    private int quoteId;

    private String sName;

    private int status;

    private String updateTime;

    private int userDel;

    private int userId;

    private String userName;

    /**
     * This nested object is parcelled last, together with its class name, so it may be null and is
     * rebuilt through its own creator.
     */
    private CommentObject commentObject;

    public int getChildNums() {
        return childNums;
    }

    public void setChildNums(int childNums) {
        this.childNums = childNums;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getContId() {
        return contId;
    }

    public void setContId(int contId) {
        this.contId = contId;
    }

    public String getContName() {
        return contName;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelUrl() {
        return delUrl;
    }

    public void setDelUrl(String delUrl) {
        this.delUrl = delUrl;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getIntegralDoc() {
        return integralDoc;
    }

    public void setIntegralDoc(String integralDoc) {
        this.integralDoc = integralDoc;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getNewChildNums() {
        return newChildNums;
    }

    public void setNewChildNums(int newChildNums) {
        this.newChildNums = newChildNums;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentIds() {
        return parentIds;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(int praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserDel() {
        return userDel;
    }

    public void setUserDel(int userDel) {
        this.userDel = userDel;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public CommentObject getCommentObject() {
        return commentObject;
    }

    public void setCommentObject(CommentObject commentObject) {
        this.commentObject = commentObject;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor, which is what the Parcelable
     * contents bitmask would flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, and the matching super(in) call in the Parcel constructor
        // consumes it before any field here is read.
        super.writeToParcel(dest, flags);
        // Each write pairs with the read at the same position in the Parcel constructor. For
        // example, the fourth int written (contId) is the fourth value read. Writing a String
        // where an int is read, or swapping two lines, shifts every later value and corrupts the
        // rebuilt object.
        dest.writeInt(this.childNums);
        dest.writeInt(this.commentId);
        dest.writeInt(this.commentType);
        dest.writeInt(this.contId);
        // Parcel.writeString accepts null and readString then returns null, so unset text fields
        // come back as null rather than empty after a round trip.
        dest.writeString(this.contName);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.delUrl);
        dest.writeInt(this.floor);
        dest.writeString(this.integralDoc);
        dest.writeString(this.ip);
        dest.writeInt(this.isGood);
        dest.writeInt(this.newChildNums);
        dest.writeInt(this.objectType);
        dest.writeInt(this.parentId);
        dest.writeString(this.parentIds);
        dest.writeString(this.pic);
        dest.writeInt(this.platform);
        dest.writeInt(this.praiseTimes);
        dest.writeString(this.quote);
        dest.writeInt(this.quoteId);
        dest.writeString(this.sName);
        dest.writeInt(this.status);
        dest.writeString(this.updateTime);
        dest.writeInt(this.userDel);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        // flags is passed through so the nested object sees the same write context. A null
        // commentObject is written as a null marker and read back as null.
        dest.writeParcelable(this.commentObject, flags);
    }

    /**
     * Empty instance meant to be filled through setters; ints start at 0 and references at null.
     */
    public CommentInfo() {
    }

    /**
     * Protected so that CREATOR and subclasses can use it. It must be handed a Parcel positioned
     * at the start of data written by writeToParcel.
     */
    protected CommentInfo(Parcel in) {
        super(in);
        this.childNums = in.readInt();
        this.commentId = in.readInt();
        this.commentType = in.readInt();
        this.contId = in.readInt();
        this.contName = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.delUrl = in.readString();
        this.floor = in.readInt();
        this.integralDoc = in.readString();
        this.ip = in.readString();
        this.isGood = in.readInt();
        this.newChildNums = in.readInt();
        this.objectType = in.readInt();
        this.parentId = in.readInt();
        this.parentIds = in.readString();
        this.pic = in.readString();
        this.platform = in.readInt();
        this.praiseTimes = in.readInt();
        this.quote = in.readString();
        this.quoteId = in.readInt();
        this.sName = in.readString();
        this.status = in.readInt();
        this.updateTime = in.readString();
        this.userDel = in.readInt();
        this.userId = in.readInt();
        this.userName = in.readString();
        // The CommentObject class loader lets Parcel resolve the class name stored by
        // writeParcelable. If the loader cannot see that class, unmarshalling fails.
        this.commentObject = in.readParcelable(CommentObject.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when unparcelling, so renaming it or
     * making it non-static breaks recreation from a Parcel.
     */
    public static final Parcelable.Creator<CommentInfo> CREATOR = new Parcelable.Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel source) {
            return new CommentInfo(source);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            // Only allocates the array; every slot starts null and is filled by the caller.
            return new CommentInfo[size];
        }
    };
}
