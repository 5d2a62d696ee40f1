/*
 * Holds a news article, built either from a <News> XML element or as a copy of a NewsBean, and
 * passes it through Android Parcels. The copy constructor carries over every field, including the
 * database id and forumId. The Parcel pair carries only the XML-backed fields, so those two ints
 * come back as 0 after a round trip. Title2 and NewsID may be absent from the XML.
 */
package com.quavanix.ebook.beans;

import android.os.Parcel;
import android.os.Parcelable;

import net.tsz.afinal.annotation.sqlite.Id;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "News", strict = false)
public class LikeNewsBean implements Parcelable {
    @Element
    protected String Area;
    @Element
    protected String Title; // 标题
    @Element
    protected String Title1;// 标题1
    @Element(required = false)
    protected String Title2;// 标题2
    @Element
    protected String Img; // 图片地址
    @Element
    protected String Content; // 文章内容
    @Element
    protected String ShareUrl;
    /**
     * Key for the afinal database layer. Like forumId, it has no XML annotation and is not written
     * to the Parcel.
     */
    @Id
    protected int id;
    protected int forumId;

    /**
     * Optional; when the element is missing, the int keeps its default of 0.
     */
    @Element(required = false)
    protected int NewsID;

    public LikeNewsBean() {

    }

    /**
     * Copies all ten values, including id and forumId, through the setters. Nothing is checked, so
     * any null from the source passes straight through.
     */
    public LikeNewsBean(NewsBean nb) {
        setId(nb.getId());
        setForumId(nb.getForumId());
        setArea(nb.getArea());
        setTitle(nb.getTitle());
        setTitle1(nb.getTitle1());
        setTitle2(nb.getTitle2());
        setImg(nb.getImg());
        setContent(nb.getContent());
        setShareUrl(nb.getShareUrl());
        setNewsID(nb.getNewsID());
    }

    public String getArea() {
        return this.Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getTitle() {
        return this.Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle1() {
        return Title1;
    }

    public void setTitle1(String title1) {
        Title1 = title1;
    }

    public String getImg() {
        return this.Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getForumId() {
        return this.forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public int getNewsID() {
        return NewsID;
    }

    public void setNewsID(int newsID) {
        NewsID = newsID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings and then NewsID. id and forumId are left out, which is why CREATOR
     * never sets them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Area);
        dest.writeString(this.Title);
        dest.writeString(this.Title1);
        dest.writeString(this.Title2);
        dest.writeString(this.Img);
        dest.writeString(this.Content);
        dest.writeString(this.ShareUrl);
        dest.writeInt(this.NewsID);
    }

    /**
     * Reads in the same order writeToParcel wrote: the seven strings first, then NewsID last as an
     * int.
     */
    public static final Parcelable.Creator<LikeNewsBean> CREATOR = new Parcelable.Creator() {
        @Override
        public LikeNewsBean createFromParcel(Parcel source) {
            LikeNewsBean nb = new LikeNewsBean();
            nb.setArea(source.readString());
            nb.setTitle(source.readString());
            nb.setTitle1(source.readString());
            nb.setTitle2(source.readString());

            nb.setImg(source.readString());
            nb.setContent(source.readString());
            nb.setShareUrl(source.readString());
            nb.setNewsID(source.readInt());
            return nb;
        }

        @Override
        public LikeNewsBean[] newArray(int size) {
            return new LikeNewsBean[size];
        }
    };

    /**
     * These accessors, like the Title2 pair below, sit after CREATOR but belong with the fields
     * above. ShareUrl is a required element, while Title2 is optional.
     */
    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public String getTitle2() {
        return Title2;
    }

    public void setTitle2(String title2) {
        Title2 = title2;
    }
}
