/*
 * Holds nine strings: an object type, ids, a name, forwarding values, a link, a user id and a
 * share URL. The object can be parcelled and compared by value. writeToParcel and the Parcel
 * constructor move every field as a string in one fixed order. equals and hashCode cover the same
 * nine fields through their getters. It implements Parcelable directly rather than extending
 * BaseInfo, so no parent state is written or compared.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjInfoMine implements Parcelable{
    /**
     * Under the no-arg constructor every field starts null and stays null until it is set or read
     * from a parcel.
     */
    private String objectType;
    private String contId;
    private String name;
    private String forwordType;
    private String isOutForword;
    private String forwordNodeId;
    private String link;
    private String userId;
    private String shareUrl;

    public ObjInfoMine() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test returns false for null and lets subclass instances compare equal
        // when their getters return equal values.
        if (!(o instanceof ObjInfoMine)) return false;

        ObjInfoMine that = (ObjInfoMine) o;

        // Each check counts both-null as equal and a single null as different, otherwise
        // String.equals decides.
        if (getObjectType() != null ? !getObjectType().equals(that.getObjectType()) : that.getObjectType() != null)
            return false;
        if (getContId() != null ? !getContId().equals(that.getContId()) : that.getContId() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getForwordType() != null ? !getForwordType().equals(that.getForwordType()) : that.getForwordType() != null)
            return false;
        if (getIsOutForword() != null ? !getIsOutForword().equals(that.getIsOutForword()) : that.getIsOutForword() != null)
            return false;
        if (getForwordNodeId() != null ? !getForwordNodeId().equals(that.getForwordNodeId()) : that.getForwordNodeId() != null)
            return false;
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null)
            return false;
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
            return false;
        // The last field returns its comparison directly.
        return getShareUrl() != null ? getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() == null;
    }

    @Override
    public int hashCode() {
        // Folds the nine getter values with factor 31, nulls adding 0. With all fields null the
        // hash is 0. With only shareUrl set to "a", every earlier step stays 0 and the result is 0
        // * 31 + 97 = 97.
        int result = getObjectType() != null ? getObjectType().hashCode() : 0;
        result = 31 * result + (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getIsOutForword() != null ? getIsOutForword().hashCode() : 0);
        result = 31 * result + (getForwordNodeId() != null ? getForwordNodeId().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the order the Parcel constructor reads; one swapped or missing
        // string would shift every later field.
        dest.writeString(this.objectType);
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.forwordType);
        dest.writeString(this.isOutForword);
        dest.writeString(this.forwordNodeId);
        dest.writeString(this.link);
        dest.writeString(this.userId);
        // writeString keeps null distinct, so a null shareUrl reads back as null.
        dest.writeString(this.shareUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel string for string, from objectType through shareUrl.
     */
    protected ObjInfoMine(Parcel in) {
        this.objectType = in.readString();
        this.contId = in.readString();
        this.name = in.readString();
        this.forwordType = in.readString();
        this.isOutForword = in.readString();
        this.forwordNodeId = in.readString();
        this.link = in.readString();
        this.userId = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild instances; newArray only allocates and leaves
     * the elements null.
     */
    public static final Parcelable.Creator<ObjInfoMine> CREATOR = new Parcelable.Creator<ObjInfoMine>() {
        @Override
        public ObjInfoMine createFromParcel(Parcel source) {
            return new ObjInfoMine(source);
        }

        @Override
        public ObjInfoMine[] newArray(int size) {
            return new ObjInfoMine[size];
        }
    };

    /**
     * equals and hashCode call these public getters rather than the fields, so a subclass
     * overriding a getter also changes equality and hashing.
     */
    public String getContId() {
        return contId;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getIsOutForword() {
        return isOutForword;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
