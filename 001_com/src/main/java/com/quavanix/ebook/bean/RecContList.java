/*
 * Holds two lists of recommended items, relateConts and contList, on top of BaseInfo, and carries
 * them through Android parcels. writeToParcel and the Parcel constructor both handle BaseInfo
 * first, then relateConts, then contList; swapping the order on one side only would hand each list
 * the other's data. equals and hashCode both include the BaseInfo part through super and then the
 * two lists, so instances that compare equal also produce the same hash.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Objects;

//推荐新闻Data
public class RecContList extends BaseInfo {

    public static final Creator<RecContList> CREATOR = new Creator<RecContList>() {
         @Override
        public RecContList createFromParcel(Parcel source) {
             return new RecContList(source);
         }

         @Override
         public RecContList[] newArray(int size) {
             return new RecContList[size];
         }
     };

    public RecContList() {
    }

    private ArrayList<ListContObject> relateConts;
    private ArrayList<ListContObject> contList;

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public ArrayList<ListContObject> getRelateConts() {
        return relateConts;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public void setRelateConts(ArrayList<ListContObject> relateConts) {
        this.relateConts = relateConts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals a RecContList,
        // even with identical lists.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RecContList that = (RecContList) o;

        if (!Objects.equals(relateConts, that.relateConts)) {
            return false;
        }
        return Objects.equals(contList, that.contList);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds in each list with the usual 31 multiplier; a null list adds 0, matching equals,
        // where two null lists count as equal.
        result = 31 * result + (relateConts != null ? relateConts.hashCode() : 0);
        result = 31 * result + (contList != null ? contList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.relateConts);
        dest.writeTypedList(this.contList);
    }

    protected RecContList(Parcel in) {
        super(in);
        this.relateConts = in.createTypedArrayList(ListContObject.CREATOR);
        this.contList = in.createTypedArrayList(ListContObject.CREATOR);
    }
}
