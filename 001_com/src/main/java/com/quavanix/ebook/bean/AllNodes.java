/*
 * Extends BaseInfo with a list of NodeObject items and a single NodeContList, and carries both
 * through a Parcel after the BaseInfo fields.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllNodes extends BaseInfo {

    ArrayList<NodeObject> nodeList;
    /**
     * Both fields are package-private, so code in this package can set them without the setters.
     */
    NodeContList data;

    public AllNodes() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseInfo part is written first, and the Parcel constructor reads it first; adding a
        // field means adding it in the same position in both places.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(nodeList);
        dest.writeParcelable(data, flags);
    }

    protected AllNodes(Parcel in) {
        super(in);
        nodeList = in.createTypedArrayList(NodeObject.CREATOR);
        // writeParcelable stores the class name before the content, so reading needs a class
        // loader that can find NodeContList; a null value round-trips as null.
        data = in.readParcelable(NodeContList.class.getClassLoader());
    }

    public static final Parcelable.Creator<AllNodes> CREATOR = new Parcelable.Creator<AllNodes>() {
        @Override
        public AllNodes createFromParcel(Parcel in) {
            return new AllNodes(in);
        }

        @Override
        public AllNodes[] newArray(int size) {
            return new AllNodes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public NodeContList getData() {
        return data;
    }

    public ArrayList<NodeObject> getNodeList() {
        return nodeList;
    }

    public void setData(NodeContList data) {
        this.data = data;
    }

    public void setNodeList(ArrayList<NodeObject> nodeList) {
        this.nodeList = nodeList;
    }
}
