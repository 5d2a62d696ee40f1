/*
 * Holds one content entry made of text fields, typed lists of content items, images and videos,
 * nested entries of its own type, a related item, praise state, a comment id, user info and a top
 * flag. writeToParcel flattens these fields into an Android Parcel, and the Parcel constructor,
 * reached through CREATOR, rebuilds them in the same fixed order. LiveData and LiveDetailPageData
 * rebuild their lists of entries through that CREATOR. equals and hashCode cover the same set of
 * fields and treat null as a value of its own, so lists of entries can be compared element by
 * element.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LiveCont implements Parcelable {
    String contType;
    String contId;
    String name;
    String text;
    String pubTime;
    ArrayList<ContentItem> content;
    ArrayList<ImageObject> images;
    ArrayList<VideoObject> videos;
    /**
     * Nested entries of this same class, so parceling, equality and hashing all recurse into each
     * of them.
     */
    ArrayList<LiveCont> htmlList;
    ListContObject strongRelateCont;
    String pubDate;
    ArrayList<ImageObject> textImages;
    String praiseTimes;
    /**
     * A primitive, so unlike the String praiseTimes it is never null, and it travels through the
     * parcel as a single byte.
     */
    boolean isPraised;
    String closePraise;
    String commentId;
    String type;
    String contName;
    UserInfo userInfo;
    /**
     * Stored and parcelled, but neither equals nor hashCode reads it, so two entries that differ
     * only in this flag compare equal and hash alike.
     */
    boolean isTopCont;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so a null argument returns false here without a separate
        // check.
        if (!(o instanceof LiveCont)) return false;

        LiveCont cont = (LiveCont) o;

        // The primitive flag is compared first. Every pair of lines after it follows one rule:
        // null matches only null, and otherwise the field's own equals decides.
        if (isPraised() != cont.isPraised()) return false;
        if (getContType() != null ? !getContType().equals(cont.getContType()) : cont.getContType() != null)
            return false;
        if (getContId() != null ? !getContId().equals(cont.getContId()) : cont.getContId() != null)
            return false;
        if (getName() != null ? !getName().equals(cont.getName()) : cont.getName() != null)
            return false;
        if (getText() != null ? !getText().equals(cont.getText()) : cont.getText() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(cont.getPubTime()) : cont.getPubTime() != null)
            return false;
        // ArrayList.equals compares size and then elements in order, so the same items in a
        // different order make the entries unequal.
        if (getContent() != null ? !getContent().equals(cont.getContent()) : cont.getContent() != null)
            return false;
        if (getImages() != null ? !getImages().equals(cont.getImages()) : cont.getImages() != null)
            return false;
        if (getVideos() != null ? !getVideos().equals(cont.getVideos()) : cont.getVideos() != null)
            return false;
        // Compares the nested LiveCont lists with this same method for each element.
        if (getHtmlList() != null ? !getHtmlList().equals(cont.getHtmlList()) : cont.getHtmlList() != null)
            return false;
        if (getStrongRelateCont() != null ? !getStrongRelateCont().equals(cont.getStrongRelateCont()) : cont.getStrongRelateCont() != null)
            return false;
        if (getPubDate() != null ? !getPubDate().equals(cont.getPubDate()) : cont.getPubDate() != null)
            return false;
        if (getTextImages() != null ? !getTextImages().equals(cont.getTextImages()) : cont.getTextImages() != null)
            return false;
        if (getPraiseTimes() != null ? !getPraiseTimes().equals(cont.getPraiseTimes()) : cont.getPraiseTimes() != null)
            return false;
        if (getClosePraise() != null ? !getClosePraise().equals(cont.getClosePraise()) : cont.getClosePraise() != null)
            return false;
        if (getCommentId() != null ? !getCommentId().equals(cont.getCommentId()) : cont.getCommentId() != null)
            return false;
        if (getType() != null ? !getType().equals(cont.getType()) : cont.getType() != null)
            return false;
        if (getContName() != null ? !getContName().equals(cont.getContName()) : cont.getContName() != null)
            return false;
        return getUserInfo() != null ? getUserInfo().equals(cont.getUserInfo()) : cont.getUserInfo() == null;
    }

    @Override
    public int hashCode() {
        // Builds the hash as result = 31 * result + fieldHash over the same fields as equals, with
        // null counting as 0, and int overflow wraps silently. For example, if every reference is
        // null and isPraised is true, the result is 0 up to this step, becomes 1 there, and after
        // five more multiplications by 31 it ends as 28629151.
        int result = getContType() != null ? getContType().hashCode() : 0;
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getImages() != null ? getImages().hashCode() : 0);
        result = 31 * result + (getVideos() != null ? getVideos().hashCode() : 0);
        result = 31 * result + (getHtmlList() != null ? getHtmlList().hashCode() : 0);
        result = 31 * result + (getStrongRelateCont() != null ? getStrongRelateCont().hashCode() : 0);
        result = 31 * result + (getPubDate() != null ? getPubDate().hashCode() : 0);
        result = 31 * result + (getTextImages() != null ? getTextImages().hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (isPraised() ? 1 : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getContName() != null ? getContName().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        return result;
    }

    /**
     * Leaves every reference null and both flags false, for callers that fill the entry through
     * setters.
     */
    public LiveCont() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor. Adding,
        // removing or moving one on only one side shifts every later field.
        dest.writeString(this.contType);
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.text);
        dest.writeString(this.pubTime);
        // writeTypedList writes a marker for a null list, so createTypedArrayList reads it back as
        // null rather than as an empty list.
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.videos);
        dest.writeTypedList(this.htmlList);
        // writeParcelable stores the class name before the contents, so the read side has to
        // supply a class loader that can find that class.
        dest.writeParcelable(this.strongRelateCont, flags);
        dest.writeString(this.pubDate);
        dest.writeTypedList(this.textImages);
        dest.writeString(this.praiseTimes);
        // The boolean is written as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isPraised ? (byte) 1 : (byte) 0);
        dest.writeString(this.closePraise);
        dest.writeString(this.commentId);
        dest.writeString(this.type);
        dest.writeString(this.contName);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeByte(this.isTopCont ? (byte) 1 : (byte) 0);
    }

    /**
     * Called only through CREATOR. The reads must mirror writeToParcel exactly, down to isTopCont
     * being the last read.
     */
    protected LiveCont(Parcel in) {
        this.contType = in.readString();
        this.contId = in.readString();
        this.name = in.readString();
        this.text = in.readString();
        this.pubTime = in.readString();
        this.content = in.createTypedArrayList(ContentItem.CREATOR);
        this.images = in.createTypedArrayList(ImageObject.CREATOR);
        this.videos = in.createTypedArrayList(VideoObject.CREATOR);
        // Uses this class's own CREATOR, because htmlList holds entries of the same type.
        this.htmlList = in.createTypedArrayList(CREATOR);
        this.strongRelateCont = in.readParcelable(ListContObject.class.getClassLoader());
        this.pubDate = in.readString();
        this.textImages = in.createTypedArrayList(ImageObject.CREATOR);
        this.praiseTimes = in.readString();
        // Any non-zero byte reads back as true.
        this.isPraised = in.readByte() != 0;
        this.closePraise = in.readString();
        this.commentId = in.readString();
        this.type = in.readString();
        this.contName = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.isTopCont = in.readByte() != 0;
    }

    /**
     * Parcelable needs a static field named CREATOR. Parcel finds it by that name when it rebuilds
     * an entry.
     */
    public static final Creator<LiveCont> CREATOR = new Creator<LiveCont>() {
        @Override
        public LiveCont createFromParcel(Parcel source) {
            return new LiveCont(source);
        }

        @Override
        public LiveCont[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new LiveCont[size];
        }
    };

    public String getContType() {
        return contType;
    }

    public String getContId() {
        return contId;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getPubTime() {
        return pubTime;
    }

    /**
     * The getters return the stored list itself, not a copy, so a caller that changes it changes
     * this entry and its equality.
     */
    public ArrayList<ContentItem> getContent() {
        return content;
    }

    public ArrayList<ImageObject> getImages() {
        return images;
    }

    public ArrayList<VideoObject> getVideos() {
        return videos;
    }

    public ArrayList<LiveCont> getHtmlList() {
        return htmlList;
    }

    public String getPubDate() {
        return pubDate;
    }

    public ListContObject getStrongRelateCont() {
        return strongRelateCont;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setContent(ArrayList<ContentItem> content) {
        this.content = content;
    }

    public void setImages(ArrayList<ImageObject> images) {
        this.images = images;
    }

    public void setVideos(ArrayList<VideoObject> videos) {
        this.videos = videos;
    }

    public void setHtmlList(ArrayList<LiveCont> htmlList) {
        this.htmlList = htmlList;
    }

    public ArrayList<ImageObject> getTextImages() {
        return textImages;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setStrongRelateCont(ListContObject strongRelateCont) {
        this.strongRelateCont = strongRelateCont;
    }

    public void setTextImages(ArrayList<ImageObject> textImages) {
        this.textImages = textImages;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContName() {
        return contName;
    }

    public void setContName(String contName) {
        this.contName = contName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isTopCont() {
        return isTopCont;
    }

    public void setTopCont(boolean topCont) {
        isTopCont = topCont;
    }
}
