/*
 * Wraps a list of Suggests on top of the BaseInfo response fields. Equality and hashing include
 * the list, and the parcel form appends the list after the BaseInfo part.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggest extends BaseInfo {

    private List<Suggests> suggests;

    public AutoSuggest() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoSuggest)) return false;
        if (!super.equals(o)) return false;

        AutoSuggest that = (AutoSuggest) o;

        // List.equals compares element by element in order, so two results holding the same
        // suggestions in a different order are not equal.
        return getSuggests() != null ? getSuggests().equals(that.getSuggests()) : that.getSuggests() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getSuggests() != null ? getSuggests().hashCode() : 0);
        return result;
    }

    public List<Suggests> getSuggests() {
        return suggests;
    }

    public void setSuggests(List<Suggests> suggests) {
        this.suggests = suggests;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.suggests);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super(in) must run first because the BaseInfo values were written first. suggests gets a new
     * ArrayList that readList fills, so it is never null after unparceling.
     */
    protected AutoSuggest(Parcel in) {
        super(in);
        this.suggests = new ArrayList<>();
        in.readList(this.suggests, Suggests.class.getClassLoader());
    }

    public static final Parcelable.Creator<AutoSuggest> CREATOR = new Parcelable.Creator<AutoSuggest>() {
        @Override
        public AutoSuggest createFromParcel(Parcel source) {
            return new AutoSuggest(source);
        }

        @Override
        public AutoSuggest[] newArray(int size) {
            return new AutoSuggest[size];
        }
    };
}
