/*
 * Describes one picked image, with its file path, content uri, byte size, dimensions, MIME type,
 * add time, orientation and a selection flag, and carries it across a Parcel. equals prefers the
 * uri when both items have one and otherwise compares paths, so an item that has only a path can
 * still match one that also has a uri. writeToParcel and the Parcel constructor list the same
 * fields in the same order, and a change to one side must be made on the other too.
 */
package com.quavanix.ebook.lib.mediapicker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 图片实体类
 */
public class ImageItem implements Parcelable {

    public String name;       //图片的名字
    public String path;       //图片的路径
    public long size;        //图片的大小
    public int width;        //图片的宽度
    public int height;        //图片的高度
    public String mimeType;   //图片的类型
    public long dateAdded;    //图片被添加的时间
    public int orientation; // 方向
    public Uri uri;
    /**
     * Picker selection state; because it is parceled, the flag keeps its value when the item is
     * passed to another component.
     */
    public boolean selected;

    public ImageItem() {
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem other = (ImageItem) o;
            // When both uris are set the paths are ignored, so the same picture held once under a
            // content uri and once under a file uri counts as two different items.
            if (uri != null && other.uri != null) {
                return TextUtils.equals(uri.toString(), other.uri.toString());
            }
            // TextUtils.equals treats two null paths as equal, so two items with neither uri nor
            // path match each other.
            return TextUtils.equals(path, other.path);
        }
        // Any object that is not an ImageItem is compared by identity.
        return super.equals(o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
        dest.writeInt(this.orientation);
        dest.writeParcelable(this.uri, flags);
        // The flag travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected ImageItem(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mimeType = in.readString();
        this.dateAdded = in.readLong();
        this.orientation = in.readInt();
        // The uri is rebuilt with Uri's class loader so the nested Parcelable type can be found.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
