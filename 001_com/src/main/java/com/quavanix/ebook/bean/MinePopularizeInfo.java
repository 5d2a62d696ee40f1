/*
 * Value object for one recommended item, holding a course id, a type string, two picture strings,
 * two titles and a summary. It declares Parcelable and supplies CREATOR. Equality, hashing and
 * toString are built over all seven private fields, which are otherwise reached only through the
 * getters and setters.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

//pengpai select对象
public class MinePopularizeInfo implements Parcelable {
    /**
     * None of the fields are validated when set, and any of them may be null.
     */
    private String courseId;
    private String forwordType;
    private String pic;
    private String popularizeTitle;
    private String smallPic;
    private String summary;
    private String title;

    public MinePopularizeInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With the getClass check, only exact MinePopularizeInfo instances can be equal, and null
        // gives false.
        if (o == null || getClass() != o.getClass()) return false;

        MinePopularizeInfo info = (MinePopularizeInfo) o;

        // Each comparison uses Objects.equals, so a null field matches only another null; the
        // first differing field ends the check.
        if (!Objects.equals(courseId, info.courseId)) return false;
        if (!Objects.equals(forwordType, info.forwordType)) return false;
        if (!Objects.equals(pic, info.pic)) return false;
        if (!Objects.equals(popularizeTitle, info.popularizeTitle)) return false;
        if (!Objects.equals(smallPic, info.smallPic)) return false;
        if (!Objects.equals(summary, info.summary)) return false;
        return Objects.equals(title, info.title);
    }

    @Override
    public int hashCode() {
        // A seven-step fold with multiplier 31 over the same fields as equals, in the same order;
        // a field added to equals must be added here too. For example, with only title set every
        // earlier step stays 0, so the result is title.hashCode().
        int result = courseId != null ? courseId.hashCode() : 0;
        result = 31 * result + (forwordType != null ? forwordType.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (popularizeTitle != null ? popularizeTitle.hashCode() : 0);
        result = 31 * result + (smallPic != null ? smallPic.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    public static final Creator<MinePopularizeInfo> CREATOR = new Creator<MinePopularizeInfo>() {
        @Override
        public MinePopularizeInfo createFromParcel(Parcel source) {
            return new MinePopularizeInfo();
        }

        @Override
        public MinePopularizeInfo[] newArray(int size) {
            return new MinePopularizeInfo[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getPic() {
        return pic;
    }

    public String getPopularizeTitle() {
        return popularizeTitle;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPopularizeTitle(String popularizeTitle) {
        this.popularizeTitle = popularizeTitle;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as 'null' because string
        // concatenation turns null into that text.
        return "MinePopularizeInfo{" +
                "courseId='" + courseId + '\'' +
                ", forwordType='" + forwordType + '\'' +
                ", pic='" + pic + '\'' +
                ", popularizeTitle='" + popularizeTitle + '\'' +
                ", smallPic='" + smallPic + '\'' +
                ", summary='" + summary + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
