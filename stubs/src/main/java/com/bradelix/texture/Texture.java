package com.bradelix.texture;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Stands in for the AR engine's texture (the GL engine is not in the tree): a GL texture name and
 * the size of the picture it was made from.
 */
public class Texture {
    public int textureID;
    public int width;
    public int height;

    /** Keeps the size now; the GL texture is made on the GL thread by {@link #upload(Bitmap)}. */
    public static Texture fromBitmap(Bitmap bitmap) {
        Texture t = new Texture();
        t.width = bitmap.getWidth();
        t.height = bitmap.getHeight();
        return t;
    }

    /** On the GL thread: makes the GL texture from the picture. */
    public void upload(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureID = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureID);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }
}
