/*
 * Represents one favorites category as an id string and a display name, layered on BaseInfo. It is
 * parceled as an element of the category list in FavoritesClassificationInfo. writeToParcel and
 * the parcel constructor must keep the same order: base fields, then id, then name.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;

import java.util.Objects;

/**
 * 　 * @Description: 收藏分类 对象
 * 　 
 */
public class FavoritesClassificationObject extends BaseInfo {

    /**
     * 分类id
     */
    private String favoritesClassificationUserId;
    /**
     * 分类名称
     */
    private String name;

    protected FavoritesClassificationObject(Parcel in) {
        super(in);
        favoritesClassificationUserId = in.readString();
        name = in.readString();
    }

    /**
     * Requires the exact same runtime class and equal BaseInfo state before comparing id and name
     * null-safely. Two categories with the same id but different names are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        FavoritesClassificationObject that = (FavoritesClassificationObject) o;

        if (!Objects.equals(favoritesClassificationUserId, that.favoritesClassificationUserId))
            return false;
        return Objects.equals(name, that.name);
    }

    /**
     * Mirrors equals: it takes the base hash, then folds in id and name with factor 31, counting
     * nulls as 0, so objects that compare equal hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (favoritesClassificationUserId != null ? favoritesClassificationUserId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(favoritesClassificationUserId);
        dest.writeString(name);

    }

    /**
     * FavoritesClassificationInfo's parcel constructor passes this to createTypedArrayList to
     * rebuild each list element.
     */
    public static final Creator<FavoritesClassificationObject> CREATOR = new Creator<FavoritesClassificationObject>() {
        @Override
        public FavoritesClassificationObject createFromParcel(Parcel in) {
            return new FavoritesClassificationObject(in);
        }

        @Override
        public FavoritesClassificationObject[] newArray(int size) {
            return new FavoritesClassificationObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFavoritesClassificationUserId() {
        return favoritesClassificationUserId;
    }

    public String getName() {
        return name;
    }

    public void setFavoritesClassificationUserId(String favoritesClassificationUserId) {
        this.favoritesClassificationUserId = favoritesClassificationUserId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
