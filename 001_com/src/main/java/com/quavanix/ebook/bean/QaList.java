/*
 * Holds one question, answer or comment record: identifiers, text, counters and times kept as
 * strings, plus nested UserInfo, ObjInfoMine, QuoteInfoMine and ParentInfo objects. It implements
 * Parcelable directly rather than extending BaseInfo, so its parcel layout is exactly the fields
 * listed in writeToParcel. Equality and hashing cover every field and compare nested objects
 * through their own equals and hashCode. The Parcel constructor must read the fields in the same
 * order, and with the same Parcel methods, that writeToParcel uses to write them.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class QaList implements Parcelable {
    private String commentId;
    private String type;
    private String objectType;
    private String contId;
    private String contName;
    private String parentId;
    private String content;
    /**
     * Counters such as praiseTimes, answerNums and newNums are held as strings, so any arithmetic
     * on them needs parsing first.
     */
    private String praiseTimes;
    private String createTime;
    /**
     * pubTime and publishTime are separate fields, and each is compared, hashed and parceled on
     * its own.
     */
    private String pubTime;
    private String answerNums;
    private String newNums;
    /**
     * The nested objects below are parceled with writeParcelable, which records the concrete class
     * so readParcelable can find the matching CREATOR.
     */
    private UserInfo userInfo;
    private ObjInfoMine objInfo;
    private QuoteInfoMine quoteInfo;
    private ParentInfo parentInfo;
    private String topicId;
    private String category;
    private String categoryName;
    private String description;
    private String floor;
    private String title;
    private String status;
    private String pic;
    private String publishTime;
    private String forwordType;
    private String shareUrl;
    /**
     * Primitive flag, so it defaults to false and has no null state; it travels through the parcel
     * as a single byte.
     */
    private boolean isComment;
    /**
     * A second ParentInfo, separate from parentInfo; both are compared, hashed and parceled
     * independently.
     */
    private ParentInfo parent;
    /**
     * Boxed and initialised to false, but setPraised can store null; equals uses Objects.equals
     * and the parcel uses writeValue, so a null survives both.
     */
    Boolean isPraised = false;

    public QaList() {
    }

    /**
     * Checks the two flags first, then each remaining field in turn, and returns false at the
     * first mismatch. A null field matches only a null field, and nested objects are compared with
     * their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QaList)) return false;
        QaList qaList = (QaList) o;
        // isComment is a primitive, so a plain != comparison is enough here.
        if (isComment() != qaList.isComment()) return false;
        if (!Objects.equals(isPraised, qaList.isPraised)) return false;
        // Each check in this chain uses the same pattern: if this side is non-null, call its
        // equals; otherwise require the other side to be null too.
        if (getCommentId() != null ? !getCommentId().equals(qaList.getCommentId()) : qaList.getCommentId() != null)
            return false;
        if (getType() != null ? !getType().equals(qaList.getType()) : qaList.getType() != null)
            return false;
        if (getObjectType() != null ? !getObjectType().equals(qaList.getObjectType()) : qaList.getObjectType() != null)
            return false;
        if (getContId() != null ? !getContId().equals(qaList.getContId()) : qaList.getContId() != null)
            return false;
        if (getContName() != null ? !getContName().equals(qaList.getContName()) : qaList.getContName() != null)
            return false;
        if (getParentId() != null ? !getParentId().equals(qaList.getParentId()) : qaList.getParentId() != null)
            return false;
        if (getContent() != null ? !getContent().equals(qaList.getContent()) : qaList.getContent() != null)
            return false;
        if (getPraiseTimes() != null ? !getPraiseTimes().equals(qaList.getPraiseTimes()) : qaList.getPraiseTimes() != null)
            return false;
        if (getCreateTime() != null ? !getCreateTime().equals(qaList.getCreateTime()) : qaList.getCreateTime() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(qaList.getPubTime()) : qaList.getPubTime() != null)
            return false;
        if (getAnswerNums() != null ? !getAnswerNums().equals(qaList.getAnswerNums()) : qaList.getAnswerNums() != null)
            return false;
        if (getNewNums() != null ? !getNewNums().equals(qaList.getNewNums()) : qaList.getNewNums() != null)
            return false;
        if (getUserInfo() != null ? !getUserInfo().equals(qaList.getUserInfo()) : qaList.getUserInfo() != null)
            return false;
        if (getObjInfo() != null ? !getObjInfo().equals(qaList.getObjInfo()) : qaList.getObjInfo() != null)
            return false;
        if (getQuoteInfo() != null ? !getQuoteInfo().equals(qaList.getQuoteInfo()) : qaList.getQuoteInfo() != null)
            return false;
        if (getParentInfo() != null ? !getParentInfo().equals(qaList.getParentInfo()) : qaList.getParentInfo() != null)
            return false;
        if (getTopicId() != null ? !getTopicId().equals(qaList.getTopicId()) : qaList.getTopicId() != null)
            return false;
        if (getCategory() != null ? !getCategory().equals(qaList.getCategory()) : qaList.getCategory() != null)
            return false;
        if (getCategoryName() != null ? !getCategoryName().equals(qaList.getCategoryName()) : qaList.getCategoryName() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(qaList.getDescription()) : qaList.getDescription() != null)
            return false;
        if (getFloor() != null ? !getFloor().equals(qaList.getFloor()) : qaList.getFloor() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(qaList.getTitle()) : qaList.getTitle() != null)
            return false;
        if (getStatus() != null ? !getStatus().equals(qaList.getStatus()) : qaList.getStatus() != null)
            return false;
        if (getPic() != null ? !getPic().equals(qaList.getPic()) : qaList.getPic() != null)
            return false;
        if (getPublishTime() != null ? !getPublishTime().equals(qaList.getPublishTime()) : qaList.getPublishTime() != null)
            return false;
        if (getForwordType() != null ? !getForwordType().equals(qaList.getForwordType()) : qaList.getForwordType() != null)
            return false;
        if (getShareUrl() != null ? !getShareUrl().equals(qaList.getShareUrl()) : qaList.getShareUrl() != null)
            return false;
        // The last field decides the result directly once every earlier field has matched.
        return getParent() != null ? getParent().equals(qaList.getParent()) : qaList.getParent() == null;
    }

    @Override
    public int hashCode() {
        // Starts from isPraised and folds in every field that equals tests, using the 31
        // multiplier, so equal records always hash alike. A null Boolean adds 0, while TRUE
        // contributes 1231 and FALSE contributes 1237, so a default record starts from 1237.
        int result = isPraised != null ? isPraised.hashCode() : 0;
        result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getObjectType() != null ? getObjectType().hashCode() : 0);
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getContName() != null ? getContName().hashCode() : 0);
        result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (getCreateTime() != null ? getCreateTime().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getAnswerNums() != null ? getAnswerNums().hashCode() : 0);
        result = 31 * result + (getNewNums() != null ? getNewNums().hashCode() : 0);
        // Nested objects contribute their own hashCode, so their equals and hashCode must agree
        // for this record's contract to hold.
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
        result = 31 * result + (getQuoteInfo() != null ? getQuoteInfo().hashCode() : 0);
        result = 31 * result + (getParentInfo() != null ? getParentInfo().hashCode() : 0);
        result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getFloor() != null ? getFloor().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getPublishTime() != null ? getPublishTime().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        // The primitive flag contributes 1 or 0 here instead of Boolean's 1231 or 1237.
        result = 31 * result + (isComment() ? 1 : 0);
        result = 31 * result + (getParent() != null ? getParent().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null isPraised comes back as null rather
        // than false; it is written first and must be read first.
        dest.writeValue(this.isPraised);
        dest.writeString(this.commentId);
        dest.writeString(this.type);
        dest.writeString(this.objectType);
        dest.writeString(this.contId);
        dest.writeString(this.contName);
        dest.writeString(this.parentId);
        dest.writeString(this.content);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.createTime);
        dest.writeString(this.pubTime);
        dest.writeString(this.answerNums);
        dest.writeString(this.newNums);
        // Each nested object may be null; writeParcelable writes a null marker that readParcelable
        // turns back into null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.objInfo, flags);
        dest.writeParcelable(this.quoteInfo, flags);
        dest.writeParcelable(this.parentInfo, flags);
        dest.writeString(this.topicId);
        dest.writeString(this.category);
        dest.writeString(this.categoryName);
        dest.writeString(this.description);
        dest.writeString(this.floor);
        dest.writeString(this.title);
        dest.writeString(this.status);
        dest.writeString(this.pic);
        dest.writeString(this.publishTime);
        dest.writeString(this.forwordType);
        dest.writeString(this.shareUrl);
        // The boolean is sent as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isComment ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.parent, flags);
    }

    protected QaList(Parcel in) {
        // The cast is needed because readValue returns Object; this read must stay first to match
        // writeToParcel.
        this.isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.commentId = in.readString();
        this.type = in.readString();
        this.objectType = in.readString();
        this.contId = in.readString();
        this.contName = in.readString();
        this.parentId = in.readString();
        this.content = in.readString();
        this.praiseTimes = in.readString();
        this.createTime = in.readString();
        this.pubTime = in.readString();
        this.answerNums = in.readString();
        this.newNums = in.readString();
        // The bean class loaders let readParcelable resolve each nested CREATOR, and every read
        // must stay aligned with its write in writeToParcel.
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.objInfo = in.readParcelable(ObjInfoMine.class.getClassLoader());
        this.quoteInfo = in.readParcelable(QuoteInfoMine.class.getClassLoader());
        this.parentInfo = in.readParcelable(ParentInfo.class.getClassLoader());
        this.topicId = in.readString();
        this.category = in.readString();
        this.categoryName = in.readString();
        this.description = in.readString();
        this.floor = in.readString();
        this.title = in.readString();
        this.status = in.readString();
        this.pic = in.readString();
        this.publishTime = in.readString();
        this.forwordType = in.readString();
        this.shareUrl = in.readString();
        this.isComment = in.readByte() != 0;
        // The last read pairs with the last write; adding a field means appending it at the same
        // position in both methods.
        this.parent = in.readParcelable(ParentInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<QaList> CREATOR = new Parcelable.Creator<QaList>() {
        @Override
        public QaList createFromParcel(Parcel source) {
            return new QaList(source);
        }

        @Override
        public QaList[] newArray(int size) {
            return new QaList[size];
        }
    };

    public String getAnswerNums() {
        return answerNums;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContId() {
        return contId;
    }

    public String getContName() {
        return contName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFloor() {
        return floor;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getNewNums() {
        return newNums;
    }

    public ObjInfoMine getObjInfo() {
        return objInfo;
    }

    public String getObjectType() {
        return objectType;
    }

    public ParentInfo getParent() {
        return parent;
    }

    public String getParentId() {
        return parentId;
    }

    public ParentInfo getParentInfo() {
        return parentInfo;
    }

    public String getPic() {
        return pic;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    /**
     * Returns the boxed flag, which is null if setPraised(null) was called or a null was parceled
     * in.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public QuoteInfoMine getQuoteInfo() {
        return quoteInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Bean-style getter for the primitive flag, paired with setComment below.
     */
    public boolean isComment() {
        return isComment;
    }

    public void setAnswerNums(String answerNums) {
        this.answerNums = answerNums;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setComment(boolean comment) {
        this.isComment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setNewNums(String newNums) {
        this.newNums = newNums;
    }

    /**
     * Setters store references exactly as given; nested objects are not copied, so later changes
     * made through a shared reference show up in this record.
     */
    public void setObjInfo(ObjInfoMine objInfo) {
        this.objInfo = objInfo;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setParent(ParentInfo parent) {
        this.parent = parent;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentInfo(ParentInfo parentInfo) {
        this.parentInfo = parentInfo;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    /**
     * Accepts null, which equals, hashCode and the parcel code all handle.
     */
    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuoteInfo(QuoteInfoMine quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
