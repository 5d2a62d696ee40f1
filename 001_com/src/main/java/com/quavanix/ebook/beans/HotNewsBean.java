/*
 * Maps a <News> XML element to a hot-news entry of nine text fields and passes it between
 * components as an Android Parcel. With strict=false, parsing skips elements the class does not
 * declare. Every declared element is required, however, so a missing one fails the parse. The
 * getters and setters only store and return values; the Parcel pair below holds the only logic.
 */
package com.quavanix.ebook.beans;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "News", strict = false)
public class HotNewsBean implements Parcelable {
    @Element
    private String ID;
    @Element
    private String Title;
    @Element
    private String Description;
    @Element
    private String iPhoneImage;
    @Element
    private String iPadImage;
    @Element
    private String androidImage;
    /**
     * Kept as the raw text from the XML; nothing here turns it into a boolean.
     */
    @Element
    private String Is_video;
    @Element
    private String Date;
    @Element
    private String Url;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getiPhoneImage() {
        return iPhoneImage;
    }

    public void setiPhoneImage(String iPhoneImage) {
        this.iPhoneImage = iPhoneImage;
    }

    public String getiPadImage() {
        return iPadImage;
    }

    public void setiPadImage(String iPadImage) {
        this.iPadImage = iPadImage;
    }

    public String getIs_video() {
        return Is_video;
    }

    public void setIs_video(String is_video) {
        Is_video = is_video;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getAndroidImage() {
        return androidImage;
    }

    public void setAndroidImage(String androidImage) {
        this.androidImage = androidImage;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (ID, Title, Description, the three image links, Url, Is_video, Date) differs
     * from the field order above. CREATOR reads in exactly this order, so adding or moving a field
     * means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.Description);
        dest.writeString(this.iPhoneImage);
        dest.writeString(this.iPadImage);
        dest.writeString(this.androidImage);
        dest.writeString(this.Url);
        dest.writeString(this.Is_video);
        dest.writeString(this.Date);
    }

    /**
     * Rebuilds an entry by calling the setters in the same sequence writeToParcel used. Swapping
     * two reads would, for example, put the Url text into Is_video without any error.
     */
    public static final Parcelable.Creator<HotNewsBean> CREATOR = new Parcelable.Creator() {
        @Override
        public HotNewsBean createFromParcel(Parcel source) {
            HotNewsBean hnb = new HotNewsBean();
            hnb.setID(source.readString());
            hnb.setTitle(source.readString());
            hnb.setDescription(source.readString());
            hnb.setiPhoneImage(source.readString());
            hnb.setiPadImage(source.readString());
            hnb.setAndroidImage(source.readString());
            hnb.setUrl(source.readString());
            hnb.setIs_video(source.readString());
            hnb.setDate(source.readString());
            return hnb;
        }

        // Required by the Parcelable contract for building typed arrays; the elements start as
        // null.
        @Override
        public HotNewsBean[] newArray(int size) {
            return new HotNewsBean[size];
        }
    };
}
