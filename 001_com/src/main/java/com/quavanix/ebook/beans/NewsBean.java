/*
 * Maps one News element onto fields through Simple XML and also serves as a FinalDb row, with id
 * marked as the key by @Id and forumId set by the caller to tie the article to its page. The
 * LikeNewsBean constructor copies every stored field back, so a collected article can be shown
 * like a fresh one. A Parcel gets the ints id and forumId first, then seven strings, then NewsID,
 * and CREATOR reads the same sequence straight into the fields of a no-argument instance.
 */
package com.quavanix.ebook.beans;

import android.os.Parcel;
import android.os.Parcelable;

import net.tsz.afinal.annotation.sqlite.Id;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One article of an issue's page (a <News> under the page's <XW>) or of a search result: its
 * area on the page image (x,y pairs), titles, pictures (a JSON list, or "null"), text and share
 * address. Saved with its page (forumId) once the issue is downloaded; LikeNewsBean is its copy in
 * the collection.
 */
@Root(name = "News", strict = false)
public class NewsBean implements Parcelable {
    @Element(required = false)
    protected String Area;
    /**
     * Title is the one required element, so a News without it fails to parse. Every other element
     * may be absent and then stays null, or 0 in the case of NewsID.
     */
    @Element
    protected String Title;
    @Element(required = false)
    protected String Title1;
    @Element(required = false)
    protected String Title2;
    @Element(required = false)
    protected String Img;
    @Element(required = false)
    protected String Content;
    @Element(required = false)
    protected String ShareUrl;
    @Element(required = false)
    protected int NewsID;
    /**
     * This is not read from the XML, so a parsed article keeps 0 here until another path sets it.
     */
    @Id
    protected int id;
    protected int forumId;

    public NewsBean() {
    }

    /** The collected copy back as an article, for the News screen. */
    public NewsBean(LikeNewsBean lb) {
        // The id is copied as well, so the result carries the same key value as the collected row.
        this.id = lb.getId();
        this.forumId = lb.getForumId();
        this.Area = lb.getArea();
        this.Title = lb.getTitle();
        this.Title1 = lb.getTitle1();
        this.Title2 = lb.getTitle2();
        this.Img = lb.getImg();
        this.Content = lb.getContent();
        this.ShareUrl = lb.getShareUrl();
        this.NewsID = lb.getNewsID();
    }

    public String getArea() {
        return Area;
    }

    public String getTitle() {
        return Title;
    }

    public String getTitle1() {
        return Title1;
    }

    public String getTitle2() {
        return Title2;
    }

    public String getImg() {
        return Img;
    }

    public String getContent() {
        return Content;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public int getNewsID() {
        return NewsID;
    }

    public int getId() {
        return id;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(forumId);
        dest.writeString(Area);
        dest.writeString(Title);
        dest.writeString(Title1);
        dest.writeString(Title2);
        dest.writeString(Img);
        dest.writeString(Content);
        dest.writeString(ShareUrl);
        dest.writeInt(NewsID);
    }

    public static final Parcelable.Creator<NewsBean> CREATOR = new Parcelable.Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            // The fields are set directly rather than through a Parcel constructor, so this read
            // order alone has to mirror writeToParcel.
            NewsBean nb = new NewsBean();
            nb.id = source.readInt();
            nb.forumId = source.readInt();
            nb.Area = source.readString();
            nb.Title = source.readString();
            nb.Title1 = source.readString();
            nb.Title2 = source.readString();
            nb.Img = source.readString();
            nb.Content = source.readString();
            nb.ShareUrl = source.readString();
            nb.NewsID = source.readInt();
            return nb;
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };
}
