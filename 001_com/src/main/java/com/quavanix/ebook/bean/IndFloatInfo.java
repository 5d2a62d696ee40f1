/*
 * Bundles what the home page float layer needs: a node object, a content object and an image
 * string. It implements Parcelable directly and defines no equals or hashCode of its own, so
 * instances compare by identity.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 　 * @Description: 首页浮层
 * 　 
 */
public class IndFloatInfo implements Parcelable {


    public static final Parcelable.Creator<IndFloatInfo> CREATOR = new Parcelable.Creator<IndFloatInfo>() {
        @Override
        public IndFloatInfo createFromParcel(Parcel source) {
            return new IndFloatInfo(source);
        }

        @Override
        public IndFloatInfo[] newArray(int size) {
            return new IndFloatInfo[size];
        }
    };

    public IndFloatInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores each nested object's class name with its data and writes null as
     * null, so the reader can rebuild either object or get null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.floatNode, flags);
        dest.writeParcelable(this.floatCont, flags);
        dest.writeString(this.pic);
    }

    /**
     * Each readParcelable call takes the class loader of the expected type so the nested class can
     * be found. The reads follow the write order: node, content, picture.
     */
    protected IndFloatInfo(Parcel in) {
        this.floatNode = in.readParcelable(NodeObject.class.getClassLoader());
        this.floatCont = in.readParcelable(ListContObject.class.getClassLoader());
        this.pic = in.readString();
    }

    /**
     * 浮层节点
     */
    NodeObject floatNode;
    /**
     * 浮层内容
     */
    ListContObject floatCont;
    /**
     * 图片
     */
    String pic;

    public ListContObject getFloatCont() {
        return floatCont;
    }

    public NodeObject getFloatNode() {
        return floatNode;
    }

    public String getPic() {
        return pic;
    }

    public void setFloatCont(ListContObject floatCont) {
        this.floatCont = floatCont;
    }

    public void setFloatNode(NodeObject floatNode) {
        this.floatNode = floatNode;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
