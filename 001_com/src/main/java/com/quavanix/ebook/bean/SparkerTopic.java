/*
 * Holds one category title with its list of ListContObject topics on top of BaseInfo's shared
 * fields, and carries them across process or component boundaries as a Parcelable. Parcelling
 * writes the BaseInfo part first, then the title, then the list, and the Parcel constructor reads
 * them back in that same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 类别和 标题
 * 表示话题列表
 */
public class SparkerTopic extends BaseInfo implements Parcelable {
    /***
     * 话题所属分类
     */
    String title;
    /**
     * 所撬动的话题列表
     */
    ArrayList<ListContObject> topicList;

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray only
     * allocates a null-filled array of the requested size.
     */
    public static final Creator<SparkerTopic> CREATOR = new Parcelable.Creator<SparkerTopic>() {
        @Override
        public SparkerTopic createFromParcel(Parcel source) {
            return new SparkerTopic(source);
        }

        @Override
        public SparkerTopic[] newArray(int size) {
            return new SparkerTopic[size];
        }
    };

    public SparkerTopic() {
    }

    /**
     * getClass is used instead of instanceof, so an instance of a subclass never equals a plain
     * SparkerTopic; BaseInfo equality must hold too, then title and the list are compared
     * null-safely, the list element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SparkerTopic that = (SparkerTopic) o;
        if (!Objects.equals(title, that.title)) return false;
        return Objects.equals(topicList, that.topicList);
    }

    /**
     * Mixes the same three parts that equals compares, so equal objects get equal hashes; a null
     * title or list adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (topicList != null ? topicList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.topicList);
    }

    /**
     * The reads must match writeToParcel step for step; a null list written by writeTypedList
     * comes back as null, not as an empty list.
     */
    protected SparkerTopic(Parcel in) {
        super(in);
        this.title = in.readString();
        this.topicList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ListContObject> getTopicList() {
        return topicList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicList(ArrayList<ListContObject> topicList) {
        this.topicList = topicList;
    }
}
