/*
 * Holds one image folder for the media picker: its display name, directory path, cover image and
 * the images inside it, and carries it across a Parcel. equals matches folders by path and name
 * ignoring case, which MediaDataSource relies on when it groups images with contains and indexOf.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.quavanix.ebook.lib.mediapicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 图片文件夹实体类
 */
public class ImageFolder implements Parcelable {

    public String name;      //当前文件夹的名字
    public String path;      //当前文件夹的路径
    public ImageItem cover;   //当前文件夹需要要显示的缩略图，默认为最近的一次图片
    public ArrayList<ImageItem> items;   //当前文件夹下所有图片的集合

    public ImageFolder() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof ImageFolder) {
            ImageFolder other = (ImageFolder) o;
            // This folder's path and name must be non-null or equalsIgnoreCase throws; a null path
            // or name on the other folder just gives false.
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        }
        // Any object that is not an ImageFolder is compared by identity.
        return super.equals(o);
    }

    public ArrayList<ImageItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeParcelable(this.cover, flags);
        dest.writeTypedList(this.items);
    }


    protected ImageFolder(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        // The cover is rebuilt with ImageItem's class loader so the nested Parcelable type can be
        // found.
        this.cover = in.readParcelable(ImageItem.class.getClassLoader());
        this.items = in.createTypedArrayList(ImageItem.CREATOR);
    }

    public static final Parcelable.Creator<ImageFolder> CREATOR = new Parcelable.Creator<ImageFolder>() {
        @Override
        public ImageFolder createFromParcel(Parcel source) {
            return new ImageFolder(source);
        }

        @Override
        public ImageFolder[] newArray(int size) {
            return new ImageFolder[size];
        }
    };
}
