/*
 * Extends the shared BaseInfo answer with one nested AboutInfo, which is parcelled after the
 * parent's fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Answer of the about page. */
public class PaperAbout extends BaseInfo {
    private AboutInfo data;

    public PaperAbout() {
    }

    protected PaperAbout(Parcel in) {
        super(in);
        // Uses AboutInfo's class loader so that the nested parcelable class can be found when it
        // is rebuilt.
        data = in.readParcelable(AboutInfo.class.getClassLoader());
    }

    public AboutInfo getData() {
        return data;
    }

    public void setData(AboutInfo data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the class name along with the data, which readParcelable above needs in order to
        // pick the creator.
        dest.writeParcelable(data, flags);
    }

    public static final Parcelable.Creator<PaperAbout> CREATOR = new Parcelable.Creator<PaperAbout>() {
        @Override
        public PaperAbout createFromParcel(Parcel in) {
            return new PaperAbout(in);
        }

        @Override
        public PaperAbout[] newArray(int size) {
            return new PaperAbout[size];
        }
    };
}
