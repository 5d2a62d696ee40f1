/*
 * Holds one recommended item, with its content ID, name and picture, and passes it between
 * components as a Parcelable. writeToParcel writes the three strings in field order and the Parcel
 * constructor reads them in that same order, which is the only thing that ties the two together.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A recommended video shown under a video. */
public class VideoRecom implements Parcelable {
    private String contId;
    private String name;
    private String pic;

    public VideoRecom() {
    }

    /**
     * Null strings survive the trip, since writeString and readString keep null as null.
     */
    protected VideoRecom(Parcel in) {
        contId = in.readString();
        name = in.readString();
        pic = in.readString();
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contId);
        dest.writeString(name);
        dest.writeString(pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Bundle look CREATOR up by name to rebuild the object, so it must stay public
     * static final.
     */
    public static final Parcelable.Creator<VideoRecom> CREATOR = new Parcelable.Creator<VideoRecom>() {
        @Override
        public VideoRecom createFromParcel(Parcel in) {
            return new VideoRecom(in);
        }

        @Override
        public VideoRecom[] newArray(int size) {
            return new VideoRecom[size];
        }
    };
}
