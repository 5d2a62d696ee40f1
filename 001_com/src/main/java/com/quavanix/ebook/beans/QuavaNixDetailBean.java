/*
 * Gathers the <Bantu> elements directly under the root into ForumBean objects. It sends the whole
 * list through an Android Parcel, and each forum travels through its own Parcel methods.
 */
package com.quavanix.ebook.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class QuavaNixDetailBean implements Parcelable {
    /**
     * No wrapper element: inline=true reads the forums as direct children of the root.
     */
    @ElementList(inline = true)
    protected List<ForumBean> ForumList = new ArrayList<ForumBean>();

    public List<ForumBean> getForumList() {
        return ForumList;
    }

    public void setForumList(List<ForumBean> forumList) {
        ForumList = forumList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.ForumList);
    }

    public static final Parcelable.Creator<QuavaNixDetailBean> CREATOR = new Parcelable.Creator() {
        @Override
        public QuavaNixDetailBean createFromParcel(Parcel source) {
            QuavaNixDetailBean whdb = new QuavaNixDetailBean();
            // readList appends into the list created by the field initializer. It needs
            // ForumBean's class loader to recreate each item.
            source.readList(whdb.ForumList, ForumBean.class.getClassLoader());
            return whdb;
        }

        @Override
        public QuavaNixDetailBean[] newArray(int size) {
            return new QuavaNixDetailBean[size];
        }
    };
}
