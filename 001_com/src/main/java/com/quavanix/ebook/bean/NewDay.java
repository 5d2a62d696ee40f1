/*
 * Holds one entry made of a day string, a contId string and a list of ListContObject nodes, and
 * can be parcelled and compared by value. Its only constructor takes a Parcel and is protected, so
 * code outside the package and its subclasses obtains instances through CREATOR.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class NewDay implements Parcelable{

    String day;
    String contId;
    ArrayList<ListContObject> nodeList;

    /**
     * Reads in the order writeToParcel writes: day, contId, then nodeList.
     */
    protected NewDay(Parcel in) {
        this.day = in.readString();
        this.contId = in.readString();
        this.nodeList = in.createTypedArrayList(ListContObject.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewDay newDay = (NewDay) o;

        // Objects.equals treats two nulls as equal and a single null as different.
        if (!Objects.equals(day, newDay.day)) return false;
        if (!Objects.equals(contId, newDay.contId)) return false;
        return Objects.equals(nodeList, newDay.nodeList);
    }

    @Override
    public int hashCode() {
        // Worked example: day "a" (hash 97) with contId and nodeList null gives 97, then 97 * 31 =
        // 3007, then 3007 * 31 = 93217.
        int result = day != null ? day.hashCode() : 0;
        result = 31 * result + (contId != null ? contId.hashCode() : 0);
        result = 31 * result + (nodeList != null ? nodeList.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeString(this.contId);
        // A null nodeList is written as a negative length and read back as null.
        dest.writeTypedList(this.nodeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable.Creator, reachable unqualified because the class implements Parcelable; Android
     * uses it to rebuild instances.
     */
    public static final Creator<NewDay> CREATOR = new Creator<NewDay>() {
        @Override
        public NewDay createFromParcel(Parcel source) {
            return new NewDay(source);
        }

        @Override
        public NewDay[] newArray(int size) {
            return new NewDay[size];
        }
    };

    public String getContId() {
        return contId;
    }

    public String getDay() {
        return day;
    }

    public ArrayList<ListContObject> getNodeList() {
        return nodeList;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setNodeList(ArrayList<ListContObject> nodeList) {
        this.nodeList = nodeList;
    }
}
