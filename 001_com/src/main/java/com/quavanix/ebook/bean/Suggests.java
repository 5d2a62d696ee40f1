/*
 * Wraps one suggestion word so it can be passed between components as a Parcelable.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One search suggestion. */
public class Suggests implements Parcelable {
    /**
     * Null until set; writeString and readString carry a null through the parcel unchanged.
     */
    private String word;

    public Suggests() {
    }

    protected Suggests(Parcel in) {
        word = in.readString();
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this public static field by name when unparcelling, and reading fails
     * without it.
     */
    public static final Parcelable.Creator<Suggests> CREATOR = new Parcelable.Creator<Suggests>() {
        @Override
        public Suggests createFromParcel(Parcel in) {
            return new Suggests(in);
        }

        @Override
        public Suggests[] newArray(int size) {
            return new Suggests[size];
        }
    };
}
