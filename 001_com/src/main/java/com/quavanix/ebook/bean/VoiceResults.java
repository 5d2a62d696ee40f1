/*
 * Wraps the list of read-aloud entries of an article answer so it can cross a Parcel as one
 * object. Each entry is written with writeTypedList and rebuilt through VoiceInfo.CREATOR, so the
 * list keeps its order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Data of the article read-aloud answer. */
public class VoiceResults implements Parcelable {
    private ArrayList<VoiceInfo> list;

    public VoiceResults() {
    }

    protected VoiceResults(Parcel in) {
        // A list that was written as null comes back as null, so callers must check it before
        // iterating.
        list = in.createTypedArrayList(VoiceInfo.CREATOR);
    }

    public ArrayList<VoiceInfo> getList() {
        return list;
    }

    public void setList(ArrayList<VoiceInfo> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoiceResults> CREATOR = new Parcelable.Creator<VoiceResults>() {
        @Override
        public VoiceResults createFromParcel(Parcel in) {
            return new VoiceResults(in);
        }

        @Override
        public VoiceResults[] newArray(int size) {
            return new VoiceResults[size];
        }
    };
}
