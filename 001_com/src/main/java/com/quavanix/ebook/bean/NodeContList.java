/*
 * Holds two lists of NodeObject on top of BaseInfo state and moves them through a Parcel as parent
 * state first, then list, then jphList. Its only constructor is the protected Parcel one, which
 * CREATOR uses.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NodeContList extends BaseInfo {
    ArrayList<NodeObject> list;
    ArrayList<NodeObject> jphList;

    protected NodeContList(Parcel in){
        super(in);
        // Both lists use NodeObject.CREATOR, so swapping these two reads would silently exchange
        // the lists rather than fail.
        this.list = in.createTypedArrayList(NodeObject.CREATOR);
        this.jphList = in.createTypedArrayList(NodeObject.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state is written first to match the super(in) call that starts the constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.jphList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NodeContList> CREATOR = new Parcelable.Creator<NodeContList>() {
        @Override
        public NodeContList createFromParcel(Parcel source) {
            return new NodeContList(source);
        }

        @Override
        public NodeContList[] newArray(int size) {
            return new NodeContList[size];
        }
    };

    public ArrayList<NodeObject> getJphList() {
        return jphList;
    }

    public ArrayList<NodeObject> getList() {
        return list;
    }

    public void setJphList(ArrayList<NodeObject> jphList) {
        this.jphList = jphList;
    }

    public void setList(ArrayList<NodeObject> list) {
        this.list = list;
    }
}
