/*
 * Maps one <Bantu> XML element to a forum record and carries the same data between Android
 * components as a Parcel. The record holds a title, image links and a list of news items read from
 * inside an <XW> wrapper element. Simple XML fills only the annotated fields, so id and quavanixId
 * are set through their setters or the Parcel path. writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.quavanix.ebook.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.sqlite.Id;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Bantu", strict = false)
public class ForumBean implements Parcelable {
    @Element
    protected String Title;
    @Element
    protected String Img;
    /**
     * Optional in the XML; the field stays null when the element is absent.
     */
    @Element(required = false)
    protected String HDImg;

    // another table field
    @Id
    protected int id;
    /**
     * Set by callers rather than parsed, and written to the Parcel second, right after id.
     */
    protected String quavanixId;

    /**
     * The items sit inside an <XW> element rather than directly under <Bantu>. The initializer
     * gives an empty list for CREATOR to append into.
     */
    @ElementList
    @Path("XW")
    protected List<NewsBean> NewsList = new ArrayList<NewsBean>();

    public String getTitle() {
        return this.Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImg() {
        return this.Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getHDImg() {
        return this.HDImg;
    }

    public void setHDImg(String hDImg) {
        HDImg = hDImg;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuavanixId() {
        return this.quavanixId;
    }

    public void setQuavanixId(String quavanixId) {
        this.quavanixId = quavanixId;
    }

    public List<NewsBean> getNewsList() {
        return this.NewsList;
    }

    public void setNewsList(List<NewsBean> newsList) {
        this.NewsList = newsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.quavanixId);
        dest.writeString(this.Title);
        dest.writeString(this.Img);
        dest.writeString(this.HDImg);
        dest.writeList(this.NewsList);
    }

    public static final Parcelable.Creator<ForumBean> CREATOR = new Parcelable.Creator() {
        @Override
        public ForumBean createFromParcel(Parcel source) {
            ForumBean fb = new ForumBean();
            fb.setId(source.readInt());
            fb.setQuavanixId(source.readString());
            fb.setTitle(source.readString());
            fb.setImg(source.readString());
            fb.setHDImg(source.readString());
            // readList appends to the list created by the field initializer, so this read must
            // stay last to match writeToParcel.
            source.readList(fb.NewsList, NewsBean.class.getClassLoader());
            return fb;
        }

        @Override
        public ForumBean[] newArray(int size) {
            return new ForumBean[size];
        }
    };
}
