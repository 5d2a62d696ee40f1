package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The read-aloud audio of an article. */
public class VoiceInfo implements Parcelable {
    private boolean hasVoice;
    private String contId;
    private String title;
    private String src;
    private String imgSrc;

    public VoiceInfo() {
    }

    protected VoiceInfo(Parcel in) {
        hasVoice = in.readByte() != 0;
        contId = in.readString();
        title = in.readString();
        src = in.readString();
        imgSrc = in.readString();
    }

    public boolean isHasVoice() {
        return hasVoice;
    }

    public void setHasVoice(boolean hasVoice) {
        this.hasVoice = hasVoice;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(hasVoice ? (byte) 1 : (byte) 0);
        dest.writeString(contId);
        dest.writeString(title);
        dest.writeString(src);
        dest.writeString(imgSrc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoiceInfo> CREATOR = new Parcelable.Creator<VoiceInfo>() {
        @Override
        public VoiceInfo createFromParcel(Parcel in) {
            return new VoiceInfo(in);
        }

        @Override
        public VoiceInfo[] newArray(int size) {
            return new VoiceInfo[size];
        }
    };
}
