/*
 * Maps an XML element named links, whose link children sit inline and each become an AdInfo, and
 * carries that list through a Parcel. With strict set to false, Simple XML skips elements and
 * attributes that have no mapping instead of failing.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "links", strict = false)
public class AdInfoList implements Parcelable {
    @ElementList(inline = true, entry = "link")
    private List<AdInfo> adList;

    public AdInfoList() {

    }

    protected AdInfoList(Parcel in) {
        // Must match writeTypedList in writeToParcel; a null list is written as null and is read
        // back as null, not as an empty list.
        adList = in.createTypedArrayList(AdInfo.CREATOR);
    }

    public static final Creator<AdInfoList> CREATOR = new Creator<AdInfoList>() {
        @Override
        public AdInfoList createFromParcel(Parcel in) {
            return new AdInfoList(in);
        }

        @Override
        public AdInfoList[] newArray(int size) {
            return new AdInfoList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(adList);
    }

    public List<AdInfo> getAdList() {
        return adList;
    }

    public void setAdList(List<AdInfo> adList) {
        this.adList = adList;
    }
}
