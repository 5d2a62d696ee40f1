/*
 * Holds seven string fields about a user and the content they are tied to, added on top of the
 * fields BaseInfo carries. Parcel writing puts the BaseInfo part first and the seven strings after
 * it in declaration order, and the Parcel constructor reads them back in that order, so the two
 * lists must change together. equals and hashCode both start from BaseInfo's result and then fold
 * in all seven fields. Two objects with matching strings but different BaseInfo state are
 * therefore unequal. clone gives a field-by-field copy.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * cardMode
 * contId
 * forwardType
 * pic
 * userCert
 * userId
 * userName
 */
public class ReporterObject extends BaseInfo implements Cloneable {
    /**
     * The fields are package-private, so other classes in this package can read and set them
     * without going through the accessors.
     */
    String cardMode;
    String contId;
    String forwardType;
    String pic;
    String userCert;
    String userId;
    String userName;

    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references, and the seven fields are immutable Strings, so
        // calling a setter on the copy does not change the original's strings.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    protected ReporterObject(Parcel in) {
        // BaseInfo's fields come first in the Parcel, so super(in) must run before the seven
        // string reads, which follow the writeToParcel order exactly.
        super(in);
        this.cardMode = in.readString();
        this.contId = in.readString();
        this.forwardType = in.readString();
        this.pic = in.readString();
        this.userCert = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<ReporterObject> CREATOR = new Parcelable.Creator<ReporterObject>() {
        @Override
        public ReporterObject createFromParcel(Parcel source) {
            return new ReporterObject(source);
        }

        @Override
        public ReporterObject[] newArray(int size) {
            return new ReporterObject[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardMode);
        dest.writeString(this.contId);
        dest.writeString(this.forwardType);
        dest.writeString(this.pic);
        dest.writeString(this.userCert);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a ReporterObject, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ReporterObject that = (ReporterObject) o;
        return Objects.equals(cardMode, that.cardMode) &&
                Objects.equals(contId, that.contId) &&
                Objects.equals(forwardType, that.forwardType) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(userCert, that.userCert) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(userName, that.userName);
    }

    @Override
    public int hashCode() {
        // Example: with BaseInfo's hash h and every field null, the result is h multiplied by 31
        // seven times. A null field adds 0, which matches Objects.equals treating two nulls as
        // equal.
        int result = super.hashCode();
        result = 31 * result + (cardMode != null ? cardMode.hashCode() : 0);
        result = 31 * result + (contId != null ? contId.hashCode() : 0);
        result = 31 * result + (forwardType != null ? forwardType.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (userCert != null ? userCert.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    public ReporterObject() {
    }

    public String getCardMode() {
        return cardMode;
    }

    public String getContId() {
        return contId;
    }

    public String getForwardType() {
        return forwardType;
    }

    public String getPic() {
        return pic;
    }

    public String getUserCert() {
        return userCert;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUserCert(String userCert) {
        this.userCert = userCert;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "ReportersObject{" +
                "cardMode='" + cardMode + '\'' +
                ", contId='" + contId + '\'' +
                ", forwardType='" + forwardType + '\'' +
                ", pic='" + pic + '\'' +
                ", userCert='" + userCert + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
