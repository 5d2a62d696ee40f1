/*
 * Extends BaseInfo with a list of NodeObject tags and a nextUrl string, with equality, hashing and
 * parceling that all start from the BaseInfo part.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllTags extends BaseInfo {

    ArrayList<NodeObject> tagList;
    String nextUrl;

    public AllTags() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class match, so an instance of a subclass can compare
        // equal to an AllTags; super.equals runs first, so the BaseInfo fields must also match.
        if (!(o instanceof AllTags)) return false;
        if (!super.equals(o)) return false;

        AllTags allTags = (AllTags) o;

        // Null-tolerant comparison: two null nextUrl values match, while one null and one non-null
        // do not; tagList is compared the same way, element by element through ArrayList.equals.
        if (getNextUrl() != null ? !getNextUrl().equals(allTags.getNextUrl()) : allTags.getNextUrl() != null)
            return false;
        return getTagList() != null ? getTagList().equals(allTags.getTagList()) : allTags.getTagList() == null;
    }

    @Override
    public int hashCode() {
        // Seeds the result with the BaseInfo hash and then folds in tagList and nextUrl, each null
        // counting as 0. This covers the same fields as equals, so equal objects hash alike.
        int result = super.hashCode();
        result = 31 * result + (getTagList() != null ? getTagList().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Like AllNodes, this writes the BaseInfo fields first, and the Parcel constructor reads them back first;
     * the two must stay matched.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(tagList);
        dest.writeString(nextUrl);
    }

    /**
     * Reads the BaseInfo fields, then tagList and then nextUrl, the same order writeToParcel writes them.
     */
    protected AllTags(Parcel in) {
        super(in);
        tagList = in.createTypedArrayList(NodeObject.CREATOR);
        nextUrl = in.readString();
    }

    public static final Parcelable.Creator<AllTags> CREATOR = new Parcelable.Creator<AllTags>() {
        @Override
        public AllTags createFromParcel(Parcel in) {
            return new AllTags(in);
        }

        @Override
        public AllTags[] newArray(int size) {
            return new AllTags[size];
        }
    };

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<NodeObject> getTagList() {
        return tagList;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setTagList(ArrayList<NodeObject> tagList) {
        this.tagList = tagList;
    }
}
