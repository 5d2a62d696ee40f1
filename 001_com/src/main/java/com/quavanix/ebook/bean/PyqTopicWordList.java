/*
 * Carries two lists of PyqTopicWord entries, contList and topicWords, on top of BaseInfo and moves
 * both through a Parcel. Equality and hashing combine the BaseInfo part with contList only, so two
 * objects that differ just in topicWords compare equal. Parceling writes the base part, then
 * contList, then topicWords, and the Parcel constructor rebuilds them in that order with
 * PyqTopicWord.CREATOR.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PyqTopicWordList extends BaseInfo {
    ArrayList<PyqTopicWord> contList;
    ArrayList<PyqTopicWord> topicWords;

    public PyqTopicWordList() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PyqTopicWordList)) return false;
        if (!super.equals(o)) return false;

        PyqTopicWordList that = (PyqTopicWordList) o;

        // List equality is element by element through PyqTopicWord.equals, so order matters, and a
        // null list equals only another null list.
        return getContList() != null ? getContList().equals(that.getContList()) : that.getContList() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList marks a null list distinctly and createTypedArrayList returns null for
        // it, so null lists survive the round trip as null rather than empty.
        dest.writeTypedList(this.contList);
        dest.writeTypedList(this.topicWords);
    }

    protected PyqTopicWordList(Parcel in) {
        super(in);
        // The reads must match the two writes above in order, because both lists have the same
        // element type and nothing in the parcel tells them apart.
        this.contList = in.createTypedArrayList(PyqTopicWord.CREATOR);
        this.topicWords = in.createTypedArrayList(PyqTopicWord.CREATOR);
    }

    public static final Parcelable.Creator<PyqTopicWordList> CREATOR = new Parcelable.Creator<PyqTopicWordList>() {
        @Override
        public PyqTopicWordList createFromParcel(Parcel source) {
            return new PyqTopicWordList(source);
        }

        @Override
        public PyqTopicWordList[] newArray(int size) {
            return new PyqTopicWordList[size];
        }
    };

    public ArrayList<PyqTopicWord> getContList() {
        return contList;
    }

    public ArrayList<PyqTopicWord> getTopicWords() {
        return topicWords;
    }

    public void setTopicWords(ArrayList<PyqTopicWord> topicWords) {
        this.topicWords = topicWords;
    }
}
