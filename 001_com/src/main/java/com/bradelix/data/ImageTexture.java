/*
 * Keeps one image in several forms side by side: width, height, an Android Bitmap, a raw byte
 * array and a name, each set separately.
 */
package com.bradelix.data;

import android.graphics.Bitmap;

public class ImageTexture {
    /**
     * width and height are not read from the bitmap or the bytes, so they stay 0 until set and can
     * disagree with the image beside them.
     */
    private int width;
    private int height;
    private Bitmap bitmap;
    /**
     * setImageData keeps the caller's array itself, so later writes to it change what getImageData
     * returns.
     */
    private byte[] imageData;
    private String imgName;
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public Bitmap getBitmap() {
        return bitmap;
    }
    public byte[] getImageData() {
        return imageData;
    }

    public String getImgName() {
        return imgName;
    }
    public void setWidth(int width) {
        this.width = width;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}
