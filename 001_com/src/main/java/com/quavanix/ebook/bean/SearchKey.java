/*
 * Carries one search keyword entry as five strings and moves it between Android components through
 * a Parcel. writeToParcel writes the fields, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. The no-argument constructor and the setters build an instance
 * in code instead.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索key
 */

public class SearchKey implements Parcelable {

    /**
     * Parcel layout follows the order of writeToParcel below: remark, word, overtWord, tagType, ranking.
     */
    private String remark;
    private String word;
    private String overtWord;
    private String tagType;
    private String ranking;

    /**
     * Strings are read by position, so the read order must match writeToParcel exactly, or one
     * field's value lands silently in another. A null string written by writeString reads back as
     * null.
     */
    protected SearchKey(Parcel in) {
        remark = in.readString();
        word = in.readString();
        overtWord = in.readString();
        tagType = in.readString();
        ranking = in.readString();
    }

    public SearchKey() {
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray gives a typed array
     * whose slots start as null.
     */
    public static final Creator<SearchKey> CREATOR = new Creator<SearchKey>() {
        @Override
        public SearchKey createFromParcel(Parcel in) {
            return new SearchKey(in);
        }

        @Override
        public SearchKey[] newArray(int size) {
            return new SearchKey[size];
        }
    };

    public String getOvertWord() {
        return overtWord;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRemark() {
        return remark;
    }

    public String getTagType() {
        return tagType;
    }

    public String getWord() {
        return word;
    }

    public void setOvertWord(String overtWord) {
        this.overtWord = overtWord;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(remark);
        parcel.writeString(word);
        parcel.writeString(overtWord);
        parcel.writeString(tagType);
        parcel.writeString(ranking);
    }
}
