/*
 * Describes one topic entry (id, category, category name, title, share picture and a video flag,
 * all kept as strings) and makes it Parcelable so it can travel in Intents or Bundles. It has no
 * superclass state, so equals, hashCode and the Parcel round trip cover only these six fields.
 * writeToParcel and the Parcel constructor must stay in step: both handle topicId, category,
 * categoryName, title, sharePic and haveVideo in that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTopicList implements Parcelable {

    /**
     * topicId : 378
     * category : 0
     * categoryName :
     * title : 156105
     * sharePic :
     * haveVideo :
     */

    private String topicId;
    private String category;
    private String categoryName;
    private String title;
    private String sharePic;
    private String haveVideo;

    public UserTopicList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof lets a subclass instance compare equal to a UserTopicList with the same six
        // fields, and it rejects null.
        if (!(obj instanceof UserTopicList))
            return false;

        UserTopicList that = (UserTopicList) obj;

        // Two nulls match; a null against any non-null value, an empty string included, does not.
        if (getTopicId() != null ? !getTopicId().equals(that.getTopicId()) : that.getTopicId() != null)
            return false;
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null)
            return false;
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSharePic() != null ? !getSharePic().equals(that.getSharePic()) : that.getSharePic() != null)
            return false;
        return getHaveVideo() != null ? getHaveVideo().equals(that.getHaveVideo()) : that.getHaveVideo() == null;

    }

    @Override
    public int hashCode() {
        // A null field adds 0. Example: with only topicId set to "1" (hash 49), 49 is multiplied
        // by 31 five times to give 1402828399; with only haveVideo set to "1" the result is 49.
        int result = getTopicId() != null ? getTopicId().hashCode() : 0;
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        result = 31 * result + (getHaveVideo() != null ? getHaveVideo().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so unset fields
        // survive the round trip.
        dest.writeString(this.topicId);
        dest.writeString(this.category);
        dest.writeString(this.categoryName);
        dest.writeString(this.title);
        dest.writeString(this.sharePic);
        dest.writeString(this.haveVideo);
    }

    protected UserTopicList(Parcel in) {
        this.topicId = in.readString();
        this.category = in.readString();
        this.categoryName = in.readString();
        this.title = in.readString();
        this.sharePic = in.readString();
        this.haveVideo = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates an array
     * whose slots start as null.
     */
    public static final Creator<UserTopicList> CREATOR = new Creator<UserTopicList>() {
        @Override
        public UserTopicList createFromParcel(Parcel source) {
            return new UserTopicList(source);
        }

        @Override
        public UserTopicList[] newArray(int size) {
            return new UserTopicList[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getHaveVideo() {
        return haveVideo;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setHaveVideo(String haveVideo) {
        this.haveVideo = haveVideo;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
