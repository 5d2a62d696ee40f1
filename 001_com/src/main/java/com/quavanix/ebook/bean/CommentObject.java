/*
 * Models one comment, with its nested replies, quoted and parent comments, author data and display
 * counters, and moves it between Android components as a Parcelable. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, so the two methods must always
 * change together. equals and hashCode cover the same field set, so objects that are equal also
 * hash alike. Nested comments are compared, hashed and parcelled recursively through the same
 * methods. setParentComment stores a shallow clone of the parent with its child list cut off.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implementing Cloneable is what lets clone call super.clone for a field-by-field shallow copy;
 * the class is Parcelable through BaseInfo, as writeTypedList and CREATOR require.
 */
public class CommentObject extends BaseInfo implements Cloneable {

    /**
     * Public and outside equals, hashCode and writeToParcel, so its value does not affect equality
     * and is null after the object is rebuilt from a Parcel.
     */
    public ListContObject contObject;
    String commentId;
    String type;
    String objectType;
    String contId;
    String contName;
    String parentId;
    String content;
    String userName;
    String sname;
    /**
     * Both lists hold further CommentObjects. Each is written with writeTypedList and compared
     * through ArrayList.equals, which calls CommentObject.equals on every element in order.
     */
    ArrayList<CommentObject> answerList, childList;
    /**
     * quoteInfo, commentInfo, parentInfo and parent are compared, hashed and parcelled.
     * parentComment is none of these, so it is lost across a Parcel and ignored by equals.
     */
    CommentObject quoteInfo, commentInfo, parentInfo
            , parent, parentComment;
    String floor, praiseTimes, opposeTimes, isAttented, unNums, answerNums, isExpand, forwordType
            , pubTime, isAnswer, askOrAnswer, hiddenLine, sectionType, topicId,
            category, categoryName, title, userId, parentPraiseTimes
            , isMedia, quoteId, shareUrl, sharePic, label, nextUrl;
    /**
     * Starts as an empty string, not null, so a new instance and one given setFloorNum(null) are
     * not equal.
     */
    String floorNum = "";
    String showedLevelNum;
    String expandLevelNum;
    String wonderfulLevel;

    String childNums;
    String interactionNum;
    UserInfo userInfo, replyUserInfo;
    ListContObject objInfo;
    ImageObject imageList;
    ShareInfo shareInfo;
    /**
     * Neither parcelled nor compared, so it resets to false after unparcelling and two comments
     * that differ only here are equal.
     */
    boolean isDetailsHotComment;

    public boolean isDetailsHotComment() {
        return isDetailsHotComment;
    }

    public void setDetailsHotComment(boolean detailsHotComment) {
        isDetailsHotComment = detailsHotComment;
    }

