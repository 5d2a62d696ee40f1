/*
 * Describes one image in an image-and-text item: its URLs, descriptive text, size strings, display
 * flags, position ints and an optional Android scale type. It implements Parcelable directly and
 * writes a fixed subset of the fields in a fixed order, which the parcel constructor reads back
 * the same way. equals and hashCode use a narrower subset than the parcel carries. liveCont,
 * parentList, id and imageName are neither compared nor parceled.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 　 * @Description: 图文图片对象
 * 　 
 */
public class ImageObject implements Parcelable {
    /**
     * Delegates to the protected parcel constructor; newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<ImageObject> CREATOR = new Parcelable.Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel source) {
            return new ImageObject(source);
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };

    public ImageObject() {

    }

    /**
     * Accepts any ImageObject, subclasses included, then compares the two flags first and the
     * eight string fields null-safely. Author, pic, the origin ints and the scale type play no
     * part, so images that differ only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageObject)) return false;

        ImageObject image = (ImageObject) o;

        if (isHasShowed() != image.isHasShowed()) return false;
        if (isFirst() != image.isFirst()) return false;
        if (getUrl() != null ? !getUrl().equals(image.getUrl()) : image.getUrl() != null) return false;
        if (getPreviewPic() != null ? !getPreviewPic().equals(image.getPreviewPic()) : image.getPreviewPic() != null)
            return false;
        if (getName() != null ? !getName().equals(image.getName()) : image.getName() != null) return false;
        if (getDesc() != null ? !getDesc().equals(image.getDesc()) : image.getDesc() != null) return false;
        if (getTags() != null ? !getTags().equals(image.getTags()) : image.getTags() != null) return false;
        if (getIsRotate() != null ? !getIsRotate().equals(image.getIsRotate()) : image.getIsRotate() != null)
            return false;
        if (getWidth() != null ? !getWidth().equals(image.getWidth()) : image.getWidth() != null) return false;
        return getHeight() != null ? getHeight().equals(image.getHeight()) : image.getHeight() == null;
    }

    /**
     * Uses the same ten fields as equals. It folds the strings in with factor 31, counting null as
     * 0, and adds the two flags last as 1 or 0, so images that compare equal hash alike.
     */
    @Override
    public int hashCode() {
        int result = getUrl() != null ? getUrl().hashCode() : 0;
        result = 31 * result + (getPreviewPic() != null ? getPreviewPic().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
        result = 31 * result + (getIsRotate() != null ? getIsRotate().hashCode() : 0);
        result = 31 * result + (getWidth() != null ? getWidth().hashCode() : 0);
        result = 31 * result + (getHeight() != null ? getHeight().hashCode() : 0);
        result = 31 * result + (isHasShowed() ? 1 : 0);
        result = 31 * result + (isFirst() ? 1 : 0);
        return result;
    }

    /**
     * 图片url
     */
    String url;
    /**
     * 图片预览地址
     */
    String previewPic;
    /**
     * 图片名称
     */
    String name;
    /**
     * 图片作者
     */
    String author;
    /**
     * 图片描述
     */
    String desc;
    /**
     * 图片标签
     */
    String tags;
    /**
     * 图片宽度
     */
    String width;
    /**
     * 图片高度
     */
    String height;
    /**
     * 是否显示
     */
    boolean hasShowed;
    /**
     * 是否为第一张
     */
    boolean isFirst;
    /**
     * 是否旋转
     */
    String isRotate;
    /**
     * h5使用的图片
     */
    String pic;

    public String getAuthor() {
        return author;
    }

    /**
     * 图片上的信息
     */
    int originH;
    int originW;
    int originX;
    int originY;

    /**
     * The order is fixed: eight strings, the two flags as one byte each, isRotate, pic, then
     * originW, originH, originX, originY and the scale type, and the parcel constructor relies on
     * it exactly. liveCont, parentList, id and imageName are not written, so a copy rebuilt from
     * the parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.previewPic);
        dest.writeString(this.name);
        dest.writeString(this.author);
        dest.writeString(this.desc);
        dest.writeString(this.tags);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeByte(this.hasShowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        dest.writeString(this.isRotate);
        dest.writeString(this.pic);
        // Width is written before height here, although the fields are declared height first; the
        // reader uses the same W, H, X, Y order.
        dest.writeInt(this.originW);
        dest.writeInt(this.originH);
        dest.writeInt(this.originX);
        dest.writeInt(this.originY);
        // The enum is sent as its ordinal, with -1 standing for null. The reading side resolves it
        // against ImageView.ScaleType.values() of the running platform.
        dest.writeInt(this.scaleType == null ? -1 : this.scaleType.ordinal());
    }

    protected ImageObject(Parcel in) {
        this.url = in.readString();
        this.previewPic = in.readString();
        this.name = in.readString();
        this.author = in.readString();
        this.desc = in.readString();
        this.tags = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        // Any nonzero byte reads back as true; writeToParcel writes only 1 or 0.
        this.hasShowed = in.readByte() != 0;
        this.isFirst = in.readByte() != 0;
        this.isRotate = in.readString();
        this.pic = in.readString();
        this.originW = in.readInt();
        this.originH = in.readInt();
        this.originX = in.readInt();
        this.originY = in.readInt();
        int tmpScaleType = in.readInt();
        // -1 maps back to a null scale type. Any other value indexes values() directly, so it must
        // be an ordinal written by writeToParcel.
        this.scaleType = tmpScaleType == -1 ? null : ImageView.ScaleType.values()[tmpScaleType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Returns the value Gson fills from the imageId key. It is not parceled, so it is null after a
     * parcel round trip unless set again.
     */
    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getIsRotate() {
        return isRotate;
    }

    public LiveCont getLiveCont() {
        return liveCont;
    }

    public String getName() {
        return name;
    }

    public int getOriginH() {
        return originH;
    }

    public int getOriginW() {
        return originW;
    }

    public int getOriginX() {
        return originX;
    }

    public int getOriginY() {
        return originY;
    }

    /**
     * Returns the stored list itself, so the caller and this object share any changes to it.
     */
    public ArrayList<ImageObject> getParentList() {
        return parentList;
    }

    public String getPreviewPic() {
        return previewPic;
    }

    public String getTags() {
        return tags;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setIsRotate(String isRotate) {
        this.isRotate = isRotate;
    }

    public void setLiveCont(LiveCont liveCont) {
        this.liveCont = liveCont;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginH(int originH) {
        this.originH = originH;
    }

    public void setOriginW(int originW) {
        this.originW = originW;
    }

    public void setOriginX(int originX) {
        this.originX = originX;
    }

    public void setOriginY(int originY) {
        this.originY = originY;
    }

    public void setParentList(ArrayList<ImageObject> parentList) {
        this.parentList = parentList;
    }

    public void setPreviewPic(String previewPic) {
        this.previewPic = previewPic;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * 视频对象
     */
    LiveCont liveCont;
    /**
     * 父节点的列表
     */
    ArrayList<ImageObject> parentList;
    /**
     * Gson maps the JSON key imageId onto this field instead of a key named id.
     */
    @SerializedName("imageId")
    String id;
    String imageName;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Parceled as an ordinal. The getter returns null when no type was set or when -1 came back
     * from a parcel.
     */
    ImageView.ScaleType scaleType;

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
