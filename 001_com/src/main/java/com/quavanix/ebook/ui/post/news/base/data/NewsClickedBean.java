/*
 * Holds one click on news content as plain fields: a domain string, a media type, an x and y
 * position with a width and height, an image id, an index and an update flag. The fields are
 * package-private, so code in this package can also set them without the setters. Unset ints stay
 * 0 and the domain stays null.
 */
package com.quavanix.ebook.ui.post.news.base.data;

public class NewsClickedBean {
    String domain;
    int imageId;
    int index;
    int isUpdate;
    int mediaType;
    int pos_h;
    int pos_w;
    int pos_x;
    int pos_y;

    public String getDomain() {
        return this.domain;
    }

    public int getImageId() {
        return this.imageId;
    }

    public int getIndex() {
        return this.index;
    }

    public int getIsUpdate() {
        return this.isUpdate;
    }

    public int getPos_h() {
        return this.pos_h;
    }

    public int getPos_w() {
        return this.pos_w;
    }

    public int getPos_x() {
        return this.pos_x;
    }

    public int getPos_y() {
        return this.pos_y;
    }

    /**
     * getType and setType read and write the mediaType field.
     */
    public int getType() {
        return this.mediaType;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setPos_h(int pos_h) {
        this.pos_h = pos_h;
    }

    public void setPos_w(int pos_w) {
        this.pos_w = pos_w;
    }

    public void setPos_x(int pos_x) {
        this.pos_x = pos_x;
    }

    public void setPos_y(int pos_y) {
        this.pos_y = pos_y;
    }

    public void setType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        // Lists all nine fields, with the domain shown in single quotes.
        return "NewsClickedBean{domain='" + this.domain + '\'' + ", mediaType=" + this.mediaType + ", pos_x=" + this.pos_x + ", pos_y=" + this.pos_y + ", pos_w=" + this.pos_w + ", pos_h=" + this.pos_h + ", imageId=" + this.imageId + ", index=" + this.index + ", isUpdate=" + this.isUpdate + '}';
    }
}
