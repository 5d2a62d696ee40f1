/*
 * Holds one page of list entries together with a next-page string, on top of the fields BaseInfo
 * carries. Equality and hashing combine the BaseInfo result with both fields. Parcelling writes
 * the BaseInfo part first, then the string, then the list, so the Parcel constructor must read
 * them back in that same order.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubjectNodeList extends BaseInfo {
    String nextUrl;
    ArrayList<ListContObject> nodeList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SubjectNodeList))
            return false;
        if (!super.equals(obj))
            return false;

        SubjectNodeList that = (SubjectNodeList) obj;

        // Null-safe comparison: two null values count as equal, but one null and one non-null
        // value do not.
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        return getNodeList() != null ? getNodeList().equals(that.getNodeList()) : that.getNodeList() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        // The BaseInfo hash h is mixed in first. For example, a null nextUrl and an empty list
        // (which hashes to 1) give 31*(31*h+0)+1 = 961*h+1.
        result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
        return result;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<ListContObject> getNodeList() {
        return nodeList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setNodeList(ArrayList<ListContObject> nodeList) {
        this.nodeList = nodeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // null and empty lists stay distinct after a round trip.
        dest.writeTypedList(this.nodeList);
    }

    public SubjectNodeList() {
    }

    protected SubjectNodeList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        // Must come after super(in) and the string read, mirroring writeToParcel.
        // ListContObject.CREATOR rebuilds each element.
        this.nodeList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SubjectNodeList> CREATOR = new Parcelable.Creator<SubjectNodeList>() {
        @Override
        public SubjectNodeList createFromParcel(Parcel source) {
            return new SubjectNodeList(source);
        }

        @Override
        public SubjectNodeList[] newArray(int size) {
            return new SubjectNodeList[size];
        }
    };
}
