/*
 * Pairs a tag value with a display name and carries both through a Parcel in the order tagValue,
 * then name.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A recommendation tag of a list item. */
public class RecTag implements Parcelable {
    private String tagValue;
    private String name;

    public RecTag() {
    }

    /**
     * Must read in the same order writeToParcel writes, otherwise tagValue and name come back
     * swapped.
     */
    protected RecTag(Parcel in) {
        tagValue = in.readString();
        name = in.readString();
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagValue);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to turn parcel data back into RecTag objects and arrays.
     */
    public static final Parcelable.Creator<RecTag> CREATOR = new Parcelable.Creator<RecTag>() {
        @Override
        public RecTag createFromParcel(Parcel in) {
            return new RecTag(in);
        }

        @Override
        public RecTag[] newArray(int size) {
            return new RecTag[size];
        }
    };
}
