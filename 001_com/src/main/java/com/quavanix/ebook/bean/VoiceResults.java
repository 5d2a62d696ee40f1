package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Data of the article read-aloud answer. */
public class VoiceResults implements Parcelable {
    private ArrayList<VoiceInfo> voiceList;

    public VoiceResults() {
    }

    protected VoiceResults(Parcel in) {
        voiceList = in.createTypedArrayList(VoiceInfo.CREATOR);
    }

    public ArrayList<VoiceInfo> getVoiceList() {
        return voiceList;
    }

    public void setVoiceList(ArrayList<VoiceInfo> voiceList) {
        this.voiceList = voiceList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(voiceList);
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