    /**
     * Boxed flags start as false but may become null through a setter or a Parcel. equals
     * therefore uses Objects.equals, and hashCode checks for null before hashing.
     */
    Boolean isPraised = false, isOpposed = false, isQuoteId = false, isAuthor = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true; // 检查引用是否相同
        if (!(o instanceof CommentObject)) return false; // 检查类型
        CommentObject that = (CommentObject) o;
        // Every listed field must match, with two nulls counting as a match. contObject,
        // parentComment, shareInfo, interactionNum, bindViewHashCode and isDetailsHotComment are
        // left out, and no BaseInfo state is compared. Because lists and nested comments are
        // compared through their own equals, the cost grows with the size of the reply tree. For
        // example, two comments with commentId "1" whose content differs are unequal at the
        // content check. The rest of the chain is not evaluated.
        return (getCommentId() != null ? getCommentId().equals(that.getCommentId()) : that.getCommentId() == null) &&
                (getType() != null ? getType().equals(that.getType()) : that.getType() == null) &&
                (getObjectType() != null ? getObjectType().equals(that.getObjectType()) : that.getObjectType() == null) &&
                (getContId() != null ? getContId().equals(that.getContId()) : that.getContId() == null) &&
                (getContName() != null ? getContName().equals(that.getContName()) : that.getContName() == null) &&
                (getParentId() != null ? getParentId().equals(that.getParentId()) : that.getParentId() == null) &&
                (getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null) &&
                (getUserName() != null ? getUserName().equals(that.getUserName()) : that.getUserName() == null) &&
                (getSname() != null ? getSname().equals(that.getSname()) : that.getSname() == null) &&
                (getAnswerList() != null ? getAnswerList().equals(that.getAnswerList()) : that.getAnswerList() == null) &&
                (getChildList() != null ? getChildList().equals(that.getChildList()) : that.getChildList() == null) &&
                (getQuoteInfo() != null ? getQuoteInfo().equals(that.getQuoteInfo()) : that.getQuoteInfo() == null) &&
                (getFloor() != null ? getFloor().equals(that.getFloor()) : that.getFloor() == null) &&
                (getPraiseTimes() != null ? getPraiseTimes().equals(that.getPraiseTimes()) : that.getPraiseTimes() == null) &&
                (getOpposeTimes() != null ? getOpposeTimes().equals(that.getOpposeTimes()) : that.getOpposeTimes() == null) &&
                (getCommentInfo() != null ? getCommentInfo().equals(that.getCommentInfo()) : that.getCommentInfo() == null) &&
                (getParentInfo() != null ? getParentInfo().equals(that.getParentInfo()) : that.getParentInfo() == null) &&
                (getParent() != null ? getParent().equals(that.getParent()) : that.getParent() == null) &&
                (getIsAttented() != null ? getIsAttented().equals(that.getIsAttented()) : that.getIsAttented() == null) &&
                (getUnNums() != null ? getUnNums().equals(that.getUnNums()) : that.getUnNums() == null) &&
                (getAnswerNums() != null ? getAnswerNums().equals(that.getAnswerNums()) : that.getAnswerNums() == null) &&
                (getIsExpand() != null ? getIsExpand().equals(that.getIsExpand()) : that.getIsExpand() == null) &&
                (getForwordType() != null ? getForwordType().equals(that.getForwordType()) : that.getForwordType() == null) &&
                (getUserInfo() != null ? getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() == null) &&
                (getReplyUserInfo() != null ? getReplyUserInfo().equals(that.getReplyUserInfo()) : that.getReplyUserInfo() == null) &&
                (getPubTime() != null ? getPubTime().equals(that.getPubTime()) : that.getPubTime() == null) &&
                (getIsAnswer() != null ? getIsAnswer().equals(that.getIsAnswer()) : that.getIsAnswer() == null) &&
                (getObjInfo() != null ? getObjInfo().equals(that.getObjInfo()) : that.getObjInfo() == null) &&
                (getAskOrAnswer() != null ? getAskOrAnswer().equals(that.getAskOrAnswer()) : that.getAskOrAnswer() == null) &&
                (getImageList() != null ? getImageList().equals(that.getImageList()) : that.getImageList() == null) &&
                (getHiddenLine() != null ? getHiddenLine().equals(that.getHiddenLine()) : that.getHiddenLine() == null) &&
                (getSectionType() != null ? getSectionType().equals(that.getSectionType()) : that.getSectionType() == null) &&
                (getTopicId() != null ? getTopicId().equals(that.getTopicId()) : that.getTopicId() == null) &&
                (getCategory() != null ? getCategory().equals(that.getCategory()) : that.getCategory() == null) &&
                (getCategoryName() != null ? getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() == null) &&
                (getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null) &&
                (getUserId() != null ? getUserId().equals(that.getUserId()) : that.getUserId() == null) &&
                (getParentPraiseTimes() != null ? getParentPraiseTimes().equals(that.getParentPraiseTimes()) : that.getParentPraiseTimes() == null) &&
                (getIsMedia() != null ? getIsMedia().equals(that.getIsMedia()) : that.getIsMedia() == null) &&
                (getQuoteId() != null ? getQuoteId().equals(that.getQuoteId()) : that.getQuoteId() == null) &&
                (getShareUrl() != null ? getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() == null) &&
                (getSharePic() != null ? getSharePic().equals(that.getSharePic()) : that.getSharePic() == null) &&
                (getLabel() != null ? getLabel().equals(that.getLabel()) : that.getLabel() == null) &&
                (getNextUrl() != null ? getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() == null) &&
                Objects.equals(isPraised, that.isPraised) &&
                Objects.equals(isOpposed, that.isOpposed) &&
                (getIsQuoteId() != null ? getIsQuoteId().equals(that.getIsQuoteId()) : that.getIsQuoteId() == null) &&
                Objects.equals(isAuthor, that.isAuthor) &&
                (getFloorNum() != null ? getFloorNum().equals(that.getFloorNum()) : that.getFloorNum() == null) &&
                (getShowedLevelNum() != null ? getShowedLevelNum().equals(that.getShowedLevelNum()) : that.getShowedLevelNum() == null) &&
                (getExpandLevelNum() != null ? getExpandLevelNum().equals(that.getExpandLevelNum()) : that.getExpandLevelNum() == null) &&
                (getVoteOptionObject() != null ? getVoteOptionObject().equals(that.getVoteOptionObject()) : that.getVoteOptionObject() == null) &&
                Objects.equals(childNums, that.childNums) &&
                (getWonderfulLevel() != null ? getWonderfulLevel().equals(that.getWonderfulLevel()) : that.getWonderfulLevel() == null);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields that equals checks. For example,
        // commentId "1" (hash 49) and type "2" (hash 50) give 31*49+50 = 1569 after two steps.
        // Later steps keep multiplying and wrap around on int overflow.
        int result = (getCommentId() != null ? getCommentId().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getObjectType() != null ? getObjectType().hashCode() : 0);
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getContName() != null ? getContName().hashCode() : 0);
        result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (getSname() != null ? getSname().hashCode() : 0);
        result = 31 * result + (getAnswerList() != null ? getAnswerList().hashCode() : 0);
        result = 31 * result + (getChildList() != null ? getChildList().hashCode() : 0);
        result = 31 * result + (getQuoteInfo() != null ? getQuoteInfo().hashCode() : 0);
        result = 31 * result + (getFloor() != null ? getFloor().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (getOpposeTimes() != null ? getOpposeTimes().hashCode() : 0);
        result = 31 * result + (getCommentInfo() != null ? getCommentInfo().hashCode() : 0);
        result = 31 * result + (getParentInfo() != null ? getParentInfo().hashCode() : 0);
        result = 31 * result + (getParent() != null ? getParent().hashCode() : 0);
        result = 31 * result + (getIsAttented() != null ? getIsAttented().hashCode() : 0);
        result = 31 * result + (getUnNums() != null ? getUnNums().hashCode() : 0);
        result = 31 * result + (getAnswerNums() != null ? getAnswerNums().hashCode() : 0);
        result = 31 * result + (getIsExpand() != null ? getIsExpand().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getReplyUserInfo() != null ? getReplyUserInfo().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getIsAnswer() != null ? getIsAnswer().hashCode() : 0);
        result = 31 * result + (getObjInfo() != null ? getObjInfo().hashCode() : 0);
        result = 31 * result + (getAskOrAnswer() != null ? getAskOrAnswer().hashCode() : 0);
        result = 31 * result + (getImageList() != null ? getImageList().hashCode() : 0);
        result = 31 * result + (getHiddenLine() != null ? getHiddenLine().hashCode() : 0);
        result = 31 * result + (getSectionType() != null ? getSectionType().hashCode() : 0);
        result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getParentPraiseTimes() != null ? getParentPraiseTimes().hashCode() : 0);
        result = 31 * result + (getIsMedia() != null ? getIsMedia().hashCode() : 0);
        result = 31 * result + (getQuoteId() != null ? getQuoteId().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        // A null flag adds 0, while a false one still adds Boolean's hash of 1237, so null and
        // false give different hashes. The two are also unequal under Objects.equals.
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        result = 31 * result + (isOpposed != null ? isOpposed.hashCode() : 0);
        result = 31 * result + (getIsQuoteId() != null ? getIsQuoteId().hashCode() : 0);
        result = 31 * result + (isAuthor != null ? isAuthor.hashCode() : 0);
        // childNums comes at a different point here than in equals. The set of fields is the same,
        // and the order only changes the resulting number, not the equals/hashCode contract.
        result = 31 * result + (childNums != null ? childNums.hashCode() : 0);
        result = 31 * result + (getFloorNum() != null ? getFloorNum().hashCode() : 0);
        result = 31 * result + (getShowedLevelNum() != null ? getShowedLevelNum().hashCode() : 0);
        result = 31 * result + (getExpandLevelNum() != null ? getExpandLevelNum().hashCode() : 0);
        result = 31 * result + (getWonderfulLevel() != null ? getWonderfulLevel().hashCode() : 0);
        // Any field added to equals must also be folded in here. Otherwise equal objects could
        // hash differently and break HashMap or HashSet lookups.
        result = 31 * result + (getVoteOptionObject() != null ? getVoteOptionObject().hashCode() : 0);
        return result;
    }

    /**
     * Carried through the Parcel as a plain int but left out of equals and hashCode.
     */
    int bindViewHashCode;

    // Keeps a copy of the parent without its child list
    public void setParentComment(CommentObject parentComment) {
        // parentComment must not be null, or the clone call throws NullPointerException. clone is
        // shallow, so nulling the child list on the copy leaves the caller's parent and its list
        // untouched. Other references, such as userInfo or answerList, are still shared with the
        // original.
        CommentObject clone = parentComment.clone();
        // Cutting the child list keeps the stored parent from carrying the whole reply subtree.
        // Because parentComment is not parcelled, this copy exists only in memory.
        clone.setChildList(null);
        this.parentComment = clone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a fixed protocol read back by the Parcel constructor. Inserting,
        // removing or reordering a write without the matching change there shifts every later
        // value into the wrong field. For example, an extra string written after content would end
        // up in userName.
        dest.writeString(this.commentId);
        dest.writeString(this.type);
        dest.writeString(this.objectType);
        dest.writeString(this.contId);
        dest.writeString(this.contName);
        dest.writeString(this.parentId);
        dest.writeString(this.content);
        dest.writeString(this.userName);
        dest.writeString(this.sname);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null. Each element is written through CommentObject.writeToParcel, so the whole reply
        // tree is flattened here.
        dest.writeTypedList(this.answerList);
        dest.writeTypedList(this.childList);
        // writeParcelable records the concrete class name before the object's own data, so the
        // read side needs a class loader that can resolve it. A null reference is written as null
        // and read back as null.
        dest.writeParcelable(this.quoteInfo, flags);
        dest.writeString(this.floor);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.opposeTimes);
        dest.writeParcelable(this.commentInfo, flags);
        dest.writeParcelable(this.parentInfo, flags);
        dest.writeParcelable(this.parent, flags);
        dest.writeString(this.isAttented);
        dest.writeString(this.unNums);
        dest.writeString(this.answerNums);
        dest.writeString(this.isExpand);
        dest.writeString(this.forwordType);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.replyUserInfo, flags);
        dest.writeString(this.pubTime);
        dest.writeString(this.isAnswer);
        dest.writeParcelable(this.objInfo, flags);
        dest.writeString(this.askOrAnswer);
        dest.writeParcelable(this.imageList, flags);
        dest.writeString(this.hiddenLine);
        dest.writeString(this.sectionType);
        dest.writeString(this.topicId);
        dest.writeString(this.category);
        dest.writeString(this.categoryName);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeString(this.parentPraiseTimes);
        dest.writeString(this.isMedia);
        dest.writeString(this.quoteId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePic);
        dest.writeString(this.label);
        dest.writeString(this.nextUrl);
        // writeValue tags the type, so a null Boolean survives the round trip. Plain writeInt or
        // writeByte could not represent null.
        dest.writeValue(this.isPraised);
        dest.writeValue(this.isOpposed);
        dest.writeValue(this.isQuoteId);
        dest.writeValue(this.isAuthor);
        dest.writeString(this.floorNum);
        // Written between floorNum and showedLevelNum; the constructor reads the int back at the
        // same position.
        dest.writeInt(this.bindViewHashCode);
        dest.writeString(this.showedLevelNum);
        dest.writeString(this.expandLevelNum);
        dest.writeString(this.wonderfulLevel);
        dest.writeString(this.childNums);
        dest.writeString(this.interactionNum);
        // voteOptionObject is the last entry on both sides. contObject, parentComment, shareInfo
        // and isDetailsHotComment are never written, and no BaseInfo state is written here.
        dest.writeParcelable(this.voteOptionObject, flags);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried in this object's Parcel data.
        return 0;
    }

    /**
     * Leaves every field at its declared default: nulls, false flags and an empty floorNum.
     */
    public CommentObject() {
    }

    @Override
    public CommentObject clone() {
        // Stays null if super.clone throws. Callers such as setParentComment then fail with
        // NullPointerException when they use the result.
        CommentObject o = null;
        try {
            // super.clone copies field values one by one, so the clone shares every list and
            // nested object with the original.
            o = (CommentObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is only printed, and execution continues to return null.
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Must mirror writeToParcel read-for-write. Each readString, readParcelable, readValue and
     * readInt consumes the next entry in that order.
     */
    protected CommentObject(Parcel in) {
        this.commentId = in.readString();
        this.type = in.readString();
        this.objectType = in.readString();
        this.contId = in.readString();
        this.contName = in.readString();
        this.parentId = in.readString();
        this.content = in.readString();
        this.userName = in.readString();
        this.sname = in.readString();
        // CREATOR builds each element, so nested replies are rebuilt recursively. A list written
        // as null comes back as null rather than empty.
        this.answerList = in.createTypedArrayList(CREATOR);
        this.childList = in.createTypedArrayList(CREATOR);
        // The class loader resolves the class name stored by writeParcelable. readParcelable
        // returns null when null was written.
        this.quoteInfo = in.readParcelable(CommentObject.class.getClassLoader());
        this.floor = in.readString();
        this.praiseTimes = in.readString();
        this.opposeTimes = in.readString();
        this.commentInfo = in.readParcelable(CommentObject.class.getClassLoader());
        this.parentInfo = in.readParcelable(CommentObject.class.getClassLoader());
        this.parent = in.readParcelable(CommentObject.class.getClassLoader());
        this.isAttented = in.readString();
        this.unNums = in.readString();
        this.answerNums = in.readString();
        this.isExpand = in.readString();
        this.forwordType = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.replyUserInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.pubTime = in.readString();
        this.isAnswer = in.readString();
        this.objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        this.askOrAnswer = in.readString();
        this.imageList = in.readParcelable(ImageObject.class.getClassLoader());
        this.hiddenLine = in.readString();
        this.sectionType = in.readString();
        this.topicId = in.readString();
        this.category = in.readString();
        this.categoryName = in.readString();
        this.title = in.readString();
        this.userId = in.readString();
        this.parentPraiseTimes = in.readString();
        this.isMedia = in.readString();
        this.quoteId = in.readString();
        this.shareUrl = in.readString();
        this.sharePic = in.readString();
        this.label = in.readString();
        this.nextUrl = in.readString();
        // readValue returns Object, so the cast restores the Boolean, which may be null if null
        // was written.
        this.isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isOpposed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isQuoteId = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAuthor = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.floorNum = in.readString();
        this.bindViewHashCode = in.readInt();
        this.showedLevelNum = in.readString();
        this.expandLevelNum = in.readString();
        this.wonderfulLevel = in.readString();
        this.childNums = in.readString();
        this.interactionNum = in.readString();
        // The final read matches the final write. Reading past or short of it would misalign the
        // next Parcelable stored after this one in the same Parcel.
        this.voteOptionObject = in.readParcelable(VoteOptionObject.class.getClassLoader());
    }

    /**
     * Declared after the constructors but part of equals, hashCode and the Parcel. Its last-slot
     * position on both sides of the Parcel round trip must stay in step.
     */
    VoteOptionObject voteOptionObject;

    /**
     * Android finds this static field by name to unparcel CommentObject. The Parcel constructor
     * also uses it for both comment lists.
     */
    public static final Parcelable.Creator<CommentObject> CREATOR = new Parcelable.Creator<CommentObject>() {
        @Override
        public CommentObject createFromParcel(Parcel source) {
            return new CommentObject(source);
        }

        @Override
        public CommentObject[] newArray(int size) {
            // Creates an array of nulls for Parcel code that needs a CommentObject[] of the given
            // size.
            return new CommentObject[size];
        }
    };

    public ArrayList<CommentObject> getAnswerList() {
        return answerList;
    }

    public String getAnswerNums() {
        return answerNums;
    }

    public String getAskOrAnswer() {
        return askOrAnswer;
    }

    /**
     * Returns the boxed value, which may be null. Unboxing it into a boolean would then throw
     * NullPointerException.
     */
    public Boolean getAuthor() {
        return isAuthor;
    }

    /**
     * Carried through the Parcel but ignored by equals and hashCode.
     */
    public int getBindViewHashCode() {
        return bindViewHashCode;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the field itself, so changes to the list show up in this object's equals, hashCode
     * and parcelled data.
     */
    public ArrayList<CommentObject> getChildList() {
        return childList;
    }

    public String getChildNums() {
        return childNums;
    }

    public String getCommentId() {
        return commentId;
    }

    public CommentObject getCommentInfo() {
        return commentInfo;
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

    public String getExpandLevelNum() {
        return expandLevelNum;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getHiddenLine() {
        return hiddenLine;
    }

    public ImageObject getImageList() {
        return imageList;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getIsAttented() {
        return isAttented;
    }

    public String getIsExpand() {
        return isExpand;
    }

    public String getIsMedia() {
        return isMedia;
    }

    public Boolean getIsQuoteId() {
        return isQuoteId;
    }

    public String getLabel() {
        return label;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOpposeTimes() {
        return opposeTimes;
    }

    public Boolean getOpposed() {
        return isOpposed;
    }

    public CommentObject getParent() {
        return parent;
    }

    /**
     * Returns the shallow, child-less copy made by setParentComment, or null if that was never
     * called or the object came from a Parcel.
     */
    public CommentObject getParentComment() {
        return parentComment;
    }

    public String getParentId() {
        return parentId;
    }

    public CommentObject getParentInfo() {
        return parentInfo;
    }

    public String getParentPraiseTimes() {
        return parentPraiseTimes;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public Boolean getPraised() {
        return isPraised;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public CommentObject getQuoteInfo() {
        return quoteInfo;
    }

    public UserInfo getReplyUserInfo() {
        return replyUserInfo;
    }

    public String getSectionType() {
        return sectionType;
    }

    /**
     * shareInfo is not written to the Parcel, so this returns null on an unparcelled copy even if
     * it was set before.
     */
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowedLevelNum() {
        return showedLevelNum;
    }

    public String getSname() {
        return sname;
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

    public String getUnNums() {
        return unNums;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getUserName() {
        return userName;
    }

    public VoteOptionObject getVoteOptionObject() {
        return voteOptionObject;
    }

    public String getWonderfulLevel() {
        return wonderfulLevel;
    }

    public void setAnswerList(ArrayList<CommentObject> answerList) {
        this.answerList = answerList;
    }

    public void setAnswerNums(String answerNums) {
        this.answerNums = answerNums;
    }

    public void setAskOrAnswer(String askOrAnswer) {
        this.askOrAnswer = askOrAnswer;
    }

    public void setAuthor(Boolean author) {
        isAuthor = author;
    }

    /**
     * Changing this never affects equality or hashing, but the value is carried through the
     * Parcel.
     */
    public void setBindViewHashCode(int bindViewHashCode) {
        this.bindViewHashCode = bindViewHashCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * setParentComment calls this on its clone with null. That replaces only the clone's reference
     * and leaves the original list intact.
     */
    public void setChildList(ArrayList<CommentObject> childList) {
        this.childList = childList;
    }

    public void setChildNums(String childNums) {
        this.childNums = childNums;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentInfo(CommentObject commentInfo) {
        this.commentInfo = commentInfo;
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

    public void setExpandLevelNum(String expandLevelNum) {
        this.expandLevelNum = expandLevelNum;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Passing null makes this object unequal to a fresh one, whose floorNum is an empty string.
     */
    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setHiddenLine(String hiddenLine) {
        this.hiddenLine = hiddenLine;
    }

    public void setImageList(ImageObject imageList) {
        this.imageList = imageList;
    }

    /**
     * interactionNum is parcelled but not compared, so two comments differing only here are equal
     * and hash alike.
     */
    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setIsAttented(String isAttented) {
        this.isAttented = isAttented;
    }

    public void setIsExpand(String isExpand) {
        this.isExpand = isExpand;
    }

    public void setIsMedia(String isMedia) {
        this.isMedia = isMedia;
    }

    public void setIsQuoteId(Boolean quoteId) {
        isQuoteId = quoteId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOpposeTimes(String opposeTimes) {
        this.opposeTimes = opposeTimes;
    }

    public void setOpposed(Boolean opposed) {
        isOpposed = opposed;
    }

    public void setParent(CommentObject parent) {
        this.parent = parent;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentInfo(CommentObject parentInfo) {
        this.parentInfo = parentInfo;
    }

    public void setParentPraiseTimes(String parentPraiseTimes) {
        this.parentPraiseTimes = parentPraiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    /**
     * Accepts null. The value is written with writeValue and read back unchanged, including null.
     */
    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setQuoteInfo(CommentObject quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    public void setReplyUserInfo(UserInfo replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    /**
     * shareInfo lives only in memory, because writeToParcel and equals both leave it out.
     */
    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowedLevelNum(String showedLevelNum) {
        this.showedLevelNum = showedLevelNum;
    }

    public void setSname(String sname) {
        this.sname = sname;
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

    public void setUnNums(String unNums) {
        this.unNums = unNums;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * voteOptionObject takes part in equals, hashCode and the Parcel, where it is the final entry.
     */
    public void setVoteOptionObject(VoteOptionObject voteOptionObject) {
        this.voteOptionObject = voteOptionObject;
    }

    public void setWonderfulLevel(String wonderfulLevel) {
        this.wonderfulLevel = wonderfulLevel;
    }

}
