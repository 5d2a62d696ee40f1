/*
 * Describes the read-aloud audio of one article: whether there is any, the article's ID, a title,
 * the audio source, a picture and a card body, all carried as one Parcelable. The title, src and
 * imgSrc setters return the object so that calls can be chained, while the other setters return
 * nothing. writeToParcel and the Parcel constructor share one fixed order, with the flag byte
 * first and the nested CardBody last.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.quavanix.ebook.body.CardBody;

/** The read-aloud audio of an article. */
public class VoiceInfo implements Parcelable {
    private boolean hasVoice;
    private String contId;
    private String title;
    private String src;
    private String imgSrc;
    private CardBody cardBody;

    public VoiceInfo() {
    }

    protected VoiceInfo(Parcel in) {
        // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        hasVoice = in.readByte() != 0;
        contId = in.readString();
        title = in.readString();
        src = in.readString();
        imgSrc = in.readString();
        // CardBody's class loader lets the nested Parcelable be rebuilt, and a null cardBody comes
        // back as null.
        cardBody = in.readParcelable(CardBody.class.getClassLoader());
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

    public VoiceInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSrc() {
        return src;
    }

    public VoiceInfo setSrc(String src) {
        this.src = src;
        return this;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public VoiceInfo setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
        return this;
    }

    public CardBody getCardBody() {
        return cardBody;
    }

    public void setCardBody(CardBody cardBody) {
        this.cardBody = cardBody;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(hasVoice ? (byte) 1 : (byte) 0);
        dest.writeString(contId);
        dest.writeString(title);
        dest.writeString(src);
        dest.writeString(imgSrc);
        dest.writeParcelable(cardBody, flags);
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
