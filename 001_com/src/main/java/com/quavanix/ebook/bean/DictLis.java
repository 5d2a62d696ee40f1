/*
 * Describes one choosable profile field: a title, a key, and the list of allowed string values.
 * All three are parcelled in a fixed order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** A list of choices for one field of the user's profile. */
public class DictLis implements Parcelable {
    private String title;
    private String key;
    /**
     * May be null if never set; writeStringList writes a null list as a marker that
     * createStringArrayList reads back as null.
     */
    private ArrayList<String> value;

    public DictLis() {
    }

    protected DictLis(Parcel in) {
        title = in.readString();
        key = in.readString();
        // Builds a new ArrayList from the parcel instead of reusing one, so the rebuilt object
        // owns its values.
        value = in.createStringArrayList();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    public void setValue(ArrayList<String> value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(key);
        dest.writeStringList(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DictLis> CREATOR = new Parcelable.Creator<DictLis>() {
        @Override
        public DictLis createFromParcel(Parcel in) {
            return new DictLis(in);
        }

        @Override
        public DictLis[] newArray(int size) {
            return new DictLis[size];
        }
    };
}
