/*
 * Carries a single referer string for reporting. It is built from a content detail page, from a
 * list item, or set to "push", and it passes through Parcels by writing and reading that one
 * string.
 */
package com.quavanix.ebook.bean.reprot;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ListContObject;

public class ReportObject implements Parcelable {
    String referer;

    /**
     * Instances come from the static factories or from the Parcel constructor.
     */
    protected ReportObject() {
    }

    public static ReportObject parseContDetailPage(ContDetailPage pageObject){
        // Needs a non-null page whose getData() is also non-null, otherwise a NullPointerException
        // follows.
        ReportObject reportObject = new ReportObject();
        reportObject.setReferer(pageObject.getData().getReferer());
        return reportObject;
    }

    public static ReportObject parseListContObject(ListContObject listContObject){
        ReportObject reportObject = new ReportObject();
        reportObject.setReferer(listContObject.getReferer());
        return reportObject;
    }

    public static ReportObject createForPush(){
        ReportObject reportObject = new ReportObject();
        // Fixed value used in place of a referer taken from content data.
        reportObject.setReferer("push");
        return reportObject;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    protected ReportObject(Parcel in) {
        referer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referer);
    }

    public static final Creator<ReportObject> CREATOR = new Creator<ReportObject>() {
        @Override
        public ReportObject createFromParcel(Parcel in) {
            return new ReportObject(in);
        }

        @Override
        public ReportObject[] newArray(int size) {
            return new ReportObject[size];
        }
    };
}
