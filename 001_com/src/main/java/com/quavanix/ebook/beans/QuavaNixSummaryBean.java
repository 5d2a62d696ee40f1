/*
 * Maps one Bao element onto an issue's ID, date and optional picture address through Simple XML,
 * and adds state that the XML never carries: a database key, a loaded flag, a picture index and
 * the detail bean. The detail starts as an empty QuavaNixDetailBean, so a newly built instance
 * never holds null there. A Parcel gets the strings, the key, the flag, the index and the detail
 * in that order, and CREATOR reads them back into a no-argument instance in the same order.
 */
package com.quavanix.ebook.beans;

import android.os.Parcel;
import android.os.Parcelable;

import net.tsz.afinal.annotation.sqlite.Id;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One issue of the paper on the shelf (a <Bao> of the issue list): its ID, date (yyyy-MM-dd) and
 * cover picture. Once its pages are fetched (quavanixDetailBean) it is saved with its download
 * state: loaded, and current, the index of the next picture to fetch.
 */
@Root(name = "Bao", strict = false)
public class QuavaNixSummaryBean implements Parcelable {
    @Element
    protected String ID;
    @Element
    protected String Date;
    @Element(required = false)
    protected String Url;
    @Id
    protected int _id;
    protected boolean loaded;
    protected int current;

    public QuavaNixDetailBean quavanixDetailBean = new QuavaNixDetailBean();

    public String getID() {
        return ID;
    }

    public String getDate() {
        return Date;
    }

    public String getUrl() {
        return Url;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Date);
        dest.writeString(Url);
        dest.writeInt(_id);
        // The flag goes as an int, and only 1 reads back as true, which is the value this line
        // writes for true.
        dest.writeInt(loaded ? 1 : 0);
        dest.writeInt(current);
        dest.writeParcelable(quavanixDetailBean, flags);
    }

    public static final Parcelable.Creator<QuavaNixSummaryBean> CREATOR = new Parcelable.Creator<QuavaNixSummaryBean>() {
        @Override
        public QuavaNixSummaryBean createFromParcel(Parcel source) {
            QuavaNixSummaryBean b = new QuavaNixSummaryBean();
            b.ID = source.readString();
            b.Date = source.readString();
            b.Url = source.readString();
            b._id = source.readInt();
            b.loaded = source.readInt() == 1;
            b.current = source.readInt();
            // This replaces the default detail bean, and a detail that was written as null comes
            // back as null.
            b.quavanixDetailBean = source.readParcelable(QuavaNixDetailBean.class.getClassLoader());
            return b;
        }

        @Override
        public QuavaNixSummaryBean[] newArray(int size) {
            return new QuavaNixSummaryBean[size];
        }
    };
}
