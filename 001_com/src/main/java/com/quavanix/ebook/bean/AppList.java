/*
 * Holds five string fields for one entry and passes them between Android components through
 * Parcel, with equals and hashCode built from those same five fields. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR is what the framework calls to
 * rebuild an instance from a parcel.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppList implements Parcelable {
    private String contId;
    private String name;
    private String desc;
    private String link;
    private String pic;


    public AppList() {
    }

    /**
     * Two entries are equal only when all five fields match, and a null field equals only null.
     * Because the check uses instanceof, a subclass instance can compare equal to an AppList.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppList)) return false;

        AppList appList = (AppList) o;

        if (getContId() != null ? !getContId().equals(appList.getContId()) : appList.getContId() != null)
            return false;
        if (getName() != null ? !getName().equals(appList.getName()) : appList.getName() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(appList.getDesc()) : appList.getDesc() != null)
            return false;
        if (getLink() != null ? !getLink().equals(appList.getLink()) : appList.getLink() != null)
            return false;
        return getPic() != null ? getPic().equals(appList.getPic()) : appList.getPic() == null;
    }

    /**
     * Mixes the same five fields that equals compares, so equal objects hash alike, and a null
     * field adds 0. Example: with only pic set to "a", every earlier step stays 0, and the last
     * gives 31*0 + 97 = 97.
     */
    @Override
    public int hashCode() {
        int result = getContId() != null ? getContId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes contId, name, desc, link, then pic. The Parcel constructor reads them back in that
     * order, so a new field must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.link);
        dest.writeString(this.pic);
    }

    protected AppList(Parcel in) {
        this.contId = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.link = in.readString();
        this.pic = in.readString();
    }

    public static final Creator<AppList> CREATOR = new Creator<AppList>() {
        @Override
        public AppList createFromParcel(Parcel source) {
            return new AppList(source);
        }

        @Override
        public AppList[] newArray(int size) {
            return new AppList[size];
        }
    };

    public String getContId() {
        return contId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
