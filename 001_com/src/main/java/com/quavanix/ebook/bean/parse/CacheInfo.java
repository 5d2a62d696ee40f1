/*
 * Holds a list of strings and carries it across Android Parcels. writeToParcel writes the list,
 * and CREATOR rebuilds an instance through the Parcel constructor, which reads the list back as
 * the only field. Equality and hash code both follow the list alone, so two instances with equal
 * contents are equal, and so are two instances whose lists are both null.
 */
package com.quavanix.ebook.bean.parse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CacheInfo implements Parcelable {
    /**
     * Starts empty but can become null through setCaches or through the Parcel constructor.
     */
    ArrayList<String> caches = new ArrayList<>();

    public ArrayList<String> getCaches() {
        return caches;
    }

    public void setCaches(ArrayList<String> caches) {
        this.caches = caches;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (!(obj instanceof CacheInfo)){
            return false;
        }
        boolean result = true;
        CacheInfo tmp = (CacheInfo)obj;
        if (getCaches() != null){
            result = getCaches().equals(tmp.getCaches());
        }else{
            result = (tmp.getCaches() == null);
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (getCaches() != null) ? getCaches().hashCode() : result;
        return result;
    }

    public CacheInfo() {
    }

    protected CacheInfo(Parcel in) {
        // Must read exactly what writeToParcel writes, in the same order.
        caches = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(caches);
    }

    public static final Creator<CacheInfo> CREATOR = new Creator<CacheInfo>() {
        @Override
        public CacheInfo createFromParcel(Parcel in) {
            return new CacheInfo(in);
        }

        @Override
        public CacheInfo[] newArray(int size) {
            return new CacheInfo[size];
        }
    };
}
