/*
 * Holds one hot-word entry, made of its id, display name and type, as a Parcelable and cloneable
 * value. Equality and hashing use only those three strings and call nothing in BaseInfo. The
 * parcel carries them in the order id, word, type, and the Parcel constructor reads them back in
 * that order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PyqTopicWord extends BaseInfo implements Cloneable {

    String type;//热词类型
    String word;//热词的名称
    String wordId;//热词id

    public PyqTopicWord() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PyqTopicWord)) return false;

        PyqTopicWord that = (PyqTopicWord) o;

        // Compares id, then name, then type; each pair matches when both are null or both are
        // equal, so two entries with all fields null are equal.
        if (!(getWordId() != null ? getWordId().equals(that.getWordId()) : that.getWordId() == null))
            return false;
        if (!Objects.equals(word, that.word)) return false;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Folds id, word and type in the same order as equals. For example, with only wordId "a"
        // set, the result goes 97, then 31*97 = 3007, then 31*3007 = 93217.
        int result = getWordId() != null ? getWordId().hashCode() : 0;
        result = 31 * result + (getWord() != null ? getWord().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three strings are written, and this order is the contract with the Parcel
        // constructor below.
        dest.writeString(this.wordId);
        dest.writeString(this.word);
        dest.writeString(this.type);
    }

    protected PyqTopicWord(Parcel in) {
        this.wordId = in.readString();
        this.word = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<PyqTopicWord> CREATOR = new Parcelable.Creator<PyqTopicWord>() {
        @Override
        public PyqTopicWord createFromParcel(Parcel source) {
            return new PyqTopicWord(source);
        }

        @Override
        public PyqTopicWord[] newArray(int size) {
            return new PyqTopicWord[size];
        }
    };

    @Override
    public PyqTopicWord clone() {
        PyqTopicWord td = null;
        try {
            td = (PyqTopicWord) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return td;
    }

    public String getType() {
        return type;
    }

    public String getWord() {
        return word;
    }

    public String getWordId() {
        return wordId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }
}
